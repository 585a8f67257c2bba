/*
 * Declares listener callbacks for real-time channel events, with parameters that are Agora RTC SDK
 * types or plain ints and booleans for user ids, elapsed times, and quality and state codes. The
 * interface has no default methods, so every implementer must supply all 21 methods.
 */
package com.velraria.cinco.rtc;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.models.UserInfo;

public interface EventHandler {
    void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onUserOffline(int uid, int reason);

    void onError(int err);
    void onLastmileQuality(int quality);
    /**
     * Delivers one AudioVolumeInfo entry per speaker in the array, plus a single combined
     * totalVolume.
     */
    void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] audioVolumeInfoSpeakers, int totalVolume);
    void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult result);
    void onUserJoined(int uid, int elapsed);
    void onUserMuteAudio(int uid, boolean muted);

    void onActiveSpeaker(int uid);
    /**
     * Takes the same RtcStats type as onRtcStats.
     */
    void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats);
    void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats stats);
    void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats);
    void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed);
    void onRtcStats(IRtcEngineEventHandler.RtcStats stats);
    void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats remoteVideoStats);
    void onFirstRemoteAudioDecoded(int uid, int elapsed);
    void onNetworkQuality(int uid, int txQuality, int rxQuality);
    void onUserMuteVideo(int uid, boolean muted);
    void onAgoraConnectionStateChanged(int state, int reason);
    void onUserInfoUpdated(int uid, UserInfo userInfo);
}
