/*
 * Pairs a tab title with the bookingType value used for its URL and tab selection.
 */
package com.velraria.cinco.activity

data class BookingAndRevenuePeopleListResponse(val tabName: String, val bookingType: String)
