package com.ixtelin.androidsdk.plugins.realtimeui;

import android.graphics.Point;

import org.json.JSONObject;

/**
 * An HTML in-app message: its action id and type, the HTML (or URL) to show and its size as
 * percentages of the screen (0 for the default).
 */
public class InlineConfig {

    private final JSONObject config;

    public InlineConfig(JSONObject config) {
        this.config = config == null ? new JSONObject() : config;
    }

    public String getUuid() {
        return config.optString("_id");
    }

    public String getType() {
        return config.optString("type", "inapp");
    }

    public String getHtml() {
        return config.optString("html");
    }

    public Point getSize() {
        return new Point(config.optInt("width_percent", 0), config.optInt("height_percent", 0));
    }
}
