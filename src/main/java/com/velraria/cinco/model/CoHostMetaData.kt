/*
 * Holds one co-host's profile as string fields and lets Android pass it between components through
 * a Parcel. writeToParcel writes the nineteen fields one after another, and the CREATOR companion
 * reads them back in that same order to rebuild an equal instance. The parcel carries no field
 * tags, so the two sequences must stay in step: adding, removing or reordering a field in only one
 * of them shifts every later value into the wrong property.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is a non-null String, counts included, so callers must parse numbers themselves;
 * only PHOTO has a default, an empty string, used when a constructor call leaves it out.
 */
data class CoHostMetaData(
    val CITY_NAME: String,
    val COUNTRY_NAME: String,
    val EMAIL: String,
    val EMAIL_VERIFICATION_CODE: String,
    val FIRSTNAME: String,
    val IS_EMAIL_VERIFY: String,
    val MOBILE_NUMBER: String,
    val PHOTO: String = "",
    val PHOTO_EXTENSION: String,
    val PORTFOLIO_URL: String,
    val STATE_NAME: String,
    val USERID: String,
    val USERNAME: String,
    val USER_FEED_COUNT: String,
    val USER_FOLLOWER_COUNT: String,
    val USER_LOVE_COUNT: String,
    val USER_TYPE: String,
    val USER_VIDEO_VIEW_COUNT: String,
    val TOTAL_COHOST: String

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CoHostMetaData> {
        /**
         * Values are read by position only; the !! turns a null read into an exception, which a
         * parcel from writeToParcel does not produce because every field it writes is non-null.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            CoHostMetaData(
                readString()!!, // CITY_NAME
                readString()!!, // COUNTRY_NAME
                readString()!!, // EMAIL
                readString()!!, // EMAIL_VERIFICATION_CODE
                readString()!!, // FIRSTNAME
                readString()!!, // IS_EMAIL_VERIFY
                readString()!!, // MOBILE_NUMBER
                readString()!!, // PHOTO
                readString()!!, // PHOTO_EXTENSION
                readString()!!, // PORTFOLIO_URL
                readString()!!, // STATE_NAME
                readString()!!, // USERID
                readString()!!, // USERNAME
                readString()!!, // USER_FEED_COUNT
                readString()!!, // USER_FOLLOWER_COUNT
                readString()!!, // USER_LOVE_COUNT
                readString()!!, // USER_TYPE
                readString()!!, // USER_VIDEO_VIEW_COUNT
                readString()!! // TOTAL_COHOST
            )
        }

        override fun newArray(size: Int): Array<CoHostMetaData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(CITY_NAME)
        writeString(COUNTRY_NAME)
        writeString(EMAIL)
        writeString(EMAIL_VERIFICATION_CODE)
        writeString(FIRSTNAME)
        writeString(IS_EMAIL_VERIFY)
        writeString(MOBILE_NUMBER)
        writeString(PHOTO)
        writeString(PHOTO_EXTENSION)
        writeString(PORTFOLIO_URL)
        writeString(STATE_NAME)
        writeString(USERID)
        writeString(USERNAME)
        writeString(USER_FEED_COUNT)
        writeString(USER_FOLLOWER_COUNT)
        writeString(USER_LOVE_COUNT)
        writeString(USER_TYPE)
        writeString(USER_VIDEO_VIEW_COUNT)
        writeString(TOTAL_COHOST)
    }
}
