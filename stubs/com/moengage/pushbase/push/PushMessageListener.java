// Stand-in for the MoEngage push module's PushMessageListener (push service not rebuilt): the hooks an app overrides; the stand-in SDK shows no pushes, so none is called.
package com.moengage.pushbase.push;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.moengage.pushbase.model.NotificationPayload;

/**
 * Hooks around receiving, building and clicking a MoEngage notification; each does nothing here.
 */
public class PushMessageListener {

    public void onPostNotificationReceived(@NonNull Context context, @NonNull Bundle payload) {
    }

    public void customizeNotification(@NonNull Notification notification, @NonNull Context context,
            @NonNull Bundle payload) {
    }

    @Nullable
    public NotificationCompat.Builder onCreateNotification(@NonNull Context context,
            @NonNull NotificationPayload notificationPayload) {
        return null;
    }

    public void onNonMoEngageMessageReceived(@NonNull Context context, @NonNull Bundle payload) {
    }

    public void onNotificationReceived(@NonNull Context context, @NonNull Bundle payload) {
    }

    public void handleCustomAction(@NonNull Context context, @NonNull String payload) {
    }

    public void onNotificationClick(@NonNull Activity activity, @NonNull Bundle payload) {
    }
}
