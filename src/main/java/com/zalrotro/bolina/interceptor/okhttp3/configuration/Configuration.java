/*
 * Holds the SDK's effective settings: bundled local values from a BolinaConfiguration, optionally
 * replaced by remote overrides that are persisted in SharedPreferences for 24 hours. The
 * constructor starts from the local values and, while the stored deadline has not passed, takes
 * the persisted ones instead. fromRemoteWithLocalDefaults then lets RemoteConfigurationModifier
 * change them through Editor, which updates the fields at once and holds them for storage until
 * apply() writes them with a fresh deadline. The remaining getters pass straight through to the
 * local configuration, and configJson merges both kinds of value into one JSON object.
 */
package com.zalrotro.bolina.interceptor.okhttp3.configuration;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.core.util.Pair;

import com.zalrotro.bolina.interceptor.okhttp3.BolinaConfiguration;
import com.zalrotro.bolina.interceptor.okhttp3.CommonUtils;
import com.zalrotro.bolina.interceptor.okhttp3.ExceptionLogger;
import com.zalrotro.bolina.intercetor_okhttp3.R;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class Configuration {
    private static final String LOG_EVENTS_PERCENTAGE_KEY = "log-events";
    private static final String DISABLE_FALLBACK_MANAGER = "disable-fallback-manager";
    private static final String TAG = "[BOLINA-SDK][CONFIG]";
    private static final String READ_TIMEOUT_SECONDS_KEY = "read-timeout";
    private static final String VERSION_BLOCK_FLAG_KEY = "version-block";
    private static final String AB_TESTING_PERCENTAGE_KEY = "ab-testing";
    /**
     * 1000*60*60*24 = 86,400,000 ms; apply() adds this to the current time to set how long
     * persisted overrides are honoured.
     */
    private static final long TIME_TO_LIVE_MILLISECONDS = 1000 * 60 * 60 * 24; // 24 hours
    private static final String PERSISTENCE_DEADLINE_TIMESTAMP_KEY = "persistence-deadline-timestamp";

    private final SharedPreferences sharedPreferences;
    private final BolinaConfiguration local;
    /**
     * Starts false and is set only from a persisted value or through Editor.
     */
    private boolean versionBlocked;
    /**
     * Kept in memory only and never persisted, so each new instance starts unblocked until
     * enableGeoBlock() is called.
     */
    private boolean geoBlocked = false;
    /**
     * The real* fields hold the effective values: local defaults first, then persisted or remote
     * overrides.
     */
    private int realABTestingPercentage;
    private int realReadTimeoutSeconds;
    private int realLogEventsPercentage;
    private boolean realFallbackManagerDisabled;
    /**
     * Null until isBolinaSession() first draws the A/B outcome; the atomic holder lets concurrent
     * first calls settle on one shared result.
     */
    private final AtomicReference<Boolean> bolinaSession = new AtomicReference<>(null);

    private Configuration(Context context, BolinaConfiguration local){
        // The preferences file name joins a fixed prefix with the deploy ID resource, so each
        // deployment keeps its own stored overrides.
        this.sharedPreferences = context
                .getSharedPreferences("0.11.0" + context.getString(R.string.BOLINA_DEPLOY_ID),
                        Context.MODE_PRIVATE);
        this.local = local;
        this.versionBlocked = false;
        // Only the A/B percentage is clamped to 0..100 here; the other local values are taken as
        // given.
        this.realABTestingPercentage = CommonUtils.clamp(local.getABTestingPercentage(), 0, 100);
        this.realReadTimeoutSeconds = local.getReadTimeout();
        this.realLogEventsPercentage = local.getLogEventsPercentage();
        this.realFallbackManagerDisabled = local.isFallbackManagerDisabled();

        // A missing deadline reads as 0, which the current time always exceeds, so a fresh install
        // uses only local values.
        long persistenceDeadline = sharedPreferences.getLong(PERSISTENCE_DEADLINE_TIMESTAMP_KEY, 0);

        // Overrides count only before the deadline written by Editor.apply(); after 24 hours the
        // local values win again until new overrides are stored. Each read falls back to the value
        // just assigned if its key is absent.
        if ( System.currentTimeMillis() < persistenceDeadline ){
            this.versionBlocked = sharedPreferences.getBoolean(VERSION_BLOCK_FLAG_KEY, this.versionBlocked);
            this.realABTestingPercentage = sharedPreferences.getInt(AB_TESTING_PERCENTAGE_KEY, this.realABTestingPercentage);
            this.realReadTimeoutSeconds = sharedPreferences.getInt(READ_TIMEOUT_SECONDS_KEY, this.realReadTimeoutSeconds);
            this.realLogEventsPercentage = sharedPreferences.getInt(LOG_EVENTS_PERCENTAGE_KEY, this.realLogEventsPercentage);
            this.realFallbackManagerDisabled = sharedPreferences.getBoolean(DISABLE_FALLBACK_MANAGER, this.realFallbackManagerDisabled);
        }
    }

    public static Configuration fromLocal(Context context, BolinaConfiguration local){
        return new Configuration(context, local);
    }

    /**
     * Blocks the calling thread until the remote lookup finishes or fails, since applyTo waits on
     * its task; on failure the instance keeps the local or persisted values.
     */
    public static Configuration fromRemoteWithLocalDefaults(Context context, BolinaConfiguration local){
        Configuration newConfig = new Configuration(context, local);
        RemoteConfigurationModifier configurationModifier = new RemoteConfigurationModifier(context);
        configurationModifier.applyTo(newConfig);
        return newConfig;
    }

    public boolean isGeoBlocked(){
        return this.geoBlocked;
    }

    public void enableGeoBlock(){
        this.geoBlocked = true;
    }

    public boolean isVersionBlocked(){
        return this.versionBlocked;
    }

    /**
     * Draws 0..99 once and counts the session as Bolina when the draw is at or above the
     * percentage. With 30, draws 30..99 give true, so about 70% of sessions; 0 always gives true,
     * and 100 never does. If another thread stored its result first, compareAndSet fails and that
     * stored result is returned instead.
     */
    public boolean isBolinaSession(){
        Boolean currentABTestResult = this.bolinaSession.get();
        if ( currentABTestResult == null ) {
            Boolean abTestResult = CommonUtils.random.nextInt(100) >= realABTestingPercentage;
            if ( this.bolinaSession.compareAndSet(null, abTestResult) ) {
                return abTestResult;
            }
            return this.bolinaSession.get();
        }
        return currentABTestResult;
    }

    public int getRealABTestingPercentage(){
        return this.realABTestingPercentage;
    }

    public int getRealReadTimeoutSeconds(){
        return this.realReadTimeoutSeconds;
    }

    public int getRealLogEventsPercentage(){
        return this.realLogEventsPercentage;
    }

    public boolean isRealFallbackManagerDisabled(){
        return this.realFallbackManagerDisabled;
    }

    /**
     * Each call gets a new Editor over a new SharedPreferences.Editor; nothing is stored until
     * that editor's apply().
     */
    public Editor edit(){
        return new Editor();
    }

    /**
     * Inner class whose setters write the enclosing instance's fields immediately, so values
     * change in memory even if apply() is never called, while storage waits for apply().
     */
    final class Editor {
        private final SharedPreferences.Editor sharedPreferencesEditor;

        private Editor(){
            this.sharedPreferencesEditor = sharedPreferences.edit();
        }

        public Editor setVersionBlock(boolean lock){
            versionBlocked = lock;
            sharedPreferencesEditor.putBoolean(VERSION_BLOCK_FLAG_KEY, lock);
            return this;
        }

        public Editor setRealABTestingPercentage(int percentage){
            // Clamped like the constructor's local value, so a remote 200 becomes 100 both in
            // memory and in storage.
            int newPercentage = CommonUtils.clamp(percentage, 0, 100);
            realABTestingPercentage = newPercentage;
            sharedPreferencesEditor.putInt(AB_TESTING_PERCENTAGE_KEY, newPercentage);
            return this;
        }

        public Editor setRealReadTimeoutSeconds(int readTimeoutSeconds){
            // Read timeout and log-events percentage are kept as given, with no range check.
            realReadTimeoutSeconds = readTimeoutSeconds;
            sharedPreferencesEditor.putInt(READ_TIMEOUT_SECONDS_KEY, readTimeoutSeconds);
            return this;
        }

        public Editor setLogEventsPercentage(int newPercentage){
            realLogEventsPercentage = newPercentage;
            sharedPreferencesEditor.putInt(LOG_EVENTS_PERCENTAGE_KEY, newPercentage);
            return this;
        }

        public Editor setFallbackManagerDisabled(boolean disable){
            realFallbackManagerDisabled = disable;
            sharedPreferencesEditor.putBoolean(DISABLE_FALLBACK_MANAGER, disable);
            return this;
        }

        public void apply(){
            // Every apply() restarts the 24-hour window for all stored values, including ones this
            // editor did not change.
            long deadline = System.currentTimeMillis() + TIME_TO_LIVE_MILLISECONDS;
            // SharedPreferences.apply() writes in the background; the in-memory fields already
            // hold the new values.
            sharedPreferencesEditor.putLong(PERSISTENCE_DEADLINE_TIMESTAMP_KEY, deadline).apply();
        }
    }

    /**
     * Uses effective values for A/B percentage, read timeout, log events and fallback manager, and
     * local values for every other key.
     */
    public JSONObject configJson(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fallbackEnabled", local.isFallbackEnabled());
            jsonObject.put("abTestPercentage", getRealABTestingPercentage());
            jsonObject.put("configFolder", local.getConfigFolder());
            jsonObject.put("domainName", local.getDomainName());
            jsonObject.put("enableCerts", local.isCertsEnabled());
            jsonObject.put("enableZeroRtt", local.isZeroRttEnabled());
            jsonObject.put("maxMemory", local.getMaxMemoryAllowed());
            jsonObject.put("allowSelfSigned", local.selfSignedCertificatesAllowed());
            jsonObject.put("monitorPercentage", local.getMonitorPercentage());
            jsonObject.put("keepAlive", local.getTimeToKeepAlive());
            jsonObject.put("verboseLevel", local.getVerboseLevel());
            jsonObject.put("tagFilter", local.getTagFilter());
            jsonObject.put("layerFilter", local.getLayerFilter());
            jsonObject.put("ignoreFilterForLevel", local.getIgnoreFilter());
            jsonObject.put("logToConsole", local.LogToConsole());
            jsonObject.put("logToFile", local.LogToFile());
            jsonObject.put("logToLogstash", local.LogToLogstash());
            jsonObject.put("pattern", local.getBolinaHandlerPattern().toString());
            jsonObject.put("stats_endpoint", local.getStatsEndpoint());
            jsonObject.put("api_endpoint", local.getApiEndpoint());
            jsonObject.put("connectionMonitorLevel", local.getConnectionMonitorLevel());
            jsonObject.put("api_endpoint_port", local.getApiEndpointPort());
            jsonObject.put("readTimeout", getRealReadTimeoutSeconds());
            jsonObject.put("debugBuild", local.isDebugBuild());
            jsonObject.put("appUUID", local.getAppUUID());
            jsonObject.put("logEventsPercentage", getRealLogEventsPercentage());
            jsonObject.put("fallbackManagerDisabled", isRealFallbackManagerDisabled());
            jsonObject.put("remoteConfigEnabled", local.isCoreRemoteConfigEnabled());
            jsonObject.put("forceProbing", local.isForceProbingEnabled());
        } catch (Exception e) {
            Log.e(TAG, "Error creating Bolina JSON config");
            ExceptionLogger.handleException(e,TAG);
        }
        return jsonObject;
    }

    public String getApiEndpoint(){
        return this.local.getApiEndpoint();
    }

    public String getApiEndpointPort(){
        return this.local.getApiEndpointPort();
    }

    public String getStatsEndpoint(){
        return this.local.getStatsEndpoint();
    }

    public String getDomainName(){
        return this.local.getDomainName();
    }

    public boolean isFallbackEnabled(){
        return this.local.isFallbackEnabled();
    }

    public Pattern getBolinaHandlerPattern(){
        return this.local.getBolinaHandlerPattern();
    }

    public boolean isExcludedPatternsEnabled(){
        return this.local.isExcludedPatternsEnabled();
    }

    public ArrayList<Pair<String,String>> getFallbackURLs() { return this.local.getFallbackURLs(); }

    public ArrayList<Pair<String,String>> getBolinaURLs() { return this.local.getBolinaURLs();}

    public int getMonitorPercentage(){
        return this.local.getMonitorPercentage();
    }

    public String getConfigFolder(){
        return this.local.getConfigFolder();
    }

    /**
     * Goes straight to the local configuration rather than through Editor, so the folder is not
     * stored with the persisted overrides.
     */
    public void setConfigFolder(String configFolder){
        this.local.setConfigFolder(configFolder);
    }

    public boolean isDebugBuild() { return this.local.isDebugBuild(); }

    public String getAppUUID() { return this.local.getAppUUID(); }

    /**
     * These getLocal* methods and isFallbackManagerDisabled ignore overrides; the remote modifier
     * uses them to restore the bundled value when a field carries 255.
     */
    public int getLocalReadTimeout(){
        return this.local.getReadTimeout();
    }

    public int getLocalABTestingPercentage(){
        return this.local.getABTestingPercentage();
    }

    public int getLocalLogEventsPercentage(){
        return this.local.getLogEventsPercentage();
    }

    public boolean isFallbackManagerDisabled(){ return this.local.isFallbackManagerDisabled();}
}
