/*
 * Lists the voice filters, each carrying an integer id, and makes them Parcelable: writeToParcel
 * writes only the id, and CREATOR reads it back and returns the constant with that id.
 */
package com.velraria.cinco.camera.helper

import android.os.Parcel
import android.os.Parcelable

enum class VoiceFilter(val id: Int) : Parcelable {
    CHILD(1),
    HORROR(2),
    NORMAL(3);

    constructor(parcel: Parcel) : this(parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoiceFilter> {
        override fun createFromParcel(parcel: Parcel): VoiceFilter {
            // The parcel holds the filter id written by writeToParcel, not the ordinal
            val id = parcel.readInt()
            // If no constant has the read id, first throws NoSuchElementException, so a parcel
            // must hold 1, 2 or 3 here.
            return values().first { it.id == id }
        }

        override fun newArray(size: Int): Array<VoiceFilter?> {
            return arrayOfNulls(size)
        }
    }
}
