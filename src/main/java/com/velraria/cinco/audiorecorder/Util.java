package com.velraria.cinco.audiorecorder;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

/**
 * Small helpers of the voice recorder screen: colour brightness, delayed UI work and the timer
 * text.
 */
public final class Util {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private Util() {
    }

    /** Runs runnable on the main thread after millis milliseconds. */
    public static void wait(int millis, Runnable runnable) {
        HANDLER.postDelayed(runnable, millis);
    }

    /** Whether color is light enough to need dark text on it. */
    public static boolean isBrightColor(int color) {
        if (Color.alpha(color) == 0) return false;
        double brightness = Math.sqrt(Color.red(color) * Color.red(color) * 0.241
                + Color.green(color) * Color.green(color) * 0.691
                + Color.blue(color) * Color.blue(color) * 0.068);
        return brightness >= 200;
    }

    /** seconds as "mm:ss", e.g. 75 gives "01:15". */
    public static String formatSecondsTwoDigits(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
