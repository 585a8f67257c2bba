package com.velraria.cinco.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the running time of a call, counting up from its base ("MM:SS", then "H:MM:SS").
 */
public class ChronometerWidget extends Chronometer {

    public ChronometerWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
