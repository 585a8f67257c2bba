// Stand-in for the unserved library gotev android-upload-service v4: the standard notification placeholders.
package net.gotev.uploadservice.placeholders;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

import net.gotev.uploadservice.data.UploadInfo;

/**
 * Replaces [[PROGRESS]], [[ELAPSED_TIME]] and [[UPLOAD_RATE]].
 */
public class DefaultPlaceholdersProcessor implements PlaceholdersProcessor {

    /**
     * Only three placeholders are filled here, while the library's processor also fills file
     * counts such as [[UPLOADED_FILES]] and [[TOTAL_FILES]].
     */
    @NonNull
    @Override
    public String processPlaceholders(@Nullable String message, @NonNull UploadInfo uploadInfo) {
        if (message == null) return "";
        long elapsedSeconds = uploadInfo.getElapsedTime() / 1000;
        double kbitPerSecond = elapsedSeconds > 0 ? uploadInfo.getUploadedBytes() * 8 / 1000.0 / elapsedSeconds : 0;
        return message.replace("[[PROGRESS]]", uploadInfo.getProgressPercent() + "%")
                .replace("[[ELAPSED_TIME]]", elapsedSeconds / 60 + " min " + elapsedSeconds % 60 + " sec")
                .replace("[[UPLOAD_RATE]]", String.format(Locale.US, "%.1f kbit/s", kbitPerSecond));
    }
}
