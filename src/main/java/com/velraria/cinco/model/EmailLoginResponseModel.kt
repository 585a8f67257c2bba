package com.velraria.cinco.model

/**
 * A sign-in answer: the session id (cid), "Login" or "Registered" as action, and the user.
 */
data class EmailLoginResponseModel(
    val success: Boolean = false,
    val statusCode: String = "",
    val message: String = "",
    val cid: String? = null,
    val action: String? = null,
    val result: Result? = null
) {
    data class Result(val user: ProfileDetailsModel? = null)
}
