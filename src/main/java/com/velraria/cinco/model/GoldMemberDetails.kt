/*
 * Holds a user's gold membership status, subscription details and usage totals, and makes them
 * Parcelable so Android components can pass them to one another. writeToParcel writes all eleven
 * fields in constructor order, and CREATOR reads them back in that same order through the primary
 * constructor. Both lists must change together.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

data class GoldMemberDetails(
    var IS_GOLD_MEMBER: Int,
    var GOLD_MEMBER_EXPIRATION: String,
    var IS_GOLD_MEMBER_HISTORY: Int,
    var IS_RECURRING: Int = 0,
    var SUBSCRIPTION_ID: String = "0",
    var DEMO_VIDEO_LINK: String,
    var TOTAL_SAVING: String = "",
    var TOTAL_SUPPORTED_ARTIST: String = "",
    var TOTAL_WATCHED_SHOWS: String = "",
    var SUBSCRIPTION: String = "",
    var VALIDITY: String = "",
) : Parcelable {

    /**
     * Every string property is non-null, so each write puts a real string in the parcel that the
     * matching readString()!! can accept.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(IS_GOLD_MEMBER)
            writeString(GOLD_MEMBER_EXPIRATION)
            writeInt(IS_GOLD_MEMBER_HISTORY)
            writeInt(IS_RECURRING)
            writeString(SUBSCRIPTION_ID)
            writeString(DEMO_VIDEO_LINK)
            writeString(TOTAL_SAVING)
            writeString(TOTAL_SUPPORTED_ARTIST)
            writeString(TOTAL_WATCHED_SHOWS)
            writeString(SUBSCRIPTION)
            writeString(VALIDITY)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GoldMemberDetails> {
            override fun createFromParcel(parcel: Parcel): GoldMemberDetails {
                // Arguments are positional, so each read must match its write in type and
                // position. One mismatch shifts every later field.
                return GoldMemberDetails(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<GoldMemberDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
