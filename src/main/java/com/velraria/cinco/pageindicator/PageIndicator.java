/*
 * Draws one dot per adapter item of an attached RecyclerView. A scroll listener and an adapter
 * data observer both call update. update recounts the items, asks for a new layout only when the
 * count changes, and takes the current dot from the layout manager's first fully visible item.
 * attachTo reads the adapter only once, so it must run after the list's adapter is set, and a
 * later change of adapter is not followed.
 */
package com.velraria.cinco.pageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of dots, one per page of a paged horizontal list, with the page in view drawn solid. It
 * follows the list it is attached to as the list scrolls or its items change; a single page shows
 * no dots.
 */
public class PageIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The radius is 3dp and the spacing 6dp, turned into pixels once in the constructor from the
     * screen density.
     */
    private final float dotRadius;
    private final float dotSpacing;
    @Nullable
    private RecyclerView recyclerView;
    @Nullable
    private RecyclerView.Adapter<?> adapter;
    /**
     * count is the item count last read from the adapter, and current is the index of the solid
     * dot.
     */
    private int count;
    private int current;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
            update();
        }
    };

    /**
     * Only these three events are handled, the ones that can change the item count; each one
     * recounts and redraws.
     */
    private final RecyclerView.AdapterDataObserver dataObserver =
            new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    update();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    update();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    update();
                }
            };

    public PageIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dotRadius = 3 * density;
        dotSpacing = 6 * density;
    }

    /**
     * Follows this list from now on, in place of any list before; call after its adapter is set.
     */
    public void attachTo(@NonNull RecyclerView recyclerView) {
        // Unhooks from the previous list and adapter first, so an old list can no longer move
        // these dots.
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(dataObserver);
        }
        this.recyclerView = recyclerView;
        // Read once here; a null adapter gives a count of 0, and no observer is registered.
        adapter = recyclerView.getAdapter();
        recyclerView.addOnScrollListener(scrollListener);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        update();
    }

    private void update() {
        int newCount = adapter == null ? 0 : adapter.getItemCount();
        if (newCount != count) {
            count = newCount;
            // Needed because onMeasure sizes the width from count; invalidate alone would keep the
            // old width.
            requestLayout();
        }
        // Only a LinearLayoutManager can report the visible position. With any other manager,
        // current keeps its last value.
        if (recyclerView != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int position = manager.findFirstCompletelyVisibleItemPosition();
            if (position == RecyclerView.NO_POSITION) {
                // When no item is fully on screen, for example mid-swipe, it falls back to the
                // first partly visible one. If that is also NO_POSITION (-1), Math.max turns it
                // into 0.
                position = manager.findFirstVisibleItemPosition();
            }
            current = Math.max(0, position);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Always makes room for at least one dot, so an empty list still keeps its height. Example
        // at density 2: the radius is 6px and the spacing 12px, so 4 dots need 2·6·4 + 12·3 = 84px
        // plus padding.
        int dots = Math.max(count, 1);
        int width = (int) (getPaddingLeft() + getPaddingRight() + 2 * dotRadius * dots
                + dotSpacing * (dots - 1));
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * dotRadius);
        // resolveSize lets an exact or at-most size from the parent override the wanted size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (count < 2) {
            return;
        }
        float step = 2 * dotRadius + dotSpacing;
        // Centres the row. step is 2r + spacing, and the row width is count·step − spacing.
        // Example: width 200, r 6, spacing 12, count 4 gives step 24 and row 84, so start = (200 −
        // 84)/2 + 6 = 64, and the centres fall at 64, 88, 112 and 136.
        float start = (getWidth() - (count * step - dotSpacing)) / 2 + dotRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            // The current dot is solid white; the others are white with alpha 0x80, about half.
            paint.setColor(i == current ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            canvas.drawCircle(start + i * step, y, dotRadius, paint);
        }
    }
}
