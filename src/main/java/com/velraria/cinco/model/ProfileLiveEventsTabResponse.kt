/*
 * Holds a response envelope (success flag, status code, error flag, message, description, cid)
 * with a list of ProfileEventTabs, and moves it across Android Parcel boundaries. The Parcel
 * constructor and writeToParcel must read and write fields in the same order. Booleans are stored
 * as ints, 1 or 0, and the list as a count followed by each element.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

data class ProfileLiveEventsTabResponse(
    var success: Boolean,
    var statusCode: Int,
    var error: Boolean,
    var message: String,
    var description: String,
    var cid: String,
    var result: List<ProfileEventTabs> = emptyList()
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        kotlin.run {
            // writeToParcel puts the element count ahead of the elements. For example, a 2 here is
            // followed by two tab records.
            val size = parcel.readInt()
            val list = ArrayList<ProfileEventTabs>(size)
            for (i in 0 until size) {
                // Each element's bytes are consumed by ProfileEventTabs' own creator, so its read
                // and write order must match as well.
                list.add(ProfileEventTabs.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeInt(statusCode)
        parcel.writeInt(if (error) 1 else 0)
        parcel.writeString(message)
        parcel.writeString(description)
        parcel.writeString(cid)
        parcel.writeInt(result.size)
        for (item in result) {
            // Elements are written inline with no per-item marker, in the order the constructor
            // reads them back.
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileLiveEventsTabResponse> {
        override fun createFromParcel(parcel: Parcel): ProfileLiveEventsTabResponse {
            return ProfileLiveEventsTabResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProfileLiveEventsTabResponse?> {
            return arrayOfNulls(size)
        }
    }
}
