/*
 * getExoHelper hands a Toro exoplayer Playable to the implementer, returning nothing.
 */
package com.velraria.cinco.interfaces;

import im.ene.toro.exoplayer.Playable;

public interface ExoPlayerCallback {
    void getExoHelper(Playable playerView);
}
