/*
 * Single-method callback contract that receives one OfferDetailModel through onPromoCodeSelection.
 */
package com.velraria.cinco.interfaces;

import com.velraria.cinco.model.OfferDetailModel;

public interface onPromoItemClick {
    public  void onPromoCodeSelection(OfferDetailModel promoCodes);
}
