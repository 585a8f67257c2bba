/*
 * Functional interface, so a lambda can receive whether the ticket was purchased.
 */
package com.velraria.cinco.interfaces

fun interface PurchaseTicket {
    fun isTicketPurchased(isTicketPurchased: Boolean)
}
