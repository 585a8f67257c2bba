/*
 * Holds a paged response carrying analytics for one private video call. Every property is nullable
 * and defaulted, so an instance can be built with no arguments.
 */
package com.velraria.cinco.model

/**
 * The result defaults to an empty Result rather than null.
 */
data class PrivateVideoCallAnalyticsResponse(
    val cid: String? = "",
    val currentPointer: Int? = 0,
    val description: String? = "",
    val error: Boolean? = false,
    val message: String? = "",
    val nextPointer: Int? = 0,
    val result: Result? = Result(),
    val statusCode: Int? = 0,
    val success: Boolean? = false,
    val totalNoOfRowPerPage: Int? = 0
) {
    /**
     * Money values come in mixed types: earnings and wallet balance are Double, merchant price is
     * Int, and per-call and per-minute prices are String.
     */
    data class Result(
        val CALL_DURATION: Int? = 0,
        val CALL_EARNING: Double? = 0.0,
        val CALL_END_DATETIME: String? = "",
        val CALL_ID: String? = "",
        val CALL_START_DATETIME: String? = "",
        val CALL_TYPE_ID: String? = "",
        val LIVE_EVENT_ID: String? = "",
        val MERCHANT_PRICE: Int? = 0,
        val MERCHANT_PRICE_PER_CALL: String? = "",
        val PRICE_PER_MIN: String? = "",
        val RECEIVER_ID: String? = "",
        val CALLER_WALLET_BALANCE: Double? = 0.0
    )
}
