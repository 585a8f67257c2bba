/*
 * Holds an amount string and a mutable checked flag, parcelled as one string followed by one int.
 * The Parcel constructor reads them in that same order.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Both properties are var, so the amount and checked state can be changed in place after creation.
 */
class WithdrawMoneyListModel(
    var amount: String = "",
    var isChecked: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        // Written as 1 or 0, and read back as true for any nonzero value.
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WithdrawMoneyListModel> {
        override fun createFromParcel(parcel: Parcel): WithdrawMoneyListModel {
            return WithdrawMoneyListModel(parcel)
        }

        override fun newArray(size: Int): Array<WithdrawMoneyListModel?> {
            return arrayOfNulls(size)
        }
    }
}
