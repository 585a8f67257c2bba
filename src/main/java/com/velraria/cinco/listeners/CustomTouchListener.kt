/*
 * Makes a view draggable and passes taps on to a highlightEditText. Each touch event first goes to
 * the gestureDetector. ACTION_DOWN stores the offset between the view's position and the finger,
 * ACTION_MOVE moves the view by that offset, and ACTION_UP asks the detector again to decide
 * whether to call showEditText(true).
 */
package com.velraria.cinco.listeners

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import kotlin.math.roundToInt

class CustomTouchListener(
    val screenWidth: Int,
    val screenHeight: Int,
    val topBarHeight: Int,
    val toolBarHeight: Int,
    val highlightEdtTxt: highlightEditText,
    val gestureDetector: GestureDetector
) : View.OnTouchListener {

    private var percentOfToolLayoutHeight = 0
    private var lowPercentOfViewHeight = 0
    private var highPercentOfViewHeight = 0
    private var viewWidth = 0
    private var viewHeight = 0
    private var dX = 0f
    private var dY = 0f

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        viewWidth = view.width
        viewHeight = view.height

            when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Keeping this offset stops the view from jumping to the finger; for example, view
                // x 100 touched at raw x 130 gives dX -30.
                dX = view.x - event.rawX
                dY = view.y - event.rawY
                highlightEdtTxt.setQuoteClick(true)
            }
            MotionEvent.ACTION_UP -> {
                // The UP event reaches the detector a second time here, and only that result
                // decides whether the edit text is shown.
                if (gestureDetector.onTouchEvent(event)) {
                    highlightEdtTxt.showEditText(true)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                highlightEdtTxt.setQuoteClick(false)

                //normal move
                val newX = event.rawX + dX
                val newY = event.rawY + dY
                calculatePercentOfHeights()
                view
                    .animate()
                    .x(newX)
                    .y(newY)
                    .setDuration(0)
                    .start()

                return true
            }
            else -> {}
        }
        // Returning true for every event keeps the rest of the gesture coming to this listener.
        return true
    }

    private fun calculatePercentOfHeights() {

        percentOfToolLayoutHeight =
            (toolBarHeight * 0.9).roundToInt()

        // For a 200 px view this gives 20, and the next line gives 160.
        lowPercentOfViewHeight =
            (viewHeight * 0.10).roundToInt()

        highPercentOfViewHeight = (viewHeight * 0.80).roundToInt()
    }

    fun resetViewSize(view: TextView) {
        viewHeight = view.height
        viewWidth = view.width
    }
}
