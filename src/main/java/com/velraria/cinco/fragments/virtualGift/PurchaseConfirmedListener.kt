/*
 * Relays purchase confirmation to a VirtualGiftFragment: one variant plays its animation and
 * starts the buy event a second later, and the promo-code variant starts it at once.
 */
package com.velraria.cinco.fragments.virtualGift

import android.os.Handler
import android.os.Looper
import com.velraria.cinco.interfaces.purchaseConfirmed

class PurchaseConfirmedListener(private val fragment: VirtualGiftFragment) : purchaseConfirmed {
    override fun startPurchase() {
        fragment.playAnimation()
        fragment.isAlreadyVisible = true
        Handler(Looper.getMainLooper()).postDelayed({ fragment.startBuyLiveEvent() }, 1000)
    }

    override fun startPurchase(promocodeVal: String) {
        fragment.startBuyLiveEvent()
    }
}
