/*
 * Thin wrapper over android.util.Log that prefixes every tag with "Ixtelin/" and passes each
 * message through String.valueOf, so a null message is logged as the text "null".
 */
package com.ixtelin.androidsdk.core.utils;

import android.util.Log;

/**
 * Log helper of the SDK; every line carries the "Ixtelin" prefix.
 */
public final class Logger {

    private static final String PREFIX = "Ixtelin/";

    private Logger() {
    }

    public static void e(String tag, String message) {
        Log.e(PREFIX + tag, String.valueOf(message));
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(PREFIX + tag, String.valueOf(message), throwable);
    }

    public static void debug(String tag, String message) {
        Log.d(PREFIX + tag, String.valueOf(message));
    }
}
