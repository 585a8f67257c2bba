// Stand-in for the Agora RTM SDK's LocalInvitation (messaging service not rebuilt): a call invitation this client sends.
package io.agora.rtm;

import androidx.annotation.NonNull;

/**
 * Made by {@link RtmCallManager#createLocalInvitation}; its state follows the callee's answer.
 */
public class LocalInvitation {
    static final int STATE_IDLE = 0;
    static final int STATE_SENT_TO_REMOTE = 1;
    static final int STATE_RECEIVED_BY_REMOTE = 2;
    static final int STATE_ACCEPTED_BY_REMOTE = 3;
    static final int STATE_REFUSED_BY_REMOTE = 4;
    static final int STATE_CANCELED = 5;
    static final int STATE_FAILURE = 6;

    final RtmCallManager caller;
    private final String calleeId;
    private String content;
    int state = STATE_IDLE;
    /** The callee's copy, once delivered. */
    RemoteInvitation remote;

    LocalInvitation(RtmCallManager caller, String calleeId) {
        this.caller = caller;
        this.calleeId = calleeId;
    }

    public String getCalleeId() {
        return calleeId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /** No channel id is set on invitations here. */
    public String getChannelId() {
        return null;
    }

    /** The callee sends no response text here. */
    public String getResponse() {
        return null;
    }

    public int getState() {
        return state;
    }

    @NonNull
    @Override
    public String toString() {
        return "LocalInvitation{calleeId=" + calleeId + ", content=" + content + ", state=" + state + "}";
    }
}
