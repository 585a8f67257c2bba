package com.velraria.cinco.utils;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the item nearest the centre of a list to its centre, and brings a chosen item there.
 */
public class CenterSnapHelper extends LinearSnapHelper {

    @Nullable
    private RecyclerView recyclerView;

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * Centres the item at this position, scrolling smoothly or jumping; an item off screen is
     * first scrolled into view.
     */
    public void scrollTo(int position, boolean smooth) {
        if (recyclerView == null || recyclerView.getLayoutManager() == null || position < 0) {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        View view = manager.findViewByPosition(position);
        if (view == null) {
            manager.scrollToPosition(position);
            recyclerView.post(() -> centre(position, smooth));
            return;
        }
        centre(position, smooth);
    }

    private void centre(int position, boolean smooth) {
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return;
        }
        View view = recyclerView.getLayoutManager().findViewByPosition(position);
        if (view == null) {
            return;
        }
        int[] distance = calculateDistanceToFinalSnap(recyclerView.getLayoutManager(), view);
        if (distance == null) {
            return;
        }
        if (smooth) {
            recyclerView.smoothScrollBy(distance[0], distance[1]);
        } else {
            recyclerView.scrollBy(distance[0], distance[1]);
        }
    }
}
