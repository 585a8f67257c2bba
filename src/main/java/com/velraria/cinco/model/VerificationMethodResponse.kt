/*
 * Models a verification-method reply with status flags, pointer values and a nullable list of
 * Result entries, each pairing a type id with its code and name.
 */
package com.velraria.cinco.model

data class VerificationMethodResponse(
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
        val VERIFICATION_TYPE_CODE: String,
        val VERIFICATION_TYPE_ID: Int,
        val VERIFICATION_TYPE_NAME: String
    )
}
