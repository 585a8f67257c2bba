/*
 * Creates one Conviva tracker on the first init call and keeps it in a public static field for
 * other code to read.
 */
package com.velraria.cinco.utils;

import android.content.Context;

import com.conviva.apptracker.ConvivaAppAnalytics;
import com.conviva.apptracker.controller.TrackerController;

/**
 * Holds the app's Conviva tracker.
 */
public final class ConvivaUtils {

    private static final String CUSTOMER_KEY = "YOUR_CONVIVA_CUSTOMER_KEY";
    private static final String APP_NAME = "Velraria";

    public static TrackerController videoAnalytics;

    private ConvivaUtils() {
    }

    public static void init(Context context) {
        // Later calls keep the first tracker and ignore their context.
        if (videoAnalytics == null) videoAnalytics = ConvivaAppAnalytics.createTracker(context, CUSTOMER_KEY, APP_NAME);
    }
}
