/*
 * Binds one leaderboard row: its rank number, avatar, badges, streak, name, prize line and follow
 * button, and wires the row's taps. onBind fills the views in a fixed order, delegating to
 * assignBadges and setPrice, then attaches listeners that open the profile, open the streak screen
 * or dialog, or send a follow/unfollow request through BackgroundTask. Follow state is written
 * back into the PeoplesMetaData item (IS_FOLLOWED), so a later rebind of the same item shows the
 * latest result. isPreviousMonth only chooses which prize wording setPrice uses.
 */
package com.velraria.cinco.leaderboard.leaderboardRVAV

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.SpannableStringBuilder
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.R
import com.velraria.cinco.UserProfile
import com.velraria.cinco.activity.StreakDetailsActivity
import com.velraria.cinco.async.BackgroundTask
import com.velraria.cinco.async.FrescoImageLoader
import com.velraria.cinco.databinding.LeaderboardListItemLayoutBinding
import com.velraria.cinco.dialog.BadgeDialog
import com.velraria.cinco.dialog.StreakDialog
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.interfaces.SimpleSet
import com.velraria.cinco.leaderboard.utils.LeaderboardUtils
import com.velraria.cinco.model.BadgeModel
import com.velraria.cinco.model.PeoplesMetaData
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.GeneralUtils

/**
 * tabName is passed to LeaderboardUtils to build the description line. defaultPreferences supplies
 * the stored USERID that decides whether this row is the current user's.
 */
