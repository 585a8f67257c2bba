/*
 * Holds two icons and two texts for one welcome intro entry; Parcelize generates its Parcelable
 * code.
 */
package com.velraria.cinco.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WelcomeIntroMetaData(
        val smallIcon: Int=-1,
        val textTitle: String="",
        val textSummery: String="",
        val bigIcon: Int=-1
) : Parcelable
