/*
 * Converts between epoch milliseconds, Date, Calendar and strings. Most helpers build a fresh
 * SimpleDateFormat on each call and differ only in pattern and zone: device default, UTC, GMT or
 * Asia/Kolkata. One public formatter is shared, and its zone is changed under a lock.
 */
package com.velraria.cinco.extensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private const val DATE_FORMAT = "yyyy-MM-dd"
private const val TIME_STAMP_FORMAT = "EEEE, MMMM d, yyyy - hh:mm:ss a"
/**
 * hh is a 12-hour field, so the trailing a marker is needed to tell morning from evening.
 * changeTimeZone changes this instance's zone in place.
 */
val SDF_DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd hh:mm:ss a")
private const val TIME_ZONE = "UTC"

fun Long.getTimeStamp(): String {
    val date = Date(this)
    val format = SimpleDateFormat(TIME_STAMP_FORMAT, Locale.getDefault())
    format.timeZone = TimeZone.getDefault()
    return format.format(date)
}

fun Long.getYearMonthDay(): String {
    val date = Date(this)
    val format = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
    format.timeZone = TimeZone.getDefault()
    return format.format(date)
}

/**
 * Parses at midnight of that day in the device zone. On failure the stack trace is printed and a
 * new ParseException with offset 0 is thrown.
 */
fun String.getDateUnixTime(): Long? {
    try {
        val sdf = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
        sdf.timeZone = TimeZone.getDefault()
        val date = sdf.parse(this)
        return date?.time
    } catch (e: ParseException) {
        e.printStackTrace()
        throw ParseException("Please Enter a valid date", 0)
    }
}

fun Calendar.getAMPM(): String {
    return if (this.get(Calendar.AM_PM) == Calendar.AM) "AM"
    else if (this.get(Calendar.AM_PM) == Calendar.PM) "PM"
    else "AM"
}

fun convertLocalTimeToNjtTime(eventDate: Date): String {
    val targetTimeZone = TimeZone.getTimeZone("Asia/Kolkata")
    return changeTimeZone(eventDate, targetTimeZone)
}

/**
 * Setting the zone and formatting must happen under one lock. Otherwise another caller could
 * switch the zone between the two steps.
 */
private fun changeTimeZone(dateInput: Date, targetTimeZone: TimeZone): String {
    synchronized(SDF_DATE_FORMAT) {
        SDF_DATE_FORMAT.timeZone = targetTimeZone
        return SDF_DATE_FORMAT.format(dateInput)
    }
}

/**
 * The receiver string is the SimpleDateFormat pattern, not the value being formatted.
 */
fun String.convertDateTimeInISTWithPattern(
    eventDate: Date,
    targetTimeZone: TimeZone = TimeZone.getTimeZone("Asia/Kolkata")
): String {
    logE(this, "TimeZone: ${targetTimeZone.id}")
    val timeFormat = SimpleDateFormat(this)
    timeFormat.timeZone = targetTimeZone
    return timeFormat.format(eventDate)
}

fun Date.getDateWithServerTimeStamp(): String? {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    dateFormat.timeZone = TimeZone.getTimeZone("GMT")
    return try {
        dateFormat.format(this)
    } catch (e: ParseException) {
        null
    }
}

/**
 * Round trip: the Date becomes a UTC ISO string, which is parsed into an OffsetDateTime, moved to
 * the system zone and formatted with the receiver as a java.time pattern.
 */
fun String.convertDateTimeWithPatternZoned(currentDate: Date): String {
    val time = OffsetDateTime.parse(currentDate.getDateWithServerTimeStamp())
    logE(this, "CurrentTimeZone: ${ZoneId.systemDefault()}")
    val zonedTime = time.atZoneSameInstant(ZoneId.systemDefault())
    return zonedTime.format(
        DateTimeFormatter.ofPattern(this)
    )
}

fun Long.convertMilliInDate(): Date {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    return calendar.time
}

/**
 * format(Object) accepts a Date or a Number of epoch milliseconds. Any other type throws
 * IllegalArgumentException.
 */
fun formatDateToString(date: Any, pattern: String): String {
    val format = SimpleDateFormat(pattern, Locale.getDefault())
    format.timeZone = TimeZone.getTimeZone(TIME_ZONE)
    return format.format(date)
}

fun parseStringToDate(dateString: String, pattern: String): Date? {
    val format = SimpleDateFormat(pattern, Locale.getDefault())
    format.timeZone = TimeZone.getTimeZone(TIME_ZONE)
    return try {
        format.parse(dateString)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Parses both strings in the device zone and divides by 1000, truncating. For example, 10:00:00 to
 * 10:01:30 gives 90, and a 1500 ms gap gives 1. The result is -1 if either parse yields null.
 */
fun calculateTimeDifferenceInSeconds(startDate: String, endDate: String, pattern: String): Long {
    val sdf = SimpleDateFormat(pattern, Locale.getDefault())

    val startMillis = sdf.parse(startDate)?.time
    val endMillis = sdf.parse(endDate)?.time
    val differenceInMillis = if (startMillis != null) {
        endMillis?.minus(startMillis)
    } else {
        null
    }

    return if (differenceInMillis != null) differenceInMillis / 1000 else -1
}
