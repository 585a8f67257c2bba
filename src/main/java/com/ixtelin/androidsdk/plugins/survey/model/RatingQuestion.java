package com.ixtelin.androidsdk.plugins.survey.model;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A rating question: {"scale": 5 or 10, "scale_type": "numbers", "stylized" or "classic",
 * "follow_ups": [{"min", "max", "qid"}]}. Each follow-up's qid names an object of this question
 * ({"type": "question", "question", "text_config"} or {"type": "redirection", "uri",
 * "intent_action"}).
 */
public class RatingQuestion extends Question {

    public RatingQuestion(@NonNull JSONObject json) throws JSONException {
        super(json);
    }

    public int getScale() {
        return optInt("scale", 5);
    }

    public String getScaleType() {
        return optString("scale_type", "numbers");
    }

    public boolean hasFollowUps() {
        JSONArray followUps = getFollowUps();
        return followUps != null && followUps.length() > 0;
    }

    public JSONArray getFollowUps() {
        return optJSONArray("follow_ups");
    }
}
