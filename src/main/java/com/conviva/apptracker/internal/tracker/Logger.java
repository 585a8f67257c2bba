package com.conviva.apptracker.internal.tracker;

import android.util.Log;

/**
 * Log helper of the tracker; debug lines are written only in debug builds of the tracker.
 */
public final class Logger {

    private Logger() {
    }

    public static void d(String tag, String message) {
        if (com.conviva.apptracker.BuildConfig.DEBUG) {
            Log.d(tag, message);
        }
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
