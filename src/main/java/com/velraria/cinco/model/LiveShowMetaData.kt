/*
 * Holds one live show's display and booking details as a Parcelable value. Every field has a
 * default, so an instance can be built empty, by name, or through the shorter positional
 * constructor.
 */
package com.velraria.cinco.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading for all primary-constructor properties, so
 * the var fields are written with whatever values they hold at that moment.
 */
@Parcelize
data class LiveShowMetaData(val eventTitle:String = "", val eventDate:String= "", var eventTime:String= "", val eventPrice:String="", val eventThumb:String="", var eventVideoUrl:String ="",
                            val eventDescription: String = "", val eventSelectedLanguage: String="", val eventCategory: String = "",
                            val ticketBookedPendingRejected: String="", val totalRevenueAmount:String="", val fullEventDate: String="", val isChosenFromGallery :Boolean = false,
                            var isBackStackEnabled: Boolean = false, val calendarDate:Int = 0, var defaultCover:Int = 0, var cover:String = "", val canShowThumbNail: Boolean = false): Parcelable {
    /**
     * Maps the short positional names onto the primary constructor; status and revenue default to
     * empty, and every other field keeps its default, e.g. isChosenFromGallery false and
     * calendarDate 0.
     */
    constructor(title: String, date: String, time: String, ticketPrice: String, displayPic: String, status: String = "", revenue: String = "") :
            this(eventTitle = title, eventDate = date, eventTime = time, eventPrice = ticketPrice, eventThumb = displayPic,
                ticketBookedPendingRejected = status, totalRevenueAmount = revenue)
}
