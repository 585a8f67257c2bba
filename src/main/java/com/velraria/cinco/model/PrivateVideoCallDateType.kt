/*
 * Sealed set of row kinds for a private video call history list. Each subclass passes its own
 * fixed RowTypeValue to the base constructor, so every row carries its kind.
 */
package com.velraria.cinco.model

sealed class PrivateVideoCallDateType(val rowTypeValue: RowTypeValue) {

    /**
     * Every field is nullable with a default of empty string, 0 or 0.0, so a record can be built
     * from any subset.
     */
    data class PrivateVideoCallHistoryMetaData(
        val CALLER_ID: String? = "",
        val CALL_DURATION: Int? = 0,
        val CALL_ID: String? = "",
        val CALL_INCOME: Double? = 0.0,
        val CALL_START_DATETIME: String? = "",
        val CALL_STATUS_ID: String? = "",
        val CALL_TYPE_ID: String? = "",
        val FIRSTNAME: String? = "",
        val PHOTO: String? = "",
        val USERID: String? = "",
        val CALL_DAY_TIME: String? = ""
    ) : PrivateVideoCallDateType(RowTypeValue.PrivateVideoCallHistoryMetaData)

    data class Header(val headerName: String) : PrivateVideoCallDateType(RowTypeValue.Header)
}
