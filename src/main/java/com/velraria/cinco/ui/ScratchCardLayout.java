package com.velraria.cinco.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.cinco.listeners.ScratchListener;

/**
 * A scratch card: its children are hidden under a silver cover that the finger scratches away
 * while scratching is enabled. The {@link ScratchListener} hears when scratching starts and, each
 * time the finger lifts, at least what share of the cover is gone. {@link #revealScratch()} clears
 * the cover and, if the user had scratched, tells the listener the card is done;
 * {@link #onFullReveal()} clears it without telling anyone, for a card that was already scratched.
 */
public class ScratchCardLayout extends FrameLayout {

    private static final int COVER_COLOR = Color.parseColor("#C0C0C0");
    private static final int SAMPLE_STEP_PX = 12;

    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    @Nullable
    private Bitmap cover;
    @Nullable
    private Canvas coverCanvas;
    @Nullable
    private ScratchListener scratchListener;
    private boolean scratchEnabled = true;
    private boolean revealed;
    private boolean started;
    private boolean completed;
    private float lastX;
    private float lastY;

    public ScratchCardLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeWidth(30 * getResources().getDisplayMetrics().density);
    }

    public void setScratchListener(@Nullable ScratchListener scratchListener) {
        this.scratchListener = scratchListener;
    }

    public void setScratchEnabled(boolean scratchEnabled) {
        this.scratchEnabled = scratchEnabled;
    }

    /**
     * Removes the cover; after a user scratch the listener hears that the card is complete, once.
     */
    public void revealScratch() {
        removeCover();
        if (started && !completed) {
            completed = true;
            if (scratchListener != null) {
                scratchListener.onScratchComplete();
            }
        }
    }

    /**
     * Shows the card fully and takes no more scratching, without telling the listener.
     */
    public void onFullReveal() {
        removeCover();
    }

    private void removeCover() {
        revealed = true;
        scratchEnabled = false;
        if (cover != null) {
            cover.recycle();
            cover = null;
            coverCanvas = null;
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (revealed || w <= 0 || h <= 0) {
            return;
        }
        if (cover != null) {
            cover.recycle();
        }
        cover = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        coverCanvas = new Canvas(cover);
        coverCanvas.drawColor(COVER_COLOR);
    }

    @Override
    protected void dispatchDraw(@NonNull Canvas canvas) {
        super.dispatchDraw(canvas);
        if (cover != null) {
            canvas.drawBitmap(cover, 0, 0, null);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent event) {
        return !revealed || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (revealed) {
            return super.onTouchEvent(event);
        }
        if (!scratchEnabled || coverCanvas == null) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (!started) {
                    started = true;
                    if (scratchListener != null) {
                        scratchListener.onScratchStarted();
                    }
                }
                path.reset();
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                coverCanvas.drawPath(path, erasePaint);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                path.lineTo(x, y);
                coverCanvas.drawPath(path, erasePaint);
                invalidate();
                if (scratchListener != null) {
                    scratchListener.onScratchProgress(this, scratchedPercent());
                }
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    /** The share of sampled cover pixels already cleared, rounded down. */
    private int scratchedPercent() {
        if (cover == null) {
            return 100;
        }
        int cleared = 0;
        int total = 0;
        for (int y = SAMPLE_STEP_PX / 2; y < cover.getHeight(); y += SAMPLE_STEP_PX) {
            for (int x = SAMPLE_STEP_PX / 2; x < cover.getWidth(); x += SAMPLE_STEP_PX) {
                total++;
                if (Color.alpha(cover.getPixel(x, y)) == 0) {
                    cleared++;
                }
            }
        }
        return total == 0 ? 0 : cleared * 100 / total;
    }
}
