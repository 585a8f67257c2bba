// Stand-in for the unserved library EpMedia (Jni): finds tracks of a media file.
package Jni;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import androidx.annotation.NonNull;

/**
 * Track lookup on a MediaExtractor whose data source is set.
 */
public final class TrackUtils {

    private TrackUtils() {
    }

    /** Index of the first video track, or -1. */
    public static int selectVideoTrack(@NonNull MediaExtractor extractor) {
        return firstTrack(extractor, "video/");
    }

    /** Index of the first audio track, or -1. */
    public static int selectAudioTrack(@NonNull MediaExtractor extractor) {
        return firstTrack(extractor, "audio/");
    }

    private static int firstTrack(MediaExtractor extractor, String prefix) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith(prefix)) return i;
        }
        return -1;
    }
}
