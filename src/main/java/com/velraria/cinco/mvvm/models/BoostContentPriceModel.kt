/*
 * Holds the decoded price response as mutable, nullable fields, with the price figures nested in
 * Result as strings.
 */
package com.velraria.cinco.mvvm.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use,
 * leaving unset fields at their defaults.
 */
data class BoostContentPriceModel(
    var actionRequired: Boolean? = null,
    var cid: String? = null,
    var currentPointer: Int? = null,
    var description: Any? = null,
    var error: Boolean? = null,
    var message: Any? = null,
    var nextPointer: Int? = null,
    var result: Result? = null,
    var statusCode: Int? = null,
    var success: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int {
        TODO("Not yet implemented")
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        TODO("Not yet implemented")
    }

    /**
     * Missing price keys stay at the string "0", but a JSON null still overwrites them with null.
     */
    data class Result(
        var ACTIVE: String? = "0",
        var MAX_PRICE: String? = "0",
        var MIN_PRICE: String? = "0",
        var PRICE_PER_FOLLOWER: String? = null,
        var PRICE_PER_VIEW: String? = null,
        var UPDTTM: String? = null
    ):Parcelable{
        override fun describeContents(): Int {
            TODO("Not yet implemented")
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            TODO("Not yet implemented")
        }

    }
}
