package com.velraria.cinco.model

/**
 * The content categories of one list or list type (categories.php).
 */
data class CategoryApiResponse(
    val success: Boolean = false,
    val statusCode: String = "",
    val message: String = "",
    val result: List<RecommandationCategoryModel>? = null
)
