/*
 * Holds a paged server reply whose result rows each carry ACTIVE, CTDTTM, PACKAGE_ID and
 * PACKAGE_NAME strings; both the row list and its entries are nullable, so readers must check
 * each.
 */
package com.velraria.cinco.model

data class RestrictedAppResponse(
    val cid: String,
    val currentPage: Int,
    val description: String,
    val error: Boolean,
    val message: String,
    val result: List<Result?>?,
    val statusCode: Int,
    val success: Boolean,
    val totalNoOfRowPerPage: Int,
    val totalPages: Int,
    val totalRows: String
) {
    data class Result(
        val ACTIVE: String,
        val CTDTTM: String,
        val PACKAGE_ID: String,
        val PACKAGE_NAME: String
    )
}
