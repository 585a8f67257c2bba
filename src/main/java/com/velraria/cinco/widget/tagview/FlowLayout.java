/*
 * Measures and places children in rows, using the same wrapping rule in onMeasure and onLayout and
 * skipping GONE children. onMeasure adds up row heights and vertical gaps, takes the widest row
 * and lets resolveSize fit that to the parent's spec. onLayout walks the children again and finds
 * each row's end and width before placing it, so centring can use the width. Both methods must
 * keep the same rule, or the laid-out rows would not match the measured height.
 */
package com.velraria.cinco.widget.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Lays its children out in rows, left to right, starting a new row when the next child does not
 * fit. Children in a row are at least the minimum horizontal spacing apart, rows are the vertical
 * spacing apart, and each row is placed at the left or in the centre.
 */
public class FlowLayout extends ViewGroup {

    /**
     * Where each row sits.
     */
    public enum Gravity {
        LEFT, CENTER
    }

    private Gravity gravity = Gravity.LEFT;
    private int minHorizontalSpacing;
    private int verticalSpacing;

    public FlowLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    void setGravity(@NonNull Gravity gravity) {
        this.gravity = gravity;
        requestLayout();
    }

    public void setMinHorizontalSpacing(int minHorizontalSpacing) {
        this.minHorizontalSpacing = minHorizontalSpacing;
        requestLayout();
    }

    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no width limit, every child fits on one row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int rowWidth = 0;
        int rowHeight = 0;
        int widest = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // A child starts a new row only if the row already holds one: with room 300, spacing
            // 10 and children 120 wide, the third needs 250 + 10 + 120 = 380 and wraps. A child
            // wider than the room still gets a row of its own.
            if (rowWidth > 0 && rowWidth + minHorizontalSpacing + w > maxWidth) {
                widest = Math.max(widest, rowWidth);
                height += rowHeight + verticalSpacing;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += (rowWidth > 0 ? minHorizontalSpacing : 0) + w;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The last row is closed here, with no trailing vertical gap.
        widest = Math.max(widest, rowWidth);
        height += rowHeight;
        setMeasuredDimension(
                resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The room comes from the final bounds, not from the measure spec.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        int rowStart = 0;
        while (rowStart < getChildCount()) {
            int rowWidth = 0;
            int rowHeight = 0;
            int rowEnd = rowStart;
            for (; rowEnd < getChildCount(); rowEnd++) {
                View child = getChildAt(rowEnd);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                int w = child.getMeasuredWidth();
                if (rowWidth > 0 && rowWidth + minHorizontalSpacing + w > maxWidth) {
                    break;
                }
                rowWidth += (rowWidth > 0 ? minHorizontalSpacing : 0) + w;
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            }
            // Centring splits the spare room: a 250-wide row in 300 starts 25 in.
            int left = getPaddingLeft() + (gravity == Gravity.CENTER ? (maxWidth - rowWidth) / 2 : 0);
            for (int i = rowStart; i < rowEnd; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                child.layout(left, top, left + child.getMeasuredWidth(),
                        top + child.getMeasuredHeight());
                // Children sit exactly the minimum spacing apart; spare room is never spread
                // between them.
                left += child.getMeasuredWidth() + minHorizontalSpacing;
            }
            top += rowHeight + verticalSpacing;
            // Makes each row take at least one child, so the loop ends.
            rowStart = Math.max(rowEnd, rowStart + 1);
        }
    }
}
