package com.velraria.cinco.interfaces

interface PurchaseTicket {
    /**
     * The purchase outcome is passed as a boolean.
     */
    fun isTicketPurchased(isTicketPurchased: Boolean)
}
