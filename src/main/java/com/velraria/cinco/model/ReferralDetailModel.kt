/*
 * Holds the codes, copy, coupon, image and status strings of one referral reward, and carries them
 * through a Parcel. All nine values are strings written in declaration order and read back in that
 * order. CREATOR lets the framework rebuild single instances and arrays.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

data class ReferralDetailModel(
    var REWARD_RESOURCE_CODE: String = "",
    var REWARD_ACTION_CODE: String = "",
    var REWARD_DESC_COPY: String = "",
    var REWARD_TYPE: String = "",
    var REWARD_COUPON: String = "",
    var REWARD_IMAGE: String = "",
    var REWARD_VALUE_TYPE: String = "",
    var REWARD_STATUS_CODE: String = "",
    var REDEEM_STATUS_CODE: String = ""
) : Parcelable {
    /**
     * The read order must match writeToParcel. Since every field is a String, swapping two lines
     * gives no error and just puts values into the wrong fields.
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
        parcel.readString()!!
    ) {
    }

    /**
     * Each non-null String is written as is, so the !! reads in the constructor do not meet null
     * for data written here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(REWARD_RESOURCE_CODE)
        parcel.writeString(REWARD_ACTION_CODE)
        parcel.writeString(REWARD_DESC_COPY)
        parcel.writeString(REWARD_TYPE)
        parcel.writeString(REWARD_COUPON)
        parcel.writeString(REWARD_IMAGE)
        parcel.writeString(REWARD_VALUE_TYPE)
        parcel.writeString(REWARD_STATUS_CODE)
        parcel.writeString(REDEEM_STATUS_CODE)
    }

    /**
     * Returning 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReferralDetailModel> {
        override fun createFromParcel(parcel: Parcel): ReferralDetailModel {
            return ReferralDetailModel(parcel)
        }

        /**
         * The array starts with every slot null, and the framework fills the slots afterward.
         */
        override fun newArray(size: Int): Array<ReferralDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
