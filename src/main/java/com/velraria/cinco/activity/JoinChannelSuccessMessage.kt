/*
 * Builds the join-success log line when invoked. The side comes from the activity's isCaller, the
 * channel and uid are passed in, and the call id is read from the application's RTC engine,
 * printing null when there is no engine.
 */
package com.velraria.cinco.activity

import com.velraria.cinco.app.VelrariaApplication

class JoinChannelSuccessMessage(
    private val activity: PrivateVideoCallActivity,
    private val channel: String?,
    private val uid: Int,
) : () -> String {
    override fun invoke(): String {
        val sidesSide = if (activity.isCaller) "CallerSide" else "CalleeSide"
        val channelName = channel
        val localUserId = uid
        val callId = VelrariaApplication.getRtcEngine()?.callId
        return "onJoinChannelSuccess: $sidesSide, ChannelName: $channelName, LocalUserId: $localUserId, CallId: $callId"
    }
}
