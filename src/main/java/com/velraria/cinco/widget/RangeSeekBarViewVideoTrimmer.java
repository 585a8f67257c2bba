/*
 * Lays a range of milliseconds across the view between two equal insets and lets the user drag two
 * handles over it. valueToX and xToValue convert both ways on the same linear scale: onDraw uses
 * the first to place the dimming, frame and time labels, and onTouchEvent uses the second while a
 * handle is held. A gesture grabs the nearer handle on down and moves only that handle while
 * keeping it minShootTime away from the other. The listener hears on down, on each move if
 * enabled, and once on up or cancel.
 */
package com.velraria.cinco.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.cinco.videoTrimmer.utils.TrimVideoUtils;

import java.util.Locale;

/**
 * The trim handles over the thumbnail strip. Its values are milliseconds of the visible window,
 * laid from the left to the right end of the strip, which is inset by the strip's padding
 * ({@link TrimVideoUtils#RECYCLER_VIEW_PADDING}) on both sides. The two handles are dragged to
 * pick the range, which never gets shorter than the minimum shoot time; the area outside it is
 * dimmed and the range's start and end times are written above the handles.
 */
public class RangeSeekBarViewVideoTrimmer extends View {

    /**
     * The handle being dragged.
     */
    public enum Thumb {
        MIN, MAX
    }

    /**
     * Told of the selected range on touch down, while dragging (if enabled) and on release.
     */
    public interface OnRangeSeekBarChangeListener {
        void onRangeSeekBarValuesChanged(RangeSeekBarViewVideoTrimmer bar, long minValue,
                long maxValue, int action, boolean isMin, Thumb pressedThumb);
    }

    private final long absoluteMinValue;
    private final long absoluteMaxValue;
    private final Paint shadowPaint = new Paint();
    private final Paint thumbPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Handle width, 10 dp; a down touch must land within twice this of a handle.
     */
    private final float thumbWidth;
    /**
     * Strip at the top kept for the time labels; handles and dimming are drawn below it.
     */
    private final float textHeight;
    private long selectedMin;
    private long selectedMax;
    /**
     * Enforced only while dragging; the value setters do not check it.
     */
    private long minShootTime;
    private long startTime;
    private long endTime;
    private boolean notifyWhileDragging;
    @Nullable
    private Thumb pressedThumb;
    @Nullable
    private OnRangeSeekBarChangeListener listener;

