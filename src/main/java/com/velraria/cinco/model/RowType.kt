/*
 * Enumerates two row kinds: a metadata row and a header.
 */
package com.velraria.cinco.model

enum class RowType {
    PeoplesMetaData,
    Header
}
