/*
 * Wraps a base adapter with section header rows, making each header fill a whole grid row while
 * other items take one span each. The recycler view must already use a GridLayoutManager when this
 * is constructed.
 */
package com.velraria.cinco.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Section headers for a grid: like {@link SimpleSectionedRecyclerViewAdapter}, and each header
 * spans the full width of the recycler view's GridLayoutManager.
 */
public class SectionedGridRecyclerViewAdapter extends SimpleSectionedRecyclerViewAdapter {

    @SuppressWarnings("rawtypes")
    public SectionedGridRecyclerViewAdapter(Context context, int sectionResourceId, int textResourceId,
                                            RecyclerView recyclerView, RecyclerView.Adapter baseAdapter) {
        super(context, sectionResourceId, textResourceId, baseAdapter);
        // Any other layout manager makes this cast throw, and a null one fails on the next line.
        final GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With a span count of 3, a header takes all 3 spans and the items after it take 1
                // each, three to a row.
                return isSectionHeaderPosition(position) ? layoutManager.getSpanCount() : 1;
            }
        });
    }
}
