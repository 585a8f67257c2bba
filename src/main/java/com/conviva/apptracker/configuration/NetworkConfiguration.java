package com.conviva.apptracker.configuration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.conviva.apptracker.network.HttpMethod;

/**
 * Where a tracker sends its events: the collector endpoint, the method and an optional post path.
 */
public class NetworkConfiguration implements Configuration {

    @NonNull
    private final String endpoint;
    @NonNull
    private final HttpMethod method;
    @Nullable
    private String customPostPath;

    public NetworkConfiguration(@NonNull String endpoint, @NonNull HttpMethod method) {
        this.endpoint = endpoint;
        this.method = method;
    }

    /**
     * The collector endpoint: the setting {@code conviva.collector.url} (a system property) when
     * set, else the endpoint given by the caller.
     */
    @NonNull
    public String getEndpoint() {
        return System.getProperty("conviva.collector.url", endpoint);
    }

    @NonNull
    public HttpMethod getMethod() {
        return method;
    }

    @Nullable
    public String getCustomPostPath() {
        return customPostPath;
    }

    @NonNull
    public NetworkConfiguration customPostPath(@Nullable String path) {
        this.customPostPath = path;
        return this;
    }
}
