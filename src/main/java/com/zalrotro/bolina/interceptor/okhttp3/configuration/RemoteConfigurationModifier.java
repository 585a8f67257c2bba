/*
 * Fetches remote overrides by resolving a deployment-specific host name and reading settings from
 * the octets of the returned IPv4 address. applyTo runs the lookup on a shared single-thread
 * executor and waits for it, so callers block and lookups from different instances run one at a
 * time. parseAddress turns the address into a small ConfigurationModifier that writes and persists
 * the values through Configuration.Editor.
 */
package com.zalrotro.bolina.interceptor.okhttp3.configuration;

import android.content.Context;

import com.zalrotro.bolina.intercetor_okhttp3.R;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

class RemoteConfigurationModifier implements ConfigurationModifier {
    private static final String TAG = "[BOLINA-SDK][DNSCONFIG]";
    private static final ExecutorService executorService = Executors.newSingleThreadExecutor();

    private final String apiEndpoint;

    public RemoteConfigurationModifier(Context context){
        // The host name joins a fixed string with its dots turned into dashes, the deploy ID
        // resource and a fixed suffix.
        this.apiEndpoint = "0.11.0".replace(".", "-") + "." +
                context.getString(R.string.BOLINA_DEPLOY_ID) + ".v1.remote-config.example";
    }

    @Override
    public void applyTo(Configuration configuration) {
        // The modifier runs on the executor thread, and Future.get() makes its writes visible to
        // the caller once it returns; an unresolvable name leaves the configuration untouched.
        Future<?> future = executorService.submit(() -> {
            try {
                InetAddress address = InetAddress.getByName(apiEndpoint);
                ConfigurationModifier modifier = parseAddress(address);
                modifier.applyTo(configuration);
            } catch (UnknownHostException e) {
            }
        });
        try {
            // Any other failure in the task is dropped, and an interrupt re-sets the thread's
            // flag, so the caller goes on with the existing values.
            future.get();
        } catch (ExecutionException e) {
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // The resolved IPv4 address encodes the remote settings: 0.0.0.0 blocks this version,
    // 0.<log events>.<A/B percentage>.<read timeout> overrides them, 255 keeps the local value.
    private ConfigurationModifier parseAddress(InetAddress address){
        String ipAddress = address.getHostAddress();
        if (ipAddress == null){
            // Neither no-op modifier changes any value or refreshes the stored deadline.
            return configuration -> {};
        }

        if ("0.0.0.0".equals(ipAddress)){
            return configuration -> configuration.edit().setVersionBlock(true).apply();
        } else {
            String[] parts = ipAddress.split("\\.");
            if ( !  "0".equals(parts[0]) ){
                return configuration -> {};
            } else {
                Integer readTimeoutSeconds = Integer.parseInt(parts[3]);
                Integer ABTestingPercentage = Integer.parseInt(parts[2]);
                Integer logEventsPercentage = Integer.parseInt(parts[1]);
                boolean fallbackManagerDisable = logEventsPercentage < 100;
                return configuration -> configuration.edit()
                        .setVersionBlock(false)
                        .setRealReadTimeoutSeconds(readTimeoutSeconds == 255? configuration.getLocalReadTimeout(): readTimeoutSeconds)
                        .setRealABTestingPercentage(ABTestingPercentage == 255? configuration.getLocalABTestingPercentage(): ABTestingPercentage)
                        .setLogEventsPercentage(logEventsPercentage == 255? configuration.getLocalLogEventsPercentage(): logEventsPercentage % 100)
                        .setFallbackManagerDisabled(logEventsPercentage == 255? configuration.isFallbackManagerDisabled(): fallbackManagerDisable)
                        .apply();
            }
        }
    }
}
