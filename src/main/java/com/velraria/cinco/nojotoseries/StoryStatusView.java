package com.velraria.cinco.nojotoseries;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The row of story progress bars at the top of the stories screen.
 */
public class StoryStatusView extends LinearLayout {

    public StoryStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
