/*
 * Single-method callback contract that passes one org.json JSONObject result to its implementer.
 */
package com.velraria.cinco.interfaces;

import org.json.JSONObject;

public interface UserInfoResult {
    void UserInfoResult(JSONObject result);
}
