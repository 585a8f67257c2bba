// Stand-in for the unserved library SuperToasts 2 (com.github.johnpersano.supertoasts.library): colour helper.
package com.github.johnpersano.supertoasts.library.utils;

import android.graphics.Color;

import androidx.annotation.NonNull;

/**
 * Colours from hex strings.
 */
public final class PaletteUtils {

    private PaletteUtils() {
    }

    /** An opaque colour from "RRGGBB" (a leading '#' is allowed). */
    public static int getSolidColor(@NonNull String hex) {
        return Color.parseColor(hex.startsWith("#") ? hex : "#" + hex);
    }
}
