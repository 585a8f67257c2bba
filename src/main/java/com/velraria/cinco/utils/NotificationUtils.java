/*
 * The posting path checks the message, makes sure the channel exists and wraps the caller's intent
 * in a PendingIntent keyed by the notification id. It then fetches the optional images
 * synchronously through getBitmapFromURL before posting. Because those downloads block, a post
 * must run off the main thread whenever either URL is set. The background check is separate static
 * logic that scans running processes for this package.
 */
package com.velraria.cinco.utils;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.velraria.cinco.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * Posts the app's push notifications (optionally with a big picture) and answers whether the app
 * is in the background.
 */
public class NotificationUtils {

    /**
     * Shared by the channel and every builder, so all notifications land in one channel.
     */
    public static final String CHANNEL_ID = "velrariaChannel";

    private final Context mContext;

    public NotificationUtils(Context context) {
        mContext = context;
    }

    public void showNotificationMessage(int notificationId, String title, String message, String timeStamp, Intent intent, String profilePicture) {
        // Without an image URL, only the profile picture can appear.
        showNotificationMessage(notificationId, title, message, timeStamp, intent, null, profilePicture);
    }

    /** Posts a notification that opens intent; imageUrl, when given, is shown as a big picture. */
    public void showNotificationMessage(int notificationId, String title, String message, String timeStamp, Intent intent,
                                        @Nullable String imageUrl, @Nullable String profilePicture) {
        // A null or empty message posts nothing.
        if (TextUtils.isEmpty(message)) return;
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Repeated on every post. Creating a channel with an existing id does not duplicate
            // it, and the importance set the first time is kept.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Velraria", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The notification id doubles as the request code, so each id keeps its own PendingIntent.
        // FLAG_UPDATE_CURRENT refreshes its extras when the same id posts again.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_velraria_logo)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        // The profile picture becomes the large icon, and a failed download simply leaves it out.
        Bitmap largeIcon = TextUtils.isEmpty(profilePicture) ? null : getBitmapFromURL(profilePicture);
        if (largeIcon != null) builder.setLargeIcon(largeIcon);
        Bitmap picture = TextUtils.isEmpty(imageUrl) ? null : getBitmapFromURL(imageUrl);
        // A picture replaces the big-text style, and the message moves into the summary line.
        if (picture != null) builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture).setSummaryText(message));
        // Posting with an id that is already shown replaces that notification.
        manager.notify(notificationId, builder.build());
    }

    /** Downloads an image; null when it cannot be read. Call off the main thread. */
    @Nullable
    public static Bitmap getBitmapFromURL(String src) {
        // Any failure, such as a malformed URL or a network or HTTP error, is caught and yields
        // null. Data that BitmapFactory cannot decode also yields null.
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(src).openConnection();
            connection.setDoInput(true);
            connection.connect();
            // try-with-resources closes the stream once decoding ends, whether or not it succeeds.
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** True unless one of this app's processes is in the foreground. */
    public static boolean isAppIsInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // getRunningAppProcesses can return null, and that case is treated as background.
        if (processes == null) return true;
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only processes of foreground importance count. pkgList holds the packages running in
            // each one, matched against this app's package name.
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String activeProcess : process.pkgList) {
                    if (activeProcess.equals(context.getPackageName())) return false;
                }
            }
        }
        return true;
    }
}
