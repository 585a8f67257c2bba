/*
 * Holds a paged server response with status flags and counts, and lets Android pass it between
 * components as a Parcel. writeToParcel writes the eleven fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order, so both sequences must change
 * together.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

data class UpdateShowInvitation(
    val cid: String,
    val currentPage: Int,
    val description: String,
    val error: Boolean,
    val message: String,
    val result: Boolean,
    val statusCode: Int,
    val success: Boolean,
    val totalNoOfFeedPerPage: Int,
    val totalPages: Int,
    val totalPortfolio: Int
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<UpdateShowInvitation> {
        override fun createFromParcel(parcel: Parcel): UpdateShowInvitation {
            // The reads must mirror writeToParcel exactly. Each Boolean comes back from an int,
            // where any nonzero value means true. A null string from the parcel throws at its !!
            // here.
            return UpdateShowInvitation(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,        // error is Boolean

                parcel.readString()!!,
                parcel.readInt() != 0,        // result is Boolean

                parcel.readInt(),
                parcel.readInt() != 0,        // success is Boolean

                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UpdateShowInvitation?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cid)
        parcel.writeInt(currentPage)
        parcel.writeString(description)
        // Booleans are stored as 1 or 0 ints, so error = true writes 1.
        parcel.writeInt(if (error) 1 else 0)
        parcel.writeString(message)
        parcel.writeInt(if (result) 1 else 0)
        parcel.writeInt(statusCode)
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeInt(totalNoOfFeedPerPage)
        parcel.writeInt(totalPages)
        parcel.writeInt(totalPortfolio)
    }

}
