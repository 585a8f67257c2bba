/*
 * getAndroidEncode receives a string together with a SimpleSet, returning nothing.
 */
package com.velraria.cinco.interfaces;

public interface AndroidEncodeService {
    public void getAndroidEncode(String AndroidEncode, SimpleSet set);
}
