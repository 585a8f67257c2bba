/*
 * A ViewPager that only passes its two constructors through, so it behaves as the library pager
 * and can be named in layouts.
 */
package com.velraria.cinco.filepicker.internal.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the media preview screen (activity_media_preview).
 */
public class PreviewViewPager extends ViewPager {

    public PreviewViewPager(Context context) {
        super(context);
    }

    public PreviewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
