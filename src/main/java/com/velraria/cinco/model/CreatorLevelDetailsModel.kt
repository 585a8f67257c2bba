/*
 * Holds one response as immutable values: status flags, paging counts and one nested Result, with
 * equality, hashing and copy generated by the data classes.
 */
package com.velraria.cinco.model

/**
 * Every field is non-null, so whatever builds an instance must supply all eleven values.
 */
data class CreatorLevelDetailsModel(
    val cid: String,
    val currentPage: Int,
    val description: String,
    val error: Boolean,
    val message: String,
    val result: Result,
    val statusCode: Int,
    val success: Boolean,
    val totalNoOfFeedPerPage: Int,
    val totalPages: Int,
    val totalPortfolio: Int
) {
    /**
     * All thirteen fields are Strings, even those named for levels, counts or prices, so any
     * numeric use needs parsing first.
     */
    data class Result(
        val APPROVAL: String,
        val BADGE_CATEGORY: String,
        val BADGE_DESC: String,
        val BADGE_ICON: String,
        val BADGE_ID: String,
        val BADGE_NAME: String,
        val BADGE_TYPE: String,
        val CREATOR_LEVEL: String,
        val LIVESHOW_LEVEL_COPY: String,
        val LIVE_PER_MONTH: String,
        val PRICE_FOR_LIVE: String,
        val REMAINING_LIVESHOWS: String,
        val LIVESHOW_ERROR_COPY: String
    )
}
