// Stand-in for the unserved library gotev android-upload-service v4: fills placeholders in notification texts.
package net.gotev.uploadservice.placeholders;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.gotev.uploadservice.data.UploadInfo;

/**
 * Replaces placeholders in a notification message with values of the upload.
 */
public interface PlaceholdersProcessor {

    @NonNull
    String processPlaceholders(@Nullable String message, @NonNull UploadInfo uploadInfo);
}
