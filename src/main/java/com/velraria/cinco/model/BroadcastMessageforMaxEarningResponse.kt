package com.velraria.cinco.model

/**
 * The referral screen's ticker: two broadcast lines and the latest rewards earned by users
 * (referral.php action=earningBroadMessage).
 */
data class BroadcastMessageforMaxEarningResponse(
    val success: Boolean = false,
    val statusCode: String = "",
    val message: String = "",
    val result: Result? = null
) {
    data class Result(
        val broadcast_message1: String? = null,
        val broadcast_message2: String? = null,
        val EARNED_REWARD: List<EarnedRewardModelItem>? = null
    )
}
