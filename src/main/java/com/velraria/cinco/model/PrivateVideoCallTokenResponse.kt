/*
 * Holds a server reply to a private video call token request, with paging pointers, status flags
 * and messages.
 */
package com.velraria.cinco.model

data class PrivateVideoCallTokenResponse(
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
) {
    /**
     * Carries the role, channel name, RTM and RTC access tokens and user id; result is nullable,
     * so callers must handle a reply without it.
     */
    data class Result(
        val AGORA_ROLE: String,
        val CHANNEL_NAME: String,
        val RTMACCESSTOKEN: String,
        val RTCACCESSTOKEN: String,
        val USER_UNIQUE_ID: String
    )
}
