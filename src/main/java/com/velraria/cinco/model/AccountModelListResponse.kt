package com.velraria.cinco.model

import com.google.gson.annotations.SerializedName

/**
 * The accounts registered on this device (auth.php with njtDeviceId).
 */
data class AccountModelListResponse(
    @SerializedName("success") val isSuccess: Boolean = false,
    val statusCode: String = "",
    val message: String = "",
    val result: List<AccountModel> = emptyList()
)
