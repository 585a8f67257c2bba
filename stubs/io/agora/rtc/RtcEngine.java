// Stand-in for the Agora RTC video engine (not rebuilt): no media flows; joins, leaves, roles and mutes of engines in this process call back as the SDK does.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.agora.rtc.models.ClientRoleOptions;
import io.agora.rtc.models.UserInfo;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.agora.rtc.video.VirtualBackgroundSource;

/**
 * An engine that joins channels of an in-process registry. Engines in the same channel see each
 * other: broadcasters (every user in the communication profile) are reported with onUserJoined,
 * their first frames and mutes; every user's account with onUserInfoUpdated. Callbacks are posted
 * to the main looper. There is no camera, so torch and focus are not supported.
 */
public class RtcEngine {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Channel name to the engines joined to it, in joining order. */
    private static final Map<String, List<RtcEngine>> CHANNELS = new HashMap<>();
    /** The user-account table: uid to account, for every user that has joined. */
    private static final Map<Integer, String> ACCOUNTS = new HashMap<>();
    private static final List<RtcEngine> ENGINES = new ArrayList<>();

    @Nullable
    private final IRtcEngineEventHandler handler;
    private int channelProfile = Constants.CHANNEL_PROFILE_COMMUNICATION;
    private int role = Constants.CLIENT_ROLE_AUDIENCE;
    private boolean videoEnabled;
    private boolean audioMuted;
    private boolean videoMuted;
    @Nullable
    private String channel;
    private int uid;
    @Nullable
    private String callId;
    private long joinedAtMs;

    private RtcEngine(@Nullable IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    /** Makes an engine whose events go to {@code handler}. */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        RtcEngine engine = new RtcEngine(handler);
        ENGINES.add(engine);
        return engine;
    }

    /** Releases every engine, leaving its channel. */
    public static synchronized void destroy() {
        for (RtcEngine engine : new ArrayList<>(ENGINES)) {
            engine.leaveChannel();
        }
        ENGINES.clear();
    }

    /** A plain surface for a local or remote video. */
    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int enableDualStreamMode(boolean enabled) {
        return 0;
    }

    public int setLogFile(String filePath) {
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return 0;
    }

