// Stand-in for the unserved library Notify-Android (com.application.isradeleon.notify): a one-call notification.
package com.application.isradeleon.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

/**
 * Builds and posts a notification on its own channel.
 */
public final class Notify {

    private static final String CHANNEL_ID = "notify_channel";

    private final Context context;
    private CharSequence title = "";
    private int smallIcon = android.R.drawable.ic_dialog_info;
    private int color;

    private Notify(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Notify build(@NonNull Context context) {
        return new Notify(context);
    }

    public Notify setTitle(@NonNull CharSequence title) {
        this.title = title;
        return this;
    }

    public Notify setSmallIcon(@DrawableRes int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public Notify setColor(@ColorRes int color) {
        this.color = ContextCompat.getColor(context, color);
        return this;
    }

    /** Posts the notification; without notification permission nothing shows. */
    public void show() {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications",
                        NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(title).setSmallIcon(smallIcon).setColor(color)
                .setAutoCancel(true);
        try {
            NotificationManagerCompat.from(context).notify((int) System.currentTimeMillis(), builder.build());
        } catch (SecurityException ignored) {
            // POST_NOTIFICATIONS not granted.
        }
    }
}
