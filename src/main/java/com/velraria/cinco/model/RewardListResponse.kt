/*
 * Holds a paged reward-list reply and lets it cross Android Parcel boundaries. writeToParcel
 * writes every field in a fixed order, and Creator.createFromParcel reads them back in exactly
 * that order, so the two must always change together. The nullable reward list is written with a
 * presence marker and a count, and each element is written and read through RewardDetailModel's
 * own writeToParcel and CREATOR. CREATOR is exposed as the static field that Android requires for
 * a Parcelable.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

data class RewardListResponse(
    var success: Boolean = false,
    var statusCode: String = "",
    var error: Boolean = false,
    var message: String = "",
    var description: String = "",
    var cid: String = "",
    var result: List<RewardDetailModel>?,
    var totalPages: String = "",
    var currentPage: String = "",
    var totalNoOfFeedPerPage: String = "",
    var totalReward: String = "",
    var nextPointer: String = "",
    var currentPointer: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any nonzero value
        // as true.
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(statusCode)
        parcel.writeInt(if (error) 1 else 0)
        parcel.writeString(message)
        parcel.writeString(description)
        parcel.writeString(cid)
        // A null list writes only the marker 0. A list of three writes 1, then 3, then three
        // element records back to back.
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(result!!.size)
            for (i in 0 until result!!.size) {
                result!![i].writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(totalPages)
        parcel.writeString(currentPage)
        parcel.writeString(totalNoOfFeedPerPage)
        parcel.writeString(totalReward)
        parcel.writeString(nextPointer)
        parcel.writeString(currentPointer)
    }

    class Creator : Parcelable.Creator<RewardListResponse> {
        override fun createFromParcel(parcel: Parcel): RewardListResponse {
            val success = parcel.readInt() != 0
            // All string fields are declared non-null, so writeToParcel never writes null here and
            // the non-null assertion holds for parcels it produced.
            val statusCode = parcel.readString()!!
            val error = parcel.readInt() != 0
            val message = parcel.readString()!!
            val description = parcel.readString()!!
            val cid = parcel.readString()!!
            // A zero marker means the list was written as null; otherwise its size follows
            var result: ArrayList<RewardDetailModel>? = null
            if (parcel.readInt() != 0) {
                val resultSize = parcel.readInt()
                // The capacity is preallocated from the size that was just read.
                result = ArrayList<RewardDetailModel>(resultSize)
                for (i in 0 until resultSize)
                    result.add(RewardDetailModel.CREATOR.createFromParcel(parcel))
            }
            val totalPages = parcel.readString()!!
            val currentPage = parcel.readString()!!
            val totalNoOfFeedPerPage = parcel.readString()!!
            val totalReward = parcel.readString()!!
            val nextPointer = parcel.readString()!!
            val currentPointer = parcel.readString()!!
            // Arguments are positional and must follow the constructor's declared order.
            return RewardListResponse(
                success,
                statusCode,
                error,
                message,
                description,
                cid,
                result,
                totalPages,
                currentPage,
                totalNoOfFeedPerPage,
                totalReward,
                nextPointer,
                currentPointer
            )
        }

        override fun newArray(size: Int): Array<RewardListResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RewardListResponse> = Creator()
    }
}
