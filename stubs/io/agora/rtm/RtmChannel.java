// Stand-in for the Agora RTM SDK's RtmChannel (messaging service not rebuilt): one client's view of a channel of the in-process registry.
package io.agora.rtm;

import java.util.ArrayList;
import java.util.List;

/**
 * A channel made by {@link RtmClient#createChannel}; members see each other's joins, leaves and
 * messages.
 */
public class RtmChannel {
    final RtmClient client;
    final RtmChannelListener listener;
    private final String channelId;
    /** The user id this instance joined as, or null. */
    private String joinedAs;

    RtmChannel(RtmClient client, String channelId, RtmChannelListener listener) {
        this.client = client;
        this.channelId = channelId;
        this.listener = listener;
    }

    public String getId() {
        return channelId;
    }

    /**
     * Membership lives only in the static registry in RtmClient, so, unlike the real SDK, this
     * joins no channel on the Agora service and only clients of this process see each other's
     * joins, leaves and messages.
     */
    public void join(ResultCallback<Void> callback) {
        synchronized (RtmClient.class) {
            if (client.userId == null) {
                RtmClient.fail(callback, 102, "JOIN_CHANNEL_ERR_USER_NOT_LOGGED_IN");
                return;
            }
            if (joinedAs != null) {
                RtmClient.fail(callback, 6, "JOIN_CHANNEL_ERR_ALREADY_JOINED");
                return;
            }
            List<RtmChannel> members = RtmClient.CHANNELS.get(channelId);
            if (members == null) {
                members = new ArrayList<>();
                RtmClient.CHANNELS.put(channelId, members);
            }
            joinedAs = client.userId;
            members.add(this);
            RtmClient.succeed(callback, null);
            final RtmChannelMember self = new RtmChannelMember(joinedAs);
            final int count = members.size();
            for (RtmChannel other : members) {
                if (other != this) {
                    RtmClient.post(() -> other.listener.onMemberJoined(self));
                }
                RtmClient.post(() -> other.listener.onMemberCountUpdated(count));
            }
        }
    }

    public void leave(ResultCallback<Void> callback) {
        synchronized (RtmClient.class) {
            if (joinedAs == null) {
                RtmClient.fail(callback, 102, "LEAVE_CHANNEL_ERR_NOT_IN_CHANNEL");
                return;
            }
            removeMember();
            RtmClient.succeed(callback, null);
        }
    }

    /** Takes this instance out of the channel and tells the remaining members. */
    void removeMember() {
        List<RtmChannel> members = RtmClient.CHANNELS.get(channelId);
        members.remove(this);
        if (members.isEmpty()) {
            RtmClient.CHANNELS.remove(channelId);
        }
        final RtmChannelMember self = new RtmChannelMember(joinedAs);
        final int count = members.size();
        for (RtmChannel other : members) {
            RtmClient.post(() -> {
                other.listener.onMemberLeft(self);
                other.listener.onMemberCountUpdated(count);
            });
        }
        joinedAs = null;
    }

    /** Delivers a copy of {@code message} to every other member. */
    public void sendMessage(RtmMessage message, ResultCallback<Void> callback) {
        synchronized (RtmClient.class) {
            if (joinedAs == null) {
                RtmClient.fail(callback, 5, "CHANNEL_MESSAGE_ERR_NOT_IN_CHANNEL");
                return;
            }
            final RtmChannelMember from = new RtmChannelMember(joinedAs);
            for (RtmChannel other : RtmClient.CHANNELS.get(channelId)) {
                if (other != this) {
                    final RtmMessage copy = new RtmMessage(message.getText());
                    RtmClient.post(() -> other.listener.onMessageReceived(copy, from));
                }
            }
            RtmClient.succeed(callback, null);
        }
    }

    public void getMembers(ResultCallback<List<RtmChannelMember>> callback) {
        synchronized (RtmClient.class) {
            if (joinedAs == null) {
                RtmClient.fail(callback, 5, "GET_MEMBERS_ERR_NOT_IN_CHANNEL");
                return;
            }
            List<RtmChannelMember> list = new ArrayList<>();
            for (RtmChannel member : RtmClient.CHANNELS.get(channelId)) {
                list.add(new RtmChannelMember(member.joinedAs));
            }
            RtmClient.succeed(callback, list);
        }
    }
}
