/*
 * Called after a virtual gift payment succeeds, passing the purchased gift result.
 */
package com.velraria.cinco.interfaces

import com.velraria.cinco.model.VirtualGiftResponse

interface VirtualGiftPurchaseSuccess {

    /**
     * Purchase successful callback
     */
    fun onPaymentSuccess(giftGif:VirtualGiftResponse.VirtualGiftResult)

}
