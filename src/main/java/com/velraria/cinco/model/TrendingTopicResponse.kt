package com.velraria.cinco.model

/**
 * A page of the explore screen's lists (trending topics, live shows), each with its posts.
 */
data class TrendingTopicResponse(
    val success: Boolean = false,
    @JvmField val statusCode: String = "",
    val message: String = "",
    val nextPointer: Int = -1,
    val currentPointer: Int = 0,
    val result: MutableList<ExploreFeedMetaData>? = null
)
