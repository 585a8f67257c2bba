package com.velraria.cinco.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.Nullable;

/**
 * Counts a live show's running time. Started with the seconds already spent ("timeExtra", a
 * double), it broadcasts "timerUpdated" with the running total in "timeExtra" once a second
 * until it is stopped.
 */
public class TimerService extends Service {

    public static final String TIMER_UPDATED = "timerUpdated";
    public static final String TIME_EXTRA = "timeExtra";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private double time;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            time += 1;
            Intent intent = new Intent(TIMER_UPDATED);
            intent.setPackage(getPackageName());
            intent.putExtra(TIME_EXTRA, time);
            sendBroadcast(intent);
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handler.removeCallbacks(tick);
        time = intent != null ? intent.getDoubleExtra(TIME_EXTRA, 0.0) : 0.0;
        handler.postDelayed(tick, 1000);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(tick);
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
