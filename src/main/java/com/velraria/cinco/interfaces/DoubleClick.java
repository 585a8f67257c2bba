package com.velraria.cinco.interfaces;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A click listener that tells single taps from double taps: a second tap within the double-tap
 * time makes a double click, and a tap not followed by another in that time makes a single click.
 * So a double tap never also gives a single click, and a single click comes that time late.
 */
public class DoubleClick implements View.OnClickListener {

    /**
     * Receives the single and double clicks on the view.
     */
    public interface DoubleClickListener {
        void onSingleClick(View view);

        void onDoubleClick(View view);
    }

    private final DoubleClickListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    @Nullable
    private Runnable pendingSingleClick;

    public DoubleClick(@NonNull DoubleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (pendingSingleClick != null) {
            handler.removeCallbacks(pendingSingleClick);
            pendingSingleClick = null;
            listener.onDoubleClick(view);
            return;
        }
        pendingSingleClick = () -> {
            pendingSingleClick = null;
            listener.onSingleClick(view);
        };
        handler.postDelayed(pendingSingleClick, ViewConfiguration.getDoubleTapTimeout());
    }
}
