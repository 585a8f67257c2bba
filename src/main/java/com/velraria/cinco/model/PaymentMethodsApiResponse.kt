package com.velraria.cinco.model

import com.google.gson.annotations.SerializedName

/**
 * The payment methods offered for an order category, grouped by type.
 */
data class PaymentMethodsApiResponse(
    @SerializedName("success") val isSuccess: Boolean = false,
    @JvmField val statusCode: String = "",
    val message: String = "",
    val result: List<PaymentMethodsParent>? = null
)
