/*
 * Cuts the centred square of side min(width, height) straight from source's pixels, without
 * scaling.
 */
package com.velraria.cinco.transformations;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that crops the largest centred square out of an image.
 */
public class CropSquareTransformation implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap result = Bitmap.createBitmap(source, x, y, size, size);
        // createBitmap can return source itself when the crop covers all of it, as for a square
        // image; source is recycled only when a new bitmap came back.
        if (result != source) source.recycle();
        return result;
    }

    @Override
    public String key() {
        return "CropSquareTransformation()";
    }
}
