/*
 * Callback contract with one no-argument method for implementers to run when called.
 */
package com.velraria.cinco.adapter;

public interface dismissDialogInterface {
    void dismissDialogInterface();
}
