/*
 * Wraps a paged analytics reply as a Parcelable: status flags, messages, a nested
 * LiveEventAnalyticResult and page numbers. The nested result is written inline by its own
 * writeToParcel and read back with its CREATOR, with no null marker, so the reader assumes it is
 * always present.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

data class LiveEventAnalyticResponse(
    val success: Boolean,
    val statusCode: Int,
    val error: Boolean,
    val message: String,
    val description: String,
    val cid: String,
    val result: LiveEventAnalyticResult,
    val totalPages: Int,
    val currentPage: Int
) : Parcelable {
    // Constructor to create the object from a Parcel
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,  // success
        parcel.readInt(),       // statusCode
        parcel.readInt() != 0,  // error
        parcel.readString()!!,  // message
        parcel.readString()!!,  // description
        parcel.readString()!!,  // cid
        LiveEventAnalyticResult.CREATOR.createFromParcel(parcel), // result
        parcel.readInt(),       // totalPages
        parcel.readInt()        // currentPage
    )

    // Writing values to the Parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as 1 or 0, and the constructor reads any nonzero int as true; for
        // example, success=true writes 1 and reads back as true.
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeInt(statusCode)
        parcel.writeInt(if (error) 1 else 0)
        parcel.writeString(message)
        parcel.writeString(description)
        parcel.writeString(cid)
        // This must stay between cid and totalPages to match the read order.
        result.writeToParcel(parcel, flags)
        parcel.writeInt(totalPages)
        parcel.writeInt(currentPage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveEventAnalyticResponse> {
        override fun createFromParcel(parcel: Parcel): LiveEventAnalyticResponse {
            return LiveEventAnalyticResponse(parcel)
        }

        override fun newArray(size: Int): Array<LiveEventAnalyticResponse?> {
            return arrayOfNulls(size)
        }
    }
}
