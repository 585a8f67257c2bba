/*
 * Wraps the balance call's status and a Result that holds the balance and the withdrawal limit,
 * both of which default to 0.0.
 */
package com.velraria.cinco.model

/**
 * The user's balance (earning.php action=checkBalance).
 */
data class MyEarningsBalanceModel(
    val success: Boolean = false,
    val statusCode: String = "",
    val message: String = "",
    val result: Result? = null
) {
    data class Result(val BALANCE: Double = 0.0, val WITHDRAWAL_LIMIT: Double = 0.0)
}
