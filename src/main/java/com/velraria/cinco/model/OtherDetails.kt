/*
 * Holds one live event's details as nullable strings, plus gold-member and subscription flags and
 * a per-ticket price, and can be passed in an Android Parcel.
 */
package com.velraria.cinco.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the primary-constructor properties only, so any new
 * field must be declared there to be carried.
 */
@Parcelize
data class OtherDetails(
    var LIVE_EVENT_ID: String?,
    var EVENT_TITLE: String?,
    var EVENT_START_DATETIME: String?,
    var DURATION: String?,
    var TOTAL_TICKET_BOOKED: String?,
    var EVENT_DATE: String?,
    var EVENT_TIME: String?,
    var SHOW_ACTUAL_END_DATETIME: String?,
    var EVENT_END_DATETIME: String?,
    var IS_GOLD_MEMBER: Int = 0,
    var IS_EVENT_SUBSCRIBED: Int = 0,
    var ORDER_PRICE_PER_TICKET: Double = 0.0

) : Parcelable
