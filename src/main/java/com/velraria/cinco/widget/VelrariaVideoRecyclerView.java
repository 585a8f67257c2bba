package com.velraria.cinco.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.ene.toro.widget.Container;

/**
 * The feed list that plays the video rows it shows: a Toro {@link Container}, so the rows that are
 * players start and stop as they scroll in and out, as chosen by its player selector.
 */
public class VelrariaVideoRecyclerView extends Container {

    public VelrariaVideoRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
