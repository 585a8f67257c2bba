/*
 * Draws a picker cell's selection mark on a canvas. The three setters only store state and
 * invalidate. onDraw then reads that state to decide whether to fill the circle and whether to put
 * the pick number or a tick path on it, and it draws the white ring in every case.
 */
package com.velraria.cinco.filepicker.internal.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The selection mark of a picker cell: an empty white ring, or a filled circle with a tick (or,
 * when countable, the pick's number).
 */
public class CheckView extends View {

    /**
     * Sentinel meaning "no number", and the default of mCheckedNum.
     */
    public static final int UNCHECKED = Integer.MIN_VALUE;

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mTick = new Path();
    private boolean mCountable;
    private boolean mChecked;
    private int mCheckedNum = UNCHECKED;

    public CheckView(Context context) {
        this(context, null);
    }

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(2 * density);
        mRingPaint.setColor(Color.WHITE);
        mFillPaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        mMarkPaint.setColor(Color.WHITE);
        mMarkPaint.setStyle(Paint.Style.STROKE);
        mMarkPaint.setStrokeWidth(2 * density);
        mMarkPaint.setTextAlign(Paint.Align.CENTER);
        mMarkPaint.setTextSize(12 * density);
    }

    public void setCountable(boolean countable) {
        mCountable = countable;
        invalidate();
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
        invalidate();
    }

    /** The pick's number when countable, or UNCHECKED. */
    public void setCheckedNum(int checkedNum) {
        mCheckedNum = checkedNum;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Inset by the stroke width so the ring stays inside the view: for a 40 by 40 view at
        // density 2 the stroke is 4, giving a radius of 20 − 4 = 16.
        float radius = Math.min(cx, cy) - mRingPaint.getStrokeWidth();
        // In countable mode only the number decides the fill and mChecked is ignored; otherwise
        // only mChecked counts.
        boolean filled = mCountable ? mCheckedNum != UNCHECKED : mChecked;
        if (filled) canvas.drawCircle(cx, cy, radius, mFillPaint);
        canvas.drawCircle(cx, cy, radius, mRingPaint);
        if (!filled) return;
        if (mCountable) {
            // The mark paint is shared by text and tick, so its style is set on each draw: fill
            // for text, stroke for the tick.
            mMarkPaint.setStyle(Paint.Style.FILL);
            // Moving the baseline by half of descent plus ascent (ascent is negative) centres the
            // text vertically on cy.
            canvas.drawText(String.valueOf(mCheckedNum), cx, cy - (mMarkPaint.descent() + mMarkPaint.ascent()) / 2, mMarkPaint);
        } else {
            mMarkPaint.setStyle(Paint.Style.STROKE);
            mTick.reset();
            // The tick's points are fractions of the radius, so it scales with the view.
            mTick.moveTo(cx - radius * 0.45f, cy);
            mTick.lineTo(cx - radius * 0.1f, cy + radius * 0.35f);
            mTick.lineTo(cx + radius * 0.45f, cy - radius * 0.3f);
            canvas.drawPath(mTick, mMarkPaint);
        }
    }
}
