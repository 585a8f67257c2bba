package com.velraria.cinco.model

/**
 * The answer of artist.php's MTU percentage action.
 */
data class MTUPercentageResponse(
    val success: Boolean = false,
    val statusCode: String = "",
    val message: String = ""
)
