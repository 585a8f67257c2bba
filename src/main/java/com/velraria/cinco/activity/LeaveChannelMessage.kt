/*
 * Builds a leave-channel log line with the stats' total duration, which prints as null when no
 * stats arrive.
 */
package com.velraria.cinco.activity

import io.agora.rtc.IRtcEngineEventHandler

class LeaveChannelMessage(private val stats: IRtcEngineEventHandler.RtcStats?) : () -> String{
    override fun invoke(): String {
        return "onLeaveChannel: ${stats?.totalDuration}"
    }
}
