package com.velraria.cinco.model

import com.google.gson.annotations.SerializedName

/**
 * Search suggestions for typed text: the suggested texts and the page they are on.
 */
data class SearchSuggestionResponse(
    @SerializedName("success") val isSuccess: Boolean = false,
    @JvmField val statusCode: String = "",
    val message: String = "",
    val currentPage: String? = null,
    val totalPages: String? = null,
    val result: List<String> = emptyList()
)
