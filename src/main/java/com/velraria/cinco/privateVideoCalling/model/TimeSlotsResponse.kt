/*
 * Models a paged response whose single result carries one user's profile and call settings as
 * nullable strings, plus a list of time slots. Each slot keeps raw start and end hour strings and
 * derives 12-hour labels through getters on every access, while the 24-hour getters return the raw
 * strings unchanged.
 */
package com.velraria.cinco.privateVideoCalling.model

data class TimeSlotsResponse(
    val cid: String?,
    val currentPage: Int,
    val description: String?,
    val error: Boolean,
    val message: String?,
    val result: Result,
    val statusCode: Int,
    val success: Boolean,
    val totalNoOfFeedPerPage: Int,
    val totalPages: Int,
    val totalPortfolio: Int,
) {
    data class Result(
        val ACTIVE: String?,
        val CALL_PRICE: String?,
        val CITY_NAME: String?,
        val COUNTRY_NAME: String?,
        val FIRSTNAME: String?,
        val IS_EMAIL_VERIFY: String?,
        val IS_PRIVATE_CALL_ENABLE: String?,
        val IS_PUBLIC_CALL_ENABLE: String?,
        val MAX_CAP: String?,
        val MIN_CAP: String?,
        val PHOTO: String?,
        val PHOTO_EXTENSION: String?,
        val PORTFOLIO_URL: String?,
        val PRIVATE_CALL_PRICE: String?,
        val PRIVATE_CALL_TYPE: String?,
        val PRIVATE_CREATOR_COMMISION_PERCENTAGE: String?,
        val PUBLIC_CREATOR_COMMISION_PERCENTAGE: String?,
        val SLOTS: List<Slots>,
        val STATE_NAME: String?,
        val UPDTTM: String?,
        val USERID: String?,
        val USERNAME: String?,
        val USER_FEED_COUNT: String?,
        val USER_FOLLOWER_COUNT: String?,
        val USER_LOVE_COUNT: String?,
        val USER_TYPE: String?,
        val USER_VIDEO_VIEW_COUNT: String?,
        val AVAILBALE_FOR_CALL: String?

    ) {
        /**
         * IS_SELECTED is the only var here, so a slot's selection can change after construction
         * while its times stay fixed.
         */
        data class Slots(
            var IS_SELECTED: Int,
            val SLOT_END_TIME: String?,
            val SLOT_START_TIME: String?
        ) {
            // Function to convert 24-hour format to 12-hour format with AM/PM
            private fun convertTo12HourFormat(time: String?): String {
                if (time == null) return ""
                // The string must be a whole hour such as "0" or "15"; text like "09:00" makes
                // toInt throw NumberFormatException. Hour 0 becomes "12 AM".
                return if (time != null && time!!.toInt() == 0) {
                    "12 AM"
                } else {
                    val hour = time!!.toInt()
                    when {
                        // Hours 1 to 11 keep their number, so "9" gives "9 AM"; the else branch
                        // subtracts 12, so "15" gives "3 PM".
                        hour < 12 -> "$hour AM"
                        hour == 12 -> "12 PM"
                        else -> "${hour - 12} PM"
                    }
                }
            }

            // Get formatted start and end times in 12-hour format
            val formattedStartTime12Hour: String
                get() = convertTo12HourFormat(SLOT_START_TIME)
            val formattedEndTime12Hour: String
                get() = convertTo12HourFormat(SLOT_END_TIME)

            // Get formatted start and end times in 24-hour format
            val formattedStartTime24Hour: String?
                get() = SLOT_START_TIME
            /**
             * A null time passes through as null here, whereas the 12-hour getters turn null into
             * an empty string.
             */
            val formattedEndTime24Hour: String?
                get() = SLOT_END_TIME
        }
    }
}
