// Stand-in for the unserved library EpMedia (Jni): media facts.
package Jni;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Media facts read with MediaExtractor.
 */
public final class VideoUitls {

    private VideoUitls() {
    }

    /** Longest track duration in microseconds, or 0 when unreadable. */
    public static long getDuration(@NonNull String path) {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            long duration = 0;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                if (format.containsKey(MediaFormat.KEY_DURATION)) {
                    duration = Math.max(duration, format.getLong(MediaFormat.KEY_DURATION));
                }
            }
            return duration;
        } catch (IOException | RuntimeException e) {
            return 0;
        } finally {
            extractor.release();
        }
    }
}
