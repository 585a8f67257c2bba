/*
 * Carries a live-show host's identity, role, numeric uid and video-mute flag, and converts it to
 * and from an Android Parcel. writeToParcel and createFromParcel must handle the fields in the
 * same order: four strings, then the uid, then the flag as an int.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable
import com.google.common.base.Objects

data class LiveShowHostMetaData (
    var userId:String,
 var userName :String,
var userPhoto :String ,
var role:String,
var agoraUid :Int,
var isVideoMutes :Boolean ): Parcelable {



    companion object CREATOR : Parcelable.Creator<LiveShowHostMetaData> {
        override fun createFromParcel(parcel: Parcel): LiveShowHostMetaData {
            // The non-null assertions throw if a string slot reads back as null. The mute flag is
            // restored as true for any nonzero int.
            return LiveShowHostMetaData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LiveShowHostMetaData?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and every other type before the cast below.
        if (javaClass != other?.javaClass) return false

        other as LiveShowHostMetaData

        if (userId != other.userId) return false
        if (userName != other.userName) return false
        if (userPhoto != other.userPhoto) return false
        if (role != other.role) return false
        if (agoraUid != other.agoraUid) return false
        if (isVideoMutes != other.isVideoMutes) return false

        return true
    }

    // Hashed on userId only; stays consistent with equals, which compares all fields.
    override fun hashCode(): Int {
        return Objects.hashCode(userId)
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeString(userPhoto)
        parcel.writeString(role)
        parcel.writeInt(agoraUid)
        // Encodes the flag as 1 or 0, matching the nonzero check in createFromParcel.
        parcel.writeInt(if (isVideoMutes) 1 else 0)
    }
}
