/*
 * Logs exceptions and missing-class errors to Android's log under a caller-given tag, using the
 * message or, when that is null, the error's `toString` with a fixed prefix.
 */
package com.zalrotro.bolina.interceptor.okhttp3;

import android.util.Log;

/**
 * Namespace class to log exceptions during Bolina Interceptor
 *
 */

public class ExceptionLogger {

    /**
     * Private constructor so this holder of static methods is never instantiated.
     */
    private ExceptionLogger() {
    }

    public static void handleNoClassDef(NoClassDefFoundError noClassDefFoundError, String TAG) {
        if (noClassDefFoundError.getMessage() != null) {
            Log.e(TAG, noClassDefFoundError.getMessage());
        } else {
            Log.e(TAG, "[NoClassDefFoundError Error] " + noClassDefFoundError.toString());
        }
    }

    /**
     * Logs at debug level, so these entries may be filtered out where error-level logs would show.
     */
    public static void handleException(Exception exception, String TAG) {
        if (exception.getMessage() != null) {
            Log.d(TAG, exception.getMessage());
        } else {
            Log.d(TAG, "[IOException Error] " + exception.toString());
        }
    }
}
