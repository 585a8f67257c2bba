package com.conviva.apptracker.controller;

import androidx.annotation.NonNull;

/**
 * Handle to one registered tracker.
 */
public interface TrackerController {

    /**
     * The namespace the tracker is registered under.
     */
    @NonNull
    String getNamespace();
}
