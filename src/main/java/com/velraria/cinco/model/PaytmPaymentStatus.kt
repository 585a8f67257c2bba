/*
 * Models a payment status result as nested Parcelable types that write and read their fields in
 * one flat sequence. Writing starts at the outer object and passes down through MExtras and MMap
 * to Response, so the parcel holds the fourteen Response fields followed by one message string,
 * with no markers between levels. Reading mirrors this, since each CREATOR calls the nested
 * CREATOR first. The read order must therefore match the write order field for field.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

data class PaytmPaymentStatus(
    val mExtras: MExtras
) : Parcelable {
    data class MExtras(
        val mMap: MMap
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes only the nested map, so MExtras adds no bytes of its own and its reader simply
         * hands the parcel to MMap.CREATOR.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            mMap.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<MExtras> {
            override fun createFromParcel(parcel: Parcel): MExtras {
                return MExtras(MMap.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<MExtras?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class MMap(
        val response: Response,
        val nativeSdkForMerchantMessage: String
    ) : Parcelable {

        /**
         * Response fields go first and then the message string; createFromParcel below reads them
         * back in this same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            response.writeToParcel(parcel, flags)
            parcel.writeString(nativeSdkForMerchantMessage)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MMap> {
            override fun createFromParcel(parcel: Parcel): MMap {
                // The !! throws if the string read back is null, such as when the bytes at this
                // position were not written by writeToParcel above.
                return MMap(Response.CREATOR.createFromParcel(parcel), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<MMap?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Response(
        val BANKNAME: String,
        val BANKTXNID: Int,
        val CHECKSUMHASH: String,
        val CURRENCY: String,
        val GATEWAYNAME: String,
        val MID: String,
        val ORDERID: String,
        val PAYMENTMODE: String,
        val RESPCODE: Int,
        val RESPMSG: String,
        val STATUS: String,
        val TXNAMOUNT: Double,
        val TXNDATE: String,
        val TXNID: Int
    ) : Parcelable {
        /**
         * Reads in exactly the order writeToParcel writes them: string, int, then six strings,
         * int, two strings, double, string, int. A single swapped or missing read shifts every
         * later field.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(BANKNAME)
            parcel.writeInt(BANKTXNID)
            parcel.writeString(CHECKSUMHASH)
            parcel.writeString(CURRENCY)
            parcel.writeString(GATEWAYNAME)
            parcel.writeString(MID)
            parcel.writeString(ORDERID)
            parcel.writeString(PAYMENTMODE)
            parcel.writeInt(RESPCODE)
            parcel.writeString(RESPMSG)
            parcel.writeString(STATUS)
            // TXNAMOUNT is written as a double and read back with readDouble, which keeps TXNDATE
            // and TXNID at the positions the constructor expects.
            parcel.writeDouble(TXNAMOUNT)
            parcel.writeString(TXNDATE)
            parcel.writeInt(TXNID)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Response> {
            override fun createFromParcel(parcel: Parcel): Response {
                return Response(parcel)
            }

            override fun newArray(size: Int): Array<Response?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        mExtras.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<PaytmPaymentStatus> {
        override fun createFromParcel(parcel: Parcel): PaytmPaymentStatus {
            // Delegates to the nested creators, so one call rebuilds the whole tree from the
            // parcel's current read position.
            return PaytmPaymentStatus(MExtras.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PaytmPaymentStatus?> {
            return arrayOfNulls(size)
        }
    }

}
