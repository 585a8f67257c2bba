/*
 * Turns an edit text into a row of square boxes for a numeric code. The box count both limits
 * input, through a length filter, and sets how many boxes onDraw lays out. onSelectionChanged pins
 * the caret to the end of the text, so the first empty box, which is highlighted while the view
 * has focus, is always where the next digit lands. onDraw reads the text and its colour on every
 * pass, so a change of text or count needs only a redraw.
 */
package com.velraria.cinco.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text for a one-time code: it takes at most {@link #getItemCount()} digits and shows one
 * box per digit, each with its digit centred, the box of the next digit highlighted.
 */
public class OtpView extends AppCompatEditText {

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    /**
     * Space between boxes in pixels, 8 dp, fixed at construction.
     */
    private final float gap;
    private int itemCount;

    public OtpView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 4);
    }

    /**
     * Package-private so a subclass in this package can pick the box count; the public constructor
     * passes 4.
     */
    OtpView(@NonNull Context context, @Nullable AttributeSet attrs, int itemCount) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        gap = 8 * density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        setBackground(null);
        setCursorVisible(false);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setItemCount(itemCount);
    }

    public int getItemCount() {
        return itemCount;
    }

    /**
     * Sets the number of boxes; longer text is cut to fit.
     */
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        // Replaces any filters already set, so this length limit is the only one. It stops new
        // input but leaves existing text as it is, hence the trim below.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
        CharSequence text = getText();
        if (text != null && text.length() > itemCount) {
            setText(text.subSequence(0, itemCount));
        }
        invalidate();
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        CharSequence text = getText();
        int end = text == null ? 0 : text.length();
        // The caret always stays after the last digit, so digits are typed and erased in order.
        if (selStart != end || selEnd != end) {
            // setSelection calls back into this method, and that second call passes the check.
            setSelection(end);
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Box side is the padded width left after the gaps, shared out, capped by the padded
        // height so boxes stay square; e.g. width 300, gap 8, 4 boxes gives (300 - 24) / 4 = 69.
        float size = Math.min((width - gap * (itemCount - 1)) / itemCount,
                getHeight() - getPaddingTop() - getPaddingBottom());
        // Centres the whole row in the padded width; top centres it vertically.
        float left = getPaddingLeft() + (width - size * itemCount - gap * (itemCount - 1)) / 2;
        float top = (getHeight() - size) / 2;
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        // ascent is negative, so this moves the baseline down by half the glyph height and centres
        // each digit in its box.
        float baseline = top + size / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        for (int i = 0; i < itemCount; i++) {
            float x = left + i * (size + gap);
            box.set(x, top, x + size, top + size);
            // Only the box at index length is highlighted; once every box holds a digit, none is.
            boxPaint.setColor(i == length && isFocused() ? Color.parseColor("#F4282B") : Color.GRAY);
            canvas.drawRoundRect(box, size / 8, size / 8, boxPaint);
            if (i < length) {
                canvas.drawText(text, i, i + 1, x + size / 2, baseline, textPaint);
            }
        }
    }
}
