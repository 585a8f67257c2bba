// Stand-in for the unserved library ExoPlayerFilter (com.daasuu.epf): how EPlayerView sizes itself.
package com.daasuu.epf;

/**
 * Sizing of the video view.
 */
public enum PlayerScaleType {
    RESIZE_FIT_WIDTH
}
