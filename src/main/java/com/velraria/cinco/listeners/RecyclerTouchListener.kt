/*
 * Runs every touch on the list through a GestureDetector: a completed single tap makes
 * onInterceptTouchEvent report the row under the finger to onClick, and a long press reports the
 * row under the press to onLongClick.
 */
package com.velraria.cinco.listeners

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Turns taps and long presses on a list's rows into [ClickListener] calls with the row's view and
 * adapter position. Touches still reach the rows.
 */
class RecyclerTouchListener(
    context: Context?,
    recyclerView: RecyclerView,
    private val clickListener: ClickListener
) : RecyclerView.OnItemTouchListener {

    /** Receives the tapped and long-pressed rows. */
    interface ClickListener {
        fun onClick(view: View, position: Int)

        fun onLongClick(view: View, position: Int)
    }

    private val gestureDetector =
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // Returning true makes gestureDetector.onTouchEvent return true for the up event of a
            // tap, which triggers the click below.
            override fun onSingleTapUp(e: MotionEvent): Boolean = true

            override fun onLongPress(e: MotionEvent) {
                val child = recyclerView.findChildViewUnder(e.x, e.y) ?: return
                val position = recyclerView.getChildAdapterPosition(child)
                // A row with no current adapter position, such as one being removed, is not
                // reported.
                if (position != RecyclerView.NO_POSITION) clickListener.onLongClick(child, position)
            }
        })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val child = rv.findChildViewUnder(e.x, e.y)
        if (gestureDetector.onTouchEvent(e) && child != null) {
            val position = rv.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION) clickListener.onClick(child, position)
        }
        // Never intercepting leaves the gesture with the rows and the list, so onTouchEvent here
        // is never called on to act.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
}
