package com.velraria.cinco.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * The recording bar of the camera: one segment per recorded clip, laid end to end along the width
 * that stands for the maximum length, with a gap between clips, a mark at the minimum length and a
 * blinking cursor at the end. The clips come from its {@link ProgressSectionsProvider}; while a
 * clip is being recorded the bar redraws every frame so its last segment grows.
 */
public class ProgressSectionsView extends View {

    /**
     * Supplies the clip lengths in milliseconds, the last one growing while recording.
     */
    public interface ProgressSectionsProvider {
        boolean hasCurrentProgress();

        List<Integer> getProgressSections();
    }

    private static final long CURSOR_BLINK_MS = 500L;

    private final Paint progressPaint = new Paint();
    private final Paint cursorPaint = new Paint();
    private final Paint minProgressPaint = new Paint();
    private final Paint backgroundPaint = new Paint();
    private final float gap;
    @Nullable
    private ProgressSectionsProvider provider;
    private long minProgress;
    private long maxProgress = 1;

    public ProgressSectionsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        gap = 2 * getResources().getDisplayMetrics().density;
        backgroundPaint.setColor(Color.parseColor("#33FFFFFF"));
        progressPaint.setColor(Color.WHITE);
        cursorPaint.setColor(Color.WHITE);
        minProgressPaint.setColor(Color.WHITE);
    }

    public void setProvider(@Nullable ProgressSectionsProvider provider) {
        this.provider = provider;
        invalidate();
    }

    public void setMinProgress(long minProgress) {
        this.minProgress = minProgress;
        invalidate();
    }

    public void setMaxProgress(long maxProgress) {
        this.maxProgress = Math.max(1, maxProgress);
        invalidate();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setCursorColor(int color) {
        cursorPaint.setColor(color);
        invalidate();
    }

    public void setMinProgressColor(int color) {
        minProgressPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        canvas.drawRect(0, 0, width, height, backgroundPaint);
        float x = 0;
        boolean recording = false;
        if (provider != null) {
            recording = provider.hasCurrentProgress();
            for (Integer section : provider.getProgressSections()) {
                float end = Math.min(width, x + width * section / maxProgress);
                canvas.drawRect(x, 0, Math.max(x, end - gap), height, progressPaint);
                x = end;
            }
        }
        float minX = width * minProgress / maxProgress;
        if (x < minX) {
            canvas.drawRect(minX - gap / 2, 0, minX + gap / 2, height, minProgressPaint);
        }
        if (recording || (System.currentTimeMillis() / CURSOR_BLINK_MS) % 2 == 0) {
            canvas.drawRect(x, 0, Math.min(width, x + 2 * gap), height, cursorPaint);
        }
        if (recording) {
            postInvalidateOnAnimation();
        } else {
            postInvalidateDelayed(CURSOR_BLINK_MS);
        }
    }
}
