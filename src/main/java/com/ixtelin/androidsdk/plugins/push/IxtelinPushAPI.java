/*
 * Recognizes FCM messages whose data holds the "ixtelin" key and turns their JSON payload into a
 * posted notification. handleNotification parses the payload and builds the tap intent from the
 * deep link or the launch intent. It wraps that intent in a PendingIntent, creates the channel on
 * Android 8.0 and later, posts the notification, and only then logs an "apx_push_shown" app event
 * carrying the notification id.
 */
package com.ixtelin.androidsdk.plugins.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Push messages sent by Ixtelin: their FCM data carries the key "ixtelin" with a JSON payload
 * {"id", "title", "body", "deeplink"}. They are shown as notifications that open the deep link,
 * or the app's launch screen when there is none.
 */
public final class IxtelinPushAPI {

    private static final String TAG = "IxtelinPushAPI";
    private static final String PAYLOAD_KEY = "ixtelin";
    private static final String CHANNEL_ID = "ixtelin_push";

    private IxtelinPushAPI() {
    }

    public static boolean isIxtelinNotification(RemoteMessage remoteMessage) {
        return remoteMessage != null && remoteMessage.getData().containsKey(PAYLOAD_KEY);
    }

    public static void handleNotification(RemoteMessage remoteMessage, Context context) {
        JSONObject payload;
        try {
            // Map.get returns null when the key is missing, and the JSONObject constructor then
            // throws; this and malformed JSON both end handling without posting anything.
            payload = new JSONObject(remoteMessage.getData().get(PAYLOAD_KEY));
        } catch (JSONException | NullPointerException e) {
            Logger.e(TAG, "Invalid Ixtelin push payload", null);
            return;
        }
        // A payload without an id gets the current time, so it does not collide with earlier ones.
        // The id's hashCode serves both as the request code and as the notification id, so a
        // repeated id replaces the earlier notification and updates its PendingIntent.
        String id = payload.optString("id", String.valueOf(System.currentTimeMillis()));
        String deepLink = payload.optString("deeplink");
        Intent intent = deepLink.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).setPackage(context.getPackageName());
        // getLaunchIntentForPackage returns null when the app has no launcher activity; an empty
        // intent is then used instead.
        if (intent == null) {
            intent = new Intent();
        }
        // NEW_TASK is needed to start an activity from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Android 12 and later require a mutability flag on every PendingIntent.
        PendingIntent contentIntent = PendingIntent.getActivity(context, id.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists leaves its existing settings in place, so
            // doing this on every push is harmless.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        }
        String body = payload.optString("body");
        manager.notify(id.hashCode(), new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(payload.optString("title"))
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build());
        Attributes attributes = new Attributes();
        attributes.putAttribute("notification_id", id);
        // Logged only after notify, so a message that failed to parse or had no
        // NotificationManager produces no event.
        IxtelinSDK.logAppEvent("apx_push_shown", attributes);
    }
}
