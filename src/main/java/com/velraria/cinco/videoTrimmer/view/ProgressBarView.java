package com.velraria.cinco.videoTrimmer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The playback progress under the timeline in the trimmer's timeline layout (view_time_line).
 */
public class ProgressBarView extends View {

    public ProgressBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
