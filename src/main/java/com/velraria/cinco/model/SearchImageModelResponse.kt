package com.velraria.cinco.model

/**
 * A page of the image store's search (the wallpapers and backgrounds).
 */
data class SearchImageModelResponse(
    val success: Boolean = false,
    val statusCode: String = "",
    val message: String = "",
    val nextPointer: Int = -1,
    val currentPointer: Int = 0,
    val result: MutableList<SearchImageModel> = ArrayList()
)
