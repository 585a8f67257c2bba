// Stand-in for the Agora RTM SDK's RemoteInvitation (messaging service not rebuilt): a call invitation this client received.
package io.agora.rtm;

import androidx.annotation.NonNull;

/**
 * The callee's copy of a {@link LocalInvitation}; answered with accept or refuse.
 */
public class RemoteInvitation {
    static final int STATE_INVITATION_RECEIVED = 1;
    static final int STATE_REFUSED = 3;
    static final int STATE_ACCEPTED = 4;
    static final int STATE_CANCELED = 5;

    final LocalInvitation local;
    final RtmCallManager callee;
    private final String callerId;
    private final String content;
    int state = STATE_INVITATION_RECEIVED;

    RemoteInvitation(LocalInvitation local, RtmCallManager callee, String callerId) {
        this.local = local;
        this.callee = callee;
        this.callerId = callerId;
        this.content = local.getContent();
    }

    public String getCallerId() {
        return callerId;
    }

    public String getContent() {
        return content;
    }

    /** No channel id is set on invitations here. */
    public String getChannelId() {
        return null;
    }

    /** No response text is sent here. */
    public String getResponse() {
        return null;
    }

    public int getState() {
        return state;
    }

    @NonNull
    @Override
    public String toString() {
        return "RemoteInvitation{callerId=" + callerId + ", content=" + content + ", state=" + state + "}";
    }
}
