// Stand-in for ExoPlayer 2.11's SimpleExoPlayerView (dropped in 2.12): the same view as 2.14.2's PlayerView.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The old name of {@link PlayerView}; layouts inflate it.
 */
public final class SimpleExoPlayerView extends PlayerView {

    public SimpleExoPlayerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
