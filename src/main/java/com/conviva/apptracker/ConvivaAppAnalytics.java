package com.conviva.apptracker;

import android.content.Context;

import androidx.core.util.Consumer;

import com.conviva.apptracker.configuration.Configuration;
import com.conviva.apptracker.configuration.NetworkConfiguration;
import com.conviva.apptracker.configuration.RemoteConfiguration;
import com.conviva.apptracker.configuration.TrackerConfiguration;
import com.conviva.apptracker.controller.TrackerController;
import com.conviva.apptracker.internal.remoteconfiguration.ConfigurationBundle;
import com.conviva.apptracker.internal.remoteconfiguration.ConfigurationProvider;
import com.conviva.apptracker.internal.remoteconfiguration.FetchedConfigurationBundle;
import com.conviva.apptracker.internal.tracker.Logger;
import com.conviva.apptracker.internal.tracker.ServiceProvider;
import com.conviva.apptracker.network.HttpMethod;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Static registry of trackers keyed by namespace. The first instance registered becomes the
 * default, and remote configuration can create, reset or remove trackers per namespace.
 */
public class ConvivaAppAnalytics {

    public static final String TAG = "ConvivaAppAnalytics";

    /**
     * Holds at most one provider per namespace. The synchronized methods guard it with the class
     * lock.
     */
    private static final Map<String, ServiceProvider> serviceProviderInstances = new HashMap<String, ServiceProvider>();
    private static ConfigurationProvider configurationProvider;
    // Default to every hour to check for remote configurations
    private static long cacheIntervalInSec = 3600;
    /**
     * Wall-clock milliseconds at which the last retrieval was issued. It stays 0 until setup runs.
     */
    private static long lastCachedRemoteConfigTimestamp;

    private static ServiceProvider defaultServiceProvider;

    /**
     * Setup remote configuration
     * 
     * @param context
     *            The application context used for network operations and various durable storage requests
     * @param remoteConfiguration
     *            Detailed configuration for how the tracker should retrieve the remote_configuration json. Default to 1 Hour
     *            cache.
     * @param customerKey
     *            The customer key associated with the tracking data sent by tracker instances
     * @param appId
     *            The application name associated with the data sent by tracker instances
     * @param defaultConfiguration
     *            Namespace configuration bundles used as a fall back configuration.
     * @param onCompletion
     *            Completion block executed when {@code setup} has fetched and updated with the retrieved remote
     *            configuration. The block supplies a list of namespaces that was created.
     */
    public static void setup(final Context context, RemoteConfiguration remoteConfiguration, final String customerKey, final String appId, List<ConfigurationBundle> defaultConfiguration, final Consumer<List<String> > onCompletion) {
        // Replaces any earlier provider. refresh later reuses this provider's customer key and app
        // name.
        configurationProvider = new ConfigurationProvider(remoteConfiguration, customerKey, appId, defaultConfiguration);
        configurationProvider.retrieveConfiguration(context, false, new Consumer<FetchedConfigurationBundle>() {
            @Override
            public void accept(FetchedConfigurationBundle fetchedConfigurationBundle) {
                cacheIntervalInSec = fetchedConfigurationBundle.cacheRefreshInterval;
                List<ConfigurationBundle> configurationBundles = fetchedConfigurationBundle.configurationBundle;
                List<String> createdNamespaces = createTracker(context, customerKey, appId, configurationBundles);
                if (onCompletion != null) {
                    onCompletion.accept(createdNamespaces);
                }
            }
        });
        // Recorded when the retrieval is issued, not when its callback runs. Throttling in refresh
        // therefore counts from the request.
        lastCachedRemoteConfigTimestamp = Calendar.getInstance().getTimeInMillis();
    }

