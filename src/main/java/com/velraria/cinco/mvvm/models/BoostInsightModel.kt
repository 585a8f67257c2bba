package com.velraria.cinco.mvvm.models

/**
 * The answer of feeds.php's boost insight action for a post.
 */
data class BoostInsightModel(
    val success: Boolean = false,
    val statusCode: String = "",
    val message: String = "",
    val result: Result? = null
) {
    /**
     * The post's counts and their boost percentages, as text. BOOST_STATUS is "1" in progress,
     * "3" completed, "4" stopped.
     */
    data class Result(
        val TOTAL_LOVE: String? = null,
        val LOVE_PERCHANTAGE: String? = null,
        val TOTAL_COMMENT: String? = null,
        val COMMENT_PERCHANTAGE: String? = null,
        val TOTAL_GIFT: String? = null,
        val GIFT_PERCHANTAGE: String? = null,
        val BOOST_STATUS: String? = null,
        val TOTAL_VIEWER: String? = null,
        val TOTAL_VIEW: String? = null,
        val VIEW_PERCHANTAGE: String? = null,
        val PIN_END_DATETIME: String? = null,
        val START_VIEW_COUNT: String? = null,
        val END_VIEW_COUNT: String? = null
    )
}
