package com.velraria.cinco.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;

/**
 * Builds the pieces of the video watermark (the user's name as an image, the logo stacked over
 * it) and reads image sizes.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /** text drawn in bold white with a dark shadow on a transparent bitmap; textSize is in sp. */
    public static Bitmap convertTextToBitmap(String text, int textSize) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                Resources.getSystem().getDisplayMetrics()));
        paint.setColor(Color.WHITE);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        float shadow = paint.getTextSize() / 8f;
        paint.setShadowLayer(shadow, shadow / 2, shadow / 2, Color.argb(160, 0, 0, 0));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int width = (int) Math.ceil(paint.measureText(text) + shadow * 2);
        int height = (int) Math.ceil(metrics.descent - metrics.ascent + shadow * 2);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, shadow, shadow - metrics.ascent, paint);
        return bitmap;
    }

    /** The logo with the user name under it, left-aligned, on one transparent bitmap. */
    public static Bitmap userNameBitmapWaterMerge(Bitmap logo, Bitmap userName) {
        int width = Math.max(logo.getWidth(), userName.getWidth());
        Bitmap merged = Bitmap.createBitmap(width, logo.getHeight() + userName.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(merged);
        canvas.drawBitmap(logo, 0, 0, null);
        canvas.drawBitmap(userName, 0, logo.getHeight(), null);
        return merged;
    }

    /** bitmap scaled to width x height (each at least 1). */
    public static Bitmap getResizeBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, width), Math.max(1, height), true);
    }

    /** Width of the image file at path, 0 if unreadable. */
    public static int getBitmapWidth(String path) {
        return bounds(path).outWidth;
    }

    /** Height of the image file at path, 0 if unreadable. */
    public static int getBitmapHeight(String path) {
        return bounds(path).outHeight;
    }

    private static BitmapFactory.Options bounds(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (path != null) BitmapFactory.decodeFile(path, options);
        options.outWidth = Math.max(0, options.outWidth);
        options.outHeight = Math.max(0, options.outHeight);
        return options;
    }
}
