/*
 * Pairs a granted flag with an error message; neither has a default.
 */
package com.velraria.cinco.model

data class PermissionResult(
    val granted: Boolean,
    val errorMessage: String,
)
