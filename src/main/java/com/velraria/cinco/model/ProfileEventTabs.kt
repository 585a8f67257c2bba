/*
 * Holds one event-list tab's id, code and name and makes it Parcelable. writeToParcel writes id,
 * code and name, and createFromParcel reads them back in that same order.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

data class ProfileEventTabs (var EVENT_LIST_TAB_ID : Int , var EVENT_LIST_TAB_CODE : String , var EVENT_LIST_TAB_NAME : String) :
    Parcelable {
    override fun writeToParcel(parcel: Parcel, flags : Int) {
        parcel.writeInt(EVENT_LIST_TAB_ID)
        parcel.writeString(EVENT_LIST_TAB_CODE)
        parcel.writeString(EVENT_LIST_TAB_NAME)
    }

    override fun describeContents() :Int = 0

    companion object CREATOR : Parcelable.Creator<ProfileEventTabs> {
        override fun createFromParcel(parcel: Parcel): ProfileEventTabs {
            return ProfileEventTabs(parcel.readInt(),
                parcel.readString()!!, parcel.readString()!!)
        }


        /**
         * Only allocates, so every slot starts as null.
         */
        override fun newArray(size: Int): Array<ProfileEventTabs?> {
            return arrayOfNulls(size)
        }
    }
}
