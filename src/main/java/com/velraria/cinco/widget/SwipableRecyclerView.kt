/*
 * Measures the horizontal distance between a touch's down and up events while the list decides on
 * interception, and logs a swipe direction when that distance exceeds 150 pixels. The interception
 * decision itself is always whatever RecyclerView's own onInterceptTouchEvent returns.
 */
package com.velraria.cinco.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import com.velraria.cinco.extensions.logE

class SwipableRecyclerView @JvmOverloads constructor(
    val mContext: Context,
    val attributeSet: AttributeSet? = null
) :
    RecyclerView(mContext, attributeSet) {

    private var x1 = 0f
    private var x2 = 0f
    private val MIN_DISTANCE = 150

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                x1 = ev.x
            }
            MotionEvent.ACTION_UP -> {
                x2 = ev.x
                val deltaX = x2 - x1
                // Example: down at x = 400 and up at x = 200 gives deltaX = -200, whose size
                // passes 150, so a right-to-left swipe is logged.
                if (Math.abs(deltaX) > MIN_DISTANCE) {
                    // Left to Right or Right to Left
                    if (deltaX < 0) {
                        // Right to Left swipe
                        logE(this, "swiping right to left")

                    } else {
                        // Left to Right swipe
                        logE(this, "swiping left to right")

                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
