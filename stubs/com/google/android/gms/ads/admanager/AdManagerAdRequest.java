// Stand-in for Google Ad Manager's AdManagerAdRequest (ad service not rebuilt): a request for an ad.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

/**
 * One Ad Manager request; it carries nothing here.
 */
public final class AdManagerAdRequest extends AdRequest {

    private AdManagerAdRequest() {
    }

    /** Builds a request. */
    public static final class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
