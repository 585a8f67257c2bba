/*
 * Carries a saved-bank-detail response through an Android Parcel using a hand-written layout with
 * one fixed field order. writeToParcel writes booleans as 1 or 0 ints and strings directly. The
 * nullable result goes behind an int presence marker, followed by the nested model's own field.
 * CREATOR.createFromParcel reads back the same sequence. Any change to field order or type must be
 * made in both writer and reader, or later fields are read from the wrong positions.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

data class BankDetailSavedResponseModel(
    val success: Boolean = false,
    val statusCode: Int = 0,
    val error: Boolean = false,
    val message: String = "",
    val description: String = "",
    val cid: String = "",
    val result: BankDetailSavedModel?,
    val actionRequired: Boolean = false,
    val nextPointer: Int = 0,
    val currentPointer: Int = 0
) : Parcelable {
    data class BankDetailSavedModel(
        val ACCOUNT_ID: String? = ""
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BankDetailSavedModel> =
                object : Parcelable.Creator<BankDetailSavedModel> {
                    override fun createFromParcel(parcel: Parcel): BankDetailSavedModel {
                        return BankDetailSavedModel(
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<BankDetailSavedModel?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(ACCOUNT_ID)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankDetailSavedResponseModel> =
            object : Parcelable.Creator<BankDetailSavedResponseModel> {
                override fun createFromParcel(parcel: Parcel): BankDetailSavedResponseModel {
                    return BankDetailSavedResponseModel(
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt().takeIf { it != 0 }?.let {
                            BankDetailSavedModel.CREATOR.createFromParcel(parcel)
                        },
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<BankDetailSavedResponseModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (success) 1 else 0)
        out.writeInt(statusCode)
        out.writeInt(if (error) 1 else 0)
        out.writeString(message)
        out.writeString(description)
        out.writeString(cid)
        // run yields 1 when result is present, and the elvis gives 0 otherwise; this marker must
        // come before the nested fields.
        out.writeInt(result?.run { 1 } ?: 0)
        result?.writeToParcel(out, flags)
        out.writeInt(if (actionRequired) 1 else 0)
        out.writeInt(nextPointer)
        out.writeInt(currentPointer)
    }
}
