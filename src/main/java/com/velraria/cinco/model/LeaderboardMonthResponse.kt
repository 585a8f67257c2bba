/*
 * Holds one page of leaderboard results together with paging pointers and status fields.
 */
package com.velraria.cinco.model

data class LeaderboardMonthResponse(
    val cid: String,
    val currentPointer: Int,
    val description: String,
    val error: Boolean,
    val message: String,
    val nextPointer: Int,
    val result: List<Result>,
    val statusCode: Int,
    val success: Boolean,
    val totalNoOfFeedPerPage: Int
)
