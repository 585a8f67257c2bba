/*
 * Receives font, color, size, alignment and completion events from the text editing controls.
 */
package com.velraria.cinco.camera;

import android.graphics.Typeface;

public interface AddTextCallback {
    void onTextAdded();

    void onClickDone();

    void onTextColorChanged(String hexCode);

    void onTextAligmentChanged(int align);

    void onTextSizeChanged(float textsize);

    void onFontChanged(Typeface typeface, String fontfilepath);

    void onStopTrackingTouch();
}
