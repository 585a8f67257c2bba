/*
 * Single-method callback contract that reports one selected username string.
 */
package com.velraria.cinco.interfaces;

public interface itemSelectionListener {
    public void itemSelected(String selectedUsername);
}
