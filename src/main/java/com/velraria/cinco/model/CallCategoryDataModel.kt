/*
 * Holds a call category's id, name and image fields as nullable strings that default to empty.
 */
package com.velraria.cinco.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation, so instances can be put into a Bundle.
 */
@Parcelize
data class CallCategoryDataModel(
    val CATEGORY_BACKGROUND_IMG: String? = "",
    val CATEGORY_BACKGROUND_IMG_URL: String? = "",
    val CATEGORY_ICON_IMG: String? = "",
    val CATEGORY_ICON_IMG_URL: String? = "",
    val CATEGORY_ID: String? = "",
    val CATEGORY_NAME: String? = "",
    val CATEGORY_THUMB: String? = "",
    val CATEGORY_THUMB_URL: String? = ""

) : Parcelable
