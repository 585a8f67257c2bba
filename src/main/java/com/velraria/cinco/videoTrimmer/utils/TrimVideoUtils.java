package com.velraria.cinco.videoTrimmer.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;
import android.util.TypedValue;

import iknow.android.utils.callback.SingleCallback;

/**
 * Sizes of the trimmer's thumbnail strip and the job that fills it with frames of the video.
 */
public final class TrimVideoUtils {

    private static final String TAG = "TrimVideoUtils";
    /** Thumbnails that span the strip when the whole selection is visible. */
    public static final int MAX_COUNT_RANGE = 10;
    /** Space left and right of the strip, in pixels (35 dp). */
    public static final int RECYCLER_VIEW_PADDING = dp(35);
    /** Width of the strip between its paddings. */
    public static final int VIDEO_FRAMES_WIDTH =
            Resources.getSystem().getDisplayMetrics().widthPixels - RECYCLER_VIEW_PADDING * 2;
    public static final int THUMB_WIDTH = VIDEO_FRAMES_WIDTH / MAX_COUNT_RANGE;
    public static final int THUMB_HEIGHT = dp(50);

    private TrimVideoUtils() {
    }

    /**
     * Extracts totalThumbsCount frames evenly spread between startPosition and endPosition (ms) in
     * the background and hands each one, scaled to a thumbnail, to callback with the spacing in ms.
     */
    public static void backgroundShootVideoThumb(final Context context, final Uri videoUri, final int totalThumbsCount,
                                                 final long startPosition, final long endPosition,
                                                 final SingleCallback<Bitmap, Integer> callback) {
        BackgroundExecutor.execute("", () -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(context, videoUri);
                int count = Math.max(1, totalThumbsCount);
                long interval = (endPosition - startPosition) / count;
                for (int i = 0; i < count; i++) {
                    if (Thread.currentThread().isInterrupted()) break;
                    long timeUs = (startPosition + interval * i) * 1000L;
                    Bitmap frame = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    if (frame == null) continue;
                    Bitmap thumb = Bitmap.createScaledBitmap(frame, THUMB_WIDTH, THUMB_HEIGHT, true);
                    if (thumb != frame) frame.recycle();
                    callback.onSingleCallback(thumb, (int) interval);
                }
            } catch (Exception e) {
                Log.e(TAG, "thumbnails failed", e);
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // Nothing left to free.
                }
            }
        });
    }

    private static int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().getDisplayMetrics());
    }
}
