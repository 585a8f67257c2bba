/*
 * Subclasses ViewPager without changing its behaviour; the two-argument constructor lets it be
 * inflated from a layout with its XML attributes.
 */
package com.velraria.cinco.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * The pager that holds the main screen's tabs.
 */
public class VelrariaViewPager extends ViewPager {

    public VelrariaViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
