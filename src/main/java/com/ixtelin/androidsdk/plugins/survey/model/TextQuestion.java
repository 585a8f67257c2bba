package com.ixtelin.androidsdk.plugins.survey.model;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A free text question: {"text_config": {"id", "placeholder", "max_characters", colours}}.
 */
public class TextQuestion extends Question {

    public TextQuestion(@NonNull JSONObject json) throws JSONException {
        super(json);
    }

    public JSONObject getTextConfig() {
        return optJSONObject("text_config");
    }
}
