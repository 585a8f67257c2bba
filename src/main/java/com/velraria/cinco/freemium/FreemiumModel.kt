/*
 * Room entity with one row per live event ID, its primary key, holding a watched time as a Long
 * and a first-entry flag that starts as true.
 */
package com.velraria.cinco.freemium

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "five_minute_table")
data class  FreemiumModel(
    @PrimaryKey
    @ColumnInfo(name = "livestream_id")
    var liveEventId : String = "",
    @ColumnInfo(name = "watched_time")
    var watchedTime : Long = 0L,
    @ColumnInfo(name = "is_entered_first")
    var isEnteredFirstTime : Boolean = true
)
