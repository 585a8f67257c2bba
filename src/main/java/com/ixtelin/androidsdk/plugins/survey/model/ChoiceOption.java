package com.ixtelin.androidsdk.plugins.survey.model;

import org.json.JSONObject;

/**
 * An option of a choice question: {"id", "text", "fixed"}. A fixed option keeps its place at the
 * end when the others are shuffled.
 */
public class ChoiceOption {

    private final String id;
    private final String text;
    private final boolean fixed;

    public ChoiceOption(JSONObject json) {
        id = json.optString("id");
        text = json.optString("text");
        fixed = json.optBoolean("fixed", false);
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public boolean isFixed() {
        return fixed;
    }
}
