/*
 * Maps a paged streak-creation response whose result list holds one entry per day, with a
 * story-created flag kept as text.
 */
package com.velraria.cinco.model

data class DailyStreakCreationResponse(
    val cid: String,
    val currentPage: Int,
    val description: String,
    val error: Boolean,
    val message: String,
    val result: List<Result>,
    val statusCode: Int,
    val success: Boolean,
    val totalNoOfFeedPerPage: Int,
    val totalPages: Int,
    val totalPortfolio: Int
) {
    /**
     * JvmName avoids a clash with the getResult getter that Kotlin already generates for the
     * result property.
     */
    @JvmName("resultOf") fun getResult() = result
    data class Result(
        val DAY: String,
        val IS_STORY_CREATED: String,
        val ICON: String,
        val TITLE: String,
        val DESC: String
    ) {
        /**
         * Both accessors are renamed for the same reason, to avoid clashing with the generated
         * property getters.
         */
        @JvmName("dayOf") fun getDAY() = DAY
        @JvmName("isStoryCreatedOf") fun getIS_STORY_CREATED() = IS_STORY_CREATED
    }
}
