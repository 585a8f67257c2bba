// Stand-in for Google Analytics' Tracker (analytics service not rebuilt): accepts hits and sends none.
package com.google.android.gms.analytics;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * Sends hits for one tracking id.
 */
public class Tracker {

    Tracker() {
    }

    public void send(@NonNull Map<String, String> params) {
    }
}
