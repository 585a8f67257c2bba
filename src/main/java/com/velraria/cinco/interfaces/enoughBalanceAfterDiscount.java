/*
 * Single-method callback contract that hands a promo code string to buyEventWithPromocode.
 */
package com.velraria.cinco.interfaces;

public interface enoughBalanceAfterDiscount {
    public void buyEventWithPromocode(String promocode);
}
