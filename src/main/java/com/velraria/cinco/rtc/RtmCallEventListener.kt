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
     * No duplicate check: a listener added twice gets every event twice and needs two removals to
     * detach fully.
     */
    fun addRtmCallEventListener(rtmCallEventListener: io.agora.rtm.RtmCallEventListener) {
        listener.add(rtmCallEventListener)
        loge { "listener size: ${listener.size}" }
        listener.forEach { loge { "listeners: $it" } }
    }

    /**
     * Removes only the first matching entry. An unregistered listener is ignored.
     */
    fun removeRtmCallEventListener(rtmCallEventListener: io.agora.rtm.RtmCallEventListener) {
        listener.remove(rtmCallEventListener)
    }

    /**
     * Listeners are called in registration order. Nullable SDK arguments are passed on unchecked,
     * so each listener must handle null.
     */
    override fun onLocalInvitationReceivedByPeer(p0: LocalInvitation?) {
        listener.forEach {
            it.onLocalInvitationReceivedByPeer(p0)
        }
    }

    override fun onLocalInvitationAccepted(p0: LocalInvitation?, p1: String?) {
        listener.forEach {
            it.onLocalInvitationAccepted(p0, p1)
        }
    }

    override fun onLocalInvitationRefused(p0: LocalInvitation?, p1: String?) {
        listener.forEach {
            it.onLocalInvitationRefused(p0, p1)
        }
    }

    override fun onLocalInvitationCanceled(p0: LocalInvitation?) {
        listener.forEach {
            it.onLocalInvitationCanceled(p0)
        }
    }

    override fun onLocalInvitationFailure(p0: LocalInvitation?, p1: Int) {
        listener.forEach {
            it.onLocalInvitationFailure(p0, p1)
        }
    }

    override fun onRemoteInvitationReceived(p0: RemoteInvitation?) {
        listener.forEach {
            it.onRemoteInvitationReceived(p0)
            // Logs after each delivery, so one event writes one line per registered listener.
            loge {"listener: onRemoteInvitationReceived: $it"}
        }
    }

    override fun onRemoteInvitationAccepted(p0: RemoteInvitation?) {
        listener.forEach {
            it.onRemoteInvitationAccepted(p0)
        }
    }

    override fun onRemoteInvitationRefused(p0: RemoteInvitation?) {
        listener.forEach {
            it.onRemoteInvitationRefused(p0)
        }
    }

    override fun onRemoteInvitationCanceled(p0: RemoteInvitation?) {
        listener.forEach {
            it.onRemoteInvitationCanceled(p0)
        }
    }

    override fun onRemoteInvitationFailure(p0: RemoteInvitation?, p1: Int) {
        listener.forEach {
            it.onRemoteInvitationFailure(p0, p1)
        }
    }

}
