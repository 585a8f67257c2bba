/*
 * Carries an offer-detail API response (status flags, messages, an id, paging strings and a nested
 * OfferDetailModel) so it can be passed between Android components as a Parcelable. writeToParcel
 * flattens every field into the parcel in a fixed order, and CREATOR.createFromParcel rebuilds the
 * object by reading the same order back.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

data class OfferDetailResponse(
    var success: Boolean = false,
    var statusCode: String = "",
    var error: Boolean = false,
    var message: String = "",
    var description: String = "",
    var cid:String = "",
    var result: OfferDetailModel,
    var totalPages: String = "",
    var currentPage: String = "",
    var totalNoOfFeedPerPage: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OfferDetailResponse> {
        override fun createFromParcel(parcel: Parcel): OfferDetailResponse {
            // Arguments are read in exactly the order writeToParcel writes them; each !! throws if
            // a string slot reads back as null.
            return OfferDetailResponse(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                OfferDetailModel.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OfferDetailResponse?> {
            return arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // true is written as 1 and false as 0, which the reader turns back with readInt() != 0.
        parcel.writeInt(if (this.success) 1 else 0)
        parcel.writeString(this.statusCode)
        parcel.writeInt(if (this.error) 1 else 0)
        parcel.writeString(this.message)
        parcel.writeString(this.description)
        parcel.writeString(this.cid)
        // The nested model is written inline with no marker, so the reader must call
        // OfferDetailModel.CREATOR at this same position, and that class must read back exactly
        // what it writes.
        this.result.writeToParcel(parcel, flags)
        parcel.writeString(this.totalPages)
        parcel.writeString(this.currentPage)
        parcel.writeString(this.totalNoOfFeedPerPage)
    }
}
