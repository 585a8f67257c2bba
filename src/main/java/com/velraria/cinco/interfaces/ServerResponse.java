/*
 * Single-method callback contract that delivers one String result to its implementer.
 */
package com.velraria.cinco.interfaces;

public interface ServerResponse {
    void ServerReponse(String result);
}
