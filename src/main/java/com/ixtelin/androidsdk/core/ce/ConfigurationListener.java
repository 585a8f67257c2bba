package com.ixtelin.androidsdk.core.ce;

import org.json.JSONObject;

/**
 * Receives the configurations fetched for one action type (e.g. "rta").
 */
public interface ConfigurationListener {

    void applyConfig(JSONObject config);

    String getActionType();
}
