/*
 * Question is itself a JSONObject holding a copy of the question's JSON, read through typed
 * getters. fromJSON picks the subclass from the "type" number, so questions built through it get
 * the choice, rating or text accessors. A plain Question built directly has only the shared
 * getters.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One survey question: {"id", "type", "question", "required"}. Types: 1 single choice, 2 multiple
 * choice, 4 rating, 5 text, 6 yes or no.
 */
public class Question extends JSONObject {

    public static final int SINGLE_CHOICE = 1;
    public static final int MULTIPLE_CHOICE = 2;
    public static final int RATING = 4;
    public static final int TEXT = 5;
    public static final int YES_NO = 6;

    public Question(@NonNull JSONObject json) throws JSONException {
        // Serialising and re-parsing makes this object an independent copy of the given JSON, so
        // later edits to either side do not reach the other.
        super(json.toString());
    }

    /**
     * The model class for the question's type.
     */
    @NonNull
    public static Question fromJSON(@NonNull JSONObject json) throws JSONException {
        // A missing or non-numeric "type" reads as 0. Like yes-or-no (6) and any unknown number,
        // it falls through to a plain Question.
        switch (json.optInt("type")) {
            case SINGLE_CHOICE:
            case MULTIPLE_CHOICE:
                return new ChoiceQuestion(json);
            case RATING:
                return new RatingQuestion(json);
            case TEXT:
                return new TextQuestion(json);
            default:
                return new Question(json);
        }
    }

    public String getId() {
        return optString("id");
    }

    public int getType() {
        return optInt("type");
    }

    public String getQuestionText() {
        return optString("question");
    }

    public boolean isRequired() {
        // A question without "required" counts as required.
        return optBoolean("required", true);
    }
}
