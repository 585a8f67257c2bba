/*
 * Holds a single MONTH value as a string, with no other fields.
 */
package com.velraria.cinco.model

data class Result(
    val MONTH: String
)
