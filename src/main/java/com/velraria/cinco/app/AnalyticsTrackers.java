/*
 * initialize() must run before getInstance(), or getInstance() throws; later initialize() calls
 * keep the first instance. get() creates each Target's tracker on first request and returns that
 * same tracker afterwards. All three methods are synchronized, so callers on any thread share one
 * instance and one tracker per Target.
 */
package com.velraria.cinco.app;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the app's Google Analytics trackers, one per {@link Target}, created on first use.
 */
public final class AnalyticsTrackers {

    public enum Target {
        APP
    }

    private static final String TRACKING_ID = "UA-XXXXXXXX-X";
    private static AnalyticsTrackers sInstance;

    private final Map<Target, Tracker> trackers = new HashMap<>();
    private final Context mContext;

    private AnalyticsTrackers(Context context) {
        // The application context is kept, so the static instance holds no activity.
        mContext = context.getApplicationContext();
    }

    public static synchronized void initialize(Context context) {
        if (sInstance == null) sInstance = new AnalyticsTrackers(context);
    }

    public static synchronized AnalyticsTrackers getInstance() {
        if (sInstance == null) throw new IllegalStateException("Call initialize() before getInstance()");
        return sInstance;
    }

    public synchronized Tracker get(Target target) {
        Tracker tracker = trackers.get(target);
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(mContext).newTracker(TRACKING_ID);
            trackers.put(target, tracker);
        }
        return tracker;
    }
}
