package com.velraria.cinco.model

/**
 * The answer to a withdrawal request from earnings to a payout account.
 */
data class WithdrawMoneyModelResponse(
    val success: Boolean = false,
    val error: Boolean = false,
    val statusCode: String = "",
    val message: String = "",
    val result: Result? = null
) {
    data class Result(val AMOUNT: String? = null)
}
