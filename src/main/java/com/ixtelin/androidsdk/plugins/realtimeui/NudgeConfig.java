package com.ixtelin.androidsdk.plugins.realtimeui;

import org.json.JSONObject;

/**
 * Setup of an inline nudge: the target view, the indicator (an arrow or pulsing circles) and its
 * animation. Sizes are in dp, durations in ms.
 */
public class NudgeConfig {

    private final JSONObject config;

    public NudgeConfig(JSONObject config) {
        this.config = config == null ? new JSONObject() : config;
    }

    /**
     * The id name (or tag) of the view the nudge points at.
     */
    public String getViewId() {
        return config.optString("view_id");
    }

    public boolean isArrowIndicator() {
        return "arrow".equals(config.optString("indicator_type", "arrow"));
    }

    public String getIndicatorColor() {
        return config.optString("indicator_color", "#D32F2F");
    }

    /**
     * How far (px) the arrow sits above the target's top.
     */
    public int getIndicatorOffset() {
        return config.optInt("indicator_offset", 0);
    }

    public double getIndicatorWidth() {
        return config.optDouble("indicator_width", 30);
    }

    public double getIndicatorHeight() {
        return config.optDouble("indicator_height", 30);
    }

    /**
     * "left", "right", "center" or "top_center" of the target.
     */
    public String getPosition() {
        return config.optString("position", "right");
    }

    /**
     * "bounce" or "none".
     */
    public String getAnimationType() {
        return config.optString("animation_type", "bounce");
    }

    public int getAnimationDuration() {
        return config.optInt("animation_duration", 700);
    }

    public int getRepeatCount() {
        return config.optInt("repeat_count", 5);
    }

    /**
     * Whether the indicator stays where it was first placed instead of following the target.
     */
    public boolean isSkipTracking() {
        return config.optBoolean("skip_tracking", false);
    }

    /**
     * Whether the indicator keeps its place under the other views.
     */
    public boolean isKeepBehind() {
        return config.optBoolean("keep_behind", false);
    }

    /**
     * Attributes logged with the nudge's events.
     */
    public JSONObject getEventData() {
        JSONObject data = config.optJSONObject("event_data");
        return data == null ? new JSONObject() : data;
    }
}
