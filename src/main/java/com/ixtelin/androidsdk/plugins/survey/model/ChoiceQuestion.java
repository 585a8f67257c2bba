/*
 * Wraps a choice question's JSON and turns its "options" array into ChoiceOption objects each time
 * they are asked for. The shuffle flag is only read here, and the options keep their given order.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single or multiple choice question: {"options": [...], "shuffle"}.
 */
public class ChoiceQuestion extends Question {

    public ChoiceQuestion(@NonNull JSONObject json) throws JSONException {
        super(json);
    }

    /**
     * A new list of the options in their given order.
     */
    @NonNull
    public List<ChoiceOption> getOptions() {
        // Each call builds a fresh list, so changes to it never reach the JSON. A missing
        // "options" array gives an empty list, and entries that are not objects are skipped:
        // [{"id":"a"}, 3] yields one option.
        List<ChoiceOption> options = new ArrayList<>();
        JSONArray array = optJSONArray("options");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject option = array.optJSONObject(i);
            if (option != null) {
                options.add(new ChoiceOption(option));
            }
        }
        return options;
    }

    public boolean isShuffled() {
        // A question without "shuffle" keeps its order.
        return optBoolean("shuffle", false);
    }
}
