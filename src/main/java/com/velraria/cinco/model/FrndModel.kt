/*
 * Carries a friend's name and icon through a Parcel between Android components; writeToParcel
 * writes name then icon, and Creator reads them back in that order.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

data class FrndModel(
    var frndName: String? = "",
    var frndIcon: String? = ""
) : Parcelable {
override fun describeContents(): Int {
    return 0
}

override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(frndName)
    out.writeString(frndIcon)
}

class Creator : Parcelable.Creator<FrndModel> {
    override fun createFromParcel(p: Parcel): FrndModel {
        // Read order must match writeToParcel's write order, or name and icon swap.
        return FrndModel(p.readString(), p.readString())
    }

    override fun newArray(size: Int): Array<FrndModel?> {
        return arrayOfNulls(size)
    }
}

companion object {
    /**
     * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<FrndModel> = Creator()
}

}
