package com.velraria.cinco.utils;

import android.content.Context;

/**
 * Holds the screen context for the YouTube players of a series pager.
 */
public class YoutubePlayerControl {

    private final Context mContext;

    public YoutubePlayerControl(Context context) {
        this.mContext = context;
    }
}
