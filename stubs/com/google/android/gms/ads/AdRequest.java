// Stand-in for Google Mobile Ads' AdRequest (ad service not rebuilt): a request for an ad.
package com.google.android.gms.ads;

/**
 * One ad request; it carries nothing here.
 */
public class AdRequest {
    /** Code of a request that got no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest() {
    }

    /** Builds a request. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
