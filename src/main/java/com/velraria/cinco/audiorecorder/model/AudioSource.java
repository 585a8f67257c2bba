package com.velraria.cinco.audiorecorder.model;

import android.media.MediaRecorder;

/**
 * The audio source to record from.
 * <ul>
 * <li>{@link #MIC}</li>
 * <li>{@link #CAMCORDER}</li>
 * </ul>
 * 
 */
public enum AudioSource
{
    /**
     * The microphone, the common default
     */
    MIC,
    /**
     * A source that parallels the video source
     * 
     */
    CAMCORDER;

    /**
     * Get the audio source int
     * 
     * @return the audio source
     */
    public int getSource()
    {
        switch (this)
        {
        case CAMCORDER:
            return MediaRecorder.AudioSource.CAMCORDER;
        // MIC shares the default branch, so any value without its own case records from the
        // microphone.
        case MIC:
        default:
            return MediaRecorder.AudioSource.MIC;
        }
    }
}
