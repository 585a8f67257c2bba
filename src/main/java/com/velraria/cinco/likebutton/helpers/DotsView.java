/*
 * Draws eight dots on a circle around the view's centre at the progress given by setProgress, and
 * nothing when progress is 0 or below, or 1 or above.
 */
package com.velraria.cinco.likebutton.helpers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The dots thrown out by a like: over progress 0 to 1 a ring of dots moves from the centre to the
 * view's edge, shrinking and fading as it goes.
 */
public class DotsView extends View {

    private static final int DOTS_COUNT = 8;
    private static final int[] COLORS = {
            Color.parseColor("#FFC107"), Color.parseColor("#FF9800"),
            Color.parseColor("#FF5722"), Color.parseColor("#F44336")};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public DotsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (progress <= 0f || progress >= 1f) {
            return;
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        float dotRadius = maxRadius / 12 * (1f - progress);
        // Distance grows with the square root of progress, so the dots move fast at first and slow
        // near the end; for a 120 px view at progress 0.25 they sit 27.5 px out with radius 3.75
        // and alpha 191.
        float distance = (maxRadius - maxRadius / 12) * (float) Math.sqrt(progress);
        for (int i = 0; i < DOTS_COUNT; i++) {
            // Angles are 45 degrees apart, and the colours repeat every four dots.
            double angle = 2 * Math.PI * i / DOTS_COUNT;
            paint.setColor(COLORS[i % COLORS.length]);
            // Alpha is set after setColor because setColor also sets the alpha.
            paint.setAlpha((int) (255 * (1f - progress)));
            canvas.drawCircle(getWidth() / 2f + distance * (float) Math.cos(angle),
                    getHeight() / 2f + distance * (float) Math.sin(angle), dotRadius, paint);
        }
    }
}
