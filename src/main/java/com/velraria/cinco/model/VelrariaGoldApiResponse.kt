/*
 * Carries a gold-member API response (status flags, numeric status code, messages, an id, a nested
 * GoldMemberDetails, an action flag and two pointers) as a Parcelable for passing between Android
 * components. writeToParcel writes each field in a fixed order and CREATOR.createFromParcel reads
 * them back in that same order.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

data class VelrariaGoldApiResponse(
    var success: Boolean,
    var statusCode: Int,
    var error: Boolean,
    var message: String,
    var description: String,
    var cid: String,
    var result: GoldMemberDetails,
    var actionRequired: Boolean,
    var nextPointer: Int,
    var currentPointer: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<VelrariaGoldApiResponse> {
        override fun createFromParcel(parcel: Parcel): VelrariaGoldApiResponse {
            // Read order must match writeToParcel exactly, because any mismatch shifts every later
            // field onto the wrong value.
            return VelrariaGoldApiResponse(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                GoldMemberDetails.CREATOR.createFromParcel(parcel)!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VelrariaGoldApiResponse?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (this.success) 1 else 0)
        parcel.writeInt(this.statusCode)
        parcel.writeInt(if (this.error) 1 else 0)
        parcel.writeString(this.message)
        parcel.writeString(this.description)
        parcel.writeString(this.cid)
        // The nested details are written inline between cid and actionRequired, so
        // GoldMemberDetails must read back exactly what it writes or the trailing flag and
        // pointers misalign.
        this.result.writeToParcel(parcel, flags)
        parcel.writeInt(if (this.actionRequired) 1 else 0)
        // nextPointer and currentPointer are stored as raw ints and read back unchanged, in this
        // same order.
        parcel.writeInt(this.nextPointer)
        parcel.writeInt(this.currentPointer)
    }
}
