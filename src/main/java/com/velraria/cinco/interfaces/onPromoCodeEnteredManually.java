/*
 * Single-method callback contract, onApplyClicked, that receives one promo code string.
 */
package com.velraria.cinco.interfaces;

public interface onPromoCodeEnteredManually {
    public void onApplyClicked(String promoCode);
}
