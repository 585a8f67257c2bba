package com.velraria.cinco.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The comment list of a live show. New comments come in at the bottom, so only the top edge
 * fades out when fading edges are on; the newest comment stays fully visible.
 */
public class LiveCommentRecyclerView extends RecyclerView {

    public LiveCommentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        return 0f;
    }
}
