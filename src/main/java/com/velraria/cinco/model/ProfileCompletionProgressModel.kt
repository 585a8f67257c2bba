/*
 * Describes one profile-completion step (its title, subtitle, done flag, icon, action name and
 * completed count) and lets it pass through a Parcel. writeToParcel writes seven fields in a fixed
 * order, and createFromParcel reads them back in exactly that order. Adding, removing or
 * reordering a field means changing both methods the same way.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

data class ProfileCompletionProgressModel (val index : Int
    , var processTitle : String , var processSubTitle : String , var isProcessCompletedOrNot : Boolean , var processIcon : Int,
    var actionName : String , var processCompleted : Int) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags : Int) {
            parcel.writeInt(index)
            parcel.writeString(processTitle)
            parcel.writeString(processSubTitle)
            // The flag is stored as 1 or 0, and createFromParcel treats any non-zero int as true.
            parcel.writeInt(if (isProcessCompletedOrNot) 1 else 0)
            parcel.writeInt(processIcon)
            parcel.writeString(actionName)
            parcel.writeInt(processCompleted)
        }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ProfileCompletionProgressModel> {
        override fun createFromParcel(parcel: Parcel): ProfileCompletionProgressModel {
            // The !! reads throw if a string slot holds null. The non-nullable String properties
            // mean writeToParcel never writes one.
            return ProfileCompletionProgressModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }


        override fun newArray(size: Int): Array<ProfileCompletionProgressModel?> {
            return arrayOfNulls(size)
        }
    }
}
