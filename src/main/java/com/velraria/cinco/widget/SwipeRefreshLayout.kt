/*
 * Wraps the AndroidX SwipeRefreshLayout so that sideways drags reach child views instead of being
 * taken as the start of a pull-to-refresh, while all other interception stays with the base class.
 */
package com.velraria.cinco.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

class SwipeRefreshLayout @JvmOverloads constructor(
    val mContext: Context,
    val attributeSet: AttributeSet? = null
) :
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout(mContext, attributeSet) {
    private var mPrevX: Float = 0F
    private var mTouchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    // Horizontal drags beyond the touch slop are left to the children
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> mPrevX = MotionEvent.obtain(event).x
            MotionEvent.ACTION_MOVE -> {
                val eventX = event.x
                val xDiff = Math.abs(eventX - mPrevX)

                // Example: with a touch slop of 16 px, a move 20 px sideways from the down point
                // returns false, so the child keeps the gesture, while 10 px falls through to
                // super.
                if (xDiff > mTouchSlop) {
                    return false
                }
            }
        }

        return super.onInterceptTouchEvent(event)
    }
}