    /**
     * Refresh the remote configuration. Original component remote configuration details is retained.
     * 
     * @param context
     *            The application context used for network operations and various durable storage requests
     * @param onCompletion
     *            Completion block executed when {@code refresh} has fetched and updated with the retrieved remote
     *            configuration. The block completes with {@code null} when the cache refresh interval has not elapsed.
     */
    public static void refresh(final Context context, final Consumer<List<String> > onCompletion) {
        // Without a prior setup, refresh returns and onCompletion is not called at all.
        if (configurationProvider == null) {
            return;
        }
        // if cacheRefreshInterval has not reached do nothing
        long currentTimestamp = Calendar.getInstance().getTimeInMillis();
        // The interval is in seconds and the timestamps are in milliseconds. With 3600 s the
        // threshold is 3,600,000 ms, so a refresh ten minutes after the last retrieval completes
        // with null.
        if (currentTimestamp - lastCachedRemoteConfigTimestamp < cacheIntervalInSec * 1000) {
            if (onCompletion != null) {
                onCompletion.accept(null);
            }
        } else {
            configurationProvider.retrieveConfiguration(context, true, new Consumer<FetchedConfigurationBundle>() {
                @Override
                public void accept(FetchedConfigurationBundle fetchedConfigurationBundle) {
                    cacheIntervalInSec = fetchedConfigurationBundle.cacheRefreshInterval;
                    List<ConfigurationBundle> configurationBundles = fetchedConfigurationBundle.configurationBundle;
                    List<String> createdNamespaces = createTracker(context, configurationProvider.getCustomerKey(), configurationProvider.getAppName(), configurationBundles);
                    if (onCompletion != null) {
                        onCompletion.accept(createdNamespaces);
                    }
                }
            });
            // Updated as soon as the request is issued, so refreshes inside the interval are
            // throttled even while this fetch is pending.
            lastCachedRemoteConfigTimestamp = currentTimestamp;
        }
    }

    /**
     * Every createTracker overload uses the fixed namespace "CAT".
     */
    private static TrackerController createTracker(Context context, String customerKey, String appInstanceId,
            Configuration... configuration) {
        return createTrackerWithNamespace(context, "CAT", customerKey, appInstanceId, configuration);
    }

    public static TrackerController createTracker(Context context, String customerKey, String appInstanceId) {
        return createTrackerWithNamespace(context, "CAT", customerKey, appInstanceId);
    }

    private static TrackerController createTracker(Context context, String customerKey, String appInstanceId, String remoteConfig) {
        return createTrackerWithNamespace(context, "CAT", customerKey, appInstanceId, remoteConfig);
    }

    public static TrackerController createTracker(Context context, String customerKey, TrackerConfiguration trackerConfig) {
        return createTrackerWithNamespace(context, "CAT", customerKey, trackerConfig);
    }

    private static TrackerController createTracker(Context context, String customerKey, TrackerConfiguration trackerConfig, String appGWUrl) {
        return createTrackerWithNamespace(context, "CAT", customerKey, trackerConfig, appGWUrl);
    }

    private static TrackerController createTracker(Context context, String customerKey, TrackerConfiguration trackerConfig, String appGWUrl, String remoteConfig) {
        return createTrackerWithNamespace(context, "CAT", customerKey, trackerConfig, appGWUrl, remoteConfig);
    }

    private static TrackerController createTracker(Context context, String customerKey, String configUrl, HttpMethod method) {
        return createTrackerWithNamespace(context, "CAT", customerKey, configUrl, method);
    }

    public static TrackerController getDefaultTracker() {
        // Null until an instance is registered, and again after the default is removed.
        return defaultServiceProvider == null ? null : defaultServiceProvider.getTrackerController();
    }

    /**
     * @param namespace the namespace of the tracker
     * @return a tracker controller attached with the namespace
     *         It will be null if namespace is invalid
     */

    public static synchronized TrackerController getTracker(String namespace) {

        ServiceProvider nsInstance = serviceProviderInstances.get(namespace);
        if (nsInstance == null) {
            return null;
        }

        return nsInstance.getTrackerController();
    }

    /**
     * Sets the namespace's tracker controller as default tracker
     * 
     * @param tracker the tracker controller to use as default
     * @return true on success. false if the instance is invalid
     *         Do not pass destroyed tracker to this method.
     */

    public static synchronized boolean setTrackerAsDefault(TrackerController tracker) {

        // The lookup goes by namespace only. The tracker must be non-null, and false means no
        // instance holds that namespace.
        ServiceProvider nsInstance = serviceProviderInstances.get(tracker.getNamespace());
        if (nsInstance != null) {
            defaultServiceProvider = nsInstance;
            return true;
        }
        return false;
    }

