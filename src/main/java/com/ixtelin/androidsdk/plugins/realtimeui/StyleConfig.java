/*
 * Reads a nudge's border and corner style from JSON with fallbacks; a null style acts as empty.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Border and corner style of a nudge: {"border_color", "border_width", "corner_radius"}.
 */
public class StyleConfig {

    private final JSONObject style;

    public StyleConfig(JSONObject style) {
        this.style = style == null ? new JSONObject() : style;
    }

    @Nullable
    public String getBorderColor() {
        // A missing color reads as null rather than an empty string, so callers can skip drawing
        // the border.
        return style.has("border_color") ? style.optString("border_color") : null;
    }

    public int getBorderWidth() {
        return style.optInt("border_width", 0);
    }

    /**
     * Lets callers tell an absent radius from an explicit 0, since getCornerRadius returns 0 in
     * both cases.
     */
    public boolean hasCornerRadius() {
        return style.has("corner_radius");
    }

    public double getCornerRadius() {
        return style.optDouble("corner_radius", 0);
    }
}
