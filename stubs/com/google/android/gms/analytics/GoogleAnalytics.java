// Stand-in for Google Analytics (analytics service not rebuilt): makes trackers that accept hits.
package com.google.android.gms.analytics;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The analytics instance of the app.
 */
public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    @NonNull
    public static synchronized GoogleAnalytics getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    @NonNull
    public Tracker newTracker(@NonNull String trackingId) {
        return new Tracker();
    }
}
