// Stand-in for the unserved library gotev android-upload-service v4: runs uploads, posts their notifications and broadcasts their state.
package net.gotev.uploadservice;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function2;
import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.data.UploadNotificationAction;
import net.gotev.uploadservice.data.UploadNotificationConfig;
import net.gotev.uploadservice.data.UploadNotificationStatusConfig;
import net.gotev.uploadservice.exceptions.UploadError;
import net.gotev.uploadservice.exceptions.UserCancelledUploadException;
import net.gotev.uploadservice.network.ServerResponse;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * One upload on a background thread: sends the body through {@link UploadServiceConfig#getHttpStack()},
 * retries I/O failures by the retry policy, and reports progress, success, error and completion as
 * app-internal broadcasts (read by RequestObserver) and as notifications.
 */
public final class UploadTask implements Runnable {

    public static final String STATUS_PROGRESS = "progress";
    public static final String STATUS_SUCCESS = "success";
    public static final String STATUS_ERROR = "error";
    public static final String STATUS_COMPLETED = "completed";

    private static final String TAG = "UploadTask";
    /**
     * Uploads run on these two pool threads inside the app's process. The library instead runs
     * them in its foreground UploadService, so here no foreground service is held while an upload
     * runs.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    private static final Map<String, UploadTask> RUNNING = new ConcurrentHashMap<>();

    private final Context context;
    private final String uploadId;
    private final String method;
    private final String url;
    private final RequestBody body;
    private final boolean fixedLength;
    private final int maxRetries;
    @Nullable
    private final UploadNotificationConfig notificationConfig;
    private final long startTime = System.currentTimeMillis();
    private volatile boolean cancelled;
    private long lastReport;
    private int retries;

    private UploadTask(Context context, String uploadId, String method, String url, RequestBody body,
            boolean fixedLength, int maxRetries, @Nullable UploadNotificationConfig notificationConfig) {
        this.context = context.getApplicationContext();
        this.uploadId = uploadId;
        this.method = method;
        this.url = url;
        this.body = body;
        this.fixedLength = fixedLength;
        this.maxRetries = maxRetries;
        this.notificationConfig = notificationConfig;
    }

    /** Queues an upload; a negative maxRetries takes the retry policy's default. */
    public static void start(@NonNull Context context, @NonNull String uploadId, @NonNull String method,
            @NonNull String url, @NonNull RequestBody body, boolean fixedLength, int maxRetries,
            @Nullable Function2<? super Context, ? super String, UploadNotificationConfig> notificationConfig) {
        UploadTask task = new UploadTask(context, uploadId, method, url, body, fixedLength,
                maxRetries >= 0 ? maxRetries : UploadServiceConfig.retryPolicy.defaultMaxRetries,
                notificationConfig != null ? notificationConfig.invoke(context, uploadId) : null);
        // Starting an upload whose id is already running replaces that id's entry in RUNNING and
        // sends the body a second time. The library's service instead refuses an id that is
        // already running.
        RUNNING.put(uploadId, task);
        EXECUTOR.execute(task);
    }

    public static void cancel(@NonNull String uploadId) {
        UploadTask task = RUNNING.get(uploadId);
        if (task == null) return;
        task.cancelled = true;
        UploadServiceConfig.getHttpStack().cancel(uploadId);
    }

    /** Broadcast action of the state events of this app's uploads. */
    public static String statusAction(Context context) {
        return context.getPackageName() + ".uploadservice.STATUS";
    }

    /** Broadcast action of the notifications' cancel button. */
    public static String cancelAction(Context context) {
        return context.getPackageName() + ".uploadservice.CANCEL";
    }

    @Override
    public void run() {
        long total = 0;
        try {
            total = body.contentLength();
            report(STATUS_PROGRESS, 0, total, null, null);
            while (true) {
                try {
                    Request request = new Request.Builder().url(url).tag(String.class, uploadId)
                            .method(method, new CountingBody(total)).build();
                    ServerResponse response = UploadServiceConfig.getHttpStack().execute(request);
                    if (response.isSuccessful()) report(STATUS_SUCCESS, total, total, response, null);
                    else report(STATUS_ERROR, total, total, response, new UploadError(response));
                    break;
                } catch (IOException e) {
                    if (cancelled) throw new UserCancelledUploadException();
                    if (retries >= maxRetries) throw e;
                    Thread.sleep(UploadServiceConfig.retryPolicy.waitSeconds(retries++) * 1000L);
                    if (cancelled) throw new UserCancelledUploadException();
                }
            }
        } catch (Throwable t) {
            Log.e(TAG, "Upload " + uploadId + " failed", t);
            report(STATUS_ERROR, 0, total, null, t);
        } finally {
            RUNNING.remove(uploadId);
            report(STATUS_COMPLETED, 0, total, null, null);
        }
    }

    private void report(String status, long uploaded, long total, @Nullable ServerResponse response,
            @Nullable Throwable error) {
        UploadInfo info = new UploadInfo(uploadId, startTime, uploaded, total, retries);
        Intent intent = new Intent(statusAction(context)).setPackage(context.getPackageName())
                .putExtra("status", status).putExtra("id", uploadId).putExtra("start", startTime)
                .putExtra("uploaded", uploaded).putExtra("total", total).putExtra("retries", retries);
        if (response != null) {
            intent.putExtra("code", response.getCode()).putExtra("body", response.getBody());
        }
        if (error != null) {
            // Only a cancelled flag and the error message cross the broadcast, not the Throwable
            // itself. The library hands the thrown exception to observers.
            intent.putExtra("cancelled", error instanceof UserCancelledUploadException)
                    .putExtra("message", String.valueOf(error.getMessage()));
        }
        context.sendBroadcast(intent);
        if (!STATUS_COMPLETED.equals(status)) notify(status, info, error);
    }

    private void notify(String status, UploadInfo info, @Nullable Throwable error) {
        if (notificationConfig == null) return;
        UploadNotificationStatusConfig state = STATUS_PROGRESS.equals(status) ? notificationConfig.progress
                : STATUS_SUCCESS.equals(status) ? notificationConfig.success
                : error instanceof UserCancelledUploadException ? notificationConfig.cancelled
                : notificationConfig.error;
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        int id = uploadId.hashCode();
        boolean done = !STATUS_PROGRESS.equals(status);
        if (done && state.autoClear) {
            manager.cancel(id);
            return;
        }
        String channel = notificationConfig.notificationChannelId != null
                ? notificationConfig.notificationChannelId : UploadServiceConfig.getDefaultNotificationChannel();
        // A missing channel is created here with low importance, and the channel id doubles as its
        // name. The library creates no channel and expects the app to create it before uploading.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager nm = context.getSystemService(NotificationManager.class);
            if (nm.getNotificationChannel(channel) == null) {
                nm.createNotificationChannel(new NotificationChannel(channel, channel,
                        NotificationManager.IMPORTANCE_LOW));
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel)
                .setContentTitle(UploadServiceConfig.placeholdersProcessor.processPlaceholders(state.title, info))
                .setContentText(UploadServiceConfig.placeholdersProcessor.processPlaceholders(state.message, info))
                .setSmallIcon(state.iconResourceID).setColor(state.iconColorInt).setLargeIcon(state.largeIcon)
                .setContentIntent(state.clickIntent).setOnlyAlertOnce(!done).setOngoing(!done)
                .setAutoCancel(state.clearOnAction);
        if (!done) builder.setProgress(100, info.getProgressPercent(), info.getTotalBytes() <= 0);
        else if (notificationConfig.isRingToneEnabled) builder.setDefaults(NotificationCompat.DEFAULT_SOUND);
        for (UploadNotificationAction action : state.actions) builder.addAction(action.icon, action.title, action.intent);
        try {
            manager.notify(id, builder.build());
        } catch (SecurityException e) {
            Log.w(TAG, "No permission to post the upload notification", e);
        }
    }

    /** The request body, counting written bytes for progress reports. */
    private final class CountingBody extends RequestBody {

        private final long total;

        CountingBody(long total) {
            this.total = total;
        }

        @Nullable
        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return fixedLength ? body.contentLength() : -1;
        }

        @Override
        public void writeTo(@NonNull BufferedSink sink) throws IOException {
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(@NonNull Buffer source, long byteCount) throws IOException {
                    if (cancelled) throw new IOException("Cancelled");
                    super.write(source, byteCount);
                    written += byteCount;
                    long now = System.currentTimeMillis();
                    if (now - lastReport > 250) {
                        lastReport = now;
                        report(STATUS_PROGRESS, written, total, null, null);
                    }
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }

    /** Cancels the upload named by the notification's cancel action. */
    static final class CancelReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String id = intent.getStringExtra("id");
            if (id != null) cancel(id);
        }
    }
}
