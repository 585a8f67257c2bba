/*
 * Holds one page of live show categories: paging counters and status flags at the top level, with
 * each category's details in a nested Result list.
 */
package com.velraria.cinco.model

/**
 * The page counters and pointers are plain Ints that nothing here checks against totalPages.
 */
data class LiveShowCategoriesResponse(
    val cid: String,
    val currentPage: Int,
    val currentPointer: Int,
    val description: String,
    val error: Boolean,
    val feedsCount: Int,
    val message: String,
    val nextPointer: Int,
    val result: List<Result>,
    val statusCode: Int,
    val success: Boolean,
    val totalPages: Int
) {
    /**
     * Flags such as ACTIVE and IS_ON_EXPLORE_PAGE are Strings, not Booleans. isChecked is the only
     * var and defaults to false. Because it sits in the constructor, it counts in equals and
     * hashCode, so toggling it changes equality.
     */
    data class Result(
        val ACTIVE: String,
        val CATEGORY_CONTENT_TYPE: String,
        val CATEGORY_DESC: String,
        val CATEGORY_ID: String,
        val CATEGORY_LANGUAGE_IDs: List<String>,
        val CATEGORY_NAME: String,
        val CATEGORY_THUMB: String,
        val CATEGORY_THUMB_URL: String,
        val CATEGORY_TITLE: String,
        val CATEGORY_URL: String,
        val HASHTAG: List<List<String>>,
        val IS_ON_CAPTION_PAGE: String,
        val IS_ON_CATEGORY_PAGE: String,
        val IS_ON_CURRENT_LIVE: String,
        val IS_ON_EXPLORE_PAGE: String,
        val IS_ON_UPCOMING_LIVE: String,
        val LANGUAGE_NAME: List<String>,
        val MHASHTAG: String,
        val PRIORITY: String,
        val TOPIC_ID: String,
        val CATEGORY_BACKGROUND_IMG_URL: String,
        val CATEGORY_ICON_IMG_URL: String,
        var isChecked: Boolean = false

    )
}
