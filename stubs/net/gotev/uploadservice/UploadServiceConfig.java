// Stand-in for the unserved library gotev android-upload-service v4: global upload settings.
package net.gotev.uploadservice;

import android.app.Application;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import net.gotev.uploadservice.data.RetryPolicyConfig;
import net.gotev.uploadservice.network.HttpStack;
import net.gotev.uploadservice.okhttp.OkHttpStack;
import net.gotev.uploadservice.placeholders.DefaultPlaceholdersProcessor;
import net.gotev.uploadservice.placeholders.PlaceholdersProcessor;

/**
 * Settings read by every upload: HTTP stack, retry policy, placeholders and the default channel.
 */
public final class UploadServiceConfig {

    public static boolean isForegroundService = true;
    public static PlaceholdersProcessor placeholdersProcessor = new DefaultPlaceholdersProcessor();
    public static RetryPolicyConfig retryPolicy = new RetryPolicyConfig(1, 100, 2, 3);

    private static HttpStack httpStack = new OkHttpStack();
    private static String defaultNotificationChannel;
    private static boolean debug;

    private UploadServiceConfig() {
    }

    /** Must run once at start-up: keeps the channel and listens for the notifications' cancel actions. */
    public static void initialize(@NonNull Application context, @NonNull String defaultNotificationChannel, boolean debug) {
        UploadServiceConfig.defaultNotificationChannel = defaultNotificationChannel;
        UploadServiceConfig.debug = debug;
        ContextCompat.registerReceiver(context, new UploadTask.CancelReceiver(),
                new IntentFilter(UploadTask.cancelAction(context)), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public static void setHttpStack(@NonNull HttpStack stack) {
        httpStack = stack;
    }

    @NonNull
    public static HttpStack getHttpStack() {
        return httpStack;
    }

    public static String getDefaultNotificationChannel() {
        return defaultNotificationChannel;
    }

    public static boolean isDebug() {
        return debug;
    }
}
