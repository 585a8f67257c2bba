/*
 * Models a personal-detail KYC response: status flags, a status code, current and next pointers,
 * and a result that may be null.
 */
package com.velraria.cinco.model

data class PersonalDetailKYCResponse(
    val actionRequired: Boolean,
    val cid: String,
    val currentPointer: Int,
    val description: String,
    val error: Boolean,
    val message: String,
    val nextPointer: Int,
    val result: Result?,
    val statusCode: Int,
    val success: Boolean
    ) {
    /**
     * Every field must be supplied because none has a default or allows null; only
     * VERIFICATION_TYPE_ID is numeric.
     */
    data class Result(
        val DOB: String,
        val IDENTITY_NUMBER: String,
        val IDENTITY_TYPE_ID: String,
        val ID_PHOTO: String,
        val NAME: String,
        val STATE_ID: String,
        val STATE_NAME: String,
        val VERIFICATION_TYPE_CODE: String,
        val VERIFICATION_TYPE_ID: Int,
        val VERIFICATION_TYPE_NAME: String
    )
}