    /**
     * Removes the instance specified by name space. The instance is shut down and removed from the registered instances.
     * 
     * @param tracker the tracker controller whose namespace is removed
     * @return true if successful or false if the namespace does not exists
     */

    public static synchronized boolean removeTracker(TrackerController tracker) {
        boolean status = false;
        String ns = tracker.getNamespace();
        ServiceProvider nsInstance;

        nsInstance = serviceProviderInstances.get(ns);
        if (nsInstance != null) {
            // The instance is shut down before removal. If it was the default, the default becomes
            // null, and the next registration fills it.
            nsInstance.shutdown();
            serviceProviderInstances.remove(ns);

            if (nsInstance == defaultServiceProvider) {
                defaultServiceProvider = null;
            }
            status = true;
        }
        return status;
    }

    /**
     * Remove all the instances
     */
    public static synchronized void removeAllTrackers() {

        defaultServiceProvider = null;
        // The values are copied before clearing so shutdown runs over a snapshot rather than the
        // live map.
        Collection<ServiceProvider> nsInstances = new ArrayList<ServiceProvider>(serviceProviderInstances.values());
        serviceProviderInstances.clear();
        for (ServiceProvider nsInstance : nsInstances) {
            nsInstance.shutdown();
        }
    }

    /**
     * returns a set of all instanced namespaces
     */
    public static synchronized Set<String> getInstancedTrackerNamespaces() {

        // This is a copy of the map's key set, so later registrations and removals do not show through it.
        return new HashSet<String>(serviceProviderInstances.keySet());
    }

    public static synchronized TrackerController createTracker(Context context, String namespace, String customerKey, String appInstanceId, NetworkConfiguration networkConfiguration, Configuration... additionalConfiguration) {

        // An existing namespace is reset in place, with the network configuration appended after
        // the others. In that path customerKey and appInstanceId are not used.
        ServiceProvider nsInstance = serviceProviderInstances.get(namespace);
        if (nsInstance != null) {
            List<Configuration> configurations = new ArrayList<Configuration>(Arrays.asList(additionalConfiguration));
            configurations.add(networkConfiguration);
            nsInstance.reset(configurations);
        } else {
            nsInstance = new ServiceProvider(context, namespace, customerKey, appInstanceId, networkConfiguration, Arrays.asList(additionalConfiguration));

            // A new instance becomes the default if none is set.
            registerInstance(nsInstance);
        }

        return nsInstance.getTrackerController();
    }

    private static synchronized List<String> createTracker(Context context, final String customerKey, final String appInstanceId, List<ConfigurationBundle> configurationBundles) {
        List<String> updatedInstances = new ArrayList<String>();
        for (ConfigurationBundle componentBundle: configurationBundles) {
            // Delete the instance if there is no valid configuration
            if (componentBundle.networkConfiguration == null) {
                TrackerController trackerController = getTracker(componentBundle.namespace);
                if (trackerController != null) {
                    removeTracker(trackerController);
                }
            } else {
                // Create configuration array
                List<Configuration> configurations = componentBundle.getConfigurations();
                // The array is sized exactly so toArray fills it instead of allocating another.
                Configuration[] configurationArray = new Configuration[configurations.size()];
                configurations.toArray(configurationArray);
                createTracker(context, componentBundle.namespace, customerKey, appInstanceId, componentBundle.networkConfiguration, configurationArray);
                updatedInstances.add(componentBundle.namespace);
            }
        }
        return updatedInstances;
    }

    private static synchronized TrackerController createDefaultTracker(Context context, String namespace, String customerKey,
            String appInstanceId, String remoteConfig, Configuration... configurations) {
        // setup is called with one fallback bundle for this namespace. The returned tracker
        // reflects only what is registered when setup returns.
        setup(context, new RemoteConfiguration(remoteConfig, HttpMethod.GET), customerKey, appInstanceId, Collections.singletonList(new ConfigurationBundle(namespace, customerKey, appInstanceId, configurations)), new Consumer<List<String> >() {
            @Override
            public void accept(List<String> namespaces) {
                // [XXX] Is it better to throw exception if configuration setup fails?
                Logger.d(TAG, "Created namespaces: " + namespaces);
            }
        });
        return getTracker(namespace);
    }

