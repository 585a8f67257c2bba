package com.conviva.apptracker.configuration;

import androidx.annotation.NonNull;

/**
 * The tracker's identity: the app id its events carry.
 */
public class TrackerConfiguration implements Configuration {

    @NonNull
    private final String appId;

    public TrackerConfiguration(@NonNull String appId) {
        this.appId = appId;
    }

    @NonNull
    public String getAppId() {
        return appId;
    }
}
