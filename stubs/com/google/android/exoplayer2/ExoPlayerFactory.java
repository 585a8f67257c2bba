// Stand-in for ExoPlayer 2.11's ExoPlayerFactory (dropped in 2.12): hands on to SimpleExoPlayer.Builder of 2.14.2.
package com.google.android.exoplayer2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.trackselection.TrackSelector;

/**
 * Creates {@link SimpleExoPlayer} instances the 2.11 way, through the served builder.
 */
public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    /** A player with the default renderers and the given track selector. */
    public static SimpleExoPlayer newSimpleInstance(@NonNull Context context, @NonNull TrackSelector trackSelector) {
        return new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).build();
    }

    /** A player with the given renderers and track selector. */
    public static SimpleExoPlayer newSimpleInstance(@NonNull Context context, @NonNull RenderersFactory renderersFactory,
            @NonNull TrackSelector trackSelector) {
        return new SimpleExoPlayer.Builder(context, renderersFactory).setTrackSelector(trackSelector).build();
    }
}
