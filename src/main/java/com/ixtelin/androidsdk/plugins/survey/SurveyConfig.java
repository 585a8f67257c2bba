package com.ixtelin.androidsdk.plugins.survey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A survey's UI JSON: {"layout_type", "full_screen", "dim_background", "dialog", "questions",
 * "success_message", colours...}, with the survey's id.
 */
public class SurveyConfig extends JSONObject {

    private final String surveyId;

    /**
     * @param name the survey's name (shown nowhere; the id identifies it in events)
     */
    public SurveyConfig(String uiJson, String surveyId, String name) throws JSONException {
        super(uiJson);
        this.surveyId = surveyId;
    }

    public String getSurveyId() {
        return surveyId;
    }

    /**
     * "center", "bottom" or "full".
     */
    public String getLayoutType() {
        return optString("layout_type", "center");
    }

    public boolean isFullScreen() {
        return optBoolean("full_screen", false);
    }

    public boolean isBackgroundDimmed() {
        return optBoolean("dim_background", true);
    }

    /**
     * The intro dialog ({"title", "yes_text", "no_text", colours, "icon_name"}), or null to open
     * the survey directly.
     */
    public JSONObject getDialogConfig() {
        return optJSONObject("dialog");
    }

    public String getSuccessMessage() {
        return optString("success_message", "Thank you for your feedback!");
    }
}
