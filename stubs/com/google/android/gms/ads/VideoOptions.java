// Stand-in for Google Mobile Ads' VideoOptions (ad service not rebuilt): how video ads start.
package com.google.android.gms.ads;

/**
 * Whether video ads start muted; no video ad is served here.
 */
public final class VideoOptions {

    private VideoOptions() {
    }

    /** Builds the options. */
    public static final class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
