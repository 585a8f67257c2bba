// Stand-in for the unserved library Mp4Composer-android (com.daasuu.mp4compose): watermark filter (not rendered).
package com.daasuu.mp4compose.filter;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * A bitmap watermark at a position; the stand-in composer does not draw it.
 */
public class GlWatermarkFilterSecond extends GlFilter {

    /** Where the watermark goes; CUSTOM uses the given x and y. */
    public enum Position {
        CUSTOM
    }

    private final Bitmap bitmap;

    public GlWatermarkFilterSecond(@NonNull Bitmap bitmap, @NonNull Position position, int x, int y) {
        this.bitmap = bitmap;
    }

    @NonNull
    public Bitmap getBitmap() {
        return bitmap;
    }
}
