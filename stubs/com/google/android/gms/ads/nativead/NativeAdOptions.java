// Stand-in for Google Mobile Ads' NativeAdOptions (ad service not rebuilt): options of native ads.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

/**
 * The video options of native ads; no native ad is served here.
 */
public final class NativeAdOptions {

    private NativeAdOptions() {
    }

    /** Builds the options. */
    public static final class Builder {
        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
