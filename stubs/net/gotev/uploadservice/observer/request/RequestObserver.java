// Stand-in for the unserved library gotev android-upload-service v4: lifecycle-bound receiver of upload events.
package net.gotev.uploadservice.observer.request;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.IOException;
import java.util.Collections;

import net.gotev.uploadservice.UploadTask;
import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.exceptions.UploadError;
import net.gotev.uploadservice.exceptions.UserCancelledUploadException;
import net.gotev.uploadservice.network.ServerResponse;

/**
 * Receives the events of this app's uploads while its lifecycle owner is resumed and hands them to the delegate.
 */
public class RequestObserver extends BroadcastReceiver implements DefaultLifecycleObserver {

    private final Context context;
    private final RequestObserverDelegate delegate;
    private boolean registered;

    public RequestObserver(@NonNull Context context, @NonNull LifecycleOwner lifecycleOwner,
            @NonNull RequestObserverDelegate delegate) {
        this.context = context.getApplicationContext();
        this.delegate = delegate;
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        register();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        unregister();
    }

    public void register() {
        if (registered) return;
        ContextCompat.registerReceiver(context, this, new IntentFilter(UploadTask.statusAction(context)),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        registered = true;
    }

    public void unregister() {
        if (!registered) return;
        context.unregisterReceiver(this);
        registered = false;
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        String status = intent.getStringExtra("status");
        UploadInfo info = new UploadInfo(String.valueOf(intent.getStringExtra("id")),
                intent.getLongExtra("start", 0), intent.getLongExtra("uploaded", 0),
                intent.getLongExtra("total", 0), intent.getIntExtra("retries", 0));
        // Headers never travel in the broadcast, so the rebuilt response always has an empty
        // header map. The library's response keeps the server's headers.
        ServerResponse response = intent.hasExtra("code") ? new ServerResponse(intent.getIntExtra("code", 0),
                intent.getByteArrayExtra("body"), Collections.emptyMap()) : null;
        if (UploadTask.STATUS_PROGRESS.equals(status)) {
            delegate.onProgress(ctx, info);
        } else if (UploadTask.STATUS_SUCCESS.equals(status)) {
            delegate.onSuccess(ctx, info, response);
        } else if (UploadTask.STATUS_ERROR.equals(status)) {
            // The error is rebuilt from extras, so a failure that is neither a cancel nor an HTTP
            // reply arrives as an IOException carrying only the message. The library passes the
            // original exception.
            Throwable error = intent.getBooleanExtra("cancelled", false) ? new UserCancelledUploadException()
                    : response != null ? new UploadError(response) : new IOException(intent.getStringExtra("message"));
            delegate.onError(ctx, info, error);
        } else if (UploadTask.STATUS_COMPLETED.equals(status)) {
            delegate.onCompleted(ctx, info);
        }
    }
}
