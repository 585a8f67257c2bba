/*
 * Runs a repeating task on the main thread that sends the stored "cid" and "xtoken" to the API,
 * and tells SessionManageService when the app enters the foreground or background. init must run
 * first, since start and stop do nothing until it has. Replies and failures are ignored.
 */
package com.velraria.cinco.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.velraria.cinco.SessionManageService;
import com.velraria.cinco.app.ApiClient;
import com.velraria.cinco.preferences.DefaultPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reports the signed-in user as online to the backend (portfolio.php, action "userActiveStatus")
 * every minute while the app is in the foreground, and tracks the session's start and length.
 */
public final class UserActiveStatus {

    private static final long INTERVAL_MS = 60_000L;
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static Context appContext;
    private static SessionManageService sessionManageService;

    /**
     * Each run reschedules itself after sending, so the loop continues until removed; posting it
     * sends at once.
     */
    private static final Runnable report = new Runnable() {
        @Override
        public void run() {
            sendActiveStatus();
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    private UserActiveStatus() {
    }

    public static void init(Context context) {
        // The application context is kept because this static field outlives any activity passed
        // in.
        appContext = context.getApplicationContext();
        sessionManageService = new SessionManageService(appContext);
    }

    public static void startUpdatingUserActiveStatus() {
        if (appContext == null) return;
        sessionManageService.onEnterForeground();
        // Removing before posting leaves only one loop when start is called twice in a row.
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public static void stopUpdatingUserActiveStatus() {
        if (appContext == null) return;
        handler.removeCallbacks(report);
        sessionManageService.onEnterBackground();
    }

    private static void sendActiveStatus() {
        DefaultPreferences preferences = new DefaultPreferences(appContext);
        // While logged out, the send is skipped but the loop keeps running and checks again a
        // minute later.
        if (!preferences.isLoggedIn()) return;
        ApiClient.getmInstance().getApi().userActiveStatus(preferences.getValueString("cid"),
                preferences.getValueString("xtoken"), "userActiveStatus").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
            }
        });
    }
}
