/*
 * Handles a payment result. On success it applies visible to the fragment's progress bar, disables
 * its views and starts the buy event. On failure it applies gone to the bar and enables the views
 * again.
 */
package com.velraria.cinco.fragments.virtualGift

import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.model.AddMoneyResponse

class VirtualGiftPaymentOptionCallback(
    private val fragment: VirtualGiftFragment,
    private val giftItemIcon: String,
    private val giftItemTitle: String
) : (Boolean, AddMoneyResponse?) -> Unit {
    override fun invoke(isPurchaseSuccessful: Boolean, response: AddMoneyResponse?) {
        if (isPurchaseSuccessful) {
            fragment.binding.progressBar.visible
            fragment.run { binding.root.enableDisableView(false) }
            fragment.startBuyLiveEvent()

            // Passes false together with this item's icon and title to the fragment's
            // isGiftSendClicked handler.
            fragment.isGiftSendClicked.giftIconClicked(
                false,
                giftItemIcon,
                giftItemTitle
            )

        } else {
            fragment.binding.progressBar.gone
            fragment.run { binding.root.enableDisableView(true) }
        }
    }
}
