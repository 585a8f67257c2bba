/*
 * Holds one page of earnings transactions along with the response's status fields, and carries
 * them between Android components as a Parcel. The Parcel constructor reads values in exactly the
 * order writeToParcel writes them, so the two must change together. The nested result type follows
 * the same scheme for its fourteen strings. Each CREATOR is what the platform calls to rebuild
 * instances from a Parcel.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

data class MyEarningsTransactionModel(
    val actionRequired: Boolean,
    val cid: String,
    val currentPointer: Int,
    val description: String,
    val error: Boolean,
    val message: String,
    val nextPointer: Int,
    val result: List<MyEarningsTransactionResult>?,
    val statusCode: Int,
    val success: Boolean
) : Parcelable {
    /**
     * Booleans come back from ints, where any nonzero value counts as true. The as String casts
     * depend on cid, description and message having been written non-null, which their non-null
     * types ensure.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString() as String,
        parcel.readInt(),
        parcel.readString() as String,
        parcel.readInt() != 0,
        parcel.readString() as String,
        parcel.readInt(),
        // presence flag, then size, then each element
        if (parcel.readInt() == 0) {
            null
        } else {
            // For a list of 3, this reads 3 and then calls the nested createFromParcel three
            // times, each consuming fourteen strings.
            val size = parcel.readInt()
            val list = ArrayList<MyEarningsTransactionResult>(size)
            for (i in 0 until size) {
                // Items carry no type marker in the stream, so the element type is fixed here and
                // must match what writeToParcel wrote.
                list.add(MyEarningsTransactionResult.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readInt(),
        parcel.readInt() != 0
    )

    /**
     * A null result list is written as the flag 0 alone. An empty list is written as 1 followed by
     * size 0, so after a round trip it comes back empty rather than null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (actionRequired) 1 else 0)
        parcel.writeString(cid)
        parcel.writeInt(currentPointer)
        parcel.writeString(description)
        parcel.writeInt(if (error) 1 else 0)
        parcel.writeString(message)
        parcel.writeInt(nextPointer)
        // Copying the property to a local means the null check and the loop use the same
        // reference.
        val result = this.result
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(result.size)
            for (item in result) {
                // Each item writes its strings inline into the same parcel, directly after the
                // size.
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(statusCode)
        parcel.writeInt(if (success) 1 else 0)
    }

    /**
     * Returning 0 marks the contents as holding no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyEarningsTransactionModel> {
        override fun createFromParcel(parcel: Parcel): MyEarningsTransactionModel {
            return MyEarningsTransactionModel(parcel)
        }

        /**
         * Array slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<MyEarningsTransactionModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Every field is nullable and defaults to an empty string. A null written to the parcel is
     * read back as null, not as the empty default.
     */
    data class MyEarningsTransactionResult(
        val ACTIVE: String? = "",
        val CLOSING_BALANCE: String? = "",
        val CTDTTM: String? = "",
        val EARNING_TRANSACTION_ID: String? = "",
        val TRANSACTION_AMOUNT: String? = "",
        val TRANSACTION_GROUP_ID: String? = "",
        val TRANSACTION_MESSAGE: String? = "",
        val TRANSACTION_STATUS_ID: String? = "",
        val TRANSACTION_TYPE_ID: String? = "",
        val UPDTTM: String? = "",
        val USER_ID: String? = "",
        val TRANSACTION_TYPE: String? = "",
        val TRANSACTION_DATETIME: String? = "",
        val WITHDRAW_REQUEST_ID: String? = ""
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(ACTIVE)
            parcel.writeString(CLOSING_BALANCE)
            parcel.writeString(CTDTTM)
            parcel.writeString(EARNING_TRANSACTION_ID)
            parcel.writeString(TRANSACTION_AMOUNT)
            parcel.writeString(TRANSACTION_GROUP_ID)
            parcel.writeString(TRANSACTION_MESSAGE)
            parcel.writeString(TRANSACTION_STATUS_ID)
            parcel.writeString(TRANSACTION_TYPE_ID)
            parcel.writeString(UPDTTM)
            parcel.writeString(USER_ID)
            parcel.writeString(TRANSACTION_TYPE)
            parcel.writeString(TRANSACTION_DATETIME)
            parcel.writeString(WITHDRAW_REQUEST_ID)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MyEarningsTransactionResult> {
            override fun createFromParcel(parcel: Parcel): MyEarningsTransactionResult {
                return MyEarningsTransactionResult(parcel)
            }

            override fun newArray(size: Int): Array<MyEarningsTransactionResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
