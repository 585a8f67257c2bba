/*
 * Callback contract that receives either one font path string or a list of font strings.
 */
package com.velraria.cinco.interfaces;

import java.util.ArrayList;

public interface SimpleSet {

    public void simpleSet(String fontPath);

    public void ArraySet(final ArrayList<String> fonts);
}
