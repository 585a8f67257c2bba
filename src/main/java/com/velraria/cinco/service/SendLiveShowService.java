/*
 * Keeps the id passed as liveEventId in each start intent. When the app's task is removed, it ends
 * that event through StartEventVerificationRepo with reason code "1007" and logs a CleverTap end
 * event in the callback.
 */
package com.velraria.cinco.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.velraria.cinco.repositories.StartEventVerificationRepo;
import com.velraria.cinco.utils.CleverTapUtils;

public class SendLiveShowService extends Service {

    private static final String TAG = "SendLiveShowService";

    private String eventId = null;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent leaves eventId unchanged.
        if (intent != null) {
            getIntentData(intent);
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.e(TAG, "onTaskRemoved: ");
        endLiveShow(eventId);
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void endLiveShow(String eventId) {
        // Nothing is sent when no id has arrived, so removing the task before any start intent
        // does nothing.
        if (eventId != null && !eventId.isEmpty()) {
            StartEventVerificationRepo.endLiveEvent(this, isEnded -> CleverTapUtils.showEndLive("Live Show Screen", "show_end_reason", "1007"), eventId, "1007");
        }
    }

    public void getIntentData(Intent i) {

        this.eventId = i.getStringExtra("liveEventId");

    }
}
