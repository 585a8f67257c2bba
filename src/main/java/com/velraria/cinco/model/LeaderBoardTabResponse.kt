package com.velraria.cinco.model

/**
 * The leaderboard's tabs (categories) in a language. Java callers read the fields directly.
 */
data class LeaderBoardTabResponse(
    @JvmField val success: Boolean = false,
    @JvmField val statusCode: String = "",
    @JvmField val message: String = "",
    @JvmField val result: List<LeaderBoardTabsMetaData> = emptyList()
)
