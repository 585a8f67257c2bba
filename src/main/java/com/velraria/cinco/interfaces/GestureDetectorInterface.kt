package com.velraria.cinco.interfaces

import android.view.MotionEvent

/**
 * Interface for getting the callbacks of touch down, move and up events.
 *
 */
interface GestureDetectorInterface {

    /**
     * Down, move and up arrive as separate calls, each with its event.
     */
    fun onDown(e: MotionEvent)
    fun onMove(e: MotionEvent)
    fun onUp(e: MotionEvent)

}
