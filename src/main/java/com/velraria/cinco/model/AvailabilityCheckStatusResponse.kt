/*
 * Models a status-check reply: paging pointers, success and error flags, messages, and a nested
 * result with call status, slot count and wallet balance.
 */
package com.velraria.cinco.model

/**
 * Every field is nullable but defaults to empty or zero, so omitted fields never read as null
 * unless null is passed explicitly.
 */
data class AvailabilityCheckStatusResponse(
    val cid: String? = "",
    val currentPointer: Int? = 0,
    val description: String? = "",
    val error: Boolean? = false,
    val message: String? = "",
    val nextPointer: Int? = 0,
    val result: Result? = Result(),
    val statusCode: Int? = 0,
    val success: Boolean? = false,
    val totalNoOfRowPerPage: Int? = 0
) {
    data class Result(
        val CALL_STATUS: String? = "",
        val SLOT_AVAILABLE: Int? = 0,
        val WALLET_BALANCE: Double? = 0.0
    )
}
