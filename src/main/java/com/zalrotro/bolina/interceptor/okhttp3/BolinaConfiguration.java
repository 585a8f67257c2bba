package com.zalrotro.bolina.interceptor.okhttp3;

import android.util.Log;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class BolinaConfiguration {
    private final static String TAG = "[BOLINA-SDK][EX-CONFIG]";
    private static final String RELEASE = "release";
    private static final int MAX_REPLACEMENT_RULES = 5;

    /**
     * A regex to define which requests are "Bolina" enabled.
     */
    private Pattern bolinaHandlerPattern = Pattern.compile(".*");

    /**
     * A default domain name.
     */
    private String domainName = "";

    /**
     * The Bolina App ID.
     */
    private String appUUID = "";

    /**
     * Whether or not the embedded certificates are enabled.
     */
    private boolean enableCerts = true;

    /**
     * Whether or not zero rtt is enabled.
     */
    private boolean enableZeroRtt = true;

    /**
     * The percentage of requests which are intended to use Bolina protocol in A/B testing.
     */
    private int abTestingPercentage = 10;

    /**
     * Whether or not the SDK should use fallback protocols.
     */
    private boolean fallbackEnabled = true;

    /**
     * The maximum memory allowed.
     */
    private long maxMemoryAllowed = 10485760;

    /**
     * Whether or not we allow self signed certificates that aren't secure.
     */
    private boolean allowSelfSignedCerts = false;

    /**
     * The percentage of requests which are measured by the Bolina's monitoring module.
     */
    private int monitorPercentage = 100;

    /**
     * The time to keep alive.
     */
    private int timeToKeepAlive = 120000;

    /**
     * Whether or not the SDK should log to the console.
     */
    private boolean logToConsole = true;

    /**
     * Whether or not the SDK should log to file.
     */
    private boolean logToFile = false;

    /**
     * Whether or not the SDK should log to Logstash.
     */
    private boolean logToLogstash = false;

    /**
     * Which tags should be logged by the SDK.
     */
    private String tagFilter = "";

    /**
     * Which layer should be logged by the SDK.
     */
    private String layerFilter = "";

    /**
     * Which logs should be ignored by the SDK.
     */
    private String ignoreFilter = "";

    /**
     * Verbose Mode.
     */
    private String verboseLevel = "critical";

    /**
     * ConnectionMonitor Mode.
     */
    private String connectionMonitorLevel = "no_logs";

    /**
     * Bolina's stats endpoint.
     */
    private String statsEndpoint = "entry.stats.sdk.example";

    /**
     * Cloud API endpoint.
     */
    private String apiEndpoint = "api.sdk.example";

    /**
     * Cloud API endpoint - Port number.
     */
    private String apiEndpointPort = "443";

    /**
     * Read timeout.
     */
    private int readTimeout = 3;

    /**
     * Whether or not the current build is considered a debug build or release build.
     */
    private boolean isDebugBuild = false;


    /**
     * URL replacement rules for Bolina requests.
     */
    private final ArrayList<Pair<String, String>> bolinaURLs = new ArrayList<>();

    /**
     * URL replacement rules for fallback requests.
     */
    private final ArrayList<Pair<String, String>> fallbackURLs = new ArrayList<>();


    private String configFolder;


    private boolean useABTestingPerSession = true;

    private Boolean isExcludedPatternsEnabled = false;

    /**
     * Configuration to change events logic based on their type. Percentage used to send some events
     */
    private int logEventsPercentage = 0;


    /**
     * Whether or not the fallback manager is disabled.
     */
    private boolean fallbackManagerDisabled = true;

    private boolean coreRemoteConfigEnabled = true;

    /**
     * Whether or not probing is forced.
     */
    private boolean forceProbing = true;

    public boolean isDebugBuild() {
        return isDebugBuild;
    }

    public void setDebugBuild(boolean debugBuild) {
        isDebugBuild = debugBuild;
    }

    public boolean isUseABTestingPerSession() {
        return useABTestingPerSession;
    }

    public void setUseABTestingPerSession(boolean useABTestingPerSession) {
        this.useABTestingPerSession = useABTestingPerSession;
    }

    public int getABTestingPercentage() {
        return abTestingPercentage;
    }

    public void setABTestPercentage(int abTestingPercentage) {
        if (abTestingPercentage > 100 || abTestingPercentage < 0) {
            Log.w(TAG,"Bolina AB test percentage wasn't defined." +
                    " A value within [0-100] range must be defined.");
            return;
        }
        this.abTestingPercentage = abTestingPercentage;

    }

    public int getTimeToKeepAlive() {
        return timeToKeepAlive;
    }

    public void setTimeToKeepAlive(int timeToKeepAlive) {
        this.timeToKeepAlive = timeToKeepAlive;
    }

    public String getConfigFolder() {
        return configFolder;
    }

    public void setConfigFolder(String configFolder) {
        this.configFolder = configFolder;
    }

    public void addBolinaURLReplacement(String url, String affixUrl) throws BolinaDeployException {
        if (bolinaURLs.size() >= MAX_REPLACEMENT_RULES) {
            throw new BolinaDeployException("Only a maximum of 5 rules are allowed");
        }
        Pair<String, String> pair = new Pair<>(url, affixUrl);
        for (int i = 0; i < bolinaURLs.size(); i++) {
            if (bolinaURLs.get(i).first.equals(url)) {
                bolinaURLs.set(i, pair);
                return;
            }
        }
        bolinaURLs.add(pair);
    }

    public void addFallbackURLReplacement(String url, String affixUrl) throws BolinaDeployException {
        if (fallbackURLs.size() >= MAX_REPLACEMENT_RULES) {
            throw new BolinaDeployException("Only a maximum of 5 rules are allowed");
        }
        Pair<String, String> pair = new Pair<>(url, affixUrl);
        for (int i = 0; i < fallbackURLs.size(); i++) {
            if (fallbackURLs.get(i).first.equals(url)) {
                fallbackURLs.set(i, pair);
                return;
            }
        }
        fallbackURLs.add(pair);
    }

    public String getApiEndpoint() {
        return apiEndpoint;
    }

    public void setApiEndpoint(String apiEndpoint) {
        if (apiEndpoint.equals("")) {
            Log.e(TAG,"Api endpoint passed is empty, using default value.");
            return;
        }
        Log.e(TAG, "Setting API endpoint is not allowed in release builds, using default value.");
        this.apiEndpoint = "api.sdk.example"; //Set default value
    }

    public String getApiEndpointPort() {
        return apiEndpointPort;
    }

    public void setApiEndpointPort(String apiEndpointPort) {
        if (apiEndpointPort.equals("")) {
            Log.e(TAG,"Api endpoint passed is empty, using default value.");
            return;
        }
        Log.e(TAG, "Setting API endpoint port is not allowed in release builds, using default value.");
    }

    public String getStatsEndpoint() {
        return statsEndpoint;
    }

    public void setStatsEndpoint(String statsEndpoint) {
        if (statsEndpoint.equals("")) {
            Log.e(TAG,"Stats endpoint passed is empty, using default value.");
            return;
        }
        Log.e(TAG, "Setting STATS endpoint is not allowed in release builds, using default value.");
        this.statsEndpoint = "entry.stats.sdk.example"; //Set default value
    }

    /**
     * Gets the domain name set by a {@link BolinaConfiguration}
     * @return domainName the domain name set.
     */
    public String getDomainName() {
        return domainName;
    }

    /**
     * Sets the default domain name.
     * @param domainName the hostname to be set by default.
     */
    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public void setExcludedPatternsEnabled(boolean isExcludedPatternsEnabled){
        this.isExcludedPatternsEnabled=isExcludedPatternsEnabled;
    }

    public boolean isExcludedPatternsEnabled() {
        return isExcludedPatternsEnabled;
    }

    /**
     * Checks whether or not fallback protocols are enabled.
     * @return fallbackEnabled true if they are enabled, false otherwise.
     */
    public boolean isFallbackEnabled() {
        return fallbackEnabled;
    }

    /**
     * Sets whether or not fallback protocols are enabled.
     * @param fallbackEnabled true if they are enabled, false otherwise.
     */
    public void setFallbackEnabled(boolean fallbackEnabled) {
        this.fallbackEnabled = fallbackEnabled;
    }

    /**
     * Checks whether or not specific internal Bolina certificates are enabled.
     * @return enableCerts true if they are enabled, false otherwise.
     */
    public boolean isCertsEnabled() {
        return enableCerts;
    }

    /**
     * Sets whether or not specific internal Bolina certificates are enabled.
     * @param enable certs true if they are enabled, false otherwise.
     */
    public void setCertsEnabled(boolean enable) {
        enableCerts = enable;
    }

    /**
     * Checks whether or not Zero rtt options are enabled.
     * @return zero rtt true if it is enabled, false otherwise.
     */
    public boolean isZeroRttEnabled() {
        return enableZeroRtt;
    }

    /**
     * Sets whether or not Zero rtt options are enabled.
     * @param enable true if it is enabled, false otherwise.
     */
    public void setZeroRtt(boolean enable) {
        this.enableZeroRtt = enable;
    }

    /**
     * Gets the Bolina Handler regex pattern.
     * @return bolinaHandlerPattern the pattern set.
     */
    public Pattern getBolinaHandlerPattern() {
        return bolinaHandlerPattern;
    }

    /**
     * Sets the pattern used to detect which requests can be Bolina protocol enabled.
     * @param bolinaHandlerPattern the pattern set by default.
     */
    public void setBolinaHandlerPattern(Pattern bolinaHandlerPattern) {
        this.bolinaHandlerPattern = bolinaHandlerPattern;
    }

    public long getMaxMemoryAllowed() {
        return maxMemoryAllowed;
    }

    public void setMaxMemoryAllowed(long maxMemoryAllowed) {
        this.maxMemoryAllowed = maxMemoryAllowed;
    }

    public boolean selfSignedCertificatesAllowed() {
        return this.allowSelfSignedCerts;
    }

    public void setAllowSelfSignedCerts(boolean allowSelfSignedCerts) {
        this.allowSelfSignedCerts = allowSelfSignedCerts;
    }

    public int getMonitorPercentage() {
        return monitorPercentage;
    }

    public void setMonitorPercentage(int monitorPercentage) {
        if (monitorPercentage > 100 || monitorPercentage < 0) {
            Log.w(TAG,"Bolina monitor percentage wasn't defined." +
                    " A value within [0-100] range must be defined.");
            return;
        }
        this.monitorPercentage = monitorPercentage;

    }

    public boolean LogToConsole() { return logToConsole; }

    public void setLogToConsole(boolean logToConsole) {this.logToConsole = logToConsole; }

    public boolean LogToFile() { return logToFile; }

    public void setLogToFile(boolean logToFile) {this.logToFile = logToFile; }

    public boolean LogToLogstash() { return logToLogstash; }

    public void setLogToLogstash(boolean logToLogstash) {this.logToLogstash = logToLogstash; }

    public String getTagFilter() { return tagFilter; }

    public void setTagFilter(String tagFilter) { this.tagFilter = tagFilter; }

    public String getLayerFilter() { return layerFilter; }

    public void setLayerFilter(String layerFilter) { this.layerFilter = layerFilter; }

    public String getIgnoreFilter() { return ignoreFilter; }

    public void setIgnoreFilter(String ignoreFilter) { this.ignoreFilter = ignoreFilter; }

    public String getVerboseLevel() { return verboseLevel; }

    public void setVerboseLevel(String verboseLevel) {this.verboseLevel = verboseLevel; }

    public String getConnectionMonitorLevel() { return connectionMonitorLevel; }

    public void setConnectionMonitorLevel(String connectionMonitorLevel)
    {
        this.connectionMonitorLevel = connectionMonitorLevel;
    }

    public ArrayList<Pair<String, String>> getBolinaURLs() {
        return bolinaURLs;
    }

    public ArrayList<Pair<String, String>> getFallbackURLs() {
        return fallbackURLs;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public String getAppUUID() {
        return appUUID;
    }

    public void setAppUUID(String appUUID) {
        this.appUUID = appUUID;
    }


    public int getLogEventsPercentage() {
        return logEventsPercentage;
    }

    public void setLogEventsPercentage(int logEventsPercentage) {
        this.logEventsPercentage = logEventsPercentage;
    }


    public boolean isForceProbingEnabled() {
        return forceProbing;
    }

    public void setForceProbing(boolean forceProbing) {
        this.forceProbing = forceProbing;
    }

    public boolean isCoreRemoteConfigEnabled() {
        return coreRemoteConfigEnabled;
    }

    public void setCoreRemoteConfigEnabled(boolean coreRemoteConfigEnabled) {
        this.coreRemoteConfigEnabled = coreRemoteConfigEnabled;
    }

    public boolean isFallbackManagerDisabled() {
        return fallbackManagerDisabled;
    }

    public void setFallbackManagerDisabled(boolean fallbackManagerDisabled) {
        this.fallbackManagerDisabled = fallbackManagerDisabled;
    }
}
