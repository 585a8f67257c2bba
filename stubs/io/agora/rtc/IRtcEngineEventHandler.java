// Stand-in for the Agora RTC SDK's event handler (video engine not rebuilt): the callbacks the app overrides, all empty here.
package io.agora.rtc;

import io.agora.rtc.models.UserInfo;

/**
 * Receives the engine's events on the main thread. Every callback does nothing unless overridden.
 */
public abstract class IRtcEngineEventHandler {

    /** Client roles in a live broadcast. */
    public static class ClientRole {
        public static final int CLIENT_ROLE_BROADCASTER = Constants.CLIENT_ROLE_BROADCASTER;
        public static final int CLIENT_ROLE_AUDIENCE = Constants.CLIENT_ROLE_AUDIENCE;
    }

    /** Volume of one speaker (uid 0 is the local user). */
    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
    }

    /** Result of a last-mile network probe. */
    public static class LastmileProbeResult {
    }

    /** Statistics of the call; {@link #totalDuration} is in seconds. */
    public static class RtcStats {
        public int totalDuration;
    }

    /** Statistics of the local video stream. */
    public static class LocalVideoStats {
    }

    /** Statistics of a remote audio stream. */
    public static class RemoteAudioStats {
    }

    /** Statistics of a remote video stream. */
    public static class RemoteVideoStats {
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onClientRoleChanged(int oldRole, int newRole) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onUserInfoUpdated(int uid, UserInfo userInfo) {
    }

    public void onUserMuteAudio(int uid, boolean muted) {
    }

    public void onUserMuteVideo(int uid, boolean muted) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onFirstRemoteAudioDecoded(int uid, int elapsed) {
    }

    public void onError(int err) {
    }

    public void onLastmileQuality(int quality) {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }

    public void onLastmileProbeResult(LastmileProbeResult result) {
    }

    public void onActiveSpeaker(int uid) {
    }

    public void onLocalVideoStats(LocalVideoStats stats) {
    }

    public void onRemoteAudioStats(RemoteAudioStats stats) {
    }

    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
    }

    public void onRtcStats(RtcStats stats) {
    }

    public void onRemoteVideoStats(RemoteVideoStats stats) {
    }

    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
    }

    public void onConnectionStateChanged(int state, int reason) {
    }
}
