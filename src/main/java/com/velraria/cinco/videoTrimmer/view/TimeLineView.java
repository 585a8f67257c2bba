package com.velraria.cinco.videoTrimmer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The strip of the video timeline in the trimmer's timeline layout (view_time_line).
 */
public class TimeLineView extends View {

    public TimeLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
