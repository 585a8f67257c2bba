/*
 * Single-method callback contract that passes one String result to its implementer.
 */
package com.velraria.cinco.interfaces;

public interface VolleyStringResponse {
    void VolleyStringResponse(String result);
}
