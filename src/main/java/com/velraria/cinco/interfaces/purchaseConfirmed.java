/*
 * Contract with two startPurchase overloads, one without arguments and one taking a product ID
 * string.
 */
package com.velraria.cinco.interfaces;

public interface purchaseConfirmed {
    public void startPurchase();
    public void startPurchase(String productID);
}
