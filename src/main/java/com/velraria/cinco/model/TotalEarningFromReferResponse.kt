/*
 * Carries a paged referral-earnings response and its nested result across Android Parcels. The
 * secondary constructor reads fields in exactly the order writeToParcel writes them, so both must
 * change together. Strings are written directly, while nullable Int, Boolean and result fields get
 * a presence flag first. The nested result is written inline by its own writeToParcel and rebuilt
 * through its CREATOR.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads and writes follow this declaration order, so a new field must go at the same position in
 * the constructor and in writeToParcel.
 */
data class TotalEarningFromReferResponse(
    val cid: String?,
    val currentPage: Int?,
    val description: String?,
    val error: Boolean?,
    val message: String?,
    val result: TotalEarningFromReferResult?,
    val statusCode: Int?,
    val success: Boolean?,
    val totalContact: String?,
    val totalNoOfFeedPerPage: Int?,
    val totalPages: Int?,
    val totalReward: Int?
) : Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else TotalEarningFromReferResult.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    /**
     * writeString stores null itself, so only non-String fields need flags; for example,
     * currentPage = 3 writes 1 then 3, while null writes just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cid)
        if (currentPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentPage)
        }
        parcel.writeString(description)
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans travel as ints, true as 1 and false as 0, and the reader treats any nonzero
            // value as true.
            parcel.writeInt(if (error) 1 else 0)
        }
        parcel.writeString(message)
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The result has no length marker of its own, so its reader must consume exactly what
            // this call writes or every later field is misread.
            result.writeToParcel(parcel, flags)
        }
        if (statusCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statusCode)
        }
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (success) 1 else 0)
        }
        parcel.writeString(totalContact)
        if (totalNoOfFeedPerPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalNoOfFeedPerPage)
        }
        if (totalPages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalPages)
        }
        if (totalReward == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalReward)
        }
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    data class TotalEarningFromReferResult(
        val FRIEND_JOINED: String?,
        val TOTAL_EARNING: String?,
        val FRIEND_JOINED_LIST: List<FRIENDJOINEDLIST>
    ) : Parcelable {
        /**
         * readValue returns Any?, so the cast is unchecked and an element of the wrong type only
         * fails when it is used as FRIENDJOINEDLIST.
         */
        @Suppress("UNCHECKED_CAST")
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            List(parcel.readInt()) {
                // List(n) runs this n times in order; a count of 0 gives an empty list.
                parcel.readValue(TotalEarningFromReferResult::class.java.classLoader)
            } as List<FRIENDJOINEDLIST>) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(FRIEND_JOINED)
            parcel.writeString(TOTAL_EARNING)
            // The size goes first so the reader knows how many values to read; writeValue tags
            // each item with its type, and it throws for types Parcel cannot store.
            parcel.writeInt(FRIEND_JOINED_LIST.size)
            for (item in FRIEND_JOINED_LIST) {
                parcel.writeValue(item)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The outer constructor calls this creator to read the nested result after its presence
         * flag.
         */
        companion object CREATOR : Parcelable.Creator<TotalEarningFromReferResult> {
            override fun createFromParcel(parcel: Parcel): TotalEarningFromReferResult {
                return TotalEarningFromReferResult(parcel)
            }

            override fun newArray(size: Int): Array<TotalEarningFromReferResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Android finds this creator through the static CREATOR field to rebuild the response;
     * newArray only returns an array of nulls.
     */
    companion object CREATOR : Parcelable.Creator<TotalEarningFromReferResponse> {
        override fun createFromParcel(parcel: Parcel): TotalEarningFromReferResponse {
            return TotalEarningFromReferResponse(parcel)
        }

        override fun newArray(size: Int): Array<TotalEarningFromReferResponse?> {
            return arrayOfNulls(size)
        }
    }
}
