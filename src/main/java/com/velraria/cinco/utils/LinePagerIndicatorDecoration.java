/*
 * After the items are drawn, each pass paints every page's line in a dim colour, centred
 * horizontally near the bottom. It then repaints one line in solid white at a position
 * interpolated from the first visible item's scroll offset. All sizes are dp converted with the
 * system density, and one Paint is reused, so its colour is switched between the two passes.
 */
package com.velraria.cinco.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a row of short lines at the bottom of a horizontal paged list, one per page, with the line
 * of the page in view highlighted and moving along as the pages are swiped.
 */
public class LinePagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * ARGB values: solid white for the current page, and white with alpha 0x66 of 0xFF for the
     * rest.
     */
    private static final int ACTIVE_COLOR = 0xFFFFFFFF;
    private static final int INACTIVE_COLOR = 0x66FFFFFF;

    private final float density = Resources.getSystem().getDisplayMetrics().density;
    private final float indicatorHeight = 16 * density;
    private final float strokeWidth = 2 * density;
    private final float itemLength = 16 * density;
    private final float itemPadding = 4 * density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LinePagerIndicatorDecoration() {
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With fewer than two pages, or a layout manager that cannot report visible positions,
        // nothing is drawn.
        if (adapter == null || adapter.getItemCount() < 2
                || !(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int count = adapter.getItemCount();
        // For example, three pages at density 2 give 32 × 3 + 8 × 2 = 112 px, so on a 1080 px wide
        // list the row starts at 484 px.
        float totalLength = itemLength * count + itemPadding * (count - 1);
        float startX = (parent.getWidth() - totalLength) / 2f;
        // This is the vertical centre of a 16 dp band at the bottom of the list.
        float y = parent.getHeight() - indicatorHeight / 2f;

        paint.setColor(INACTIVE_COLOR);
        for (int i = 0; i < count; i++) {
            float x = startX + i * (itemLength + itemPadding);
            canvas.drawLine(x, y, x + itemLength, y, paint);
        }

        LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
        int active = manager.findFirstVisibleItemPosition();
        View activeView = manager.findViewByPosition(active);
        if (active == RecyclerView.NO_POSITION || activeView == null) {
            return;
        }
        // How far the next page has come in, 0 to 1.
        float progress = activeView.getWidth() == 0 ? 0
                : -activeView.getLeft() / (float) activeView.getWidth();
        float x = startX + (active + Math.max(0f, Math.min(1f, progress)))
                * (itemLength + itemPadding);
        paint.setColor(ACTIVE_COLOR);
        canvas.drawLine(x, y, x + itemLength, y, paint);
    }
}
