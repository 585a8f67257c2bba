/*
 * Holds a paged list of user records together with status, paging and reward fields, and lets the
 * whole structure travel through an Android Parcel. The outer type writes its scalar fields in one
 * fixed order, then the list as a count followed by one presence flag and record per entry. Each
 * nested record writes its 26 nullable strings in its own fixed order. Reading runs through the
 * secondary constructors, which must consume values in exactly the order writeToParcel produced
 * them, or every later field is misread.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

data class UserRedeemReferralCodeResponse(
    val cid: String,
    val currentPage: Int,
    val description: String,
    val error: Boolean,
    val message: String,
    val result: List<UserRedeemReferralCodeResult?>,
    val statusCode: Int,
    val success: Boolean,
    val totalContact: String,
    val totalNoOfFeedPerPage: Int,
    val totalPages: Int,
    val totalReward: Int,
    val nextPointer: Int,
    val currentPointer: Int
):Parcelable {
    /**
     * Rebuilds the response from a Parcel by reading in the same order writeToParcel writes. The
     * non-null String fields use !!, so a null string at any of those positions throws
     * NullPointerException instead of producing an object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        arrayListOf<UserRedeemReferralCodeResult?>().apply {
            // Decodes the list as a count, then one flag per entry. A flag of 1 means a record
            // follows and a flag of 0 means null. For example, a list [a, null] is stored as 2, 1,
            // the 26 strings of a, and then 0.
            addAll(List(parcel.readInt()) { if (parcel.readInt() != 0) UserRedeemReferralCodeResult.CREATOR.createFromParcel(parcel) else null })
        },
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * The field order here is the wire format, so reordering, adding or removing a write requires
     * the same change in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cid)
        parcel.writeInt(currentPage)
        parcel.writeString(description)
        // Booleans are stored as ints, and the reader treats any nonzero value as true.
        parcel.writeInt(if (error) 1 else 0)
        parcel.writeString(message)
        parcel.writeInt(result.size)
        // Writes a presence flag before each entry so that null entries survive the round trip and
        // the list keeps its original size and positions.
        result.forEach { it?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0) }
        parcel.writeInt(statusCode)
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(totalContact)
        parcel.writeInt(totalNoOfFeedPerPage)
        parcel.writeInt(totalPages)
        parcel.writeInt(totalReward)
        parcel.writeInt(nextPointer)
        parcel.writeInt(currentPointer)
    }

    /**
     * Returns 0 because nothing here carries a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the JVM class a static CREATOR field, which Android's
     * Parcel unmarshalling looks up reflectively.
     */
    companion object CREATOR : Parcelable.Creator<UserRedeemReferralCodeResponse> {
        override fun createFromParcel(parcel: Parcel): UserRedeemReferralCodeResponse = UserRedeemReferralCodeResponse(parcel)
        override fun newArray(size: Int): Array<UserRedeemReferralCodeResponse?> = arrayOfNulls(size)
    }


    /**
     * One user record in the result list. Every field is a nullable String, and IS_FOLLOWED is a
     * var, so it can be updated in place after the record is built.
     */
    data class UserRedeemReferralCodeResult(
        val CITY: String?,
        val COUNTRY: String?,
        val EMAIL: String?,
        val FIRSTNAME: String?,
        val IS_LARGE: String?,
        val IS_MULTISIZE_IMG: String?,
        val IS_SMALL: String?,
        val IS_WEBP: String?,
        val IS_XLARGE: String?,
        val IS_XSMALL: String?,
        val MOBILE_NUMBER: String?,
        val PHOTO: String?,
        val PHOTO_EXTENSION: String?,
        val PORTFOLIO_URL: String?,
        val REWARD_ID: String?,
        val STATE: String?,
        val TO_USER_ID: String?,
        val USERID: String?,
        val USERNAME: String?,
        val USER_FEED_COUNT: String?,
        val USER_FOLLOWER_COUNT: String?,
        val USER_LOVE_COUNT: String?,
        val USER_PHOTO_BASE_URL: String?,
        val USER_STRING_UNIQUE_ID: String?,
        val USER_VIDEO_VIEW_COUNT: String?,
        var IS_FOLLOWED: String?
    ):Parcelable {
        /**
         * Reads 26 strings in declaration order, and a null written by writeString comes back as
         * null.
         */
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
        )

        /**
         * Each write maps by position to one read in the Parcel constructor, so both must keep the
         * same 26-field sequence.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(CITY)
            parcel.writeString(COUNTRY)
            parcel.writeString(EMAIL)
            parcel.writeString(FIRSTNAME)
            parcel.writeString(IS_LARGE)
            parcel.writeString(IS_MULTISIZE_IMG)
            parcel.writeString(IS_SMALL)
            parcel.writeString(IS_WEBP)
            parcel.writeString(IS_XLARGE)
            parcel.writeString(IS_XSMALL)
            parcel.writeString(MOBILE_NUMBER)
            parcel.writeString(PHOTO)
            parcel.writeString(PHOTO_EXTENSION)
            parcel.writeString(PORTFOLIO_URL)
            parcel.writeString(REWARD_ID)
            parcel.writeString(STATE)
            parcel.writeString(TO_USER_ID)
            parcel.writeString(USERID)
            parcel.writeString(USERNAME)
            parcel.writeString(USER_FEED_COUNT)
            parcel.writeString(USER_FOLLOWER_COUNT)
            parcel.writeString(USER_LOVE_COUNT)
            parcel.writeString(USER_PHOTO_BASE_URL)
            parcel.writeString(USER_STRING_UNIQUE_ID)
            parcel.writeString(USER_VIDEO_VIEW_COUNT)
            parcel.writeString(IS_FOLLOWED)
        }

        override fun describeContents(): Int = 0

        /**
         * The outer type calls createFromParcel here directly for each entry whose flag is
         * nonzero, reading the record inline from the same Parcel.
         */
        companion object CREATOR : Parcelable.Creator<UserRedeemReferralCodeResult> {
            override fun createFromParcel(parcel: Parcel): UserRedeemReferralCodeResult = UserRedeemReferralCodeResult(parcel)
            override fun newArray(size: Int): Array<UserRedeemReferralCodeResult?> = arrayOfNulls(size)
        }


    }
}
