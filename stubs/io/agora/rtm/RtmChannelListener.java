// Stand-in for the Agora RTM SDK's RtmChannelListener (messaging service not rebuilt): channel events.
package io.agora.rtm;

import java.util.List;

/**
 * Members, messages and attributes of one joined channel, told on the main thread.
 */
public interface RtmChannelListener {
    void onMemberCountUpdated(int memberCount);

    void onAttributesUpdated(List<RtmChannelAttribute> attributeList);

    void onMessageReceived(RtmMessage message, RtmChannelMember fromMember);

    void onMemberJoined(RtmChannelMember member);

    void onMemberLeft(RtmChannelMember member);
}
