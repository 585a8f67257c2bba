package com.velraria.cinco.mvvm.models

/**
 * The buzz (live show boost) plans on sale (order.php action=buzzPlan).
 */
data class BuzzPriceModel(
    val success: Boolean = false,
    val statusCode: String = "",
    val message: String = "",
    val result: List<Result>? = null
) {
    /** One plan: its price, the price it is cut from, how long it runs and its reach factor. */
    data class Result(
        val BUZZ_PLAN_ID: String = "",
        val BUZZ_PLAN_NAME: String = "",
        val LISTING_PRICE: String = "0",
        val TOTAL_SELLING_PRICE: String = "0",
        val VALIDITY_IN_MIN: String = "",
        val X_FACTOR: String = ""
    )
}
