/*
 * Holds a KYC status response and its optional nested Result, and lets Android pass both between
 * components through a Parcel. Each writeToParcel writes fields in a fixed order, and the matching
 * secondary constructor must read them back in that same order, or every later field is misread.
 * Booleans travel as 1 or 0 ints. The nullable result is preceded by a presence flag, and its
 * fields are written inline in the same parcel.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

data class KycStatusModelResponse(
    val actionRequired: Boolean,
    val cid: String,
    val currentPointer: Int,
    val description: String,
    val error: Boolean,
    val message: String,
    val nextPointer: Int,
    val result: Result?,
    val statusCode: Int,
    val success: Boolean
):Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; each !! throws if a string was
     * written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let { Result.createFromParcel(parcel) },
        parcel.readInt(),
        parcel.readInt() != 0
    )

    data class Result(
        var IS_BANK_DETAIL_VERIFIED: String = "",
        val IS_KYC_SUBMITTED: String = "",
        var IS_PERSONAL_DETAIL_VERIFIED: String = "",
        val IS_PHONE_VERIFIED: String = "",
        val KYC_STATUS_CODE: String? = "",
        val KYC_STATUS_ID: Int = -1,
        val KYC_STATUS_MESSAGE: String = "",
        val IS_WITHDRAW: String = ""
    ):Parcelable {
        // KYC_STATUS_CODE is the only string read without !!, so it alone can come back null.
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        // Field order must match the secondary constructor above.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(IS_BANK_DETAIL_VERIFIED)
            parcel.writeString(IS_KYC_SUBMITTED)
            parcel.writeString(IS_PERSONAL_DETAIL_VERIFIED)
            parcel.writeString(IS_PHONE_VERIFIED)
            parcel.writeString(KYC_STATUS_CODE)
            parcel.writeInt(KYC_STATUS_ID)
            parcel.writeString(KYC_STATUS_MESSAGE)
            parcel.writeString(IS_WITHDRAW)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Result> {
            override fun createFromParcel(parcel: Parcel): Result {
                return Result(parcel)
            }

            override fun newArray(size: Int): Array<Result?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (actionRequired) 1 else 0)
        parcel.writeString(cid)
        parcel.writeInt(currentPointer)
        parcel.writeString(description)
        parcel.writeInt(if (error) 1 else 0)
        parcel.writeString(message)
        parcel.writeInt(nextPointer)
        // The flag comes first: 0 for absent, or 1 followed by the Result's own fields, mirroring
        // the takeIf check in the reader.
        if (result == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            result.writeToParcel(parcel, flags)
        }
        parcel.writeInt(statusCode)
        parcel.writeInt(if (success) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild instances; newArray returns a null-filled array of the
     * requested size.
     */
    companion object CREATOR : Parcelable.Creator<KycStatusModelResponse> {
        override fun createFromParcel(parcel: Parcel): KycStatusModelResponse {
            return KycStatusModelResponse(parcel)
        }

        override fun newArray(size: Int): Array<KycStatusModelResponse?> {
            return arrayOfNulls(size)
        }
    }
}
