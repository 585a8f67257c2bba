/*
 * Declares six void callbacks: five take no arguments, and only videoStyleView receives an int
 * viewState.
 */
package com.velraria.cinco.interfaces;

public interface SeriesAdapterMethods {
    public void nextSlideChange();
    public void previousSlideChange();
    public void longPress();
    public void longPressRelease();
    public void onImageLoaded();
    public void videoStyleView(int viewState);
}
