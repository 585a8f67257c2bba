/*
 * Holds one gift list entry as an image string and a user name.
 */
package com.velraria.cinco.model

data class VirtualGiftListModel(
    val imageUr: String, val userName: String
)
