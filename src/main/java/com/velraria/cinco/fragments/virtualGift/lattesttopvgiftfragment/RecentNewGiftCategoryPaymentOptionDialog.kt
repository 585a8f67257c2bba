/*
 * Receives a payment result for a RecentNewGiftCategory. On success it disables the owner's root
 * view and starts the buy event. On failure it re-enables the view. The response itself is never
 * read.
 */
package com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment

import com.velraria.cinco.model.AddMoneyResponse

internal class RecentNewGiftCategoryPaymentOptionDialog(
    private val owner: RecentNewGiftCategory
) : (Boolean, AddMoneyResponse?) -> Unit {
    override fun invoke(status: Boolean, response: AddMoneyResponse?) {
        if (status) {
            owner.apply {
                enableDisableView(binding.root, false)
                startBuyLiveEvent()
            }
        } else
            owner.enableDisableView(owner.binding.root, true)
    }
}
