// Stand-in for the unserved library LoopingViewPager (com.asksira.loopingviewpager): ViewPager that wraps around and can auto-scroll.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ViewPager for a {@link LoopingPagerAdapter}: jumps from the wrap-around copies to the real pages,
 * reports indicator progress and, when the layout sets {@code autoScroll="true"}, turns pages every
 * {@code scrollInterval} ms (default 5000) while not paused.
 */
public class LoopingViewPager extends ViewPager {

    @Nullable
    private Function2<Integer, Float, Unit> onIndicatorProgress;
    private boolean autoScroll;
    private int interval = 5000;
    private boolean paused;
    private final Runnable autoScroller = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (!autoScroll || paused || adapter == null || adapter.getCount() < 2) return;
            int next = getCurrentItem() + 1;
            setCurrentItem(next < adapter.getCount() ? next : 0, true);
            postDelayed(this, interval);
        }
    };

    public LoopingViewPager(@NonNull Context context) {
        this(context, null);
    }

    public LoopingViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                // Attributes are matched by their bare name in any namespace, and only autoScroll
                // and scrollInterval are read, so other layout attributes of the library's view,
                // such as isInfinite, have no effect in this stub; looping comes only from the
                // adapter's flag.
                if ("autoScroll".equals(name)) autoScroll = attrs.getAttributeBooleanValue(i, false);
                else if ("scrollInterval".equals(name)) interval = attrs.getAttributeIntValue(i, interval);
            }
        }
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                LoopingPagerAdapter<?> adapter = loopingAdapter();
                if (onIndicatorProgress == null || adapter == null || adapter.getListCount() == 0) return;
                if (adapter.loops() && (position == 0 || position == adapter.getCount() - 1)) return;
                onIndicatorProgress.invoke(adapter.getListPosition(position), offset);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                LoopingPagerAdapter<?> adapter = loopingAdapter();
                if (state != SCROLL_STATE_IDLE || adapter == null || !adapter.loops()) return;
                int last = adapter.getCount() - 1;
                if (getCurrentItem() == 0) setCurrentItem(last - 1, false);
                else if (getCurrentItem() == last) setCurrentItem(1, false);
            }
        });
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof LoopingPagerAdapter && ((LoopingPagerAdapter<?>) adapter).loops()) {
            setCurrentItem(1, false);
        }
        restartAutoScroll();
    }

    /** Number of indicator marks: the real item count. */
    public int getIndicatorCount() {
        LoopingPagerAdapter<?> adapter = loopingAdapter();
        return adapter != null ? adapter.getListCount() : getAdapter() != null ? getAdapter().getCount() : 0;
    }

    @Nullable
    public Function2<Integer, Float, Unit> getOnIndicatorProgress() {
        return onIndicatorProgress;
    }

    /** Receives (item index of the page being left, 0..1 progress towards the next page) while scrolling. */
    public void setOnIndicatorProgress(@Nullable Function2<Integer, Float, Unit> onIndicatorProgress) {
        this.onIndicatorProgress = onIndicatorProgress;
    }

    public void resumeAutoScroll() {
        paused = false;
        restartAutoScroll();
    }

    public void pauseAutoScroll() {
        paused = true;
        removeCallbacks(autoScroller);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoScroller);
        super.onDetachedFromWindow();
    }

    private void restartAutoScroll() {
        removeCallbacks(autoScroller);
        if (autoScroll && !paused) postDelayed(autoScroller, interval);
    }

    @Nullable
    private LoopingPagerAdapter<?> loopingAdapter() {
        return getAdapter() instanceof LoopingPagerAdapter ? (LoopingPagerAdapter<?>) getAdapter() : null;
    }
}
