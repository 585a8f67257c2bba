/*
 * Callback contract that RtmEventHandler invokes for RTM client events, with token expiry arriving
 * as onRtmTokenExpired.
 */
package com.velraria.cinco.rtc

import io.agora.rtm.RtmMessage

interface RtmEventCallBacks {
    fun onMessageReceived(rtmMessage: RtmMessage?, peerId: String?)
    fun onPeersOnlineStatusChanged(peersStatus: Map<String, Int>?)
    fun onConnectionStateChanged(state: Int, reason: Int)
    fun onRtmTokenExpired()
}
