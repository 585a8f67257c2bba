/*
 * Holds one page of referral contacts with status, paging and reward strings, and lets Android
 * pass it between components in a Parcel. writeToParcel writes each field in declaration order,
 * and the Parcel constructor reads them back in that same order. The contact list is written as
 * nested items through ReferralContactListModel's own parcel methods. CREATOR wraps the Parcel
 * constructor so the framework can rebuild instances and arrays.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

class ReferralContactListResponse(
    var success: Boolean = false,
    var statusCode: String = "",
    var error: Boolean = false,
    var message: String = "",
    var description: String = "",
    var cid: String = "",

    var result: List<ReferralContactListModel>? = emptyList(),
    var totalPages: String = "",
    var currentPage: String = "",
    var totalNoOfFeedPerPage: String = "",
    var totalReward: String = "",
    var nextPointer: String = "",
    var currentPointer: String = ""
) : Parcelable {
    /**
     * The reads must follow writeToParcel exactly, because a Parcel has no field names. If a field
     * is added or moved on only one side, every later read shifts onto the wrong value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // presence flag, then size, then each item
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Each item is rebuilt by the model's own creator, so that creator must read exactly
            // what the item's writeToParcel wrote, or the paging strings after the list are
            // misread.
            ReferralContactListModel.CREATOR.createFromParcel(parcel)
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * Booleans go out as 1 or 0 ints, which the constructor turns back into Booleans with != 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(statusCode)
        parcel.writeInt(if (error) 1 else 0)
        parcel.writeString(message)
        parcel.writeString(description)
        parcel.writeString(cid)
        // A null list writes only 0. An empty list writes 1 and then 0, so reading gives back an
        // empty list, not null.
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(result!!.size)
            result!!.forEach {
                it.writeToParcel(
                    parcel,
                    flags
                )
            }
        }
        // The paging and reward strings come after the list, so they are read only once every item
        // has been consumed.
        parcel.writeString(totalPages)
        parcel.writeString(currentPage)
        parcel.writeString(totalNoOfFeedPerPage)
        parcel.writeString(totalReward)
        parcel.writeString(nextPointer)
        parcel.writeString(currentPointer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReferralContactListResponse> {
        override fun createFromParcel(parcel: Parcel): ReferralContactListResponse {
            return ReferralContactListResponse(parcel)
        }

        override fun newArray(size: Int): Array<ReferralContactListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
