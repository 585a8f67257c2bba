/*
 * Contract with one callback, onPurchaseSuccess, that takes no arguments and returns nothing.
 */
package com.velraria.cinco.interfaces;

public interface onSuccessfulPurchase {
    public void onPurchaseSuccess();
}
