/*
 * Collects one user action's timing, app, device, network and session details through setters,
 * then builds a JSON record from them in getActionInfo. Callers may set fields in any order before
 * calling getActionInfo. Strings never set are sent as empty and the session id as 0. The call
 * also fills in a missing duration from the start and stop times, so it changes the object. If
 * building the record throws, the error is logged and the partly filled object is still returned.
 */
package com.zalrotro.bolina.interceptor.okhttp3;

import org.json.JSONObject;

// ACTION Info Class
public class ActionInfo {
    /**
     * Left null unless setAppUUID is called; while null, getActionInfo leaves out the
     * "action-app-uuid" key entirely instead of sending an empty value.
     */
    private String app_UUID = null;
    private String name = "";
    private long start_time = 0;
    private long stop_time = 0;
    /**
     * Zero means "not set": getActionInfo then derives it from the stop and start times.
     */
    private long duration = 0;
    private JSONObject metadata = null;
    private String actionId = "";
    private String app_name = "";
    private String network = "";
    private String device = "";
    private String uuid = "";
    private String protocol = "";
    private String os = "";
    private String os_version = "";
    private String network_name = "";
    private String version = "";
    private Boolean fallbackPresence = false;
    private Boolean sessionFallbackPresence = false;
    private long session_id = 0;

    // Getters and Setters
    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setAppName(String name) {
        this.app_name = name;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setOsVersion(String os_version) {
        this.os_version = os_version;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setNetworkName(String network_name) {
        this.network_name = network_name;
    }

    public void setStartTime(long start_time) {
        this.start_time = start_time;
    }

    public void setStopTime(long stop_time) {
        this.stop_time = stop_time;
    }

    public void setFallbackPresence(Boolean fallbackPresence) {
        this.fallbackPresence = fallbackPresence;
    }

    public void setSessionFallbackPresence(Boolean sessionFallbackPresence) {
        this.sessionFallbackPresence = sessionFallbackPresence;
    }

    public void setActionDuration(long duration) {
        this.duration = duration;
    }

    public void addMetadata(JSONObject metadata) {
        this.metadata = metadata;
    }

    public void setSessionID(long session_id)
    {
        this.session_id = session_id;
    }

    public void setAppUUID(String app_UUID)
    {
        this.app_UUID = app_UUID;
    }


    public JSONObject getActionInfo() {
        JSONObject action = new JSONObject();

        try {
            // A fresh random id is drawn on every call, so two calls on the same object give
            // different "id" values.
            long action_id = CommonUtils.random.nextLong();
            // For example, start 1000 and stop 1250 give 250. The result is stored in the field,
            // so later calls keep 250 even if the stop time is changed afterwards.
            if (duration == 0)
            {
                duration = this.stop_time - this.start_time;
            }

            action.put("tag", "user-action-android");
            action.put("action-start_time", this.start_time);
            action.put("action-stop_time", this.stop_time);
            action.put("action-duration", this.duration);
            // With org.json, putting a null value removes the key, so the record has no
            // "action-metadata" entry unless addMetadata was given a non-null object.
            action.put("action-metadata", this.metadata);
            action.put("action-name", this.name);
            action.put("action-id", this.actionId);
            action.put("action-app-name", this.app_name);
            action.put("action-network", this.network);
            action.put("action-device", this.device);
            action.put("action-uuid", this.uuid);
            action.put("action-protocol", this.protocol);
            action.put("action-os-version", this.os_version);
            action.put("action-os", this.os);
            action.put("action-network-name", this.network_name);
            action.put("action-version", this.version);
            // The two flags and the session id are sent as strings, while the times and duration
            // stay numeric.
            action.put("action-fallback", this.fallbackPresence.toString());
            action.put("action-session-fallback", this.sessionFallbackPresence.toString());
            action.put("action-session-id", String.valueOf(this.session_id));
            if(this.app_UUID != null) {
                action.put("action-app-uuid", this.app_UUID);
            }
            // The "did" value is the fixed "stats-" prefix followed by the shared
            // CommonUtils.DEPLOY_ID.
            action.put("did", "stats-" + CommonUtils.DEPLOY_ID);
            action.put("id", action_id);
        }
        catch (Exception e) {
            ExceptionLogger.handleException(e, "[BOLINA-SDK]");
        }

        return action;
    }


}
