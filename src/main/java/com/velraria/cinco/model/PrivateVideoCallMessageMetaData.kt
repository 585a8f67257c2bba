/*
 * Parcelable record of one private video call message. @Parcelize generates the code that writes
 * it to and reads it from a Parcel, so instances can be put in a Bundle.
 */
package com.velraria.cinco.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrivateVideoCallMessageMetaData (var uId: Int,
                                     var userId: String,
                                     var userName: String,
                                     var userPhoto: String,
                                     var message: String,
                                     var messageType: Int): Parcelable
