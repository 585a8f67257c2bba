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

    private long flipDuration = 400L;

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

    /** The time of a whole turn, in ms. */
    public void setFlipDuration(int flipDuration) {
        this.flipDuration = flipDuration;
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
        animate().rotationY(90f).setDuration(flipDuration / 2).withEndAction(() -> {
            frontShown = !frontShown;
            showFace();
            setRotationY(-90f);
            animate().rotationY(0f).setDuration(flipDuration / 2);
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
