/*
 * Carries a paged gift-list response and its nested gift items across Android Parcels with
 * hand-written writeToParcel and createFromParcel pairs. Each writer emits fields in declaration
 * order, with booleans as 0/1 ints, and the matching creator reads the same sequence back. A
 * Parcel is positional, so both sides must stay in the same order. A field added, dropped or moved
 * on one side only shifts every later read.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

data class VirtualGiftResponse(
    val actionRequired: Boolean,
    val cid: String,
    val currentPointer: Int,
    val description: String,
    val error: Boolean,
    val message: String,
    val nextPointer: Int,
    val result: List<VirtualGiftResult?>,
    val statusCode: Int,
    val success: Boolean

) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans travel as ints, and the reader treats any nonzero value as true.
        parcel.writeInt(if (actionRequired) 1 else 0)
        parcel.writeString(cid)
        parcel.writeInt(currentPointer)
        parcel.writeString(description)
        parcel.writeInt(if (error) 1 else 0)
        parcel.writeString(message)
        parcel.writeInt(nextPointer)
        parcel.writeInt(result.size) // write size first
        // each item is preceded by a presence flag (0 = null, 1 = item follows)
        result.forEach {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(statusCode)
        parcel.writeInt(if (success) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<VirtualGiftResponse> {
        override fun createFromParcel(parcel: Parcel): VirtualGiftResponse {
            val actionRequired = parcel.readInt() != 0
            // The !! throws if the parcel holds a null string here; the writer only writes
            // non-null String properties, so a matched round trip never hits it.
            val cid = parcel.readString()!!
            val currentPointer = parcel.readInt()
            val description = parcel.readString()!!
            val error = parcel.readInt() != 0
            val message = parcel.readString()!!
            val nextPointer = parcel.readInt()

            val size = parcel.readInt()
            // The list is filled in stream order, so size 2 with flags 1 then 0 rebuilds [item,
            // null].
            val list = ArrayList<VirtualGiftResult?>(size)

            repeat(size) {
                val hasItem = parcel.readInt() != 0
                val item = if (hasItem) {
                    // The nested creator consumes exactly the six values the nested writer
                    // produced, which leaves the stream aligned on the next presence flag or on
                    // statusCode.
                    VirtualGiftResult.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
                list.add(item)
            }

            return VirtualGiftResponse(
                actionRequired = actionRequired,
                cid = cid,
                currentPointer = currentPointer,
                description = description,
                error = error,
                message = message,
                nextPointer = nextPointer,
                result = list,
                statusCode = parcel.readInt(),
                success = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<VirtualGiftResponse?> = arrayOfNulls(size)
    }

    /**
     * Each item parcels its two mutable fields along with the four strings, so their current
     * values survive a round trip; the -1 default is simply written and read back.
     */
    data class VirtualGiftResult(
        val GIFT_ITEM_ICON: String = "",
        val GIFT_ITEM_ID: String = "",
        val GIFT_ITEM_PRICE: String = "",
        val GIFT_ITEM_TITLE: String = "",

        var isClicked: Boolean = false,
        var lastClickedPosition: Int = -1
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(GIFT_ITEM_ICON)
            parcel.writeString(GIFT_ITEM_ID)
            parcel.writeString(GIFT_ITEM_PRICE)
            parcel.writeString(GIFT_ITEM_TITLE)
            parcel.writeInt(if (isClicked) 1 else 0)
            parcel.writeInt(lastClickedPosition)
        }

        companion object CREATOR : Parcelable.Creator<VirtualGiftResult> {
            override fun createFromParcel(parcel: Parcel): VirtualGiftResult {
                return VirtualGiftResult(
                    GIFT_ITEM_ICON = parcel.readString()!!,
                    GIFT_ITEM_ID = parcel.readString()!!,
                    GIFT_ITEM_PRICE = parcel.readString()!!,
                    GIFT_ITEM_TITLE = parcel.readString()!!,
                    isClicked = parcel.readInt() != 0,
                    lastClickedPosition = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<VirtualGiftResult?> = arrayOfNulls(size)
        }
    }
}
