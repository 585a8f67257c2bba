/*
 * Contract with one method, pauseVideo, that takes no arguments and returns nothing.
 */
package com.velraria.cinco.interfaces;

public interface YoutubeControls {
    void pauseVideo();
}
