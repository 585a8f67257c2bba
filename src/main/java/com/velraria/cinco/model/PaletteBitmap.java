/*
 * Couples a bitmap with a palette in two final public fields, both set once by the constructor and
 * never changed.
 */
package com.velraria.cinco.model;

import android.graphics.Bitmap;

import androidx.palette.graphics.Palette;

public class PaletteBitmap {
    /**
     * Pair of bitmap and palette
     */
    public final Bitmap bitmap;
    public final Palette palette;

    public PaletteBitmap(Bitmap bitmap, Palette palette) {
        this.bitmap = bitmap;
        this.palette = palette;
    }
}
