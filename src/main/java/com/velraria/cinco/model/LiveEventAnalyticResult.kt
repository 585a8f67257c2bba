/*
 * Carries one live event's analytics figures between Android components as a Parcelable.
 * writeToParcel flattens every constructor field into a Parcel in declaration order. The nested
 * Creator, reached through the static CREATOR field, rebuilds an instance by reading that sequence
 * back positionally.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Only TOTAL_GIFT is mutable. It and BOOST_STATUS default to an empty string, and no string field
 * accepts null.
 */
data class LiveEventAnalyticResult(
	val LIVE_EVENT_ID: Int,
	val TOTAL_VIEWER: Int,
	val TOTAL_ONLINE_VIEWER: Int,
	val TOTAL_LOVE: Int,
	val TOTAL_COMMENT: Int,
	val TTDTTM: String,
	val TPDTTM: String,
	val TOTAL_SUPPORTERS: Int,
	val TOTAL_TIME_SPENT: Double,
	val TOTAL_REVENUE: Double,
	val TOTAL_GIFT_AMOUNT: Double,
	val CREATOR_TIME_SPENT: String,
	val AVG_TIME_SPENT: String,
	val TICKET_VIEWER: String,
	var TOTAL_GIFT: String = "",
	val TOTAL_TICKET_BOOKED: String,
	val ORDER_PRICE_PER_TICKET: String,
	val TOTAL_GIFT_AMOUNT_WC: String,
	val TOTAL_TICKET_REVENUE_WC: String,
	val CALL_TYPE_ID: String,
	val TOTAL_CALL: String,
	val TOTAL_CALL_REVENUE: Double,
	val IS_COMMENT_ACCESS_BLOCK: Int,
	val IS_PINNED_LIVE: Int,
	val PIN_END_DATETIME: String,
	val BOOST_STATUS: String = "") : Parcelable {

	/**
	 * Each write must match the type and position of its read in createFromParcel. For example,
	 * moving the TOTAL_SUPPORTERS int ahead of TPDTTM would make every later read misinterpret the
	 * data.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(LIVE_EVENT_ID)
		parcel.writeInt(TOTAL_VIEWER)
		parcel.writeInt(TOTAL_ONLINE_VIEWER)
		parcel.writeInt(TOTAL_LOVE)
		parcel.writeInt(TOTAL_COMMENT)
		parcel.writeString(TTDTTM)
		parcel.writeString(TPDTTM)
		parcel.writeInt(TOTAL_SUPPORTERS)
		parcel.writeDouble(TOTAL_TIME_SPENT)
		parcel.writeDouble(TOTAL_REVENUE)
		parcel.writeDouble(TOTAL_GIFT_AMOUNT)
		parcel.writeString(CREATOR_TIME_SPENT)
		parcel.writeString(AVG_TIME_SPENT)
		parcel.writeString(TICKET_VIEWER)
		parcel.writeString(TOTAL_GIFT)
		parcel.writeString(TOTAL_TICKET_BOOKED)
		parcel.writeString(ORDER_PRICE_PER_TICKET)
		parcel.writeString(TOTAL_GIFT_AMOUNT_WC)
		parcel.writeString(TOTAL_TICKET_REVENUE_WC)
		parcel.writeString(CALL_TYPE_ID)
		parcel.writeString(TOTAL_CALL)
		parcel.writeDouble(TOTAL_CALL_REVENUE)
		parcel.writeInt(IS_COMMENT_ACCESS_BLOCK)
		parcel.writeInt(IS_PINNED_LIVE)
		parcel.writeString(PIN_END_DATETIME)
		parcel.writeString(BOOST_STATUS)
	}

	/**
	 * Zero declares no special contents such as file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<LiveEventAnalyticResult> {
		// Fields are read in the same order writeToParcel writes them.
		override fun createFromParcel(parcel: Parcel): LiveEventAnalyticResult {
			// All twenty-six arguments are matched to constructor parameters by position. The !!
			// would throw on a null string, which writeToParcel never produces because every
			// string field is non-null.
			return LiveEventAnalyticResult(
				parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
				parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readInt(),
				parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readString()!!,
				parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
				parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
				parcel.readString()!!, parcel.readDouble(), parcel.readInt(), parcel.readInt(),
				parcel.readString()!!, parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<LiveEventAnalyticResult?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<LiveEventAnalyticResult> = Creator()
	}

}
