// Stand-in for the Agora RTM SDK's RtmChannelMember (messaging service not rebuilt): one user in a channel.
package io.agora.rtm;

/**
 * A user joined to a channel.
 */
public class RtmChannelMember {
    private final String userId;

    RtmChannelMember(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
