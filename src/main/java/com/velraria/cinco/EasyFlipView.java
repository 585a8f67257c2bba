package com.velraria.cinco;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A card with two faces: its first child is the back and its second the front, which shows at
 * first. {@link #flipTheView()} turns the card over around its vertical axis to the other face.
 */
public class EasyFlipView extends FrameLayout {

    private static final long HALF_FLIP_MS = 200L;

    private boolean frontShown = true;

    public EasyFlipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setCameraDistance(8000 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showFace();
    }

    /**
     * Turns the card to its other face; a turn already running is cut short.
     */
    public void flipTheView() {
        if (getChildCount() < 2) {
            return;
        }
        animate().cancel();
        setRotationY(0f);
        animate().rotationY(90f).setDuration(HALF_FLIP_MS).withEndAction(() -> {
            frontShown = !frontShown;
            showFace();
            setRotationY(-90f);
            animate().rotationY(0f).setDuration(HALF_FLIP_MS);
        });
    }

    private void showFace() {
        if (getChildCount() < 2) {
            return;
        }
        getChildAt(0).setVisibility(frontShown ? View.GONE : View.VISIBLE);
        getChildAt(1).setVisibility(frontShown ? View.VISIBLE : View.GONE);
    }
}
