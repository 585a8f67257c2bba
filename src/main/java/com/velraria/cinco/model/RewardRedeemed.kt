/*
 * Pairs a redemption flag and a reward id with a nested RewardDetailModel, and parcels them as two
 * strings followed by the nested model.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

data class RewardRedeemed(
    var IS_REDEEMED: String = "",
    var REWARD_ID: String = "",
    var REFERRAL_DETAILS: RewardDetailModel
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(IS_REDEEMED)
        parcel.writeString(REWARD_ID)
        REFERRAL_DETAILS.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<RewardRedeemed> {
        override fun createFromParcel(parcel: Parcel): RewardRedeemed {
            val isRedeemed = parcel.readString()!!
            val rewardId = parcel.readString()!!
            val model = RewardDetailModel.CREATOR.createFromParcel(parcel)!!
            return RewardRedeemed(isRedeemed, rewardId, model)
        }

        override fun newArray(size: Int): Array<RewardRedeemed?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RewardRedeemed> = Creator()
    }
}
