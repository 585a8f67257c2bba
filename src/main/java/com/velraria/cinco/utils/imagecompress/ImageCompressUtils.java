package com.velraria.cinco.utils.imagecompress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Log;

import androidx.exifinterface.media.ExifInterface;

import java.io.InputStream;

/**
 * Shrinks photos before they are used in posts: decoded at most MAX_SIDE pixels on the longer
 * side and turned upright per their EXIF data.
 */
public final class ImageCompressUtils {

    private static final String TAG = "ImageCompressUtils";
    private static final int MAX_SIDE = 1280;

    private ImageCompressUtils() {
    }

    /** The image at path (a file path, or a content or file Uri), reduced; null if it cannot be read. */
    public static Bitmap compress(Context context, String path) {
        try {
            Uri uri = path.startsWith("content:") || path.startsWith("file:") ? Uri.parse(path) : Uri.fromFile(new java.io.File(path));
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2;
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) return null;
            float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                if (in != null) matrix.postRotate(new ExifInterface(in).getRotationDegrees());
            }
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (Exception e) {
            Log.e(TAG, "cannot compress " + path, e);
            return null;
        }
    }
}
