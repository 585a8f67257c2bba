// Stand-in for the Agora RTM SDK's ChannelAttributeOptions (messaging service not rebuilt): whether members hear of a change.
package io.agora.rtm;

/**
 * Options of a channel attribute update.
 */
public class ChannelAttributeOptions {
    private boolean enableNotificationToChannelMembers;

    public void setEnableNotificationToChannelMembers(boolean enable) {
        enableNotificationToChannelMembers = enable;
    }

    public boolean getEnableNotificationToChannelMembers() {
        return enableNotificationToChannelMembers;
    }
}
