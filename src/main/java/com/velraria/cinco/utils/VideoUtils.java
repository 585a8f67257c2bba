package com.velraria.cinco.utils;

import android.media.MediaMetadataRetriever;
import android.util.Log;

/**
 * Reads a video file's facts for editing and upload: its size (as shown, or as stored), its
 * duration and its bit rate. Each returns 0 when the file cannot be read.
 */
public final class VideoUtils {

    private static final String TAG = "VideoUtils";

    private VideoUtils() {
    }

    /** Width as the video is shown, with its rotation applied. */
    public static int getVideoWidth(String path) {
        return rotated(path) ? getHeight(path) : getWidth(path);
    }

    /** Height as the video is shown, with its rotation applied. */
    public static int getVideoHeight(String path) {
        return rotated(path) ? getWidth(path) : getHeight(path);
    }

    /** Width of the frames as stored. */
    public static int getWidth(String path) {
        return (int) read(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
    }

    /** Height of the frames as stored. */
    public static int getHeight(String path) {
        return (int) read(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
    }

    /** Duration in microseconds. */
    public static long getDuration(String path) {
        return read(path, MediaMetadataRetriever.METADATA_KEY_DURATION) * 1000L;
    }

    /** Bit rate in bits per second. */
    public static int getBitRate(String path) {
        return (int) read(path, MediaMetadataRetriever.METADATA_KEY_BITRATE);
    }

    private static boolean rotated(String path) {
        return read(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION) % 180 != 0;
    }

    private static long read(String path, int key) {
        if (path == null) return 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(key);
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (Exception e) {
            Log.e(TAG, "cannot read " + path, e);
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // Nothing left to free.
            }
        }
    }
}
