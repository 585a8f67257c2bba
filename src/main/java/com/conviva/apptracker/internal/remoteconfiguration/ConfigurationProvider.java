package com.conviva.apptracker.internal.remoteconfiguration;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import com.conviva.apptracker.configuration.RemoteConfiguration;
import com.conviva.apptracker.internal.tracker.Logger;
import com.conviva.apptracker.network.HttpMethod;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import org.json.JSONObject;

/**
 * Supplies the namespace configurations: first the cached remote configuration or the fallback
 * bundles, then the freshly fetched remote configuration, which is cached for the next start.
 */
public class ConfigurationProvider {

    private static final String TAG = "ConfigurationProvider";
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    @NonNull
    private final RemoteConfiguration remoteConfiguration;
    @NonNull
    private final String customerKey;
    @NonNull
    private final String appName;
    @Nullable
    private final List<ConfigurationBundle> defaultBundles;

    public ConfigurationProvider(@NonNull RemoteConfiguration remoteConfiguration, @NonNull String customerKey,
                                 @NonNull String appName, @Nullable List<ConfigurationBundle> defaultBundles) {
        this.remoteConfiguration = remoteConfiguration;
        this.customerKey = customerKey;
        this.appName = appName;
        this.defaultBundles = defaultBundles;
    }

    @NonNull
    public String getCustomerKey() {
        return customerKey;
    }

    @NonNull
    public String getAppName() {
        return appName;
    }

    /**
     * Calls onFetched with the cached configuration or, without a cache, the fallback bundles
     * (skipped when onlyRemote), then again from a background thread when the remote configuration
     * was fetched.
     */
    public void retrieveConfiguration(@NonNull Context context, boolean onlyRemote,
                                      @NonNull Consumer<FetchedConfigurationBundle> onFetched) {
        final File cache = new File(context.getFilesDir(), "conviva_remote_config_" + customerKey.hashCode() + ".json");
        if (!onlyRemote) {
            FetchedConfigurationBundle cached = read(cache);
            if (cached != null) {
                onFetched.accept(cached);
            } else if (defaultBundles != null) {
                onFetched.accept(new FetchedConfigurationBundle(defaultBundles));
            }
        }
        final String endpoint = remoteConfiguration.getEndpoint();
        if (endpoint == null) {
            return;
        }
        executor.execute(() -> {
            Request.Builder request = new Request.Builder().url(endpoint);
            if (remoteConfiguration.getMethod() == HttpMethod.POST) {
                request.post(RequestBody.create(new byte[0], null));
            }
            try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    Logger.e(TAG, "Remote configuration not fetched: " + response.code());
                    return;
                }
                String body = response.body().string();
                FetchedConfigurationBundle fetched = new FetchedConfigurationBundle(new JSONObject(body), appName);
                try (BufferedSink sink = Okio.buffer(Okio.sink(cache))) {
                    sink.writeUtf8(body);
                }
                onFetched.accept(fetched);
            } catch (Exception e) {
                Logger.e(TAG, "Remote configuration not fetched: " + e);
            }
        });
    }

    @Nullable
    private FetchedConfigurationBundle read(File cache) {
        if (!cache.isFile()) {
            return null;
        }
        try (BufferedSource source = Okio.buffer(Okio.source(cache))) {
            return new FetchedConfigurationBundle(new JSONObject(source.readUtf8()), appName);
        } catch (Exception e) {
            Logger.e(TAG, "Cached remote configuration unreadable: " + e);
            return null;
        }
    }
}
