/*
 * Holds a paged response carrying a nested ReferralCodeModel result and makes it Parcelable so it
 * can cross Android component boundaries. Its Parcel constructor mirrors writeToParcel field for
 * field, so adding, removing or reordering a field means changing both in step, and the nested
 * model's own read and write must agree too.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

data class InviteAllStatusCopyReferralCodeResponse(
    var success: Boolean = false,
    var statusCode: String = "",
    var error: Boolean = false,
    var message: String = "",
    var description: String = "",
    var cid: String = "",
    var result: ReferralCodeModel,
    var totalPages: String = "",
    var currentPage: String = "",
    var totalNoOfFeedPerPage: String = "",
    var totalPortfolio: String = ""
):Parcelable {

    /**
     * Rebuilds the object in write order, success then statusCode then error and so on, so a
     * single mismatch shifts every later read onto the wrong slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        ReferralCodeModel.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(statusCode)
        parcel.writeInt(if (error) 1 else 0)
        parcel.writeString(message)
        parcel.writeString(description)
        parcel.writeString(cid)
        // The nested model writes its fields straight into this same parcel, so how much it writes
        // decides where totalPages starts on the read side.
        result.writeToParcel(parcel, flags)
        parcel.writeString(totalPages)
        parcel.writeString(currentPage)
        parcel.writeString(totalNoOfFeedPerPage)
        parcel.writeString(totalPortfolio)
    }

    /**
     * Zero flags no file descriptors among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InviteAllStatusCopyReferralCodeResponse> {
        override fun createFromParcel(parcel: Parcel): InviteAllStatusCopyReferralCodeResponse {
            return InviteAllStatusCopyReferralCodeResponse(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<InviteAllStatusCopyReferralCodeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
