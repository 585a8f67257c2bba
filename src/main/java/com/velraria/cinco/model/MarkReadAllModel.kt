package com.velraria.cinco.model

/**
 * The answer to marking one or all rewards as read (referral.php markRead / markReadAll).
 */
data class MarkReadAllModel(
    val success: Boolean = false,
    val statusCode: String = "",
    val message: String = "",
    val result: Result? = null
) {
    /** IS_READ is true once the server has marked the rewards as read. */
    data class Result(val IS_READ: Boolean = false)
}
