package com.velraria.cinco.videoTrimmer.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts trimmer work to the main thread, grouped by id so a screen can drop all of its pending
 * posts when it goes away.
 */
public final class UiThreadExecutor {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    /** The handler matches tokens by identity, so each id gets one token object. */
    private static final Map<String, Object> TOKENS = new HashMap<>();

    private UiThreadExecutor() {
    }

    /** Runs runnable on the main thread after delay milliseconds, tagged with id. */
    public static void runTask(String id, Runnable runnable, long delay) {
        HANDLER.postAtTime(runnable, token(id), SystemClock.uptimeMillis() + delay);
    }

    /** Drops every pending post tagged with id. */
    public static void cancelAll(String id) {
        HANDLER.removeCallbacksAndMessages(token(id));
    }

    private static synchronized Object token(String id) {
        Object token = TOKENS.get(id);
        if (token == null) {
            token = new Object();
            TOKENS.put(id, token);
        }
        return token;
    }
}
