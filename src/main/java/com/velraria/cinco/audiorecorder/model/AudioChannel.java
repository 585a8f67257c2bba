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
     * MONO maps to the mono input channel, every other value to the stereo input channel.
     * 
     * @return the AudioFormat channel
     * @see AudioFormat#CHANNEL_IN_STEREO
     */
    public int getChannel()
    {
        switch (this)
        {
        // STEREO has no case of its own and lands in the default branch.
        case MONO:
            return AudioFormat.CHANNEL_IN_MONO;
        default:
            return AudioFormat.CHANNEL_IN_STEREO;
        }
    }
}
