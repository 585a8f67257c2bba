package com.velraria.cinco.model

/**
 * The people the user recently called privately (portfolio.php action=recentCall).
 */
data class PrivateRecentVideoCallResponse(
    val success: Boolean = false,
    val statusCode: String = "",
    val message: String = "",
    val result: List<Result>? = null
) {
    /** One person of the recent calls, with their call settings and price. */
    data class Result(
        val USERID: String? = null,
        val FIRSTNAME: String? = null,
        val PHOTO: String? = null,
        val CREATOR_SERVICE_DATA: CreatorServiceDataModel? = null
    )
}
