/*
 * Single-method callback contract that receives a position index together with its
 * OfferDetailModel.
 */
package com.velraria.cinco.interfaces;

import com.velraria.cinco.model.OfferDetailModel;

public interface onPromoItemClickSelected {
    public  void onPromoCodeSelected(int position, OfferDetailModel promoCode);
}
