// Stand-in for the Agora RTM messaging service (not rebuilt): clients of this process log in, message each other, share channels and call each other through a static in-process registry.
package io.agora.rtm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One user's connection to the in-process service. Results and events are posted to the main
 * looper. Tokens are not checked; a second login of the same user id aborts the first, as the
 * service does.
 */
public class RtmClient {

    static final int STATE_DISCONNECTED = 1;
    static final int STATE_CONNECTED = 3;
    static final int STATE_ABORTED = 5;
    static final int REASON_LOGIN_SUCCESS = 2;
    static final int REASON_LOGOUT = 5;
    static final int REASON_REMOTE_LOGIN = 8;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Logged-in clients by user id. */
    static final Map<String, RtmClient> ONLINE = new HashMap<>();
    /** Joined channel instances by channel id, in joining order. */
    static final Map<String, List<RtmChannel>> CHANNELS = new HashMap<>();
    /** Attributes of each channel by key, in the order they were first set. */
    private static final Map<String, Map<String, RtmChannelAttribute>> ATTRIBUTES = new HashMap<>();

    final RtmClientListener listener;
    private final RtmCallManager callManager = new RtmCallManager(this);
    /** The logged-in user id, or null. */
    String userId;

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) {
        return new RtmClient(listener);
    }

    public void login(String token, String userId, ResultCallback<Void> callback) {
        synchronized (RtmClient.class) {
            if (userId == null || userId.trim().isEmpty()) {
                fail(callback, 3, "LOGIN_ERR_INVALID_ARGUMENT");
                return;
            }
            if (this.userId != null) {
                fail(callback, 8, "LOGIN_ERR_ALREADY_LOGIN");
                return;
            }
            RtmClient previous = ONLINE.get(userId);
            if (previous != null) {
                previous.goOffline();
                post(() -> previous.listener.onConnectionStateChanged(STATE_ABORTED, REASON_REMOTE_LOGIN));
            }
            this.userId = userId;
            ONLINE.put(userId, this);
            post(() -> listener.onConnectionStateChanged(STATE_CONNECTED, REASON_LOGIN_SUCCESS));
            succeed(callback, null);
        }
    }

    public void logout(ResultCallback<Void> callback) {
        synchronized (RtmClient.class) {
            if (userId == null) {
                fail(callback, 102, "LOGOUT_ERR_USER_NOT_LOGGED_IN");
                return;
            }
            goOffline();
            post(() -> listener.onConnectionStateChanged(STATE_DISCONNECTED, REASON_LOGOUT));
            succeed(callback, null);
        }
    }

    public RtmCallManager getRtmCallManager() {
        return callManager;
    }

    public RtmChannel createChannel(String channelId, RtmChannelListener channelListener) {
        return new RtmChannel(this, channelId, channelListener);
    }

    public RtmMessage createMessage() {
        return new RtmMessage("");
    }

    /** Delivers a copy of {@code message} to the peer if it is logged in; else fails with 3. */
    public void sendMessageToPeer(String peerId, RtmMessage message, SendMessageOptions options,
            ResultCallback<Void> callback) {
        synchronized (RtmClient.class) {
            if (userId == null) {
                fail(callback, 102, "PEER_MESSAGE_ERR_USER_NOT_LOGGED_IN");
                return;
            }
            RtmClient peer = peerId == null ? null : ONLINE.get(peerId);
            if (peer == null) {
                fail(callback, 3, "PEER_MESSAGE_ERR_PEER_UNREACHABLE");
                return;
            }
            final RtmMessage copy = new RtmMessage(message.getText());
            final String from = userId;
            post(() -> peer.listener.onMessageReceived(copy, from));
            succeed(callback, null);
        }
    }

    /** Sets the attributes and, when the options ask, tells every member of the channel. */
    public void addOrUpdateChannelAttributes(String channelId, List<RtmChannelAttribute> attributes,
            ChannelAttributeOptions options, ResultCallback<Void> callback) {
        synchronized (RtmClient.class) {
            if (userId == null) {
                fail(callback, 102, "ATTRIBUTE_OPERATION_ERR_USER_NOT_LOGGED_IN");
                return;
            }
            Map<String, RtmChannelAttribute> stored = ATTRIBUTES.get(channelId);
            if (stored == null) {
                stored = new LinkedHashMap<>();
                ATTRIBUTES.put(channelId, stored);
            }
            for (RtmChannelAttribute attribute : attributes) {
                stored.put(attribute.getKey(), attribute);
            }
            if (options != null && options.getEnableNotificationToChannelMembers()) {
                final List<RtmChannelAttribute> snapshot = new ArrayList<>(stored.values());
                List<RtmChannel> members = CHANNELS.get(channelId);
                if (members != null) {
                    for (RtmChannel member : members) {
                        post(() -> member.listener.onAttributesUpdated(snapshot));
                    }
                }
            }
            succeed(callback, null);
        }
    }

    public void getChannelAttributes(String channelId, ResultCallback<List<RtmChannelAttribute>> callback) {
        synchronized (RtmClient.class) {
            if (userId == null) {
                fail(callback, 102, "ATTRIBUTE_OPERATION_ERR_USER_NOT_LOGGED_IN");
                return;
            }
            Map<String, RtmChannelAttribute> stored = ATTRIBUTES.get(channelId);
            succeed(callback, stored == null ? new ArrayList<>() : new ArrayList<>(stored.values()));
        }
    }

    /** Leaves every joined channel and goes offline. */
    private void goOffline() {
        for (List<RtmChannel> members : new ArrayList<>(CHANNELS.values())) {
            for (RtmChannel channel : new ArrayList<>(members)) {
                if (channel.client == this) {
                    channel.removeMember();
                }
            }
        }
        ONLINE.remove(userId);
        userId = null;
    }

    static void post(Runnable event) {
        MAIN.post(event);
    }

    static <T> void succeed(ResultCallback<T> callback, T value) {
        if (callback != null) {
            post(() -> callback.onSuccess(value));
        }
    }

    static void fail(ResultCallback<?> callback, int code, String description) {
        if (callback != null) {
            final ErrorInfo error = new ErrorInfo(code, description);
            post(() -> callback.onFailure(error));
        }
    }
}
