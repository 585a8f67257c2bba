/*
 * Declares one no-argument callback, startRecording, returning nothing.
 */
package com.velraria.cinco.interfaces;

public interface AddAudioControls {
    void startRecording();
}
