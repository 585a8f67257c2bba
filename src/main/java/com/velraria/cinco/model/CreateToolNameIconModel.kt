/*
 * Pairs a tool's name with an icon held as an Int.
 */
package com.velraria.cinco.model

data class CreateToolNameIconModel(
    val toolIcon: Int,
    val toolName: String
)
