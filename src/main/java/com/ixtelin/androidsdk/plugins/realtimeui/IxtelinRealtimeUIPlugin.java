/*
 * Connects the real-time UI feature to the SDK plugin lifecycle. initialize checks optional
 * dependencies by reflection, resolves the config and stream paths, starts the plugin and hands
 * configListener to ContextEvaluator. Fetched config comes back through configListener, which
 * passes it to UIManager first and then to ContextEvaluator. A fetch happens at start, or on the
 * first FOREGROUND system event when the app is in the background, and optionally on a repeating
 * background timer. The isStarted and wasStarted flags are shared by start, stop and the timer
 * task to end and restart that timer loop.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import android.content.Context;
import android.util.Pair;

import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ConfigurationListener;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.datahandler.databases.IxtelinBaseSQLiteWrapper;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.pluginmanager.IxtelinPlugin;
import com.ixtelin.androidsdk.core.utils.Logger;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class IxtelinRealtimeUIPlugin extends IxtelinPlugin implements EventListener {

    private static final String TAG = "IxtelinRealtimeUIPlugin";
    private String configPath, streamPath;
    /**
     * Seconds between periodic fetches; -1, the default when config_fetch_interval is absent,
     * turns the timer off.
     */
    private long configFetchInterval;
    /**
     * isStarted is set by start and cleared by stop; wasStarted copies isStarted on each timer
     * run, and start reads it to decide whether the loop needs dispatching again.
     */
    private boolean isStarted, wasStarted;
    private Runnable fetchTask;


    @Override
    public ArrayList<Pair<String, ? extends IxtelinBaseSQLiteWrapper>> getPluginDatabasesFrom(Context context, String s) {
        return null;
    }

    @Override
    public boolean initialize(Context appCtx, JSONObject envVars) {
        // Reflection probes for methods the plugin calls later; a missing QE class or method fails
        // initialization, while a missing SDKController class is tolerated.
        try {
            // Check for QE plugin dependency
            Class.forName("com.ixtelin.androidsdk.core.ce.ContextEvaluator").getDeclaredMethod("getVersion");
        } catch (ClassNotFoundException cnfe) {
            String simpleName = TAG;
            Logger.e(simpleName, "Couldn't initialize " + simpleName + ". Did you forget to add `ixtelin-android-sdk-qe` dependency?", null);
            return false;
        } catch (NoSuchMethodException nsme) {
            String simpleName = TAG;
            Logger.e(simpleName, "Couldn't initialize " + simpleName + ". Did you forget to add/upgrade `ixtelin-android-sdk-qe:1.3.1` dependency?", null);
            return false;
        }

        try {
            // Check if the SDK Core version is >= 2.6.4
            Class.forName("com.ixtelin.androidsdk.core.SDKController").getDeclaredMethod("isForeground");
        } catch (ClassNotFoundException ignored) {
            // SDKController class is not present; continue without failing
        } catch (NoSuchMethodException nsme) {
            String simpleName = TAG;
            Logger.e(simpleName, "Couldn't initialize " + simpleName + ". Did you forget to add/upgrade `ixtelin-android-sdk-core >= 2.6.4` dependency?", null);
            return false;
        }

        final SDKController sdkController = SDKController.getInstance();

        // Without network, or with real_time_actions_enabled false or absent, initialization
        // returns false before any path or fetch setup.
        if(!sdkController.isNetworkAvailable())
            return false;

        if (!envVars.optBoolean("real_time_actions_enabled"))
            return false;

        // CONFIG
        configPath = sdkController.getServicePathFor("v_rta_url");
        // A service path equal to the fixed host is replaced by a built-in relative path; any
        // other value keeps only its text from index 25 on.
        if (configPath.equals("https://sync.host.example")) {
            configPath = "/v2/sync/<app-id>/configs/validate?platform=android&userId=<user-id>&actionType=rta&version=179";
        } else {
            configPath = configPath.substring(25);
        }

        streamPath = sdkController.getServicePathFor("s_rta_url");
        if (streamPath.equals("https://sync.host.example")) {
            streamPath = "/v2/sync/<app-id>/rta?platform=android&userId=<user-id>&version=179";
        } else {
            streamPath = streamPath.substring(25);
        }

        configFetchInterval = envVars.optLong("config_fetch_interval", -1);

        // start runs while fetchTask is still null, so it fetches or waits for foreground without
        // scheduling the timer; the first timer dispatch happens below.
        start(appCtx);
        ContextEvaluator.getInstance().initialize(appCtx, configListener, envVars);

        if(configFetchInterval != -1){
            // Each run fetches, records isStarted in wasStarted and reschedules itself only while
            // started, so after stop the loop ends at its next tick. With an interval of 60 the
            // delay passed is 60 * 1000 = 60000.
            fetchTask = new Runnable() {
                @Override
                public void run() {

                    Logger.e(TAG, "Fetching...");
                    fetchConfig();
                    wasStarted = isStarted;
                    if(isStarted)
                        sdkController.dispatchToBackgroundThread(this, configFetchInterval * 1000);
                }
            };
            sdkController.dispatchToBackgroundThread(fetchTask, configFetchInterval * 1000);
        }
        Logger.debug(TAG, "RTM Plugin version 179 initialized");
        return true;
    }

    private void fetchConfig(){
        ContextEvaluator.getInstance().getConfigFromServer(configPath, streamPath, configListener);
    }

    private ConfigurationListener configListener = new ConfigurationListener() {
        @Override
        public void applyConfig(JSONObject config) {
            applyConfig2(config);
        }

        @Override
        public String getActionType() {
            return "rta";
        }
    };

    /**
     * A JSONException is logged; if UIManager fails to parse, ContextEvaluator never sees the
     * config.
     */
    private void applyConfig2(JSONObject config) {
        try {
            UIManager.getInstance().parseConfig(config);
            ContextEvaluator.getInstance().parseConfiguration(config);
        } catch (JSONException e) {
            Logger.e(TAG, "Failed to parse real-time UI config: " + e.getMessage());
        }
    }

    @Override
    public void onEvent(BaseIxtelinEvent event) {
        // Only the first FOREGROUND system event triggers a fetch, because the listener
        // deregisters itself right after fetching.
        if (event.getEventType().equals("system_events") &&
                event.getEventName().equals("FOREGROUND")) {
            fetchConfig();
            SDKController.getInstance().deregisterFromEvent("system_events", this);
        }
    }

    @Override
    public boolean start(Context context) {
        SDKController sdkController = SDKController.getInstance();
        // If isForeground throws for any reason, the fetch happens at once instead of waiting for
        // an event.
        try {
            if(sdkController.isForeground())
                fetchConfig();
            else
                sdkController.registerToEvent("system_events", this);
        } catch (Exception ignored) {
            fetchConfig();
        }
        UIManager.getInstance().initialize(context, 179);
        isStarted = true;
        // Dispatches the timer again only when its last tick saw the plugin stopped and so did not
        // reschedule; the fetchTask check skips this during initialize's own call.
        if(!wasStarted && configFetchInterval != -1 && fetchTask != null)
            sdkController.dispatchToBackgroundThread(fetchTask, configFetchInterval * 1000);
        return true;
    }

    @Override
    public boolean stop() {
        // Stopping also resets ContextEvaluator; a later start calls fetchConfig again.
        UIManager.getInstance().stop();
        isStarted = false;
        ContextEvaluator.getInstance().reset();
        return true;
    }
}
