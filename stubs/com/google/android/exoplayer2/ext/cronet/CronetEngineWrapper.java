// Stand-in for ExoPlayer's cronet extension (not served): a wrapper that finds no Cronet engine on this machine.
package com.google.android.exoplayer2.ext.cronet;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Holds the Cronet engine for {@link CronetDataSourceFactory}; none is built here, so every data
 * source falls back to ExoPlayer's own HTTP stack, as the extension does when Cronet is absent.
 */
public final class CronetEngineWrapper {

    public CronetEngineWrapper(@NonNull Context context) {
    }
}
