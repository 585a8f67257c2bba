package com.velraria.cinco.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The tile grid of a network row. Its tiles are square, so with wrap_content its height follows
 * the aspect of the grid its layout manager builds (1, 2 or 3 stories).
 */
public class AspectRecyclerview extends RecyclerView {

    public AspectRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
