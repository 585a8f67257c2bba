/*
 * getSetProgress receives a single boolean flag and returns nothing.
 */
package com.velraria.cinco.interfaces;

public interface ButtonProgressSet {
    void getSetProgress(boolean setProgress);
}
