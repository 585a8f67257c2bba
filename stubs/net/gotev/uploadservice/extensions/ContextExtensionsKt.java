// Stand-in for the unserved library gotev android-upload-service v4: Context helpers (Kotlin file facade).
package net.gotev.uploadservice.extensions;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import net.gotev.uploadservice.UploadTask;

/**
 * Intents for the upload notifications.
 */
public final class ContextExtensionsKt {

    private ContextExtensionsKt() {
    }

    /** Broadcast that cancels the given upload (needs UploadServiceConfig.initialize). */
    @NonNull
    public static PendingIntent getCancelUploadIntent(@NonNull Context context, @NonNull String uploadId) {
        Intent intent = new Intent(UploadTask.cancelAction(context)).setPackage(context.getPackageName())
                .putExtra("id", uploadId);
        return PendingIntent.getBroadcast(context, uploadId.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
