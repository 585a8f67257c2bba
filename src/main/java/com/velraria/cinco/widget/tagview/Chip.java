/*
 * A text view with a rounded GradientDrawable background that keeps its own selected state.
 * ChipCloud calls init once per chip to set its colours, transition times and index, and a click
 * listener that passes taps back to the cloud. select and deselect then switch the text colour at
 * once and fade the fill between the two colours.
 */
package com.velraria.cinco.widget.tagview;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * One label of a {@link ChipCloud}: a rounded pill whose fill and text colours change, with a
 * short colour transition, when it is selected or deselected. A tap toggles it through the cloud.
 */
public class Chip extends AppCompatTextView {

    private final GradientDrawable background = new GradientDrawable();
    private int index;
    private boolean selected;
    private int selectedColor;
    private int selectedFontColor;
    private int deselectedColor;
    private int deselectedFontColor;
    private long selectTransitionMs;
    private long deselectTransitionMs;
    @Nullable
    private ValueAnimator animator;

    public Chip(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // A radius far larger than a chip's height rounds the ends fully.
        background.setCornerRadius(100 * density);
        setBackground(background);
        setGravity(Gravity.CENTER);
        // Default padding is used only when the layout gave none on the left and top.
        if (getPaddingLeft() == 0 && getPaddingTop() == 0) {
            setPadding((int) (14 * density), (int) (6 * density), (int) (14 * density),
                    (int) (6 * density));
        }
    }

    /** Sets up the chip for its place in the cloud, deselected. */
    void init(int index, @NonNull ChipCloud cloud, int selectedColor, int selectedFontColor,
            int deselectedColor, int deselectedFontColor, long selectTransitionMs,
            long deselectTransitionMs) {
        this.index = index;
        this.selectedColor = selectedColor;
        this.selectedFontColor = selectedFontColor;
        this.deselectedColor = deselectedColor;
        this.deselectedFontColor = deselectedFontColor;
        this.selectTransitionMs = selectTransitionMs;
        this.deselectTransitionMs = deselectTransitionMs;
        background.setColor(deselectedColor);
        setTextColor(deselectedFontColor);
        // Taps go to the cloud, which decides whether this chip is selected or deselected.
        setOnClickListener(v -> cloud.onChipTapped(this));
    }

    int getIndex() {
        return index;
    }

    boolean isChipSelected() {
        return selected;
    }

    void select() {
        // Guarded so that selecting a selected chip does not restart the fade.
        if (!selected) {
            selected = true;
            fade(deselectedColor, selectedColor, selectTransitionMs);
            setTextColor(selectedFontColor);
        }
    }

    /**
     * Shows the chip as not selected; its cloud's listener is not told.
     */
    public void deselect() {
        if (selected) {
            selected = false;
            fade(selectedColor, deselectedColor, deselectTransitionMs);
            setTextColor(deselectedFontColor);
        }
    }

    private void fade(int from, int to, long durationMs) {
        // A running fade is cancelled so two animators never set the fill at once; the new fade
        // starts from the fixed from colour, not from the colour reached so far.
        if (animator != null) {
            animator.cancel();
        }
        // ArgbEvaluator blends each colour channel separately, so the fill passes through mixes of
        // the two colours.
        animator = ValueAnimator.ofObject(new ArgbEvaluator(), from, to);
        animator.setDuration(durationMs);
        animator.addUpdateListener(a -> background.setColor((int) a.getAnimatedValue()));
        animator.start();
    }
}
