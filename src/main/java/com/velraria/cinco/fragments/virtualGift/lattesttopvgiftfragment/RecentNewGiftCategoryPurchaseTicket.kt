/*
 * Handles a failed ticket purchase on a RecentNewGiftCategory. It applies gone to the owner's
 * progress bar and re-enables its root view. A successful purchase changes nothing here.
 */
package com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment

import android.widget.ProgressBar
import com.velraria.cinco.R
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.interfaces.PurchaseTicket

class RecentNewGiftCategoryPurchaseTicket(
    private val owner: RecentNewGiftCategory
) : PurchaseTicket {
    override fun isTicketPurchased(isTicketPurchased: Boolean) {
        if (!isTicketPurchased) {
            owner.binding.apply {
                // The owner must still have a view when this runs, because view!! throws
                // otherwise.
                owner.view!!.findViewById<ProgressBar>(R.id.progressBar).gone
                owner.enableDisableView(root, true)
            }
        }
    }
}
