/*
 * Holds a flag-and-message result with a status code, an id and two int pointers, and can be
 * flattened into an Android Parcel and rebuilt from it. writeToParcel and Creator.createFromParcel
 * must use the same field order and types. If one side changes without the other, every later
 * field is read from the wrong slot.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

data class DeleteAccountResponse(
    val success: Boolean = false,
    val statusCode: Int = 0,
    val error: Boolean = false,
    val message: String = "",
    val description: String = "",
    val cid: String = "",
    val actionRequired: Boolean = false,
    val nextPointer: Int = 0,
    val currentPointer: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Parcel here has no boolean slot, so true is stored as 1 and false as 0. The reader
        // treats any nonzero int as true.
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeInt(statusCode)
        parcel.writeInt(if (error) 1 else 0)
        parcel.writeString(message)
        parcel.writeString(description)
        parcel.writeString(cid)
        parcel.writeInt(if (actionRequired) 1 else 0)
        parcel.writeInt(nextPointer)
        parcel.writeInt(currentPointer)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<DeleteAccountResponse> {
        /**
         * Arguments are read in exactly the order they were written. Each string slot must be
         * non-null, or the !! throws.
         */
        override fun createFromParcel(parcel: Parcel): DeleteAccountResponse {
            return DeleteAccountResponse(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DeleteAccountResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteAccountResponse> = Creator()
    }
}