class LeaderboardListViewHolder(
    val binding: LeaderboardListItemLayoutBinding,
    val mContext: Context,
    private val isPreviousMonth: Boolean,
    val tabName: String,
    val defaultPreferences: DefaultPreferences
) : RecyclerView.ViewHolder(binding.mainRootLayout) {


    fun onBind(position: Int, person: PeoplesMetaData) {

        // The shown rank is the adapter position plus three, so position 0 displays "3" and
        // position 5 displays "8".
        binding.sNo.text = "${position + 3}"

        // Both branches set the avatar because the view is recycled; without the else, a row with
        // no PHOTO would keep the previous row's image.
        if (isNullOrEmpty(person.PHOTO).not()) {
            val imagePath = person.PHOTO
            FrescoImageLoader(mContext).loadSmallImages(
                binding.avatar,
                100,
                100,
                Uri.parse(imagePath)
            )

        } else {
            binding.avatar.setActualImageResource(R.drawable.defaultavatar)
        }

        assignBadges(person)

        if (isNullOrEmpty(person.FIRSTNAME).not()) {
            binding.username.text = person.FIRSTNAME.trim()
            binding.username.visible
        } else {
            binding.username.gone
        }

        // The USERID match ignores case. On the user's own row the follow button is hidden here,
        // and the later IS_FOLLOWED check never makes it visible again.
        if (person.USERID.equals(defaultPreferences.getValueString("USERID"), true)) {
            binding.customfollowbtn.gone
        } else {
            binding.customfollowbtn.visible
        }

        // A null WINNER_PRICE becomes an empty string, which setPrice treats as no prize and hides
        // the line.
        setPrice(person.WINNER_PRICE ?: "")

        LeaderboardUtils.detailsAccordingTabName(binding.userDescription, tabName, person)

        // This runs after the own-row check, so a followed user's button is hidden even when the
        // earlier branch showed it.
        if (person.IS_FOLLOWED == "Y") {
            binding.customfollowbtn.gone
        } else {
            binding.customfollowbtn.SetFollow(true)
        }

        binding.flameUserNameIcon.setOnClickListener { openStreakScreenOrDialog(person) }
        binding.streakCount.setOnClickListener { openStreakScreenOrDialog(person) }

        binding.mainRootLayout.setOnClickListener {

            val intent = Intent(mContext, UserProfile::class.java)

            intent.putExtra("USERID", person.USERID)
            intent.putExtra("SCREENNAME", "Leaderboard_Screen")
            // The otherUser extra is true only when the row's USERID differs from the stored one.
            // This comparison is case-sensitive.
            intent.putExtra("otherUser", (person.USERID != DefaultPreferences(mContext).getValueString("USERID")))

            mContext.startActivity(intent)
        }

        binding.customfollowbtn.setOnClickListener {
            // The button shows progress until the BackgroundTask callback reports a result.
            binding.customfollowbtn.SetProgress(true)

            BackgroundTask(mContext, object : SimpleSet {
                override fun simpleSet(data: String) {
                    // Here IS_FOLLOWED is flipped from the button's current state: a button still
                    // in the follow state gives "N", any other state gives "Y".
                    person.IS_FOLLOWED = if (binding.customfollowbtn.isFollow()) "N" else "Y"
                }

                // Only the first element is read, and its match is case-insensitive. "unfollow"
                // restores the follow button, "follow" hides it, and a null list or null first
                // entry changes nothing.
                override fun ArraySet(data: ArrayList<String>?) {
                    data?.get(0)?.let {
                        if (it.equals("unfollow", true)) {
                            person.IS_FOLLOWED = "N"
                            binding.customfollowbtn.SetFollow(true)
                        }
                        if (it.equals("follow", true)) {
                            person.IS_FOLLOWED = "Y"
                            binding.customfollowbtn.gone
                        }
                    }
                }

            }).followUnFollow(
                binding.customfollowbtn,
                "portfolioId",
                person.USERID,
                person.FIRSTNAME
            )
        }

    }

    /**
     * Both branches behave the same and differ only in the string resource: won_price_leaderboard
     * for a previous month, winning_price_leaderboard otherwise. An empty value or exactly "0.00"
     * hides the prize line.
     */
    private fun setPrice(priceValue: String) {

        if (isPreviousMonth) {
            if (isNullOrEmpty(priceValue).not() && priceValue != "0.00") {
                binding.winningPrice.visible

                // Only the integer part is shown: "12500.75" becomes "12500", then toLong gives
                // 12500, which is passed to formatNumberInLacAndCr. A value that is not a whole
                // number before the dot makes toLong throw.
                var temp = "0"
                priceValue.let {
                    temp = if (it.contains("."))
                        priceValue.split(".")[0]
                    else priceValue
                }

                // Html.fromHtml parses any markup in the resource string, and the result is
                // wrapped in a SpannableStringBuilder for the TextView.
                binding.winningPrice.text = SpannableStringBuilder(
                    Html.fromHtml(
                        mContext.getString(
                            R.string.won_price_leaderboard,
                            GeneralUtils.formatNumberInLacAndCr(temp.toLong())
                        )
                    )
                )

            } else {
                binding.winningPrice.gone
            }
        } else {
            if (isNullOrEmpty(priceValue).not() && priceValue != "0.00") {
                binding.winningPrice.visible

                var temp = "0"
                priceValue.let {
                    temp = if (it.contains("."))
                        priceValue.split(".")[0]
                    else priceValue
                }

                binding.winningPrice.text = SpannableStringBuilder(
                    Html.fromHtml(
                        mContext.getString(
                            R.string.winning_price_leaderboard,
                            GeneralUtils.formatNumberInLacAndCr(temp.toLong())
                        )
                    )
                )

            } else {
                binding.winningPrice.gone
            }
        }
    }

    /**
     * Does nothing when STREAK_DATA is empty. The user's own row opens StreakDetailsActivity with
     * the streak data, its expiry hours and the USERID passed as portfolioId. Any other row shows
     * a StreakDialog.
     */
    private fun openStreakScreenOrDialog(topListData: PeoplesMetaData) {
        if (isNullOrEmpty(topListData.STREAK_DATA).not()) {
            if (defaultPreferences.getValueString("USERID") == topListData.USERID) {
                mContext.startActivity(
                    Intent(
                        mContext,
                        StreakDetailsActivity::class.java
                    ).putExtra("streak_data", topListData.STREAK_DATA)
                        .putExtra("streak_time_to_expire", topListData.STREAK_DATA.EXPIRED_HOURS)
                        .putExtra("portfolioId", topListData.USERID)
                )
            } else {
                // STREAK_CREATION_COUNT and LB_TAB_ID must be non-null here, because the !! throws
                // otherwise.
                StreakDialog(
                    mContext,
                    topListData.FIRSTNAME,
                    topListData.STREAK_DATA.STREAK_CREATION_COUNT!!,
                    topListData.STREAK_DATA.LB_TAB_ID!!
                ).show()
            }
        }
    }

    /**
     * Sets up three independent parts in turn: the earning badge, the user badge and the streak
     * flame. Every path ends by showing or hiding each view, so a recycled row never keeps a stale
     * badge or streak.
     */
    private fun assignBadges(topListData: PeoplesMetaData) {
        if (isNullOrEmpty(topListData.EARNING_BADGE_DETAILS).not()) {
            if (isNullOrEmpty(topListData.EARNING_BADGE_DETAILS.badgedetails).not()) {
                val earningBadgeModel = topListData.EARNING_BADGE_DETAILS
                val badgeDetails = earningBadgeModel.badgedetails

                // The earning badge needs isbadgesassigned equal to 1, and only the first
                // badgedetails entry is used.
                if (earningBadgeModel.isbadgesassigned == 1) {

                    val creatorLevel = badgeDetails[0].creatorlevel

                    // Creator level "1" shows no earning badge. Any other level loads the icon at
                    // the _20sdp size and makes it tappable.
                    if (creatorLevel == "1") {/*creator level 1*/
                        binding.earningUserBadge.gone
                    } else {
                        val sizePx = mContext.resources.getDimensionPixelSize(R.dimen._20sdp)
                        binding.earningUserBadge.visible

                        val badgeIcon = badgeDetails[0].badgeicon
                        val badgeName = badgeDetails[0].badgename
                        val badgeDesc = badgeDetails[0].badgedesc

                        FrescoImageLoader(mContext).loadSmallImages(
                            binding.earningUserBadge,
                            sizePx,
                            sizePx,
                            Uri.parse(badgeIcon)
                        )

                        // The dialog receives the whole earning model along with the first badge's
                        // name, icon, description and creator level, and an empty final argument.
                        binding.earningUserBadge.setOnClickListener {
                            BadgeDialog(
                                mContext, earningBadgeModel,
                                badgeName, Uri.parse(badgeIcon),
                                topListData.FIRSTNAME, badgeDesc, creatorLevel, ""
                            ).show()
                        }
                    }
                } else {
                    binding.earningUserBadge.gone
                }
            } else {
                binding.earningUserBadge.gone
            }
        } else {
            binding.earningUserBadge.gone
        }

        // IS_BADGES_ASSIGNED is compared as a float, and as with the earning badge only the first
        // BADGE_DETAILS entry is used.
        if (topListData.IS_BADGES_ASSIGNED == 1f) {
            val sizePx = mContext.resources.getDimensionPixelSize(R.dimen._20sdp)
            val badgeIcon: List<BadgeModel> = topListData.BADGE_DETAILS
            if (isNullOrEmpty(badgeIcon).not()) {
                val badgeDetails = badgeIcon[0]
                // A GOLD badge is never shown in this view. Other types make the view visible
                // before the approval check.
                if (badgeDetails.BADGE_TYPE != "GOLD") {
                    binding.userBadge.visible
                    if (badgeDetails.APPROVAL == "1") {
                        FrescoImageLoader(mContext).loadSmallImages(
                            binding.userBadge,
                            sizePx,
                            sizePx,
                            Uri.parse(badgeDetails.BADGE_ICON)
                        )
                        binding.userBadge.setOnClickListener {
                            BadgeDialog(
                                mContext,
                                badgeDetails,
                                topListData.FIRSTNAME,
                                Uri.parse(topListData.PHOTO),
                                false
                            ).show()
                        }
                    } else {
                        // An unapproved badge leaves the view visible but clears its image and
                        // click listener, so no icon or dialog carries over from a recycled row.
                        binding.userBadge.setImageURI(null as Uri?)
                        binding.userBadge.setOnClickListener(null)
                    }
                } else {
                    binding.userBadge.gone
                }
            } else {
                binding.userBadge.gone
            }
        } else {
            binding.userBadge.gone
        }

        if (isNullOrEmpty(topListData.STREAK_DATA).not()) {
            val streakData = topListData.STREAK_DATA
            // The count must parse as an integer greater than zero: "4" shows the flame with "4",
            // while "0" hides both views. A non-numeric count makes toInt throw.
            if (isNullOrEmpty(streakData.STREAK_CREATION_COUNT).not() && streakData.STREAK_CREATION_COUNT.toInt() > 0) {
                binding.flameUserNameIcon.visible
                binding.streakCount.text = streakData.STREAK_CREATION_COUNT
                binding.streakCount.visible
            } else {
                binding.streakCount.gone
                binding.flameUserNameIcon.gone
            }
        } else {
            binding.streakCount.gone
            binding.flameUserNameIcon.gone
        }
    }
}
