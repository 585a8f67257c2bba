/*
 * Turns a leaderboard entry's string stats into one summary line for a text view, choosing the
 * format by the selected tab's title. detailsAccordingTabName dispatches on the exact tab string
 * to one of five formatters. Each formatter reads PeoplesMetaData fields, puts 0 in place of any
 * field that fails the isNullOrEmpty() check, picks a singular or plural noun from the parsed
 * count, and joins the parts. The formatters keep no state and can be called on their own.
 */
package com.velraria.cinco.leaderboard.utils

import androidx.appcompat.widget.AppCompatTextView
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.model.PeoplesMetaData
import com.velraria.cinco.utils.GeneralUtils
import java.util.concurrent.TimeUnit

object LeaderboardUtils {

    /**
     * Utility method for updating the details that is now shown according to the selected tab.
     *
     * @param view - view for which text has to shown.
     * @param tabName - tab that has been selected
     * @param person - PeoplesMetaData object
     */
    fun detailsAccordingTabName(view: AppCompatTextView, tabName: String, person : PeoplesMetaData) {
        // Matching is exact and case-sensitive. A tab title not listed here leaves the view
        // untouched, and the Top Earning Creator tab calls gone() on it instead of setting text.
        when (tabName) {
            "Top Referrers" -> {
                view.text = topReferrersTitle(person)
            }
            "Creation Streaks" -> {
                view.text = creationStreakTitle(person)
            }
            "Top Earning Creator" -> {
                view.gone()
            }
            "Top Live Creator" -> {
                view.text = topLiveCreatorTitle(person)
            }

            "Top Gifter" -> {
                view.text = topGifterTitle(person)
            }

            "Top Video Creator", "Bronze Star", "Silver Star", "Gold Star", "Rising Creator","Diamond Star" -> {
                view.text = tc_BS_GS_SS_RC_DS_Title(person)
            }

        }
    }

    /**
     * Concatenate the details for "Creation Streaks" category
     */
    fun creationStreakTitle(peoplesMetaData : PeoplesMetaData):String{

        // The raw string is shown as it is, so a value like "007" is not normalised; only the
        // plural check below parses it.
        val totalStreaks = if (peoplesMetaData.TOTAL_STREAK.isNullOrEmpty().not()) {
            peoplesMetaData.TOTAL_STREAK
        } else {
            0
        }

        // Plural only above one: "1" and "0" give Streak and "3" gives Streaks. A non-integer
        // string throws NumberFormatException from toInt().
        val noun = if (peoplesMetaData.TOTAL_STREAK.isNullOrEmpty().not() && peoplesMetaData.TOTAL_STREAK!!.toInt() > 1) {
            "Streaks"
        }else{
            "Streak"
        }

        // Example: TOTAL_STREAK "3" with a love total present yields "3 Streaks, <formatted total>
        // Love", and a missing love total yields "0 Love".
        val loveFormat: String =
            if (peoplesMetaData.TOTAL_STREAK_LOVE.isNullOrEmpty().not()) {
                GeneralUtils.formatNumberInLacAndCr(peoplesMetaData.TOTAL_STREAK_LOVE!!.toLong())
            } else {
                 0
            }.toString()

        return ("$totalStreaks $noun, $loveFormat Love")

    }

