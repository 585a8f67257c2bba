package com.velraria.cinco.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Booking and revenue report of one live show (reports.php with liveEventId).
 */
data class BookingAndRevenueDetailModel(
    val success: Boolean = false,
    val statusCode: String = "",
    val message: String = "",
    val result: BookingAndRevenueDetailResult? = null
) {
    /** The show, its bookings and what the artist earned from tickets, gold, gifts and calls. */
    @Parcelize
    data class BookingAndRevenueDetailResult(
        val LIVE_EVENT_ID: String? = null,
        val POST_ID: String? = null,
        val POST_URL: String? = null,
        val EVENT_URL: String? = null,
        val EVENT_TITLE: String? = null,
        val EVENT_THUMBNAIL: String? = null,
        val EVENT_START_DATETIME: String? = null,
        val EVENT_END_DATETIME: String? = null,
        val SHOW_DATE: String? = null,
        val FIRSTNAME: String? = null,
        val TICKET_REVENUE_COPY: String? = null,
        val IS_BONUS_VISIBLE: Int = 0,
        val TOTAL_TICKET_BOOKED: String? = null,
        val NORMAL_TICKET: String? = null,
        val GOLD_TICKET: String? = null,
        val ORDER_PRICE_PER_TICKET: String? = null,
        val ARTIST_COMMISSION: String? = null,
        val ARTIST_COMMISSION_GST: String? = null,
        val ARTIST_GOLD_COMMISSION: String? = null,
        val ARTIST_GOLD_GST: String? = null,
        val GIFT_REVENUE: String? = null,
        val TOTAL_SUPPORTERS: String? = null,
        val CALL_TYPE_ID: String? = null,
        val TOTAL_CALL: String? = null,
        val TOTAL_CALL_MIN: String? = null,
        val TOTAL_CALL_REVENUE: Double? = null,
        val NET_ARTIST_PAYABLE: Double = 0.0
    ) : Parcelable
}