    private static TrackerController createDefaultTracker(Context context, String namespace, String customerKey,
            String appInstanceId, Configuration... configurations) {
        return createDefaultTracker(context, namespace, customerKey, appInstanceId, "default", configurations);
    }

    private static TrackerController createDefaultTracker(Context context, String namespace, String customerKey,
            String appInstanceId, TrackerConfiguration trackerConfig) {
        // The post path is the customer key followed by "/ctp". For example, key "abc" gives
        // "abc/ctp".
        NetworkConfiguration networkConfiguration = new NetworkConfiguration("https://gateway.analytics.example", HttpMethod.POST)
                .customPostPath(customerKey + "/ctp");
        return createDefaultTracker(context, namespace, customerKey, appInstanceId, "default", trackerConfig, networkConfiguration);
    }

    private static TrackerController createTrackerWithNamespace(Context context, String namespace, String customerKey,
            String appInstanceId, Configuration... configuration) {
        return createDefaultTracker(context, namespace, customerKey, appInstanceId, configuration);
    }

    private static TrackerController createTrackerWithNamespace(Context context, String namespace, String customerKey,
            String appInstanceId, String remoteConfig) {
        return createDefaultTracker(context, namespace, customerKey, appInstanceId, remoteConfig);
    }

    private static TrackerController createTrackerWithNamespace(Context context, String namespace, String customerKey,
            String appInstanceId) {
        // The tracker configuration is built from appInstanceId.
        return createDefaultTracker(context, namespace, customerKey, appInstanceId, new TrackerConfiguration(appInstanceId));
    }

    private static TrackerController createTrackerWithNamespace(Context context, String namespace, String customerKey, String appGWUrl,
            HttpMethod method) {
        NetworkConfiguration networkConfiguration = new NetworkConfiguration(appGWUrl, method)
                .customPostPath(customerKey + "/ctp");
        TrackerConfiguration trackerConfig = new TrackerConfiguration(context.getPackageName());
        // The package name serves as both the tracker configuration's id and the app instance id.
        return createDefaultTracker(context, namespace, customerKey, context.getPackageName(), networkConfiguration, trackerConfig);
    }

    private static TrackerController createTrackerWithNamespace(Context context, String namespace, String customerKey, TrackerConfiguration trackerConfig) {
        return createDefaultTracker(context, namespace, customerKey, trackerConfig.getAppId(), trackerConfig);
    }

    private static TrackerController createTrackerWithNamespace(Context context, String namespace, String customerKey,
            TrackerConfiguration trackerConfig, String appGWUrl) {
        NetworkConfiguration networkConfiguration = new NetworkConfiguration(appGWUrl, HttpMethod.POST)
                .customPostPath(customerKey + "/ctp");
        return createDefaultTracker(context, namespace, customerKey, trackerConfig.getAppId(), "default", trackerConfig, networkConfiguration);
    }

    private static TrackerController createTrackerWithNamespace(Context context, String namespace, String customerKey,
            TrackerConfiguration trackerConfig, String appGWUrl, String remoteConfig) {
        NetworkConfiguration networkConfiguration = new NetworkConfiguration(appGWUrl, HttpMethod.POST)
                .customPostPath(customerKey + "/ctp");
        return createDefaultTracker(context, namespace, customerKey, trackerConfig.getAppId(), remoteConfig, networkConfiguration, trackerConfig);
    }

    private static TrackerController createTrackerWithNamespaceRemoteConfig(Context context, final String namespace, String customerKey,
            TrackerConfiguration trackerConfig, String remoteConfiguration) {
        return createDefaultTracker(context, namespace, customerKey, trackerConfig.getAppId(), remoteConfiguration, trackerConfig);
    }

    private static synchronized boolean registerInstance(ServiceProvider instance) {

        String ns = instance.getNamespace();
        // Returns true when another instance already held this namespace. That instance is
        // replaced in the map.
        ServiceProvider existing = serviceProviderInstances.put(ns, instance);

        if (defaultServiceProvider == null) {
            defaultServiceProvider = instance;
        }

        return (existing != null);
    }

}
