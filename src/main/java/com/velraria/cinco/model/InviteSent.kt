package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The result of inviting all contacts: "1" in [IS_INVITE_SENT] once the invites went out.
 * InviteAllResponse writes it inline and reads it back through [CREATOR].
 */
data class InviteSent(val IS_INVITE_SENT: String = "") : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(IS_INVITE_SENT)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InviteSent> = object : Parcelable.Creator<InviteSent> {
            override fun createFromParcel(parcel: Parcel) = InviteSent(parcel.readString() ?: "")

            override fun newArray(size: Int): Array<InviteSent?> = arrayOfNulls(size)
        }
    }
}
