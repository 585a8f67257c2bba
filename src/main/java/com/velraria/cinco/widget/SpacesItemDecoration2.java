package com.velraria.cinco.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pads a horizontal strip of video thumbnails: the first one gets the space on its left and the
 * last of the thumbnail count on its right, so the strip starts and ends under the trim handles.
 */
public class SpacesItemDecoration2 extends RecyclerView.ItemDecoration {

    private final int space;
    private final int thumbnailsCount;

    public SpacesItemDecoration2(int space, int thumbnailsCount) {
        this.space = space;
        this.thumbnailsCount = thumbnailsCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
            @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(position == 0 ? space : 0, 0, position == thumbnailsCount - 1 ? space : 0, 0);
    }
}
