/*
 * Holds referral, invite and reward display values as strings, each defaulting to empty, so they
 * can be passed between Android components through a Parcel. writeToParcel flattens the fifteen
 * fields in constructor order, and CREATOR rebuilds an instance by reading them back positionally
 * in that same order.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

data class ReferralCodeModel(
    var REFERRAL_CODE: String = "",
    var IS_INVITE_ALL: String = "",
    var TOTAL_INVITE_COUNT: String = "",
    var INVITE_DATETIME: String = "",
    var INVITE_TITLE_COPY: String = "",
    var INVITE_DESC_COPY: String = "",
    var REWARD_IMAGE: String = "",
    var REWARD_TITLE_COPY: String = "",
    var REWARD_DESC_COPY: String = "",
    var REWARD_CUSTOM_COPY: String = "",
    var REWARD_AMOUNT: String = "",
    var REWARD_EXPIRE_DATETIME: String = "",
    var REFERRAL_IMAGE: String = "",
    var REFERRAL_POSTER: String = "",
    var LIVE_SHOW_INVITE_POSTER: String = ""
) : Parcelable
{
    // A Parcel stores values without names, so this write order must match the constructor
    // argument order used in createFromParcel; moving or adding a field on only one side shifts
    // every later value into the wrong property.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(REFERRAL_CODE)
        parcel.writeString(IS_INVITE_ALL)
        parcel.writeString(TOTAL_INVITE_COUNT)
        parcel.writeString(INVITE_DATETIME)
        parcel.writeString(INVITE_TITLE_COPY)
        parcel.writeString(INVITE_DESC_COPY)
        parcel.writeString(REWARD_IMAGE)
        parcel.writeString(REWARD_TITLE_COPY)
        parcel.writeString(REWARD_DESC_COPY)
        parcel.writeString(REWARD_CUSTOM_COPY)
        parcel.writeString(REWARD_AMOUNT)
        parcel.writeString(REWARD_EXPIRE_DATETIME)
        parcel.writeString(REFERRAL_IMAGE)
        parcel.writeString(REFERRAL_POSTER)
        parcel.writeString(LIVE_SHOW_INVITE_POSTER)
    }

    // Returning 0 declares that no file descriptors are among the written contents.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that Android's
    // Parcelable machinery looks up to rebuild instances.
    companion object CREATOR : Parcelable.Creator<ReferralCodeModel> {
        override fun createFromParcel(parcel: Parcel): ReferralCodeModel {
            // Every field is a non-null String, so writeToParcel never writes null and each
            // non-null assertion holds for parcels it produced; a parcel from any other writer
            // that holds a null string makes this throw.
            return ReferralCodeModel(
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
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of the given size holding only nulls, for the Parcelable machinery to
         * fill.
         */
        override fun newArray(size: Int): Array<ReferralCodeModel?> {
            return arrayOfNulls(size)
        }
    }
}
