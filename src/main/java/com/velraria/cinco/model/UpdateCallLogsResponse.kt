/*
 * Describes the server reply to a call-log update, with paging pointers and status flags. result
 * may be null, and its fields fall back to zero, empty or "Default" when not supplied.
 */
package com.velraria.cinco.model

data class UpdateCallLogsResponse(
    val cid: String,
    val currentPointer: Int,
    val description: String,
    val error: Boolean,
    val message: String,
    val nextPointer: Int,
    val result: Result?,
    val statusCode: Int,
    val success: Boolean,
    val totalNoOfRowPerPage: Int
){
    data class Result(
        val callRemainingTime: Double = 0.0,
        val lockedPrice: Double = 0.0,
        val wallet_balance: String = "",
        val callType: String = "Default",
    )
}