    public RangeSeekBarViewVideoTrimmer(@NonNull Context context, long absoluteMinValue,
            long absoluteMaxValue) {
        super(context);
        this.absoluteMinValue = absoluteMinValue;
        // Keeps max above min so the divisor in valueToX is never zero; e.g. 0 and 0 become 0 and
        // 1.
        this.absoluteMaxValue = Math.max(absoluteMinValue + 1, absoluteMaxValue);
        selectedMin = absoluteMinValue;
        selectedMax = this.absoluteMaxValue;
        float density = getResources().getDisplayMetrics().density;
        thumbWidth = 10 * density;
        textHeight = 16 * density;
        shadowPaint.setColor(Color.parseColor("#99000000"));
        thumbPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public long getSelectedMinValue() {
        return selectedMin;
    }

    public void setSelectedMinValue(long value) {
        // Clamped to the absolute bounds only, not checked against the other handle.
        selectedMin = clamp(value);
        invalidate();
    }

    public long getSelectedMaxValue() {
        return selectedMax;
    }

    public void setSelectedMaxValue(long value) {
        selectedMax = clamp(value);
        invalidate();
    }

    /**
     * The times, in milliseconds of the whole video, written above the two handles.
     */
    public void setStartEndTime(long start, long end) {
        // Used only for the labels, so the caller updates them along with the handles.
        startTime = start;
        endTime = end;
        invalidate();
    }

    public void setMinShootTime(long minShootTime) {
        this.minShootTime = minShootTime;
    }

    public void setNotifyWhileDragging(boolean notifyWhileDragging) {
        this.notifyWhileDragging = notifyWhileDragging;
    }

    public void setOnRangeSeekBarChangeListener(@Nullable OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no height constraint the view asks for the label strip plus 60 dp; otherwise it
        // takes whatever size the parent gives.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (textHeight + 60 * getResources().getDisplayMetrics().density)
                : MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float minX = valueToX(selectedMin);
        float maxX = valueToX(selectedMax);
        float top = textHeight;
        float bottom = getHeight();
        canvas.drawRect(padding(), top, minX, bottom, shadowPaint);
        canvas.drawRect(maxX, top, getWidth() - padding(), bottom, shadowPaint);
        float line = thumbWidth / 4;
        canvas.drawRect(minX, top, maxX, top + line, thumbPaint);
        canvas.drawRect(minX, bottom - line, maxX, bottom, thumbPaint);
        // Handles sit outside the selection, min to the left and max to the right, so the frame's
        // inside matches the selected range.
        canvas.drawRect(minX - thumbWidth, top, minX, bottom, thumbPaint);
        canvas.drawRect(maxX, top, maxX + thumbWidth, bottom, thumbPaint);
        // Puts the bottom of the text at the bottom of the label strip, each label centred on a
        // handle's inner edge.
        float baseline = textHeight - textPaint.descent();
        canvas.drawText(format(startTime), minX, baseline, textPaint);
        canvas.drawText(format(endTime), maxX, baseline, textPaint);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // Masking drops the pointer index bits, so secondary-pointer actions reach the default
        // case.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        float x = event.getX();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Ties go to MIN, so when both handles share an x a press picks MIN.
                pressedThumb = Math.abs(x - valueToX(selectedMin)) <= Math.abs(x - valueToX(selectedMax))
                        ? Thumb.MIN : Thumb.MAX;
                if (Math.abs(x - valueToX(pressedThumb == Thumb.MIN ? selectedMin : selectedMax))
                        > 2 * thumbWidth) {
                    pressedThumb = null;
                    return false;
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                notifyListener(action);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb == null) {
                    return false;
                }
                long value = xToValue(x);
                if (pressedThumb == Thumb.MIN) {
                    // The floor is applied last and takes precedence; e.g. max 5000, minShootTime
                    // 3000 and a finger at 4000 give min 2000.
                    selectedMin = Math.min(value, selectedMax - minShootTime);
                    selectedMin = Math.max(selectedMin, absoluteMinValue);
                } else {
                    selectedMax = Math.max(value, selectedMin + minShootTime);
                    selectedMax = Math.min(selectedMax, absoluteMaxValue);
                }
                invalidate();
                if (notifyWhileDragging) {
                    notifyListener(action);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedThumb == null) {
                    return false;
                }
                // Cancel is reported as ACTION_UP, so the listener sees a single kind of release.
                notifyListener(MotionEvent.ACTION_UP);
                pressedThumb = null;
                invalidate();
                return true;
            default:
                return false;
        }
    }

    private void notifyListener(int action) {
        if (listener != null && pressedThumb != null) {
            listener.onRangeSeekBarValuesChanged(this, selectedMin, selectedMax, action,
                    pressedThumb == Thumb.MIN, pressedThumb);
        }
    }

    private float padding() {
        return TrimVideoUtils.RECYCLER_VIEW_PADDING;
    }

    private float valueToX(long value) {
        float width = getWidth() - 2 * padding();
        // Linear mapping; e.g. width 1000, padding 20, range 0..10000 and value 2500 give 20 + 960
        // * 0.25 = 260.
        return padding() + width * (value - absoluteMinValue) / (absoluteMaxValue - absoluteMinValue);
    }

    private long xToValue(float x) {
        // The width is floored at 1 so a view not yet laid out does not divide by zero.
        float width = Math.max(1f, getWidth() - 2 * padding());
        // The cast truncates and the clamp snaps touches inside the insets to the range ends.
        return clamp(absoluteMinValue
                + (long) ((x - padding()) / width * (absoluteMaxValue - absoluteMinValue)));
    }

    private long clamp(long value) {
        return Math.max(absoluteMinValue, Math.min(absoluteMaxValue, value));
    }

    private static String format(long millis) {
        // Truncates to whole seconds; e.g. 61999 ms reads "01:01".
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
