/*
 * Carries one offer's record between Android components by flattening it into a Parcel and
 * rebuilding it. writeToParcel writes an Int for the selection flag, then 26 strings. CREATOR
 * reads them back by passing each value, in that same sequence, as a positional constructor
 * argument. So the order of the constructor parameters, of the writes and of the reads must all
 * stay in step.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is a mutable var with a default, so a no-argument instance can be built. Prices,
 * counts and dates are kept as raw strings, and nothing here parses them. The data-class equals,
 * hashCode and copy cover all 27 properties, including checked.
 */
data class OfferDetailModel(
    var checked: Boolean = false,
    var OFFER_ID: String = "",
    var OFFER_TYPE_ID: String = "",
    var RESOURCE_TYPE_CODE: String = "",
    var ACTION_TYPE_CODE: String = "",
    var OFFER_CODE: String = "",
    var OFFER_IMAGE: String = "",
    var OFFER_TITLE_COPY: String = "",
    var OFFER_DESC_COPY: String = "",
    var OFFER_VALUE_TYPE: String = "",
    var OFFER_VALUE: String = "",
    var OFFER_VALUE_MAX: String = "",
    var OFFER_START_DATETIME: String = "",
    var OFFER_END_DATETIME: String = "",
    var AUDIENCE_TYPE_ID: String = "",
    var COUNT_PER_USER: String = "",
    var CTDTTM: String = "",
    var UPDTTM: String = "",
    var ACTIVE: String = "",
    var USER_ID: String = "",
    var OFFER_USED_COUNT: String = "",
    var ORDER_TOTAL_PRICE_WITHOUT_DISCOUNT: String = "",
    var ORDER_TOTAL_PRICE: String = "",
    var DISCOUNT: String = "",
    var OFFER_EFFECTIVE_PRICE: String = "",
    var OFFER_TYPE: String = "",
    var OFFER_CASHBACK_VALUE: String = ""
) : Parcelable {

    /**
     * The write order is the wire format. To add a property, insert its write at the slot that
     * matches its constructor position, or every later value will land in the wrong field when
     * read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is encoded as 1 or 0. On read it is decoded as != 0, so any nonzero Int
        // becomes true.
        parcel.writeInt(if (checked) 1 else 0)
        parcel.writeString(OFFER_ID)
        parcel.writeString(OFFER_TYPE_ID)
        parcel.writeString(RESOURCE_TYPE_CODE)
        parcel.writeString(ACTION_TYPE_CODE)
        parcel.writeString(OFFER_CODE)
        parcel.writeString(OFFER_IMAGE)
        parcel.writeString(OFFER_TITLE_COPY)
        parcel.writeString(OFFER_DESC_COPY)
        parcel.writeString(OFFER_VALUE_TYPE)
        parcel.writeString(OFFER_VALUE)
        parcel.writeString(OFFER_VALUE_MAX)
        parcel.writeString(OFFER_START_DATETIME)
        parcel.writeString(OFFER_END_DATETIME)
        parcel.writeString(AUDIENCE_TYPE_ID)
        parcel.writeString(COUNT_PER_USER)
        parcel.writeString(CTDTTM)
        parcel.writeString(UPDTTM)
        parcel.writeString(ACTIVE)
        parcel.writeString(USER_ID)
        parcel.writeString(OFFER_USED_COUNT)
        parcel.writeString(ORDER_TOTAL_PRICE_WITHOUT_DISCOUNT)
        parcel.writeString(ORDER_TOTAL_PRICE)
        parcel.writeString(DISCOUNT)
        parcel.writeString(OFFER_EFFECTIVE_PRICE)
        parcel.writeString(OFFER_TYPE)
        parcel.writeString(OFFER_CASHBACK_VALUE)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfferDetailModel> {
        /**
         * Each readString()!! expects a non-null string in its slot. A parcel with fewer strings,
         * or with nulls, throws instead of falling back to the "" defaults.
         */
        override fun createFromParcel(parcel: Parcel): OfferDetailModel {
            // Fields are read back in the order writeToParcel wrote them
            return OfferDetailModel(
                parcel.readInt() != 0,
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
         * Builds an array for Parcelable arrays whose slots start as null until they are filled.
         */
        override fun newArray(size: Int): Array<OfferDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