    /**
     * Concatenate the details for "Top Live Creator" category
     */
    fun topLiveCreatorTitle(peoplesMetaData : PeoplesMetaData):String{

        val totalLiveTimeInMinutes = if (peoplesMetaData.TOTAL_TIME_SPENT.isNullOrEmpty().not() && peoplesMetaData.TOTAL_TIME_SPENT!!.toDouble() > 0 ) {
            if(peoplesMetaData.TOTAL_TIME_SPENT!!.contains(".")){
                GeneralUtils.getIndianCurrencyFormat(TimeUnit.MILLISECONDS.toMinutes(peoplesMetaData.TOTAL_TIME_SPENT!!.split(".")[0].toLong()).toString())
            }else{
                GeneralUtils.getIndianCurrencyFormat(TimeUnit.MILLISECONDS.toMinutes(peoplesMetaData.TOTAL_TIME_SPENT!!.toLong()).toString())
            }
        } else {
            "0"
        }

        val totalLives = if (peoplesMetaData.TOTAL_LIVE.isNullOrEmpty().not()) {
            peoplesMetaData.TOTAL_LIVE
        }else{
            0
        }

        // Live is never pluralised, for example "4 Live, 2 Live min".
        return ("$totalLives Live, $totalLiveTimeInMinutes Live min")
    }

    /**
     * Concatenate the details for categories like  "Top Video Creator"/"Bronze Star"/"Silver Star"/"Gold Star"/"Rising Creator"/"Diamond Star"
     */
    fun tc_BS_GS_SS_RC_DS_Title(peoplesMetaData : PeoplesMetaData):String{

        val totalVideos = if (peoplesMetaData.USER_FEED_COUNT.isNullOrEmpty().not()) {
            peoplesMetaData.USER_FEED_COUNT
        }else{
            0
        }

        // This rule is reversed from the others: "Story" for counts of one or less, including 0. A
        // missing count falls to "Stories", so an absent field reads "0 Stories".
        val nounVideos = if (peoplesMetaData.USER_FEED_COUNT.isNullOrEmpty().not() && peoplesMetaData.USER_FEED_COUNT!!.toInt() <= 1) {
            "Story"
        }else{
            "Stories"
        }

        val totalViews = if (peoplesMetaData.USER_VIDEO_VIEW_COUNT.isNullOrEmpty().not()) {
            GeneralUtils.formatNumberInLacAndCr(peoplesMetaData.USER_VIDEO_VIEW_COUNT!!.toLong())
        }else{
            0
        }

        // A missing view count reads "0 View", since the plural needs a parsed value above one.
        val nounViews = if (peoplesMetaData.USER_VIDEO_VIEW_COUNT.isNullOrEmpty().not() && peoplesMetaData.USER_VIDEO_VIEW_COUNT!!.toLong() > 1 ) {
            "Views"
        }else{
            "View"
        }

        return ("$totalVideos $nounVideos, $totalViews $nounViews")
    }

    /**
     * Concatenate the details for "Top Gifter" category
     */
    fun topGifterTitle(peoplesMetaData : PeoplesMetaData):String{

        val totalGifts = if (peoplesMetaData.TOTAL_GIFT_GIVEN.isNullOrEmpty().not()) {
            peoplesMetaData.TOTAL_GIFT_GIVEN
        } else {
            0
        }

        // The noun is fixed, so every count reads "Gift Given".
        return ("$totalGifts Gift Given")

    }

    /**
     * Concatenate the details for "Top Referrers" category
     */
    fun topReferrersTitle(peoplesMetaData : PeoplesMetaData):String{

        val totalReferrers = if (peoplesMetaData.TOTAL_REFERRERS.isNullOrEmpty().not()) {
            peoplesMetaData.TOTAL_REFERRERS
        } else {
            0
        }


        val noun = if (peoplesMetaData.TOTAL_REFERRERS.isNullOrEmpty().not() && peoplesMetaData.TOTAL_REFERRERS!!.toInt() > 1) {
            "Referrals"
        }else{
            "Referral"
        }

        // A missing amount shows as "0 Earned"; otherwise formatDecimalNumber receives the raw
        // string.
        val earnedAmount = if (peoplesMetaData.TOTAL_REFERRAL_AMOUNT.isNullOrEmpty().not()) {
            GeneralUtils.formatDecimalNumber(peoplesMetaData.TOTAL_REFERRAL_AMOUNT)
        } else {
            0
        }
        return ("$totalReferrers $noun, $earnedAmount Earned")

    }
}
