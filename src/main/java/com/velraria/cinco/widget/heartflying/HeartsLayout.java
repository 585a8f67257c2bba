/*
 * Animates hearts above the layout's children. add places a heart at the bottom centre and starts
 * a ValueAnimator; each update moves, scales and fades the heart and invalidates the layout, and
 * the animation's end removes it from the list. dispatchDraw draws the listed hearts after the
 * children, so they sit on top.
 */
package com.velraria.cinco.widget.heartflying;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The area over a live show where sent love floats up: each added {@link HeartDrawable} starts at
 * the bottom centre, rises to the top along a wave of random width and side, grows to full size
 * and fades out, then is dropped.
 */
public class HeartsLayout extends RelativeLayout {

    private static final long DURATION_MS = 3000L;

    private final List<HeartDrawable> hearts = new ArrayList<>();
    private final Random random = new Random();

    public HeartsLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void add(@NonNull HeartDrawable heart) {
        // Starts at 0.4 scale, with its centre half an icon above the bottom edge.
        heart.setPosition(getWidth() / 2f, getHeight() - heart.getIconHeight() / 2f, 0.4f);
        hearts.add(heart);
        // Sway is 0.1 to 0.4 of half the width, to the left or the right; waves is 1 or 2 half
        // sine periods over the rise.
        float sway = (random.nextFloat() * 0.3f + 0.1f) * (random.nextBoolean() ? 1 : -1);
        float waves = 1 + random.nextInt(2);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // Each heart lasts between 3000 and 3999 ms.
        animator.setDuration(DURATION_MS + random.nextInt(1000));
        animator.setInterpolator(new DecelerateInterpolator(0.8f));
        animator.addUpdateListener(a -> {
            float t = (float) a.getAnimatedValue();
            // The size is read on each frame, so the path follows a resized layout. Example: with
            // height 1000, icon 100 and t 0.5, y is 950 − 0.5 × 900 = 500.
            float startY = getHeight() - heart.getIconHeight() / 2f;
            float x = getWidth() / 2f
                    + sway * getWidth() / 2f * (float) Math.sin(t * waves * Math.PI);
            heart.setPosition(x, startY - t * (startY - heart.getIconHeight() / 2f),
                    Math.min(1f, 0.4f + t * 3));
            heart.setAlpha((int) (255 * (1f - t)));
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removed at the end, so the list holds only running hearts.
                hearts.remove(heart);
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void dispatchDraw(@NonNull Canvas canvas) {
        super.dispatchDraw(canvas);
        for (HeartDrawable heart : hearts) {
            heart.draw(canvas);
        }
    }
}
