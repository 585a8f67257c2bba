// Stand-in for Google Mobile Ads' AdSize (ad service not rebuilt): banner sizes in dp.
package com.google.android.gms.ads;

/**
 * The size of a banner.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);

    public final int width;
    public final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
