package com.conviva.apptracker.internal.tracker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.conviva.apptracker.configuration.Configuration;
import com.conviva.apptracker.configuration.NetworkConfiguration;
import com.conviva.apptracker.configuration.TrackerConfiguration;
import com.conviva.apptracker.controller.TrackerController;

import java.util.ArrayList;
import java.util.List;

/**
 * One tracker instance: its namespace, customer key and app, and the configurations it runs
 * with. It is its own controller.
 */
public class ServiceProvider implements TrackerController {

    private static final String TAG = "ServiceProvider";

    @NonNull
    private final Context context;
    @NonNull
    private final String namespace;
    @NonNull
    private final String customerKey;
    @NonNull
    private String appId;
    @Nullable
    private NetworkConfiguration networkConfiguration;
    @NonNull
    private final List<Configuration> configurations = new ArrayList<>();
    private boolean running = true;

    public ServiceProvider(@NonNull Context context, @NonNull String namespace, @NonNull String customerKey,
                           @NonNull String appId, @NonNull NetworkConfiguration networkConfiguration,
                           @NonNull List<Configuration> configurations) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.namespace = namespace;
        this.customerKey = customerKey;
        this.appId = appId;
        this.networkConfiguration = networkConfiguration;
        apply(configurations);
    }

    @NonNull
    @Override
    public String getNamespace() {
        return namespace;
    }

    @NonNull
    public TrackerController getTrackerController() {
        return this;
    }

    /**
     * Replaces the configurations; a network configuration in the list becomes the new one.
     */
    public synchronized void reset(@NonNull List<Configuration> newConfigurations) {
        configurations.clear();
        apply(newConfigurations);
        running = true;
        Logger.d(TAG, "Reset tracker " + namespace + " of " + customerKey + " for " + appId + " in " + context.getPackageName());
    }

    public synchronized void shutdown() {
        running = false;
        Logger.d(TAG, "Shut down tracker " + namespace);
    }

    private void apply(List<Configuration> list) {
        for (Configuration configuration : list) {
            if (configuration instanceof NetworkConfiguration) {
                networkConfiguration = (NetworkConfiguration) configuration;
            } else if (configuration != null) {
                if (configuration instanceof TrackerConfiguration) {
                    appId = ((TrackerConfiguration) configuration).getAppId();
                }
                configurations.add(configuration);
            }
        }
    }
}
