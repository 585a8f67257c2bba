/*
 * Reports session timing through CleverTapUtils: foreground entry sends the current epoch second,
 * and background entry sends the whole seconds elapsed since resume. Both timestamps live in the
 * companion object, so every instance shares them. Calls are expected in
 * foreground-then-background order, because background resets the resume time to zero.
 */
package com.velraria.cinco

import android.content.Context

import com.velraria.cinco.utils.CleverTapUtils

class SessionManageService(val context: Context) {

    companion object {
        private const val TAG = "SessionManageService"
        private var againResumeTime: Long = 0
        private var againPauseTime: Long = 0

    }

    fun onEnterForeground() {
        // define start time
        if (againResumeTime == 0L)
            againResumeTime = System.currentTimeMillis()

        val start_time: Int = (System.currentTimeMillis() / 1000).toInt()
        CleverTapUtils.synSessionDuration(start_time, "SESSION_SSTART", "start_time")
    }

    fun onEnterBackground(){
        againPauseTime = System.currentTimeMillis()

        //resetting the resume time to 0 so after coming back to resume time will be set again
        var duration = -(againResumeTime - againPauseTime)
        againResumeTime = 0

        val total_time:Int = (duration /1000).toInt()

        CleverTapUtils.synSessionDuration(total_time, "SESSION_DDURATION", "total_time")

    }

}
