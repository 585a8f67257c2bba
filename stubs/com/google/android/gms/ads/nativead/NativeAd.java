// Stand-in for Google Mobile Ads' NativeAd (ad service not rebuilt): the assets of a native ad; none is ever served.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/**
 * Headline, body, call to action and icon of a loaded native ad.
 */
public abstract class NativeAd {

    /** Told of each loaded native ad. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /** An image asset. */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract void destroy();
}
