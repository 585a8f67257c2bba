/*
 * Two outcomes: onPostAddCallback carries a Bundle, and onError carries a message string.
 */
package com.velraria.cinco.interfaces;

import android.os.Bundle;

public interface OnPostAddCallback {
    void onPostAddCallback(Bundle onData);
    void onError(String errorMessage);
}
