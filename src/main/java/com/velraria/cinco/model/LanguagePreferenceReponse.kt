package com.velraria.cinco.model

import com.google.gson.annotations.SerializedName

/**
 * The languages the app offers (the language list call, or assets/languages.json).
 */
data class LanguagePreferenceReponse(
    @SerializedName("success") val isSuccess: Boolean = false,
    val statusCode: String = "",
    val message: String = "",
    @JvmField val result: List<LanguageModel> = emptyList()
) {
    fun getResult() = result
}
