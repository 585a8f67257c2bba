/*
 * Receives the RTC engine's callbacks and passes each overridden event to every registered
 * EventHandler, in the same order and with the same arguments. Events this class does not override
 * go to the base class and reach no handler. Each loop calls the handlers on whatever thread
 * invoked the callback, so a handler that touches views has to switch threads itself. If one
 * handler throws, the loop stops and the handlers after it miss that event.
 */
package com.velraria.cinco.rtc;

import java.util.concurrent.CopyOnWriteArrayList;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.models.UserInfo;

/**
 * The engine's single callback sink: forwards each engine event to every registered
 * {@link EventHandler}, in the order they were added. The engine's connection-state event is
 * forwarded as onAgoraConnectionStateChanged.
 */
public class AgoraEventHandler extends IRtcEngineEventHandler {

    /**
     * A copy-on-write list lets handlers be added or removed while a dispatch loop runs, even from
     * inside a callback. Each loop walks a snapshot, so a handler added mid-dispatch first
     * receives the next event. Adding the same handler twice makes it receive every event twice.
     */
    private final CopyOnWriteArrayList<EventHandler> handlers = new CopyOnWriteArrayList<>();

    public void addHandler(EventHandler handler) {
        handlers.add(handler);
    }

    public void removeHandler(EventHandler handler) {
        // Removes only the first matching entry, and does nothing if the handler was never added.
        handlers.remove(handler);
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        for (EventHandler handler : handlers) {
            handler.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
        }
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        for (EventHandler handler : handlers) {
            handler.onJoinChannelSuccess(channel, uid, elapsed);
        }
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        for (EventHandler handler : handlers) {
            handler.onUserOffline(uid, reason);
        }
    }

    @Override
    public void onError(int err) {
        for (EventHandler handler : handlers) {
            handler.onError(err);
        }
    }

    @Override
    public void onLastmileQuality(int quality) {
        for (EventHandler handler : handlers) {
            handler.onLastmileQuality(quality);
        }
    }

    @Override
    public void onAudioVolumeIndication(AudioVolumeInfo[] audioVolumeInfoSpeakers, int totalVolume) {
        for (EventHandler handler : handlers) {
            handler.onAudioVolumeIndication(audioVolumeInfoSpeakers, totalVolume);
        }
    }

    @Override
    public void onLastmileProbeResult(LastmileProbeResult result) {
        for (EventHandler handler : handlers) {
            handler.onLastmileProbeResult(result);
        }
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        for (EventHandler handler : handlers) {
            handler.onUserJoined(uid, elapsed);
        }
    }

    @Override
    public void onUserMuteAudio(int uid, boolean muted) {
        for (EventHandler handler : handlers) {
            handler.onUserMuteAudio(uid, muted);
        }
    }

    @Override
    public void onActiveSpeaker(int uid) {
        for (EventHandler handler : handlers) {
            handler.onActiveSpeaker(uid);
        }
    }

    @Override
    public void onLeaveChannel(RtcStats stats) {
        for (EventHandler handler : handlers) {
            handler.onLeaveChannel(stats);
        }
    }

    @Override
    public void onLocalVideoStats(LocalVideoStats stats) {
        for (EventHandler handler : handlers) {
            handler.onLocalVideoStats(stats);
        }
    }

    @Override
    public void onRemoteAudioStats(RemoteAudioStats stats) {
        for (EventHandler handler : handlers) {
            handler.onRemoteAudioStats(stats);
        }
    }

    @Override
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
        for (EventHandler handler : handlers) {
            // The state and reason codes are engine values, passed on without being checked or
            // translated.
            handler.onRemoteVideoStateChanged(uid, state, reason, elapsed);
        }
    }

    @Override
    public void onRtcStats(RtcStats stats) {
        for (EventHandler handler : handlers) {
            handler.onRtcStats(stats);
        }
    }

    @Override
    public void onRemoteVideoStats(RemoteVideoStats remoteVideoStats) {
        for (EventHandler handler : handlers) {
            handler.onRemoteVideoStats(remoteVideoStats);
        }
    }

    @Override
    public void onFirstRemoteAudioDecoded(int uid, int elapsed) {
        for (EventHandler handler : handlers) {
            handler.onFirstRemoteAudioDecoded(uid, elapsed);
        }
    }

    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        for (EventHandler handler : handlers) {
            handler.onNetworkQuality(uid, txQuality, rxQuality);
        }
    }

    @Override
    public void onUserMuteVideo(int uid, boolean muted) {
        for (EventHandler handler : handlers) {
            handler.onUserMuteVideo(uid, muted);
        }
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        for (EventHandler handler : handlers) {
            // The engine's connection-state event reaches handlers under a different method name,
            // onAgoraConnectionStateChanged.
            handler.onAgoraConnectionStateChanged(state, reason);
        }
    }

    @Override
    public void onUserInfoUpdated(int uid, UserInfo userInfo) {
        for (EventHandler handler : handlers) {
            // The UserInfo object is passed to handlers as received from the engine.
            handler.onUserInfoUpdated(uid, userInfo);
        }
    }
}
