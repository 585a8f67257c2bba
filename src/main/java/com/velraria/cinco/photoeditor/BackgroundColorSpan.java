package com.velraria.cinco.photoeditor;

import android.view.Gravity;

/**
 * The rounded text background of the text editor: a box of color behind each line of centred
 * text, spanWidth pixels wider than the text on each side, with corners of radius.
 */
public class BackgroundColorSpan extends BackgroundColorSpanKotlin {

    public BackgroundColorSpan(int color, float radius, int spanWidth) {
        super(color, spanWidth, Math.round(radius), Gravity.CENTER_HORIZONTAL);
    }
}
