package com.ixtelin.androidsdk.core.models;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One logged event: its type ("app_events", "client_events" or "system_events"), name,
 * attributes and time.
 */
public class BaseIxtelinEvent {

    private final String eventType;
    private final String eventName;
    private final JSONObject attributes;
    private final long time = System.currentTimeMillis();

    public BaseIxtelinEvent(@NonNull String eventType, @NonNull String eventName, JSONObject attributes) {
        this.eventType = eventType;
        this.eventName = eventName;
        this.attributes = attributes == null ? new JSONObject() : attributes;
    }

    public String getEventType() {
        return eventType;
    }

    public String getEventName() {
        return eventName;
    }

    /**
     * The event as sent to the server.
     */
    @NonNull
    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", eventType).put("name", eventName).put("time", time).put("attributes", attributes);
        } catch (JSONException ignored) {
            // all values are valid JSON
        }
        return json;
    }
}
