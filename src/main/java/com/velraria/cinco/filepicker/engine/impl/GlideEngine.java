package com.velraria.cinco.filepicker.engine.impl;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads the picker's thumbnails with Glide.
 */
public class GlideEngine {

    /** Shows the first frame of the image or video at uri, centre-cropped to size x size. */
    public void loadThumbnail(Context context, int size, ImageView imageView, Uri uri) {
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions().override(size, size).centerCrop())
                .into(imageView);
    }
}
