/*
 * Carries one leaderboard entry's twelve values, all kept as strings, so it can be passed between
 * Android components through a Parcel. writeToParcel writes the fields in declaration order, and
 * the Parcel constructor, reached through CREATOR, reads them back in the same order, so both
 * lists must change together.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

data class LeaderboardUserDetails(
    val PRIORITY: String,
    val TOTAL_EARNING_AMOUNT: String,
    val TOTAL_GIFT_GIVEN: String,
    val TOTAL_LIVE: String,
    val TOTAL_REFERRAL_AMOUNT: String,
    val TOTAL_REFERRERS: String,
    val TOTAL_STORIES: String,
    val TOTAL_STREAK: String,
    val TOTAL_STREAK_LOVE: String,
    val TOTAL_TIME_SPENT: String,
    val TOTAL_VIEWERS: String,
    val TOTAL_VIEWS: String
) : Parcelable {
    // Constructor to create the object from a Parcel
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,  // PRIORITY
        parcel.readString()!!,  // TOTAL_EARNING_AMOUNT
        parcel.readString()!!,  // TOTAL_GIFT_GIVEN
        parcel.readString()!!,  // TOTAL_LIVE
        parcel.readString()!!,  // TOTAL_REFERRAL_AMOUNT
        parcel.readString()!!,  // TOTAL_REFERRERS
        parcel.readString()!!,  // TOTAL_STORIES
        parcel.readString()!!,  // TOTAL_STREAK
        parcel.readString()!!,  // TOTAL_STREAK_LOVE
        parcel.readString()!!,  // TOTAL_TIME_SPENT
        parcel.readString()!!,  // TOTAL_VIEWERS
        parcel.readString()!!   // TOTAL_VIEWS
    )

    // Writing values to the Parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order here is the wire format: each write must line up with the readString at the
        // same position in the Parcel constructor, or values land in the wrong fields. Every
        // property is a non-null String, so a null is never written here, and the reader's !!
        // depends on that.
        parcel.writeString(PRIORITY)
        parcel.writeString(TOTAL_EARNING_AMOUNT)
        parcel.writeString(TOTAL_GIFT_GIVEN)
        parcel.writeString(TOTAL_LIVE)
        parcel.writeString(TOTAL_REFERRAL_AMOUNT)
        parcel.writeString(TOTAL_REFERRERS)
        parcel.writeString(TOTAL_STORIES)
        parcel.writeString(TOTAL_STREAK)
        parcel.writeString(TOTAL_STREAK_LOVE)
        parcel.writeString(TOTAL_TIME_SPENT)
        parcel.writeString(TOTAL_VIEWERS)
        parcel.writeString(TOTAL_VIEWS)
    }

    /**
     * Returning 0 means no file descriptors are among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeaderboardUserDetails> {
        override fun createFromParcel(parcel: Parcel): LeaderboardUserDetails {
            return LeaderboardUserDetails(parcel)
        }

        override fun newArray(size: Int): Array<LeaderboardUserDetails?> {
            return arrayOfNulls(size)
        }
    }
}
