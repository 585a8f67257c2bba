package com.velraria.cinco.audiorecorder.model;

import android.media.AudioFormat;

/**
 * The audio channel for the audio recording
 * <ul>
 * <li>{@link #STEREO}</li>
 * <li>{@link #MONO}</li>
 * </ul>
 * 
 */
public enum AudioChannel
{
    /**
     * Stereo channel
     */
    STEREO,
    /**
     * Mono channel
     */
    MONO;

    /**
     * Convenience method to get the channel per the OS.
     * Every value maps to the stereo input channel.
     * 
     * @return the AudioFormat channel
     * @see AudioFormat#CHANNEL_IN_STEREO
     */
    public int getChannel()
    {
        switch (this)
        {
        // MONO shares the default branch, so STEREO, which has no case of its own, lands here as
        // well.
        case MONO:
        default:
            return AudioFormat.CHANNEL_IN_STEREO;
        }
    }
}
