/*
 * Holds a reward-redemption response: the same status envelope with a String status code, one
 * nested RewardRedeemed result and four paging or portfolio strings. It round-trips through an
 * Android Parcel. The constructor mirrors writeToParcel field by field. The nested result sits
 * between cid and totalPages, so any change in its layout shifts every later read.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

/**
 * result has no default value, so every construction must supply one, even though every other
 * field has a default.
 */
data class RedeemRewardResponse(
    var success: Boolean = false,
    var statusCode: String = "",
    var error: Boolean = false,
    var message: String = "",
    var description: String = "",
    var cid: String = "",
    var result: RewardRedeemed,
    var totalPages: String = "",
    var currentPage: String = "",
    var totalNoOfFeedPerPage: String = "",
    var totalPortfolio: String = ""
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        RewardRedeemed.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(statusCode)
        parcel.writeInt(if (error) 1 else 0)
        parcel.writeString(message)
        parcel.writeString(description)
        parcel.writeString(cid)
        // This is written at the same position the constructor reads it, after cid and before
        // totalPages.
        result.writeToParcel(parcel, flags)
        parcel.writeString(totalPages)
        parcel.writeString(currentPage)
        parcel.writeString(totalNoOfFeedPerPage)
        parcel.writeString(totalPortfolio)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RedeemRewardResponse> {
        override fun createFromParcel(parcel: Parcel): RedeemRewardResponse {
            return RedeemRewardResponse(parcel)
        }

        override fun newArray(size: Int): Array<RedeemRewardResponse?> {
            return arrayOfNulls(size)
        }
    }
}
