package com.velraria.cinco.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown like android.os.CountDownTimer that can also be paused and resumed: onTick is called
 * every countDownInterval ms with the time left, and onFinish once the time is up.
 */
public abstract class CountDownTimer {

    private final long millisInFuture;
    private final long countDownInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long millisLeft;
    private long stopTimeInFuture;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            synchronized (CountDownTimer.this) {
                if (!running) return;
                long left = stopTimeInFuture - SystemClock.elapsedRealtime();
                if (left <= 0) {
                    running = false;
                    millisLeft = 0;
                    onFinish();
                    return;
                }
                onTick(left);
                handler.postDelayed(this, Math.min(left, countDownInterval));
            }
        }
    };

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.millisLeft = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    /** Starts (or restarts) counting down from the full time. */
    public final synchronized CountDownTimer start() {
        return begin(millisInFuture);
    }

    private CountDownTimer begin(long millis) {
        handler.removeCallbacks(tick);
        millisLeft = millis;
        if (millis <= 0) {
            running = false;
            onFinish();
            return this;
        }
        running = true;
        stopTimeInFuture = SystemClock.elapsedRealtime() + millis;
        handler.post(tick);
        return this;
    }

    public final synchronized void cancel() {
        running = false;
        handler.removeCallbacks(tick);
    }

    /** Stops counting and returns the milliseconds left. */
    public final synchronized long pause() {
        if (running) millisLeft = Math.max(0, stopTimeInFuture - SystemClock.elapsedRealtime());
        cancel();
        return millisLeft;
    }

    /** Continues from where pause stopped. */
    public final synchronized void resume() {
        if (!running) begin(millisLeft);
    }
}
