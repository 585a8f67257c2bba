/*
 * getMyFireBaseId takes one string and returns a string produced by the implementer.
 */
package com.velraria.cinco.interfaces;

public interface FirebaseValueAdd {
    public String getMyFireBaseId(String LastIdToSet);
}
