/*
 * Holds one live-show chat message, with its sender, gift details and button flags, and lets
 * Android pass it between components in a Parcel. writeToParcel writes the fields in a fixed
 * order, and CREATOR.createFromParcel reads them back in that same order, so the two must change
 * together.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

data class LiveShowMessageMetaData(
    var userId: String,
    var userName: String,
    var userPhoto: String,
    var message: String,
    var messageType: Int,
    var secretCode: Int,
    var uid: Int,
    var giftName: String,
    var giftImage: String,
    var giftRank: String,
    var isTicketUser: Int,
    var isPaidCallUser: Boolean = false,
    var isNeedToShowCallButton: Boolean = false,
    var isNeedToShowBoostButton: Boolean = false
) : Parcelable {

    /**
     * Parcel stores values by position, not by name, so moving a write here without the matching
     * read shifts every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userId)
        out.writeString(userName)
        out.writeString(userPhoto)
        out.writeString(message)
        out.writeInt(messageType)
        out.writeInt(secretCode)
        out.writeInt(uid)
        out.writeString(giftName)
        out.writeString(giftImage)
        out.writeString(giftRank)
        out.writeInt(isTicketUser)
        // Booleans are written as 1 or 0; for example, true becomes 1 and is read back as 1 != 0,
        // which is true.
        out.writeInt(if (isPaidCallUser) 1 else 0)
        out.writeInt(if (isNeedToShowCallButton) 1 else 0)
        out.writeInt(if (isNeedToShowBoostButton) 1 else 0)
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveShowMessageMetaData> {
        override fun createFromParcel(parcel: Parcel): LiveShowMessageMetaData {
            // Each string read is forced non-null with !!, so a null string in the parcel throws
            // NullPointerException here.
            return LiveShowMessageMetaData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * Parcel fills this null array when it reads arrays of this type.
         */
        override fun newArray(size: Int): Array<LiveShowMessageMetaData?> {
            return arrayOfNulls(size)
        }
    }
}
