package com.velraria.cinco.model

/**
 * The countries whose mobile numbers the app accepts (auth.php, country codes action).
 */
data class CountryCodeModel(
    val success: Boolean = false,
    val statusCode: String = "",
    val message: String = "",
    val result: List<CountryCode>? = null
)
