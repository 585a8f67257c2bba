package com.velraria.cinco.mvvm.models

/**
 * The answer of feeds.php's boost insight action for a post.
 */
data class BoostInsightModel(
    val success: Boolean = false,
    val statusCode: String = "",
    val message: String = ""
)
