/*
 * Holds one update-check response: status fields, two integer pointers and an optional nested
 * Result.
 */
package com.velraria.cinco.model

/**
 * Result is nullable, so callers must handle a response without one.
 */
data class CheckUpdateModel(val cid: String,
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
     * Flags and version fields are all Strings, so callers must parse them before numeric or
     * boolean use.
     */
    data class Result(
            val IS_SHOW_UPDATE: String,
            val IS_UPDATE_AVAILABLE: String,
            val RELEASE_NOTES: String,
            val RELEASE_NOTES_DATA: List<String>,
            val UPDATED_APK_URL: String,
            val VERSION: String,
            val VERSION_CODE: String)
}
