/*
 * Applies the gone extension to a VirtualGiftFragment's progress bar when a ticket purchase
 * reports failure; a success changes nothing here.
 */
package com.velraria.cinco.fragments.virtualGift

import com.velraria.cinco.extensions.gone
import com.velraria.cinco.interfaces.PurchaseTicket

class PurchaseTicketCallback(private val fragment: VirtualGiftFragment) : PurchaseTicket {
    override fun isTicketPurchased(isTicketPurchased: Boolean) {
        if (!isTicketPurchased) {
            fragment.binding.progressBar.gone
        }
    }
}
