/*
 * Parcelable holder for a cover image and a video URL.
 */
package com.velraria.cinco.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Both properties default to empty strings.
 */
@Parcelize
data class PreViewVideoData(val coverImage:String="",
                            val videoUrl:String="")
    : Parcelable
