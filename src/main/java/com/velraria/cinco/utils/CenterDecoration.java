package com.velraria.cinco.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets the first and last items of a horizontal list scroll to its centre: the first item gets a
 * left inset and the last a right inset of half the list's width less half the item's width.
 * Items in between are the given spacing apart.
 */
public class CenterDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public CenterDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
            @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (view.getMeasuredWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }
        int edge = Math.max(0, (parent.getWidth() - view.getMeasuredWidth()) / 2);
        outRect.left = position == 0 ? edge : spacing / 2;
        outRect.right = position == state.getItemCount() - 1 ? edge : spacing / 2;
    }
}
