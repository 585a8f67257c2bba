/*
 * Supplies the tabs in display order: "All" first, then "Ticket Booking".
 */
package com.velraria.cinco.activity

fun tabList(): ArrayList<BookingAndRevenuePeopleListResponse> {
    return arrayListOf(
        BookingAndRevenuePeopleListResponse("All", "all"),
        BookingAndRevenuePeopleListResponse(
            "Ticket Booking", "ticket")
    )
}
