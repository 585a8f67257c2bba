package com.velraria.cinco.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * A label that shows a countdown as "MM:SS" from the milliseconds it is given.
 */
public class CustomTextViewWithCounter extends AppCompatTextView {

    public CustomTextViewWithCounter(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the time left, rounded up to whole seconds, so 9001 ms reads "00:10".
     */
    public void setTime(long millisUntilFinished) {
        long seconds = (millisUntilFinished + 999) / 1000;
        setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }
}
