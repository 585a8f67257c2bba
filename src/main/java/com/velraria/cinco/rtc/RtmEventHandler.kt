/*
 * Relays Agora RTM client events to registered RtmEventCallBacks held in a copy-on-write list, so
 * each dispatch iterates a snapshot while registration continues. Message, peer-status and
 * connection events pass through unchanged, and onTokenExpired reaches callbacks as
 * onRtmTokenExpired.
 */
package com.velraria.cinco.rtc

import com.velraria.cinco.extensions.loge
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmMessage
import java.util.concurrent.CopyOnWriteArrayList

/** Forwards RTM client events to all registered callbacks. */
class RtmEventHandler: RtmClientListener {
    // The calls worker registers from a WorkManager thread while the main thread hands on events.
    private val mRtmHandler = CopyOnWriteArrayList<RtmEventCallBacks>()

    /**
     * Duplicates are allowed and get each event once per registration; the log prints one line per
     * entry, each repeating the current size.
     */
    fun addRtmHandler(rtmEventHandler: RtmEventCallBacks) {
        mRtmHandler.add(rtmEventHandler)
        mRtmHandler.forEach { loge { "mRTMHandler: $it, SizeOfList: ${mRtmHandler.size}" } }
    }

    fun removeRtmHandler(rtmEventHandler: RtmEventCallBacks) {
        mRtmHandler.remove(rtmEventHandler)
    }

    override fun onMessageReceived(rtmMessage: RtmMessage?, peerId: String?) {
        mRtmHandler.forEach {
            it.onMessageReceived(rtmMessage, peerId)
        }
    }

    override fun onPeersOnlineStatusChanged(peersStatus: Map<String, Int>?) {
        mRtmHandler.forEach {
            it.onPeersOnlineStatusChanged(peersStatus)
        }
    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {
        mRtmHandler.forEach {
            it.onConnectionStateChanged(state, reason)
        }
    }

    override fun onTokenPrivilegeWillExpire() {
        TODO("Not yet implemented")
    }

    /**
     * Renamed on the way, since RtmEventCallBacks has no onTokenExpired.
     */
    override fun onTokenExpired() {
        mRtmHandler.forEach {
            it.onRtmTokenExpired()
        }
    }

}
