package com.velraria.cinco.likebutton.helpers;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The burst ring of a like: over progress 0 to 1 a disc grows to the view's size, changing colour,
 * and then its middle empties from the centre out, leaving a ring that thins away.
 */
public class CircleView extends View {

    private static final int START_COLOR = Color.parseColor("#FF5722");
    private static final int END_COLOR = Color.parseColor("#FFC107");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator evaluator = new ArgbEvaluator();
    private float progress;

    public CircleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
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
        float outer = maxRadius * Math.min(1f, progress * 2);
        float inner = progress < 0.5f ? 0f : maxRadius * (progress - 0.5f) * 2;
        paint.setColor((int) evaluator.evaluate(Math.min(1f, progress * 2), START_COLOR, END_COLOR));
        paint.setStrokeWidth(outer - inner);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, (outer + inner) / 2, paint);
    }
}
