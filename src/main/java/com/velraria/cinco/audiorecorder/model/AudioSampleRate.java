package com.velraria.cinco.audiorecorder.model;

/**
 * The sample rate for the audio recording
 * <ul>
 * <li>{@link #HZ_8000}</li>
 * <li>{@link #HZ_16000}</li>
 * <li>{@link #HZ_22050}</li>
 * <li>{@link #HZ_44100}</li>
 * <li>{@link #HZ_48000}</li>
 * </ul>
 */
public enum AudioSampleRate
{
    HZ_8000(8000),
    HZ_16000(16000),
    HZ_22050(22050),
    HZ_44100(44100),
    HZ_48000(48000);

    private final int sampleRate;

    AudioSampleRate(int sampleRate)
    {
        this.sampleRate = sampleRate;
    }

    /**
     * @return the sample rate in hertz
     */
    public int getSampleRate()
    {
        return sampleRate;
    }
}
