/*
 * Shape of the response to submitting personal details; the nested Result carries only whether the
 * details were submitted.
 */
package com.velraria.cinco.model

data class SubmitPersonalDetailsResponse(
    val actionRequired: Boolean,
    val cid: String,
    val currentPointer: Int,
    val description: String,
    val error: Boolean,
    val message: String,
    val nextPointer: Int,
    val result: Result,
    val statusCode: Int,
    val success: Boolean
) {
    data class Result(val IS_SUBMITTED: Boolean)
}
