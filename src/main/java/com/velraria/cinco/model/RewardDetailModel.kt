/*
 * Holds one reward record decoded from JSON through Gson's SerializedName keys, and carries it
 * between Android components as a Parcelable. writeToParcel flattens each field in a fixed order,
 * and the nested Creator rebuilds an instance by reading the same sequence back, so the two must
 * stay in step. The earned-reward list is written as a count followed by one value per element.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field except EARNED_REWARD has a default (empty strings, and -1 for IS_SCRATCH), so
 * EARNED_REWARD is the only argument a caller must pass.
 */
data class RewardDetailModel(
    @SerializedName("REWARD_ID")
    var REWARD_ID:String="",
    @SerializedName("REWARD_AMOUNT")
    var REWARD_AMOUNT: String="",
    @SerializedName("REWARD_EXPIRE_DATETIME")
    var REWARD_EXPIRE_DATETIME: String="",
    @SerializedName("USER_ID")
    var USER_ID: String="",
    @SerializedName("IS_SCRATCH")
    var IS_SCRATCH: Int=-1,
    @SerializedName("REWARD_RESOURCE_CODE")
    var REWARD_RESOURCE_CODE: String="",
    @SerializedName("REWARD_ACTION_CODE")
    var REWARD_ACTION_CODE: String="",
    @SerializedName("REWARD_TITLE_COPY")
    var REWARD_TITLE_COPY: String="",
    @SerializedName("OFFER_TITLE")
    var OFFER_TITLE: String="",
    @SerializedName("REWARD_DESC_COPY")
    var REWARD_DESC_COPY: String="",
    @SerializedName("REWARD_TYPE")
    var REWARD_TYPE: String="",
    @SerializedName("REWARD_COUPON")
    var REWARD_COUPON: String="",
    @SerializedName("REWARD_IMAGE")
    var REWARD_IMAGE: String="",
    @SerializedName("REWARD_VALUE_TYPE")
    var REWARD_VALUE_TYPE: String="",
    @SerializedName("REWARD_STATUS_CODE")
    var REWARD_STATUS_CODE: String="",
    @SerializedName("REDEEM_STATUS_CODE")
    var REDEEM_STATUS_CODE: String="",
    @SerializedName("OFFER_IN_DESC")
    var OFFER_IN_DESC: String="",
    @SerializedName("OFFER_OUT_DESC")
    var OFFER_OUT_DESC: String="",
    @SerializedName("CTA_BEFORE_SCRATCH")
    var CTA_BEFORE_SCRATCH: String="",
    @SerializedName("CTA_AFTER_SCRATCH")
    var CTA_AFTER_SCRATCH: String="",
    @SerializedName("LANDING_PAGE_AFTER_SCRATCH")
    var LANDING_PAGE_AFTER_SCRATCH: String="",
    @SerializedName("RESOURCE_LINK")
    var RESOURCE_LINK:String="",
    @SerializedName("ACTION_TYPE_CODE")
    var ACTION_TYPE_CODE:String="",
    @SerializedName("EARNED_REWARD")
    var EARNED_REWARD:List<EarnedRewardModelItem>
) :Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field on RewardDetailModel, which is where
         * Android's Parcelable machinery looks for it when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RewardDetailModel> = Creator()
    }

    class Creator : Parcelable.Creator<RewardDetailModel> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them, and each readString is
         * asserted non-null, so a parcel holding a null string at any of these positions throws a
         * NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel): RewardDetailModel {
            // For EARNED_REWARD the leading int is the element count: a count of 2 gives the range
            // 0 until 2 and so two readValue calls, each resolving classes through
            // RewardDetailModel's class loader, while a count of 0 gives an empty list.
            return RewardDetailModel(
                REWARD_ID = parcel.readString()!! ,
                REWARD_AMOUNT = parcel.readString()!! ,
                REWARD_EXPIRE_DATETIME=parcel.readString()!!,
                USER_ID=parcel.readString()!!,
                IS_SCRATCH=parcel.readInt(),
                REWARD_RESOURCE_CODE=parcel.readString()!!,
                REWARD_ACTION_CODE=parcel.readString()!!,
                REWARD_TITLE_COPY=parcel.readString()!!,
                OFFER_TITLE=parcel.readString()!!,
                REWARD_DESC_COPY=parcel.readString()!!,
                REWARD_TYPE=parcel.readString()!!,
                REWARD_COUPON=parcel.readString()!!,
                REWARD_IMAGE=parcel.readString()!!,
                REWARD_VALUE_TYPE=parcel.readString()!!,
                REWARD_STATUS_CODE=parcel.readString()!!,
                REDEEM_STATUS_CODE=parcel.readString()!!,
                OFFER_IN_DESC=parcel.readString()!!,
                OFFER_OUT_DESC=parcel.readString()!!,
                CTA_BEFORE_SCRATCH=parcel.readString()!!,
                CTA_AFTER_SCRATCH=parcel.readString()!!,
                LANDING_PAGE_AFTER_SCRATCH=parcel.readString()!!,
                RESOURCE_LINK=parcel.readString()!!,
                ACTION_TYPE_CODE=parcel.readString()!!,
                EARNED_REWARD = (0 until parcel.readInt()).map {parcel.readValue(RewardDetailModel::class.java.classLoader)
                } as MutableList<EarnedRewardModelItem>
            )
        }

        /**
         * Gives the framework a typed array of the requested size, with every slot null, for it to
         * fill.
         */
        override fun newArray(size: Int): Array<RewardDetailModel?> {
            return arrayOfNulls(size)
        }
    }

    // Returning 0 flags no special objects, such as file descriptors, in the parcelled contents.
    override fun describeContents(): Int {
        return 0
    }

    // The write order below is the format createFromParcel depends on; adding, removing or
    // reordering a field must be mirrored there, or later fields are read into the wrong
    // properties.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(REWARD_ID)
        parcel.writeString(REWARD_AMOUNT)
        parcel.writeString(REWARD_EXPIRE_DATETIME)
        parcel.writeString(USER_ID)
        // IS_SCRATCH is the one int among the leading fields, matched by readInt at the same
        // position on the read side.
        parcel.writeInt(IS_SCRATCH)
        parcel.writeString(REWARD_RESOURCE_CODE)
        parcel.writeString(REWARD_ACTION_CODE)
        parcel.writeString(REWARD_TITLE_COPY)
        parcel.writeString(OFFER_TITLE)
        parcel.writeString(REWARD_DESC_COPY)
        parcel.writeString(REWARD_TYPE)
        parcel.writeString(REWARD_COUPON)
        parcel.writeString(REWARD_IMAGE)
        parcel.writeString(REWARD_VALUE_TYPE)
        parcel.writeString(REWARD_STATUS_CODE)
        parcel.writeString(REDEEM_STATUS_CODE)
        parcel.writeString(OFFER_IN_DESC)
        parcel.writeString(OFFER_OUT_DESC)
        parcel.writeString(CTA_BEFORE_SCRATCH)
        parcel.writeString(CTA_AFTER_SCRATCH)
        parcel.writeString(LANDING_PAGE_AFTER_SCRATCH)
        parcel.writeString(RESOURCE_LINK)
        parcel.writeString(ACTION_TYPE_CODE)
        // The size goes first so the reader knows how many values follow.
        parcel.writeInt(EARNED_REWARD.size)
        EARNED_REWARD.forEach {
            // writeValue tags each element with its type so readValue can rebuild it; an element
            // of a type Parcel cannot marshal makes this call throw at runtime.
            parcel.writeValue(it)
        }
    }


}
