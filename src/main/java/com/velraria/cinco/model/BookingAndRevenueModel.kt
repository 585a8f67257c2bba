package com.velraria.cinco.model

/**
 * A page of the host's live shows with what each earned (liveevents.php list=liveShowList).
 */
data class BookingAndRevenueModel(
    val success: Boolean = false,
    val statusCode: String = "",
    val message: String = "",
    val nextPointer: Int = -1,
    val currentPointer: Int = 0,
    val result: List<BookingAndRevenueResult>? = null
) {
    /** One show of the report. */
    data class BookingAndRevenueResult(
        val LIVE_EVENT_ID: String? = null,
        val EVENT_TITLE: String? = null,
        val EVENT_START_DATETIME: String? = null,
        val EVENT_END_DATETIME: String? = null,
        val EVENT_THUMBNAIL: String? = null,
        val EVENT_URL: String? = null,
        val NET_ARTIST_PAYABLE: Double? = null
    )
}
