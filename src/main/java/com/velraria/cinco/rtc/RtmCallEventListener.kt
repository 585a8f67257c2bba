/*
 * Fans out Agora RTM call-invitation events to every registered listener, implementing the SDK's
 * call listener interface itself so one instance can serve many. Listeners join and leave through
 * add and remove, and each override walks the list in registration order, passing its arguments on
 * unchanged. Because the list is copy-on-write, each dispatch iterates a snapshot, so a listener
 * added or removed mid-dispatch only affects later events.
 */
package com.velraria.cinco.rtc

import com.velraria.cinco.extensions.loge
import io.agora.rtm.LocalInvitation
import io.agora.rtm.RemoteInvitation
import java.util.concurrent.CopyOnWriteArrayList

/** Forwards every RTM call event to all registered listeners. */
class RtmCallEventListener: io.agora.rtm.RtmCallEventListener {
    // The calls worker registers from a WorkManager thread while the main thread hands on events.
    private val listener = CopyOnWriteArrayList<io.agora.rtm.RtmCallEventListener>()

    /**
     * Appends without a duplicate check, so registering the same listener twice delivers every
     * event to it twice; then logs the new size and each entry.
     */
    fun addRtmCallEventListener(rtmCallEventListener: io.agora.rtm.RtmCallEventListener) {
        listener.add(rtmCallEventListener)
        loge { "listener size: ${listener.size}" }
        listener.forEach { loge { "listeners: $it" } }
    }

    /**
     * Drops only the first equal entry, so one of two duplicate registrations survives; an unknown
     * listener is ignored.
     */
    fun removeRtmCallEventListener(rtmCallEventListener: io.agora.rtm.RtmCallEventListener) {
        listener.remove(rtmCallEventListener)
    }

    override fun onLocalInvitationReceivedByPeer(localInvitation: LocalInvitation?) {
        // No call is guarded, so a listener that throws stops delivery to those after it in the
        // list.
        listener.forEach {
            it.onLocalInvitationReceivedByPeer(localInvitation)
        }
    }

    override fun onLocalInvitationAccepted(localInvitation: LocalInvitation?, response: String?) {
        listener.forEach {
            it.onLocalInvitationAccepted(localInvitation, response)
        }
    }

    override fun onLocalInvitationRefused(localInvitation: LocalInvitation?, response: String?) {
        listener.forEach {
            it.onLocalInvitationRefused(localInvitation, response)
        }
    }

    override fun onLocalInvitationCanceled(localInvitation: LocalInvitation?) {
        listener.forEach {
            it.onLocalInvitationCanceled(localInvitation)
        }
    }

    override fun onLocalInvitationFailure(localInvitation: LocalInvitation?, errorCode: Int) {
        listener.forEach {
            it.onLocalInvitationFailure(localInvitation, errorCode)
        }
    }

    override fun onRemoteInvitationReceived(remoteInvitation: RemoteInvitation?) {
        listener.forEach {
            it.onRemoteInvitationReceived(remoteInvitation)
            // Logged after the call, so this line appears only for listeners that returned
            // normally.
            loge {"listener: onRemoteInvitationReceived: $it"}
        }
    }

    override fun onRemoteInvitationAccepted(remoteInvitation: RemoteInvitation?) {
        listener.forEach {
            it.onRemoteInvitationAccepted(remoteInvitation)
        }
    }

    override fun onRemoteInvitationRefused(remoteInvitation: RemoteInvitation?) {
        listener.forEach {
            it.onRemoteInvitationRefused(remoteInvitation)
        }
    }

    override fun onRemoteInvitationCanceled(remoteInvitation: RemoteInvitation?) {
        listener.forEach {
            it.onRemoteInvitationCanceled(remoteInvitation)
        }
    }

    override fun onRemoteInvitationFailure(remoteInvitation: RemoteInvitation?, errorCode: Int) {
        listener.forEach {
            it.onRemoteInvitationFailure(remoteInvitation, errorCode)
        }
    }

}
