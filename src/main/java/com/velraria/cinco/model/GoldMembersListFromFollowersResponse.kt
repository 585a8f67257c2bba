/*
 * Carries one page of a gold-members list response, with paging numbers, status flags and the user
 * records for that page in one immutable data class.
 */
package com.velraria.cinco.model

/**
 * Every field is non-null. The totals totalContact and totalGold are Strings while totalReward is
 * an Int, so arithmetic on the first two needs parsing first.
 */
data class GoldMembersListFromFollowersResponse(
    val cid: String,
    val currentPage: Int,
    val description: String,
    val error: Boolean,
    val message: String,
    val result: List<Result>, //  result => list of user json objects.
    val statusCode: Int,
    val success: Boolean,
    val totalContact: String,
    val totalGold: String,
    val totalNoOfFeedPerPage: Int,
    val totalPages: Int,
    val totalReward: Int
) {
    /**
     * Each field is a non-null String, including the counts and IS_ flags, so callers must parse
     * or compare text rather than read numbers or booleans.
     */
    data class Result(
        val CITY: String,
        val COUNTRY: String,
        val EMAIL: String,
        val FIRSTNAME: String,
        val IS_LARGE: String,
        val IS_MULTISIZE_IMG: String,
        val IS_SMALL: String,
        val IS_WEBP: String,
        val IS_XLARGE: String,
        val IS_XSMALL: String,
        val MOBILE_NUMBER: String,
        val PHOTO: String,
        val PHOTO_EXTENSION: String,
        val PORTFOLIO_ID: String,
        val PORTFOLIO_URL: String,
        val STATE: String,
        val USERID: String,
        val USERNAME: String,
        val USER_FEED_COUNT: String,
        val USER_FOLLOWER_COUNT: String,
        val USER_LOVE_COUNT: String,
        val USER_PHOTO_BASE_URL: String,
        val USER_STRING_UNIQUE_ID: String,
        val USER_VIDEO_VIEW_COUNT: String
    )
}
