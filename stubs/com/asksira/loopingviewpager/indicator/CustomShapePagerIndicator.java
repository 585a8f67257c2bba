// Stand-in for the unserved library LoopingViewPager (com.asksira.loopingviewpager): page indicator built from app-made views.
package com.asksira.loopingviewpager.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function1;

/**
 * A row of unselected marks (made by the unselected delegate in a LinearLayout) with one highlighter
 * (made by the highlighter delegate in this FrameLayout) that slides between them.
 */
public class CustomShapePagerIndicator extends FrameLayout {

    @Nullable
    private Function1<? super FrameLayout, ? extends View> highlighterViewDelegate;
    @Nullable
    private Function1<? super LinearLayout, ? extends View> unselectedViewDelegate;
    private final LinearLayout marks;
    @Nullable
    private View highlighter;
    private int spacing;

    public CustomShapePagerIndicator(@NonNull Context context) {
        this(context, null);
    }

    public CustomShapePagerIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        spacing = Math.round(4 * context.getResources().getDisplayMetrics().density);
        marks = new LinearLayout(context);
        marks.setOrientation(LinearLayout.HORIZONTAL);
        marks.setGravity(Gravity.CENTER_VERTICAL);
        addView(marks, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Nullable
    public Function1<? super FrameLayout, ? extends View> getHighlighterViewDelegate() {
        return highlighterViewDelegate;
    }

    public void setHighlighterViewDelegate(@Nullable Function1<? super FrameLayout, ? extends View> delegate) {
        this.highlighterViewDelegate = delegate;
    }

    @Nullable
    public Function1<? super LinearLayout, ? extends View> getUnselectedViewDelegate() {
        return unselectedViewDelegate;
    }

    public void setUnselectedViewDelegate(@Nullable Function1<? super LinearLayout, ? extends View> delegate) {
        this.unselectedViewDelegate = delegate;
    }

    /** Rebuilds the marks for the given page count and puts the highlighter on the first. */
    public void updateIndicatorCounts(int count) {
        marks.removeAllViews();
        if (highlighter != null) removeView(highlighter);
        highlighter = null;
        if (unselectedViewDelegate != null) {
            for (int i = 0; i < count; i++) {
                View mark = unselectedViewDelegate.invoke(marks);
                if (i > 0 && mark.getLayoutParams() instanceof MarginLayoutParams) {
                    ((MarginLayoutParams) mark.getLayoutParams()).leftMargin = spacing;
                }
                marks.addView(mark);
            }
        }
        if (highlighterViewDelegate != null && count > 0) {
            highlighter = highlighterViewDelegate.invoke(this);
            addView(highlighter);
        }
        post(() -> onPageScrolled(0, 0f));
    }

    /** Moves the highlighter between the mark of the given page and the next (the first after the last). */
    public void onPageScrolled(int selectingPosition, float progress) {
        int count = marks.getChildCount();
        if (highlighter == null || count == 0 || selectingPosition < 0 || selectingPosition >= count) return;
        float from = marks.getChildAt(selectingPosition).getLeft();
        float to = marks.getChildAt((selectingPosition + 1) % count).getLeft();
        highlighter.setTranslationX(from + (to - from) * progress);
    }
}
