/*
 * Carries a paged response about shared contacts and rewards, and lets it pass through an Android
 * Parcel. The secondary constructor reads the fields in exactly the order writeToParcel writes
 * them. Booleans travel as ints, 1 or 0. The result list travels as a presence flag, then its
 * size, then each item in its own layout. CREATOR rebuilds instances through that constructor.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

data class ShareContactOnVelrariaResponse(
    val cid                : String? = "",
    val currentPage        : Int = 0,
    val description        : String? = "",
    val error              : Boolean = false,
    val message            : String? = "",
    val result             : List<ShareContactOnVelrariaMetaData>?,
    val statusCode         : Int = 0,
    val success            : Boolean = false,
    val totalContact       : String? = "",
    val totalNoOfFeedPerPage: Int = 0,
    val totalPages         : Int = 0,
    val totalReward        : Int = 0
) : Parcelable {
    /**
     * Each read must line up with the matching write below, because moving or skipping one read
     * shifts every later field to the wrong value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        // presence flag, then size and the items
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            ShareContactOnVelrariaMetaData.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cid)
        parcel.writeInt(currentPage)
        parcel.writeString(description)
        parcel.writeInt(if (error) 1 else 0)
        parcel.writeString(message)
        // A null list writes only the 0 flag, so the reader never looks for a size. An empty list
        // writes 1 and then size 0, so it comes back as an empty list, not null.
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(result.size)
            for (data in result) {
                // Items are written inline with no per-item marker, so their layout must match
                // what ShareContactOnVelrariaMetaData.CREATOR reads.
                data.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(statusCode)
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(totalContact)
        parcel.writeInt(totalNoOfFeedPerPage)
        parcel.writeInt(totalPages)
        parcel.writeInt(totalReward)
    }

    /**
     * 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareContactOnVelrariaResponse> {
        override fun createFromParcel(parcel: Parcel): ShareContactOnVelrariaResponse {
            return ShareContactOnVelrariaResponse(parcel)
        }

        override fun newArray(size: Int): Array<ShareContactOnVelrariaResponse?> {
            return arrayOfNulls(size)
        }
    }
}
