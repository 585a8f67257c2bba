package com.conviva.apptracker.internal.remoteconfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.conviva.apptracker.configuration.Configuration;
import com.conviva.apptracker.configuration.NetworkConfiguration;
import com.conviva.apptracker.configuration.TrackerConfiguration;
import com.conviva.apptracker.network.HttpMethod;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * The configurations of one namespace. Without a network configuration the namespace's tracker
 * is removed.
 */
public class ConfigurationBundle {

    @NonNull
    public final String namespace;
    @Nullable
    public NetworkConfiguration networkConfiguration;
    @NonNull
    private final List<Configuration> configurations = new ArrayList<>();

    public ConfigurationBundle(@NonNull String namespace, @NonNull String customerKey, @NonNull String appId,
                               Configuration... configurations) {
        this.namespace = namespace;
        for (Configuration configuration : configurations) {
            if (configuration instanceof NetworkConfiguration) {
                networkConfiguration = (NetworkConfiguration) configuration;
            } else if (configuration != null) {
                this.configurations.add(configuration);
            }
        }
    }

    /**
     * A bundle of the remote configuration JSON:
     * {"namespace", "networkConfiguration": {"endpoint", "method", "customPostPath"},
     * "trackerConfiguration": {"appId"}}.
     */
    ConfigurationBundle(@NonNull JSONObject json, @NonNull String appId) {
        this.namespace = json.optString("namespace");
        JSONObject network = json.optJSONObject("networkConfiguration");
        if (network != null && network.has("endpoint")) {
            HttpMethod method = "get".equals(network.optString("method").toLowerCase(Locale.ROOT)) ? HttpMethod.GET : HttpMethod.POST;
            networkConfiguration = new NetworkConfiguration(network.optString("endpoint"), method)
                    .customPostPath(network.has("customPostPath") ? network.optString("customPostPath") : null);
        }
        JSONObject tracker = json.optJSONObject("trackerConfiguration");
        if (tracker != null) {
            configurations.add(new TrackerConfiguration(tracker.optString("appId", appId)));
        }
    }

    /**
     * The configurations other than the network one.
     */
    @NonNull
    public List<Configuration> getConfigurations() {
        return new ArrayList<>(configurations);
    }
}
