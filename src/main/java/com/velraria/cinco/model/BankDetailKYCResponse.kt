/*
 * Holds a bank-detail response made of status flags, message texts and pointer integers, plus a
 * Result of five String fields that may be null.
 */
package com.velraria.cinco.model

data class BankDetailKYCResponse(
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
     * All five Result fields are non-null String properties.
     */
    data class Result(
        val ACCOUNT_ID: String,
        val ACC_NUM_OR_ID: String,
        val BANK_IFSC_CODE: String,
        val BANK_NAME: String,
        val NAME_IN_BANK: String
    )
}
