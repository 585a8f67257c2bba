package com.velraria.cinco.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Loads the images of HTML text with Picasso: each image starts as an empty placeholder and,
 * once loaded, is shown at the height of a line of the text view (keeping its shape), and the text
 * view is laid out again.
 */
public class PicassoImageGetter implements Html.ImageGetter {

    private final TextView textView;
    private final Context context;

    public PicassoImageGetter(@NonNull TextView textView, @NonNull Context context) {
        this.textView = textView;
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        ImagePlaceholder placeholder = new ImagePlaceholder();
        if (source != null && !source.isEmpty()) {
            Picasso.get().load(source).into(placeholder);
        }
        return placeholder;
    }

    /** Stands in for an image until it loads, then draws it. */
    private class ImagePlaceholder extends Drawable implements Target {

        @Nullable
        private Drawable image;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (image != null) {
                image.draw(canvas);
            }
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            image = new BitmapDrawable(context.getResources(), bitmap);
            int height = Math.max(1, textView.getLineHeight());
            int width = bitmap.getHeight() == 0 ? height
                    : Math.round(height * bitmap.getWidth() / (float) bitmap.getHeight());
            image.setBounds(0, 0, width, height);
            setBounds(0, 0, width, height);
            textView.setText(textView.getText());
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
