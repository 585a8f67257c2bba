/*
 * Carries a paged reward reply and passes it between Android components through a Parcel.
 * writeToParcel writes the fields in a fixed order, with the model list written as a count
 * followed by each model's own record. Creator reads the fields back in that same order. CREATOR
 * is the static field Android looks up to rebuild instances.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

data class RewardDetailResponse(
    var success: Boolean = false,
    var statusCode: String = "",
    var error: Boolean = false,
    var message: String = "",
    var description: String = "",
    var cid: String = "",
    var result: List<RewardDetailModel>,
    var totalPages: String = "",
    var currentPage: String = "",
    var totalNoOfFeedPerPage: String = "",
    var totalReward: String = "",
) : Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (success) 1 else 0)
        out.writeString(statusCode)
        out.writeInt(if (error) 1 else 0)
        out.writeString(message)
        out.writeString(description)
        out.writeString(cid)
        // The count goes first so the reader knows how many model records follow: with two models
        // the parcel holds 2 and then two records, and List(2) calls createFromParcel twice.
        out.writeInt(result.size)
        for (model in result) {
            model.writeToParcel(out, flags)
        }
        out.writeString(totalPages)
        out.writeString(currentPage)
        out.writeString(totalNoOfFeedPerPage)
        out.writeString(totalReward)
    }

    class Creator : Parcelable.Creator<RewardDetailResponse> {
        /**
         * Each readString()!! relies on every string field being non-null when written. Changing
         * the order here or in writeToParcel shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): RewardDetailResponse {
            return RewardDetailResponse(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                // Size-prefixed list of models written by writeToParcel
                List(parcel.readInt()) { RewardDetailModel.CREATOR.createFromParcel(parcel) },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RewardDetailResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardDetailResponse> = Creator()
    }

}
