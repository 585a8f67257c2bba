/*
 * A mutable holder with plain getters and setters and no validation. The index fields are stored
 * exactly as given, so keeping them within the bounds of the arrays they index is up to the code
 * that sets and reads them.
 */
package com.velraria.cinco.rtc;

/**
 * Video engine settings chosen for a live show or call: indices into Variables.VIDEO_DIMENSIONS
 * and Variables.VIDEO_MIRROR_MODES, the stats switch and the channel name.
 */
public class EngineConfig {

    /**
     * Until set, each index is 0, meaning the first entry of its array.
     */
    private int videoDimenIndex;
    /**
     * False until set, so stats stay off by default.
     */
    private boolean ifShowVideoStats;
    private int mirrorLocalIndex;
    private int mirrorRemoteIndex;
    private int mirrorEncodeIndex;
    /**
     * Null until setChannelName is called.
     */
    private String channelName;

    public int getVideoDimenIndex() {
        return videoDimenIndex;
    }

    public void setVideoDimenIndex(int videoDimenIndex) {
        this.videoDimenIndex = videoDimenIndex;
    }

    public boolean getIfShowVideoStats() {
        return ifShowVideoStats;
    }

    public void setIfShowVideoStats(boolean ifShowVideoStats) {
        this.ifShowVideoStats = ifShowVideoStats;
    }

    public int getMirrorLocalIndex() {
        return mirrorLocalIndex;
    }

    public void setMirrorLocalIndex(int mirrorLocalIndex) {
        this.mirrorLocalIndex = mirrorLocalIndex;
    }

    public int getMirrorRemoteIndex() {
        return mirrorRemoteIndex;
    }

    public void setMirrorRemoteIndex(int mirrorRemoteIndex) {
        this.mirrorRemoteIndex = mirrorRemoteIndex;
    }

    public int getMirrorEncodeIndex() {
        return mirrorEncodeIndex;
    }

    public void setMirrorEncodeIndex(int mirrorEncodeIndex) {
        this.mirrorEncodeIndex = mirrorEncodeIndex;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
