/*
 * Carries the details of an incoming call or feed push notification and packs them into an Android
 * Parcel so the model can be passed between components. writeToParcel writes the fields in a fixed
 * order, and CREATOR.createFromParcel reads them back in exactly that order. Each nullable number
 * is preceded by an int flag, 0 for null and 1 for present. Any change to a field's order or type
 * must be made in both methods together.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

data class CustomPushNotificationModel(
    val callerImage: String? = "",
    val callerName: String? = "",
    val calledFrom: String? = "",
    val agoraRole: String? = "",
    val callerPortfolioId: String? = "",
    val title: String? = "",
    val action: String? = "",
    val feedId: String? = "",
    val channelName: String? = "",
    val privateCallPrice: Double? = 0.0,
    val notificationTime: String?,
    val privateCallCreatorCommission: Double? = 0.0,
    val isReversedCall : Boolean =  false,
    val freeTimeToWatch : Int? = 0,
    val walletBalance : Double? = 0.0,

    ):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(callerImage)
        parcel.writeString(callerName)
        parcel.writeString(calledFrom)
        parcel.writeString(agoraRole)
        parcel.writeString(callerPortfolioId)
        parcel.writeString(title)
        parcel.writeString(action)
        parcel.writeString(feedId)
        parcel.writeString(channelName)
        // Example: a price of 4.5 writes 1 then 4.5, while null writes only 0. The reader then
        // skips readDouble, so the two sides stay aligned.
        if (privateCallPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(privateCallPrice)
        }
        // notificationTime sits between price and commission, not at the end, because the reader
        // passes it to the constructor by position.
        parcel.writeString(notificationTime)
        if (privateCallCreatorCommission == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(privateCallCreatorCommission)
        }
        // The Boolean is stored as an int, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isReversedCall) 1 else 0)


        if (freeTimeToWatch == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(freeTimeToWatch)
        }

        if (walletBalance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(walletBalance)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomPushNotificationModel> {
        override fun createFromParcel(parcel: Parcel): CustomPushNotificationModel {
            // Arguments are positional, so the read order must match the constructor's parameter
            // order. Parameter defaults do not apply here, so a null string that was written is
            // read back as null.
            return CustomPushNotificationModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
            )
        }

        override fun newArray(size: Int): Array<CustomPushNotificationModel?> {
            return arrayOfNulls(size)
        }
    }
}
