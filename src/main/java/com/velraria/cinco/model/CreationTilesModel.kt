/*
 * Carries three nullable tile strings and parcels them in a fixed order, TILE_CTA, TILE_ICON, then
 * TILE_TITLE, which createFromParcel must read back identically.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

data class CreationTilesModel(
    val TILE_CTA: String?,
    val TILE_ICON: String?,
    val TILE_TITLE: String?

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CreationTilesModel> {
        /**
         * With no !! here, a field written as null is read back as null rather than throwing.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            CreationTilesModel(
                readString(), // TILE_CTA
                readString(), // TILE_ICON
                readString() // TILE_TITLE
            )
        }

        override fun newArray(size: Int): Array<CreationTilesModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(TILE_CTA)
        writeString(TILE_ICON)
        writeString(TILE_TITLE)
    }
}
