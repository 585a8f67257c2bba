/*
 * Holds a withdrawal-detail reply with its status flags, messages, paging pointers and an optional
 * nested payout record, and lets it move between Android components as a Parcel. writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order, so the two must always change together. The nested record follows
 * the same pattern and is written inline within the outer reply.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

/**
 * result has no default, so every caller must pass it explicitly, even when it is null.
 */
data class WithdrawDetailResponse(

    val success: Boolean = false,
    val statusCode: Int = 0,
    val error: Boolean = false,
    val message: String = "",
    val description: String = "",
    val cid: String = "",
    val result: WithdrawDetailsModel?,
    val actionRequired: Boolean = false,
    val nextPointer: Int = 0,
    val currentPointer: Int = 0

) : Parcelable {


    /**
     * Booleans come back from ints, where any nonzero value is true, and each readString()!!
     * throws if the Parcel yields null in that slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // A leading 0 marks an absent result
        if (parcel.readInt() == 0) null else WithdrawDetailsModel.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeInt(statusCode)
        parcel.writeInt(if (error) 1 else 0)
        parcel.writeString(message)
        parcel.writeString(description)
        parcel.writeString(cid)
        // A null result writes only the 0 flag, so the reader skips the nested read and takes the
        // next int as actionRequired.
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested record's eleven strings land in this same Parcel, between the flag and
            // actionRequired.
            result.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (actionRequired) 1 else 0)
        parcel.writeInt(nextPointer)
        parcel.writeInt(currentPointer)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field the Parcelable framework
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<WithdrawDetailResponse> {
        override fun createFromParcel(parcel: Parcel): WithdrawDetailResponse {
            return WithdrawDetailResponse(parcel)
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<WithdrawDetailResponse?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Payout record of eleven strings, each defaulting to empty, parcelled as consecutive strings.
     */
    data class WithdrawDetailsModel(
        val WITHDRAW_REQUEST_ID: String = "",
        val AMOUNT: String = "",
        val ACCOUNT_ID: String = "",
        val EARNING_TRANSACTION_ID: String = "",
        val PAYOUT_STATUS_ID: String = "",
        val ACC_NUM_OR_ID: String = "",
        val BANK_NAME: String = "",
        val ACCOUNT_TYPE: String = "",
        val PAYOUT_STATUS: String = "",
        val FROM_MESSAGE: String = "",
        val PAYOUT_STATUS_ICON: String = ""
    ) : Parcelable {
        /**
         * Reads the eleven strings in exactly the order writeToParcel writes them, so reordering
         * either side shifts every later field.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(WITHDRAW_REQUEST_ID)
            parcel.writeString(AMOUNT)
            parcel.writeString(ACCOUNT_ID)
            parcel.writeString(EARNING_TRANSACTION_ID)
            parcel.writeString(PAYOUT_STATUS_ID)
            parcel.writeString(ACC_NUM_OR_ID)
            parcel.writeString(BANK_NAME)
            parcel.writeString(ACCOUNT_TYPE)
            parcel.writeString(PAYOUT_STATUS)
            parcel.writeString(FROM_MESSAGE)
            parcel.writeString(PAYOUT_STATUS_ICON)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<WithdrawDetailsModel> {
            override fun createFromParcel(parcel: Parcel): WithdrawDetailsModel {
                return WithdrawDetailsModel(parcel)
            }

            override fun newArray(size: Int): Array<WithdrawDetailsModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
