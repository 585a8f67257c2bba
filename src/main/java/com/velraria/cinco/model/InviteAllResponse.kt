/*
 * Holds a paged invite response with a nested InviteSent result and lets Android pass it between
 * components as a Parcel. writeToParcel and the Parcel constructor must touch the same fields in
 * the same order, with the nested result flattened inline between cid and totalPages.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

data class InviteAllResponse (
    var success: Boolean=false,
    var statusCode: String = "",
    var error: Boolean = false,
    var message: String = "",
    var description: String = "",
    var cid: String = "",
    var result: InviteSent,
    var totalPages: String = "",
    var currentPage: String = "",
    var totalNoOfFeedPerPage: String = "",
    var totalReward: String = ""
):Parcelable {
    /**
     * Reads fields back in exactly the order writeToParcel writes them; each !! throws if a string
     * slot holds null, which writeToParcel never writes because every String field is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        InviteSent.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans travel as ints: true becomes 1, and the constructor maps any nonzero value back
        // to true.
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(statusCode)
        parcel.writeInt(if (error) 1 else 0)
        parcel.writeString(message)
        parcel.writeString(description)
        parcel.writeString(cid)
        // Written inline rather than as a wrapped Parcelable, so the constructor reads it by
        // calling InviteSent.CREATOR directly at this same position.
        result.writeToParcel(parcel, flags)
        parcel.writeString(totalPages)
        parcel.writeString(currentPage)
        parcel.writeString(totalNoOfFeedPerPage)
        parcel.writeString(totalReward)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InviteAllResponse> {
        override fun createFromParcel(parcel: Parcel): InviteAllResponse {
            return InviteAllResponse(parcel)
        }

        override fun newArray(size: Int): Array<InviteAllResponse?> {
            return arrayOfNulls(size)
        }
    }
}
