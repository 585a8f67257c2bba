package com.velraria.cinco.model

import com.google.gson.annotations.SerializedName

/**
 * A page of the user's orders (order.php list=order).
 */
data class OrderHistoryResponse(
    @SerializedName("success") val isSuccess: Boolean = false,
    @JvmField val statusCode: String = "",
    val message: String = "",
    val nextPointer: Int = -1,
    val currentPointer: Int = 0,
    val result: List<OrderDetail> = emptyList()
)
