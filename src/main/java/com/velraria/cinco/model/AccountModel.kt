package com.velraria.cinco.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One account that the user can sign in to (the accounts on a device or behind a mobile number).
 */
@Parcelize
data class AccountModel(
    val USERID: String? = null,
    val FIRSTNAME: String? = null,
    val USERNAME: String? = null,
    val PHOTO: String? = null
) : Parcelable
