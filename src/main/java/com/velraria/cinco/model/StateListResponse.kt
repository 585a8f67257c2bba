/*
 * Holds a state list response whose result pairs each state ID with its name; only result may be
 * null.
 */
package com.velraria.cinco.model

data class StateListResponse(
    val actionRequired: Boolean,
    val cid: String,
    val currentPointer: Int,
    val description: String,
    val error: Boolean,
    val message: String,
    val nextPointer: Int,
    val result: List<Result>?,
    val statusCode: Int,
    val success: Boolean
) {
    data class Result(
        val STATE_ID: String,
        val STATE_NAME: String
    )
}
