/*
 * Holds contact and user fields for one entry and lets Android pass it between components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and the nested Creator rebuilds an
 * instance by reading them back in that same order. The two sides must stay in step whenever a
 * field is added, removed or moved.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

data class ReferralContactListModel(
    var invited: Boolean = false,
    var SOCIAL_CONTACT_NAME: String? = "",
    var CONTACT_COUNTRY_CODE: String? = "",
    var SOCIAL_CONTACT: String? = "",
    var SOCIAL_TYPE: String? = "",
    var USERID: String? = "",
    var USERNAME: String? = "",
    var FIRSTNAME: String? = "",
    var LASTNAME: String? = "",
    var PHOTO: String? = "",
    var EMAIL: String? = "",
    var MOBILE_NUMBER: String? = "",
    var USER_DESC: String? = "",
    var IS_FORCE_DEACTIVE: String? = "",
    var ACTIVE: String? = "",
    var ACCESSCODE: String? = "",
    var UPDTTM: String? = "",
    var IS_INVITED_USER: String? = "",
    var IS_REGISTER_USER: Int? = 0,
    var IS_CODE_REDEEMED: Int? = 0,
    var IS_GOLD_MEMBER: Int? = 0
) : Parcelable {

    /**
     * Sets only PHOTO and FIRSTNAME. Every other field keeps its default: invited false, strings
     * "", and the three ints 0.
     */
    constructor(profilePic: String?, name: String?) : this(PHOTO = profilePic, FIRSTNAME = name)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean is stored as 1 or 0. On reading, any non-zero value becomes true.
        parcel.writeInt(if (invited) 1 else 0)
        // Strings are written positionally, in the order of the constructor parameters. Swapping
        // two writes without swapping the matching reads would silently put each value into the
        // wrong field.
        parcel.writeString(SOCIAL_CONTACT_NAME)
        parcel.writeString(CONTACT_COUNTRY_CODE)
        parcel.writeString(SOCIAL_CONTACT)
        parcel.writeString(SOCIAL_TYPE)
        parcel.writeString(USERID)
        parcel.writeString(USERNAME)
        parcel.writeString(FIRSTNAME)
        parcel.writeString(LASTNAME)
        parcel.writeString(PHOTO)
        parcel.writeString(EMAIL)
        parcel.writeString(MOBILE_NUMBER)
        parcel.writeString(USER_DESC)
        parcel.writeString(IS_FORCE_DEACTIVE)
        parcel.writeString(ACTIVE)
        parcel.writeString(ACCESSCODE)
        parcel.writeString(UPDTTM)
        parcel.writeString(IS_INVITED_USER)
        // Nullable ints are written as a presence flag followed by the value
        if (IS_REGISTER_USER == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(IS_REGISTER_USER!!)
        }
        if (IS_CODE_REDEEMED == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(IS_CODE_REDEEMED!!)
        }
        if (IS_GOLD_MEMBER == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(IS_GOLD_MEMBER!!)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ReferralContactListModel> {
        /**
         * Kotlin evaluates arguments left to right, so each read consumes the next value in write
         * order. For example, a null IS_GOLD_MEMBER was written as 0 and reads back as null, while
         * 2 was written as 1 then 2 and reads back as 2.
         */
        override fun createFromParcel(parcel: Parcel): ReferralContactListModel {
            return ReferralContactListModel(
                parcel.readInt() != 0,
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
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ReferralContactListModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferralContactListModel> = Creator()
    }
}
