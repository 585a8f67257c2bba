package com.velraria.cinco.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A box-per-digit entry field (day, year) whose box count is its android:maxLength, 4 when none
 * is given.
 */
public class PinEntryEditText extends OtpView {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public PinEntryEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs,
                attrs == null ? 4 : attrs.getAttributeIntValue(ANDROID_NS, "maxLength", 4));
    }
}
