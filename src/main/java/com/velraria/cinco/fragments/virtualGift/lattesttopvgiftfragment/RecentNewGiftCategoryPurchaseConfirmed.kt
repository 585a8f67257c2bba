/*
 * Continues a confirmed purchase on a RecentNewGiftCategory. The plain path plays the animation,
 * marks the owner visible, and starts the buy event one second later. The promo-code path starts
 * the buy event at once.
 */
package com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment

import android.os.Handler
import com.velraria.cinco.interfaces.purchaseConfirmed

class RecentNewGiftCategoryPurchaseConfirmed(
    private val owner: RecentNewGiftCategory
): purchaseConfirmed {
    override fun startPurchase() {
        owner.playAnimation()
        owner.isAlreadyVisible = true
        Handler().postDelayed({
            owner.startBuyLiveEvent()
        }, 1000L)
    }

    override fun startPurchase(promocodeVal: String) {
        owner.startBuyLiveEvent()
    }
}
