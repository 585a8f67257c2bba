/*
 * Binds the first three leaderboard entries into three fixed podium slots and handles taps on
 * them. onBind fills each slot's photo, name and prize text and reveals follow buttons. It
 * registers this holder as the click listener on every tappable view, then calls
 * detailsAccordingTabName to fill the tab-specific subtitles. onClick maps a view id back to an
 * index into headerList and either opens that user's profile or starts a follow request. The
 * follow callback writes IS_FOLLOWED back onto the same PeoplesMetaData object the list holds, so
 * the list and the buttons share that state.
 */
package com.velraria.cinco.leaderboard.leaderboardRVAV

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.velraria.cinco.R
import com.velraria.cinco.UserProfile
import com.velraria.cinco.async.BackgroundTask
import com.velraria.cinco.databinding.LeaderboardHeaderItemLayoutBinding
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.interfaces.SimpleSet
import com.velraria.cinco.model.PeoplesMetaData
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.GeneralUtils

import java.util.concurrent.TimeUnit

/**
 * Shows the first three entries of headerList as the podium. A board with one or two entries binds
 * those places and hides the empty ones.
 */
class LeaderboardHeaderViewHolder(val binding: LeaderboardHeaderItemLayoutBinding,
                                  val mContext: Context,
                                  private val isPreviousMonth: Boolean,
                                  val tabName:String,
                                  private val headerList:List<PeoplesMetaData>) : RecyclerView.ViewHolder(binding.root),View.OnClickListener {

        /**
         * Reads headerList[0] with no size check, so the list must hold at least one entry; an
         * empty list throws IndexOutOfBoundsException here.
         */
        fun onBind() {
            binding.run {
                firstTopPersonIcon.setImageURI(Uri.parse(headerList[0].PHOTO),mContext)
                firstTopPersonName.text = headerList[0].FIRSTNAME
                setPrice(headerList[0],firstPersonPrice)

                // The follow layout is only ever made visible here, and only when IS_FOLLOWED is
                // exactly "N" (case-sensitive). Any other value, null included, leaves the
                // layout's visibility as it already was.
                if(headerList[0].IS_FOLLOWED=="N") {
                    firstFollowLayout.visible
                }

                if (headerList.size > 1) {
                    secondTopPersonIcon.setImageURI(Uri.parse(headerList[1].PHOTO),mContext)
                    secondTopPersonName.text = headerList[1].FIRSTNAME
                    setPrice(headerList[1],secondPersonPrice)

                    if(headerList[1].IS_FOLLOWED=="N") {
                        secondFollowLayout.visible
                    }
                } else {
                    // With a single entry the second slot is gone. Its views still get listeners
                    // below, but gone views take no touches, so onClick never reaches
                    // headerList[1] through them.
                    secondPositionLayout.gone
                }
                if (headerList.size > 2) {
                    thirdTopPersonIcon.setImageURI(Uri.parse(headerList[2].PHOTO),mContext)
                    thirdTopPersonName.text = headerList[2].FIRSTNAME
                    setPrice(headerList[2],thirdPersonPrice)
                    if(headerList[2].IS_FOLLOWED=="N") {
                        thirdFollowLayout.visible
                    }
                } else {
                    thirdPositionLayout.gone
                }

                // All twelve views share this one listener, and onClick tells them apart by view
                // id. The follow text views and progress bars are not registered; taps count only
                // on the follow layouts.
                firstTopPerson.setOnClickListener(this@LeaderboardHeaderViewHolder)
                firstPositionLayout.setOnClickListener(this@LeaderboardHeaderViewHolder)
                firstTopPersonIcon.setOnClickListener(this@LeaderboardHeaderViewHolder)
                firstFollowLayout.setOnClickListener(this@LeaderboardHeaderViewHolder)

                secondTopPerson.setOnClickListener(this@LeaderboardHeaderViewHolder)
                secondPositionLayout.setOnClickListener(this@LeaderboardHeaderViewHolder)
                secondTopPersonIcon.setOnClickListener(this@LeaderboardHeaderViewHolder)
                secondFollowLayout.setOnClickListener(this@LeaderboardHeaderViewHolder)

                thirdTopPerson.setOnClickListener(this@LeaderboardHeaderViewHolder)
                thirdPositionLayout.setOnClickListener(this@LeaderboardHeaderViewHolder)
                thirdTopPersonIcon.setOnClickListener(this@LeaderboardHeaderViewHolder)
                thirdFollowLayout.setOnClickListener(this@LeaderboardHeaderViewHolder)
            }
            // Runs after the slots are bound and repeats the same size guards for the second and
            // third entries.
            detailsAccordingTabName()

        }

    // Fills the subtitle of the top three entries depending on the selected leaderboard tab
    private fun detailsAccordingTabName(){
        binding.run {
            // Matches tabName by exact string. A tab name not listed here leaves the subtitle
            // views with whatever text they already hold.
            when(tabName){
                "Creation Streaks"->{
                    // Example: TOTAL_STREAK "3" gives "3 Streaks", "1" gives "1 Streak", and null
                    // or empty gives "0 Streak". Love falls back to "0" when empty. toInt and
                    // toLong throw on non-numeric text.
                    firstStreakAndStories.text = "${if(!headerList[0].TOTAL_STREAK.isNullOrEmpty()) headerList[0].TOTAL_STREAK else 0} ${if(!headerList[0].TOTAL_STREAK.isNullOrEmpty()){if(headerList[0].TOTAL_STREAK.toInt()>1) "Streaks" else "Streak"}else "Streak"},\n${if(!headerList[0].TOTAL_STREAK_LOVE.isNullOrEmpty()){GeneralUtils.formatNumberInLacAndCr(headerList[0].TOTAL_STREAK_LOVE.toLong())} else "0"} Love"
                    if (headerList.size > 1) secondStreakAndStories.text = "${if(!headerList[1].TOTAL_STREAK.isNullOrEmpty()) headerList[1].TOTAL_STREAK else 0} ${if(!headerList[1].TOTAL_STREAK.isNullOrEmpty()){if(headerList[1].TOTAL_STREAK.toInt()>1) "Streaks" else "Streak"}else "Streak"},\n${if(!headerList[1].TOTAL_STREAK_LOVE.isNullOrEmpty()){GeneralUtils.formatNumberInLacAndCr(headerList[1].TOTAL_STREAK_LOVE.toLong())} else "0"} Love"
                    if (headerList.size > 2) thirdStreakAndStories.text = "${if(!headerList[2].TOTAL_STREAK.isNullOrEmpty()) headerList[2].TOTAL_STREAK else 0} ${if(!headerList[2].TOTAL_STREAK.isNullOrEmpty()){if(headerList[2].TOTAL_STREAK.toInt()>1) "Streaks" else "Streak"}else "Streak"},\n${if(!headerList[2].TOTAL_STREAK_LOVE.isNullOrEmpty()){GeneralUtils.formatNumberInLacAndCr(headerList[2].TOTAL_STREAK_LOVE.toLong())} else "0"} Love"

                }
                "Top Live Creator"->{
                    firstStreakAndStories.text = topLiveCreatorTitle(headerList[0])
                    if (headerList.size > 1) secondStreakAndStories.text = topLiveCreatorTitle(headerList[1])
                    if (headerList.size > 2) thirdStreakAndStories.text = topLiveCreatorTitle(headerList[2])
                }
                "Top Referrers"->{
                    firstStreakAndStories.text = topReferrersTitle(headerList[0])
                    if (headerList.size > 1) secondStreakAndStories.text = topReferrersTitle(headerList[1])
                    if (headerList.size > 2) thirdStreakAndStories.text = topReferrersTitle(headerList[2])
                }
                "Top Gifter"->{
                    firstStreakAndStories.text = topGifterTitle(headerList[0])
                    if (headerList.size > 1) secondStreakAndStories.text = topGifterTitle(headerList[1])
                    if (headerList.size > 2) thirdStreakAndStories.text = topGifterTitle(headerList[2])
                }
                "Top Earning Creator"->{
                    // This tab shows no subtitle, so all three views are hidden rather than given
                    // text.
                    firstStreakAndStories.gone
                    secondStreakAndStories.gone
                    thirdStreakAndStories.gone
                }
                "Silver Star","Top Video Creator","Rising Creator","Bronze Star", "Gold Star", "Diamond Star"->{
                    firstStreakAndStories.text = tc_BS_GS_SS_RC_DS_Title(headerList[0])
                    if (headerList.size > 1) secondStreakAndStories.text = tc_BS_GS_SS_RC_DS_Title(headerList[1])
                    if (headerList.size > 2) thirdStreakAndStories.text = tc_BS_GS_SS_RC_DS_Title(headerList[2])

                }

            }
        }
    }

    private fun topLiveCreatorTitle(peoplesMetaData: PeoplesMetaData):String{
        var title = ""
        // TOTAL_TIME_SPENT is treated as milliseconds. Any fractional part is cut at "." before
        // toLong, then converted to whole minutes, truncating. Example: "125000.7" becomes 125000
        // ms, then 2 minutes, so "2" goes to getIndianCurrencyFormat. Values parsing to 0.0 or
        // less, or empty ones, give "0".
        title = "${if(!peoplesMetaData.TOTAL_LIVE.isNullOrEmpty()) peoplesMetaData.TOTAL_LIVE else 0} Live,\n${
            if (!peoplesMetaData.TOTAL_TIME_SPENT.isNullOrEmpty() && peoplesMetaData.TOTAL_TIME_SPENT.toDouble() > 0.0) {
                GeneralUtils.getIndianCurrencyFormat(
                    if (peoplesMetaData.TOTAL_TIME_SPENT.contains(".")) {
                        TimeUnit.MILLISECONDS.toMinutes(peoplesMetaData.TOTAL_TIME_SPENT.split(".")[0].toLong())
                            .toString()
                    } else {
                        TimeUnit.MILLISECONDS.toMinutes(peoplesMetaData.TOTAL_TIME_SPENT.toLong())
                            .toString()
                    }
                )
            }
            else
            {
                "0"
            }} Live min"
        return title
    }

    private fun tc_BS_GS_SS_RC_DS_Title(peoplesMetaData: PeoplesMetaData):String{
        var title = ""
        // Example: USER_FEED_COUNT "1" or "0" gives "Story" (the check is <=1), "5" gives
        // "Stories", and empty gives "0 Stories". USER_VIDEO_VIEW_COUNT "2" gives "Views", "1"
        // gives "View", and empty gives "0 View"; non-empty counts go through
        // formatNumberInLacAndCr.
        title = "${if(!peoplesMetaData.USER_FEED_COUNT.isNullOrEmpty()) peoplesMetaData.USER_FEED_COUNT else 0} ${if(!peoplesMetaData.USER_FEED_COUNT.isNullOrEmpty()){if(peoplesMetaData.USER_FEED_COUNT.toInt()<=1) "Story" else "Stories"}else "Stories"},\n${if(!peoplesMetaData.USER_VIDEO_VIEW_COUNT.isNullOrEmpty()) GeneralUtils.formatNumberInLacAndCr(peoplesMetaData.USER_VIDEO_VIEW_COUNT.toLong()) else 0} ${if(!peoplesMetaData.USER_VIDEO_VIEW_COUNT.isNullOrEmpty()){if(peoplesMetaData.USER_VIDEO_VIEW_COUNT.toLong()>1) "Views" else "View"}else "View"}"
        return title
    }

    private fun topGifterTitle(peoplesMetaData: PeoplesMetaData):String{
        // TOTAL_GIFT_GIVEN is shown as stored, with no number formatting.
        return "${if(!peoplesMetaData.TOTAL_GIFT_GIVEN.isNullOrEmpty()) peoplesMetaData.TOTAL_GIFT_GIVEN else 0} Gift Given"
    }

    private fun topReferrersTitle(peoplesMetaData: PeoplesMetaData):String{
        // A referral count above 1 takes the plural. The amount goes through formatDecimalNumber
        // when present and is "0" when null or empty.
        return "${if(!peoplesMetaData.TOTAL_REFERRERS.isNullOrEmpty()) peoplesMetaData.TOTAL_REFERRERS else 0} ${if(!peoplesMetaData.TOTAL_REFERRERS.isNullOrEmpty()){if(peoplesMetaData.TOTAL_REFERRERS.toInt()>1) "Referrals" else "Referral"}else "Referral"},\n" +
        "${if(!peoplesMetaData.TOTAL_REFERRAL_AMOUNT.isNullOrEmpty()) GeneralUtils.formatDecimalNumber(peoplesMetaData.TOTAL_REFERRAL_AMOUNT) else 0} Earned"
    }

    /**
     * Both branches hide the view on an empty prize or on exactly "0.00", and otherwise show the
     * whole-number part. isPreviousMonth only chooses between won_price_leaderboard and
     * winning_price_leaderboard. The formatted resource text is parsed as HTML before being set.
     */
    private fun setPrice(item:PeoplesMetaData,
                         view:AppCompatTextView):Unit{
        if(isPreviousMonth) {
            // Only the exact text "0.00" counts as no prize; a value such as "0" or "0.0" is still
            // shown.
            if (item.WINNER_PRICE.isNullOrEmpty() || item.WINNER_PRICE == "0.00") {
                view.gone
            } else {
                view.visible
                var amt: String = "0"
                // Example: "1500.75" becomes "1500", then toLong gives 1500, which is passed to
                // formatNumberInLacAndCr. A value with no "." is used whole.
                if (item.WINNER_PRICE.contains(".")) {
                    amt = item.WINNER_PRICE.split(".")[0]
                } else {
                    amt = item.WINNER_PRICE
                }
                view.setText(
                    SpannableStringBuilder(Html.fromHtml(mContext.getString(R.string.won_price_leaderboard, GeneralUtils.formatNumberInLacAndCr(amt.toLong()))))
                )
            }
        }else{
            if (item.WINNER_PRICE.isNullOrEmpty() || item.WINNER_PRICE == "0.00") {
                view.gone
            } else {
                view.visible
                var amt: String = "0"
                if (item.WINNER_PRICE.contains(".")) {
                    amt = item.WINNER_PRICE.split(".")[0]
                } else {
                    amt = item.WINNER_PRICE
                }
                view.setText(
                    SpannableStringBuilder(Html.fromHtml(mContext.getString(R.string.winning_price_leaderboard, GeneralUtils.formatNumberInLacAndCr(amt.toLong()))))
                )
            }
        }
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so the tap is ignored.
        when(v?.id){
            R.id.firstTopPerson,
            R.id.firstTopPersonIcon,
            R.id.firstPositionLayout -> {
                // Slot indexes are fixed: first maps to 0, second to 1 and third to 2, matching
                // the order onBind used.
                openProfile(headerList[0])
            }
            R.id.secondPositionLayout,
            R.id.secondTopPerson,
            R.id.secondTopPersonIcon-> {
                openProfile(headerList[1])
            }

            R.id.thirdPositionLayout,
            R.id.thirdTopPerson,
            R.id.thirdTopPersonIcon-> {
                openProfile(headerList[2])
            }

            // Each follow branch passes that slot's own layout, label and progress bar, so the
            // callback updates only the tapped slot.
            R.id.firstFollowLayout-> {
                followThePerson(headerList[0],
                    binding.firstFollowLayout,
                    binding.firstFollowButton,
                    binding.firstPersonFollowProgress)
            }
            R.id.secondFollowLayout-> {
                followThePerson(headerList[1],
                    binding.secondFollowLayout,
                    binding.secondFollowButton,
                    binding.secondPersonFollowProgress)
            }
            R.id.thirdFollowLayout-> {
                followThePerson(headerList[2],
                    binding.thirdFollowLayout,
                    binding.thirdFollowButton,
                    binding.thirdPersonFollowProgress)
            }
        }
    }

    private fun openProfile(peoplesMetaData: PeoplesMetaData):Unit{
        mContext.startActivity(Intent(mContext,UserProfile::class.java).apply {
            this.putExtra("USERID",peoplesMetaData.USERID)
            this.putExtra("SCREENNAME","Leaderboard_Screen")
            // otherUser is true when this entry's USERID differs from the USERID stored in
            // DefaultPreferences.
            this.putExtra("otherUser", peoplesMetaData.USERID != DefaultPreferences(mContext).getValueString("USERID"))
        })
    }


    private fun followThePerson(peoplesMetaData: PeoplesMetaData,
                                followBtnLayout: ConstraintLayout,
                                followBtnTextView: AppCompatTextView,
                                followBtnProgress: ProgressBar
    ):Unit{
        // The label is cleared and the spinner shown before the request, so the button shows only
        // progress until the callback runs.
        followBtnTextView.text = ""
        followBtnProgress.visible

        BackgroundTask(mContext,object : SimpleSet{
            override fun ArraySet(value: ArrayList<String>?) {
                // Only the first element of the response is read. A null, empty or unknown response
                // hides the spinner and restores the follow label.
                val responseResult = value?.firstOrNull()
                if (responseResult == null ||
                    !(responseResult.equals("follow", ignoreCase = true) ||
                            responseResult.equals("unfollow", ignoreCase = true))) {
                    followBtnProgress.gone
                    followBtnTextView.text = "+ Follow"
                    return
                }
                responseResult?.let {
                    // An "unfollow" response marks the entry "N" and restores a visible "+ Follow"
                    // button. This changes the shared PeoplesMetaData instance, so later reads of
                    // headerList see the new value.
                    if (it.equals("unfollow", ignoreCase = true)) {
                        peoplesMetaData.IS_FOLLOWED = "N"
                        followBtnLayout.visible
                        followBtnProgress.gone
                        followBtnTextView.text = "+ Follow"

                    }
                    // Any response other than "follow" or "unfollow", ignoring case, was handled
                    // above.
                    if (it.equals("follow", ignoreCase = true)) {
                        // A "follow" response marks the entry "Y" and hides the whole follow
                        // layout, so the spinner and label go away with it.
                        peoplesMetaData.IS_FOLLOWED = "Y"
                        followBtnProgress.gone
                        followBtnLayout.gone
                    }

                }
            }

            override fun simpleSet(value: String) {

            }

        }).followUnFollow(followBtnTextView,"portfolioId", peoplesMetaData.USERID)
    }


}
