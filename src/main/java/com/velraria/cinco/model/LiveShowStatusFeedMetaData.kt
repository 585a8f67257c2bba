/*
 * Parcelable holder for a nullable POST_ID that defaults to empty and an IS_EVENT_SUBSCRIBED Int
 * that defaults to 0.
 */
package com.velraria.cinco.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveShowStatusFeedMetaData(var POST_ID:String? = "", var IS_EVENT_SUBSCRIBED:Int = 0):Parcelable
