// Stand-in for the unserved library android-youtube-player, old package (com.pierfrancescosoffritti.youtubeplayer): player callbacks.
package com.pierfrancescosoffritti.youtubeplayer;

/**
 * Player events; override the ones needed.
 */
public abstract class AbstractYouTubeListener {

    /** The player can take commands. */
    public void onReady() {
    }
}
