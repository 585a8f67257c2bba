/*
 * Holds sixteen nullable string fields describing a user's contact and profile, and makes them
 * Parcelable so the object can travel between Android components. writeToParcel writes the fields
 * in constructor order, and Creator reads them back by position in that same order, so the two
 * lists must stay aligned.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Counts are kept as strings. Defaults are empty strings, but null is accepted and survives the
 * parcel round trip.
 */
data class ShareContactOnVelrariaMetaData(val CITY: String? = "", val COUNTRY: String? = "", val EMAIL: String? = "", val FIRSTNAME: String? = "", val MOBILE_NUMBER: String? = "", val PHOTO: String? = "", val PHOTO_EXTENSION: String? = "", val PORTFOLIO_ID: String? = "", val PORTFOLIO_URL: String? = "", val STATE: String? = "", val USER_FEED_COUNT: String? = "", val USER_FOLLOWER_COUNT: String? = "", val USERID: String? = "", val USER_LOVE_COUNT: String? = "", val USERNAME: String? = "", val USER_VIDEO_VIEW_COUNT: String? = ""): Parcelable {

    override fun describeContents(): Int {
        // Zero means the contents carry no file descriptors.
        return 0
    }

    /**
     * Adding, removing or reordering a field here needs the same change in createFromParcel, or
     * every later value shifts into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(CITY)
        parcel.writeString(COUNTRY)
        parcel.writeString(EMAIL)
        parcel.writeString(FIRSTNAME)
        parcel.writeString(MOBILE_NUMBER)
        parcel.writeString(PHOTO)
        parcel.writeString(PHOTO_EXTENSION)
        parcel.writeString(PORTFOLIO_ID)
        parcel.writeString(PORTFOLIO_URL)
        parcel.writeString(STATE)
        parcel.writeString(USER_FEED_COUNT)
        parcel.writeString(USER_FOLLOWER_COUNT)
        parcel.writeString(USERID)
        parcel.writeString(USER_LOVE_COUNT)
        parcel.writeString(USERNAME)
        parcel.writeString(USER_VIDEO_VIEW_COUNT)
    }

    class Creator : Parcelable.Creator<ShareContactOnVelrariaMetaData> {
        override fun createFromParcel(parcel: Parcel): ShareContactOnVelrariaMetaData {
            // Arguments are positional: the n-th readString fills the n-th constructor parameter.
            return ShareContactOnVelrariaMetaData(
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
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShareContactOnVelrariaMetaData?> {
            // Returns a null-filled array for the framework to populate.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareContactOnVelrariaMetaData> = Creator()
    }
}
