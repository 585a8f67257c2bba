package com.velraria.cinco.videoTrimmer.interfaces;

import android.net.Uri;

/**
 * Hears how a trim job goes: started, finished with the trimmed file, cancelled or failed.
 */
public interface OnTrimVideoListener {

    void onTrimStarted();

    void getResult(final Uri uri);

    void cancelAction();

    void onError(final String message);
}
