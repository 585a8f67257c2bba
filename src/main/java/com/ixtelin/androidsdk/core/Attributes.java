package com.ixtelin.androidsdk.core;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Key/value properties of an event or of the user.
 */
public class Attributes {

    private final JSONObject attributes = new JSONObject();

    /**
     * A null key is ignored; a null value removes the key.
     */
    public void putAttribute(String key, Object value) {
        if (key == null) {
            return;
        }
        try {
            attributes.put(key, value);
        } catch (JSONException ignored) {
            // non-finite numbers are not kept
        }
    }

    /**
     * A copy of the attributes as JSON.
     */
    @NonNull
    public JSONObject getAttributes() {
        try {
            return new JSONObject(attributes.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
