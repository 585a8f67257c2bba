package com.velraria.cinco.player;

import android.view.Display;
import android.view.Surface;

/**
 * Screen checks for choosing between the list players and the full-screen player.
 */
public final class ScreenHelper {

    private ScreenHelper() {
    }

    /** The big player is used while the screen is turned sideways. */
    public static boolean shouldUseBigPlayer(Display display) {
        int rotation = display.getRotation();
        return rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270;
    }
}
