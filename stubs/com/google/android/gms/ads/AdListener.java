// Stand-in for Google Mobile Ads' AdListener (ad service not rebuilt): ad events, empty unless overridden.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/**
 * Told when an ad fails to load.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }
}
