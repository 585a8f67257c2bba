/*
 * Holds one page of live-show categories with paging pointers and status flags; each nested Result
 * pairs a category id with its title.
 */
package com.velraria.cinco.model

data class LiveShowCategoryResponse(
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
    data class Result(
        val CATEGORY_ID: String,
        val TITLE: String
    )
}
