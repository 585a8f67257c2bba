/*
 * Reads one nudge button's text and colors from JSON. When a key is absent the text is empty and
 * the colors fall back to fixed defaults; a null model acts as empty.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.buttons;

import org.json.JSONObject;

/**
 * One button of a nudge: {"text", "text_color", "bg_color"}.
 */
public class ButtonModel {

    private final JSONObject model;

    public ButtonModel(JSONObject model) {
        this.model = model == null ? new JSONObject() : model;
    }

    public String getText() {
        return model.optString("text");
    }

    public String getTextColor() {
        return model.optString("text_color", "#FFFFFF");
    }

    public String getBackgroundColor() {
        return model.optString("bg_color", "#1976D2");
    }
}
