package com.velraria.cinco.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A tab bar; the app only keeps lists of its tab {@link Model}s.
 */
public class NavigationTabBar extends View {

    public NavigationTabBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * One tab of the bar.
     */
    public static class Model {
    }
}
