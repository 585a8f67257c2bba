package com.ixtelin.androidsdk.plugins.realtimeui.buttons;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What a button does: its action ("cancel", "dismiss" or "redirect") and, for a redirect, the
 * activity with its extras, the activities handed to the host app, or the deep link with its
 * Intent action and template variables ("mvm").
 */
public class ButtonConfig {

    private final JSONObject config;

    public ButtonConfig(JSONObject config) {
        this.config = config == null ? new JSONObject() : config;
    }

    public boolean hasAction() {
        return config.has("action");
    }

    public String getAction() {
        return config.optString("action");
    }

    public String getActivityName() {
        return config.optString("activity_name");
    }

    public JSONArray getRedirectionActivities() {
        return config.optJSONArray("redirection_activities");
    }

    public JSONArray getExtras() {
        return config.optJSONArray("extras");
    }

    public String getDeepLink() {
        return config.optString("deep_link");
    }

    public String getIntentAction() {
        return config.optString("intent_action", "android.intent.action.VIEW");
    }

    public JSONObject getMvm() {
        return config.optJSONObject("mvm");
    }
}
