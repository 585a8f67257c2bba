/*
 * Carries one page of weekly streak results together with status flags and paging counters.
 */
package com.velraria.cinco.model

data class WeeklyStreakCreationResponse(
    val cid: String,
    val currentPage: Int,
    val description: String,
    val error: Boolean,
    val message: String,
    val result: List<Result>,
    val statusCode: Int,
    val success: Boolean,
    val totalNoOfFeedPerPage: Int,
    val totalPages: Int,
    val totalPortfolio: Int
) {
    /**
     * JvmName renames this JVM method so it does not clash with the getResult getter generated for
     * the result property.
     */
    @JvmName("resultOf") fun getResult() = result
    data class Result(
        val DAYS: String,
        val STREAK_DESC: String,
        val STREAK_TITLE: String,
        val IS_REWARD_RECEIVED: Int
    )
}
