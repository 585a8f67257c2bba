// Stand-in for the Agora RTM SDK's RtmCallManager (messaging service not rebuilt): call invitations between clients of this process.
package io.agora.rtm;

/**
 * Sends, cancels and answers call invitations; both ends hear of each step through their
 * {@link RtmCallEventListener}. An invitation to a user who is not logged in fails with 1 (peer
 * offline); acting on a finished invitation fails.
 */
public class RtmCallManager {
    private static final int ERR_PEER_OFFLINE = 1;

    private final RtmClient client;
    private RtmCallEventListener listener;

    RtmCallManager(RtmClient client) {
        this.client = client;
    }

    public void setEventListener(RtmCallEventListener listener) {
        this.listener = listener;
    }

    public LocalInvitation createLocalInvitation(String calleeId) {
        return new LocalInvitation(this, calleeId);
    }

    /**
     * Unlike the real SDK, which sends invitations through the Agora RTM service and can fail one
     * the callee never answers, this stub reaches only clients logged in within this same process,
     * delivers at once, and never lets an invitation expire.
     */
    public void sendLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        synchronized (RtmClient.class) {
            if (client.userId == null) {
                RtmClient.fail(callback, 102, "INVITATION_API_CALL_ERR_USER_NOT_LOGGED_IN");
                return;
            }
            if (invitation == null || invitation.state != LocalInvitation.STATE_IDLE) {
                RtmClient.fail(callback, 2, "INVITATION_API_CALL_ERR_INVALID_ARGUMENT");
                return;
            }
            invitation.state = LocalInvitation.STATE_SENT_TO_REMOTE;
            RtmClient.succeed(callback, null);
            RtmClient calleeClient = RtmClient.ONLINE.get(invitation.getCalleeId());
            if (calleeClient == null) {
                invitation.state = LocalInvitation.STATE_FAILURE;
                notifyLocal(l -> l.onLocalInvitationFailure(invitation, ERR_PEER_OFFLINE));
                return;
            }
            RtmCallManager callee = calleeClient.getRtmCallManager();
            RemoteInvitation remote = new RemoteInvitation(invitation, callee, client.userId);
            invitation.remote = remote;
            invitation.state = LocalInvitation.STATE_RECEIVED_BY_REMOTE;
            notifyLocal(l -> l.onLocalInvitationReceivedByPeer(invitation));
            callee.notifyLocal(l -> l.onRemoteInvitationReceived(remote));
        }
    }

    public void cancelLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        synchronized (RtmClient.class) {
            if (invitation == null || (invitation.state != LocalInvitation.STATE_SENT_TO_REMOTE
                    && invitation.state != LocalInvitation.STATE_RECEIVED_BY_REMOTE)) {
                RtmClient.fail(callback, 3, "INVITATION_API_CALL_ERR_ALREADY_END");
                return;
            }
            invitation.state = LocalInvitation.STATE_CANCELED;
            RtmClient.succeed(callback, null);
            notifyLocal(l -> l.onLocalInvitationCanceled(invitation));
            RemoteInvitation remote = invitation.remote;
            if (remote != null && remote.state == RemoteInvitation.STATE_INVITATION_RECEIVED) {
                remote.state = RemoteInvitation.STATE_CANCELED;
                remote.callee.notifyLocal(l -> l.onRemoteInvitationCanceled(remote));
            }
        }
    }

    public void acceptRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
        answer(invitation, true, callback);
    }

    public void refuseRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
        answer(invitation, false, callback);
    }

    private void answer(RemoteInvitation invitation, boolean accept, ResultCallback<Void> callback) {
        synchronized (RtmClient.class) {
            if (invitation == null || invitation.state != RemoteInvitation.STATE_INVITATION_RECEIVED) {
                RtmClient.fail(callback, 3, "INVITATION_API_CALL_ERR_ALREADY_END");
                return;
            }
            LocalInvitation local = invitation.local;
            invitation.state = accept ? RemoteInvitation.STATE_ACCEPTED : RemoteInvitation.STATE_REFUSED;
            local.state = accept ? LocalInvitation.STATE_ACCEPTED_BY_REMOTE : LocalInvitation.STATE_REFUSED_BY_REMOTE;
            RtmClient.succeed(callback, null);
            if (accept) {
                invitation.callee.notifyLocal(l -> l.onRemoteInvitationAccepted(invitation));
                // The caller gets a null response because this stub's accept and refuse take no
                // response text, whereas the real RemoteInvitation lets the callee set one before
                // answering.
                local.caller.notifyLocal(l -> l.onLocalInvitationAccepted(local, null));
            } else {
                invitation.callee.notifyLocal(l -> l.onRemoteInvitationRefused(invitation));
                local.caller.notifyLocal(l -> l.onLocalInvitationRefused(local, null));
            }
        }
    }

    private void notifyLocal(Event event) {
        final RtmCallEventListener target = listener;
        if (target != null) {
            RtmClient.post(() -> event.deliver(target));
        }
    }

    /** One call event for a listener. */
    private interface Event {
        void deliver(RtmCallEventListener listener);
    }
}
