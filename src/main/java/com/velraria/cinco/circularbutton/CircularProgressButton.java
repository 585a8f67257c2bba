/*
 * Shows a progress ring instead of the button's text while progress is strictly between 0 and 100,
 * and the ordinary button otherwise. setProgress is the single entry point: it stores the value,
 * sets clickability, and starts or stops the spin animator. onDraw reads progress, the mode flag
 * and spinAngle to paint. Attaching to a window runs setProgress again to restart spinning, and
 * detaching cancels the animator.
 */
package com.velraria.cinco.circularbutton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

/**
 * A button that turns into a progress circle while its work runs. Progress 1 to 99 shows a circle
 * in place of the text (spinning in indeterminate mode, otherwise filled to that share) and the
 * button takes no clicks; 0 (idle), 100 (done) and -1 (error) show the button with its text.
 */
public class CircularProgressButton extends AppCompatButton {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Read by setProgress and onDraw; changing it alone neither starts nor stops the spinner until
     * setProgress is next called.
     */
    private boolean indeterminateProgressMode;
    private int progress;
    /**
     * Degrees from 0 to 360, pushed by the animator; the indeterminate arc starts 90 degrees
     * before this angle.
     */
    private float spinAngle;
    @Nullable
    private ValueAnimator spinner;

    public CircularProgressButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Three density-independent pixels, e.g. 6 px at density 2.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setIndeterminateProgressMode(boolean indeterminateProgressMode) {
        this.indeterminateProgressMode = indeterminateProgressMode;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // Only values 1 to 99 block clicks, so -1 (error), 0 and 100 all stay clickable.
        setClickable(progress <= 0 || progress >= 100);
        boolean spinning = progress > 0 && progress < 100 && indeterminateProgressMode;
        // The animator is created once per spinning stretch, so repeated calls with values from 1
        // to 99 keep the same one; it makes one linear turn per second and repeats without end.
        if (spinning && spinner == null) {
            spinner = ValueAnimator.ofFloat(0f, 360f);
            spinner.setDuration(1000);
            spinner.setRepeatCount(ValueAnimator.INFINITE);
            spinner.setInterpolator(new LinearInterpolator());
            spinner.addUpdateListener(a -> {
                spinAngle = (float) a.getAnimatedValue();
                invalidate();
            });
            spinner.start();
        } else if (!spinning && spinner != null) {
            spinner.cancel();
            spinner = null;
        }
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the spinner that detaching cancelled, if the stored progress still calls for
        // one.
        setProgress(progress);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (spinner != null) {
            spinner.cancel();
            spinner = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        if (progress <= 0 || progress >= 100) {
            super.onDraw(canvas);
            return;
        }
        // The ring fills 60% of the shorter side and is centred, e.g. a 200×100 button gets a 60
        // px square at (70, 20).
        float size = Math.min(getWidth(), getHeight()) * 0.6f;
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        oval.set(left, top, left + size, top + size);
        paint.setColor(getCurrentTextColor());
        if (indeterminateProgressMode) {
            canvas.drawArc(oval, spinAngle - 90, 270, false, paint);
        } else {
            // An angle of -90 starts at twelve o'clock, so progress 25 sweeps 90 degrees clockwise
            // to three o'clock.
            canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
        }
    }
}