    public int setupLocalVideo(@Nullable VideoCanvas local) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas remote) {
        return 0;
    }

    public int enableVirtualBackground(boolean enabled, VirtualBackgroundSource backgroundSource) {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    public boolean isCameraTorchSupported() {
        return false;
    }

    public boolean isCameraFocusSupported() {
        return false;
    }

    public int setCameraTorchOn(boolean isOn) {
        return Constants.ERR_NOT_SUPPORTED;
    }

    /** The id of the current call, or null outside a channel. */
    @Nullable
    public String getCallId() {
        return callId;
    }

    /**
     * Joins {@code channelName} as {@code userAccount}. The uid is the account itself when it is a
     * positive number, else derived from it, so every engine gives one account the same uid.
     */
    public int joinChannelWithUserAccount(@Nullable String token, String channelName, String userAccount) {
        synchronized (RtcEngine.class) {
            if (channelName == null || channelName.isEmpty() || userAccount == null || userAccount.isEmpty()) {
                return Constants.ERR_INVALID_ARGUMENT;
            }
            if (channel != null) {
                return Constants.ERR_JOIN_CHANNEL_REJECTED;
            }
            channel = channelName;
            uid = uidFor(userAccount);
            callId = UUID.randomUUID().toString();
            joinedAtMs = SystemClock.elapsedRealtime();
            ACCOUNTS.put(uid, userAccount);
            List<RtcEngine> members = CHANNELS.get(channelName);
            if (members == null) {
                members = new ArrayList<>();
                CHANNELS.put(channelName, members);
            }
            final int localUid = uid;
            post(h -> {
                h.onConnectionStateChanged(3, 1);
                h.onJoinChannelSuccess(channelName, localUid, 0);
            });
            for (RtcEngine other : members) {
                introduce(other, this);
                introduce(this, other);
            }
            members.add(this);
            return 0;
        }
    }

    /** Leaves the current channel; the others see this user go offline. */
    public int leaveChannel() {
        synchronized (RtcEngine.class) {
            if (channel == null) {
                return 0;
            }
            List<RtcEngine> members = CHANNELS.get(channel);
            members.remove(this);
            if (members.isEmpty()) {
                CHANNELS.remove(channel);
            }
            for (RtcEngine other : members) {
                if (isVisible()) {
                    final int leftUid = uid;
                    other.post(h -> h.onUserOffline(leftUid, Constants.USER_OFFLINE_QUIT));
                }
            }
            final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
            stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAtMs) / 1000);
            post(h -> {
                h.onLeaveChannel(stats);
                h.onConnectionStateChanged(1, 5);
            });
            channel = null;
            callId = null;
            return 0;
        }
    }

    public int setClientRole(int newRole) {
        synchronized (RtcEngine.class) {
            int oldRole = role;
            boolean wasVisible = isVisible();
            role = newRole;
            if (channel == null || oldRole == newRole) {
                return 0;
            }
            post(h -> h.onClientRoleChanged(oldRole, newRole));
            if (wasVisible != isVisible()) {
                for (RtcEngine other : CHANNELS.get(channel)) {
                    if (other == this) {
                        continue;
                    }
                    if (wasVisible) {
                        final int localUid = uid;
                        other.post(h -> h.onUserOffline(localUid, Constants.USER_OFFLINE_BECOME_AUDIENCE));
                    } else {
                        showTo(other);
                    }
                }
            }
            return 0;
        }
    }

    public int setClientRole(int newRole, ClientRoleOptions options) {
        return setClientRole(newRole);
    }

    public int muteLocalAudioStream(boolean muted) {
        synchronized (RtcEngine.class) {
            audioMuted = muted;
            tellOthers(h -> h.onUserMuteAudio(uid, muted));
            return 0;
        }
    }

    public int muteLocalVideoStream(boolean muted) {
        synchronized (RtcEngine.class) {
            videoMuted = muted;
            tellOthers(h -> h.onUserMuteVideo(uid, muted));
            return 0;
        }
    }

    /** Fills {@code userInfo} from the user-account table; negative when the uid is unknown. */
    public int getUserInfoByUid(int uid, UserInfo userInfo) {
        synchronized (RtcEngine.class) {
            String account = ACCOUNTS.get(uid);
            if (account == null) {
                return Constants.ERR_INVALID_ARGUMENT;
            }
            userInfo.uid = uid;
            userInfo.userAccount = account;
            return 0;
        }
    }

    private static int uidFor(String account) {
        if (account.matches("[0-9]{1,9}") && Integer.parseInt(account) > 0) {
            return Integer.parseInt(account);
        }
        int hash = account.hashCode() & 0x7fffffff;
        return hash == 0 ? 1 : hash;
    }

    /** Broadcasters are seen by others; in the communication profile everyone is. */
    private boolean isVisible() {
        return channelProfile == Constants.CHANNEL_PROFILE_COMMUNICATION || role == Constants.CLIENT_ROLE_BROADCASTER;
    }

    /** Tells {@code viewer} who {@code member} is and, if visible, that it is there. */
    private static void introduce(RtcEngine viewer, RtcEngine member) {
        final UserInfo info = new UserInfo(member.uid, ACCOUNTS.get(member.uid));
        viewer.post(h -> h.onUserInfoUpdated(info.uid, info));
        if (member.isVisible()) {
            member.showTo(viewer);
        }
    }

    /** Reports this broadcaster and its first frames to {@code viewer}. */
    private void showTo(RtcEngine viewer) {
        final int remoteUid = uid;
        final boolean audio = !audioMuted;
        final boolean video = videoEnabled && !videoMuted;
        viewer.post(h -> {
            h.onUserJoined(remoteUid, 0);
            if (audio) {
                h.onFirstRemoteAudioDecoded(remoteUid, 0);
            }
            if (video) {
                h.onFirstRemoteVideoDecoded(remoteUid, 0, 0, 0);
            }
        });
    }

    private void tellOthers(Event event) {
        if (channel == null || !isVisible()) {
            return;
        }
        for (RtcEngine other : CHANNELS.get(channel)) {
            if (other != this) {
                other.post(event);
            }
        }
    }

    private void post(Event event) {
        if (handler != null) {
            MAIN.post(() -> event.deliver(handler));
        }
    }

    /** One callback to run on the main thread. */
    private interface Event {
        void deliver(IRtcEngineEventHandler handler);
    }
}
