/*
 * Carries one page of an offer list, with its status fields, offers and paging values, and copies
 * it through an Android Parcel. writeToParcel and the Parcel constructor must handle the same
 * fields in the same order with the same encodings, or every later read shifts. Booleans travel as
 * ints, and the offer list travels as a count followed by each offer's own parcel form.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

data class OfferListResponse(
    var success: Boolean= false,
    var statusCode: String = "",
    var error: Boolean = false,
    var message: String = "",
    var description: String = "",
    var cid: String = "",
    var result: List<OfferDetailModel>,
    var totalPages: String = "",
    var currentPage: String = "",
    var totalNoOfFeedPerPage: String = "",
    var totalOffer: String = "",
    var nextPointer: String = "",
    var currentPointer: String = "",
):Parcelable{
    /**
     * The `!!` turns a null string, as from a read order that has drifted, into an exception.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            // Size followed by the items, without per-item null markers
            List(parcel.readInt()) { OfferDetailModel.CREATOR.createFromParcel(parcel) },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(statusCode)
        parcel.writeInt(if (error) 1 else 0)
        parcel.writeString(message)
        parcel.writeString(description)
        parcel.writeString(cid)
        // An empty list writes 0 and reads back as an empty list.
        parcel.writeInt(result.size)
        for (model in result) {
            model.writeToParcel(parcel, flags)
        }
        parcel.writeString(totalPages)
        parcel.writeString(currentPage)
        parcel.writeString(totalNoOfFeedPerPage)
        parcel.writeString(totalOffer)
        parcel.writeString(nextPointer)
        parcel.writeString(currentPointer)
    }

    /**
     * Zero tells Parcelable that no file descriptors are inside.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfferListResponse> {
        override fun createFromParcel(parcel: Parcel): OfferListResponse {
            return OfferListResponse(parcel)
        }

        override fun newArray(size: Int): Array<OfferListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
