/*
 * Listener contract with three callbacks: trim start, trim finish carrying a url string, and
 * cancel.
 */
package com.velraria.cinco.interfaces;

public interface TrimVideoListener {

    void onStartTrim();
    void onFinishTrim(String url);
    void onCancel();
}
