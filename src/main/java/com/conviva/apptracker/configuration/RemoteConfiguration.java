package com.conviva.apptracker.configuration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.conviva.apptracker.network.HttpMethod;

/**
 * Where the remote configuration JSON is fetched from. The endpoint "default" names no address of
 * its own: only the setting below gives one.
 */
public class RemoteConfiguration implements Configuration {

    public static final String DEFAULT_ENDPOINT = "default";

    @NonNull
    private final String endpoint;
    @NonNull
    private final HttpMethod method;

    public RemoteConfiguration(@NonNull String endpoint, @NonNull HttpMethod method) {
        this.endpoint = endpoint;
        this.method = method;
    }

    /**
     * The setting {@code conviva.remoteconfig.url} (a system property) when set, else the caller's
     * endpoint; null when neither names an address.
     */
    @Nullable
    public String getEndpoint() {
        String url = System.getProperty("conviva.remoteconfig.url", endpoint);
        return DEFAULT_ENDPOINT.equals(url) ? null : url;
    }

    @NonNull
    public HttpMethod getMethod() {
        return method;
    }
}
