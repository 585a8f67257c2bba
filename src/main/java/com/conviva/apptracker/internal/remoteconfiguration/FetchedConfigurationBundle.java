package com.conviva.apptracker.internal.remoteconfiguration;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A whole remote configuration: the namespace bundles and how long (in seconds) it may be used
 * before it is fetched again.
 */
public class FetchedConfigurationBundle {

    public long cacheRefreshInterval = 3600;
    @NonNull
    public List<ConfigurationBundle> configurationBundle = new ArrayList<>();

    FetchedConfigurationBundle(@NonNull List<ConfigurationBundle> bundles) {
        configurationBundle.addAll(bundles);
    }

    /**
     * From JSON {"cacheRefreshInterval": seconds, "configurationBundle": [bundle...]}.
     */
    FetchedConfigurationBundle(@NonNull JSONObject json, @NonNull String appId) throws JSONException {
        cacheRefreshInterval = json.optLong("cacheRefreshInterval", cacheRefreshInterval);
        JSONArray bundles = json.getJSONArray("configurationBundle");
        for (int i = 0; i < bundles.length(); i++) {
            configurationBundle.add(new ConfigurationBundle(bundles.getJSONObject(i), appId));
        }
    }
}
