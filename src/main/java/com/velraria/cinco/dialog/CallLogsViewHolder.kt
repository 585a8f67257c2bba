/*
 * Binds one caller row: serial number, avatar, name, call count, revenue, an optional badge and a
 * follow button. Tapping the row, the name or the avatar opens that user's profile. The follow
 * button appears only for other users who are not yet followed. Tapping it starts a background
 * follow or unfollow request, and the request's callbacks update the item's IS_FOLLOWED flag and
 * the button.
 */
package com.velraria.cinco.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.R
import com.velraria.cinco.async.BackgroundTask
import com.velraria.cinco.async.FrescoImageLoader
import com.velraria.cinco.databinding.VirtualGiftListItemsBinding
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.interfaces.SimpleSet
import com.velraria.cinco.model.PeoplesMetaData
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.widget.LiveShowFollowButton

class CallLogsViewHolder(
    val mContext: Context,
    val defaultPreferences: DefaultPreferences,
    val binding: VirtualGiftListItemsBinding
) : RecyclerView.ViewHolder(binding.root) {


    @SuppressLint("SetTextI18n")
    fun onBind(item: PeoplesMetaData,position: Int,noOfCalls: String,callRevenue: String) {
        // The serial number is 1-based, so position 0 shows 1.
        binding.sNo.text = (position + 1).toString()
        binding.sNo.getVisible()
        binding.userAvatar.setImageURI(Uri.parse(item.getPHOTO()), this)
        binding.userName.text = item.getFIRSTNAME()
        binding.logE("Call Received: ${item.getTOTAL_CALL()} Call Revenue: ${item.getTOTAL_CALL_REVENUE()}")
        binding.callReceived.getVisible()
        binding.callReceived.text = "${item.getTOTAL_CALL()} Call Received"
        binding.giftedPrice.text = GeneralUtils.formatRupeeWithSpace(item.getTOTAL_CALL_REVENUE().toString())
        initFollowUnFollowButton(binding.followButton,item,defaultPreferences)
        // A badge appears only when IS_BADGES_ASSIGNED is 1.0, the badge list is non-empty and the
        // first entry's type is not GOLD; every other case hides it. The icon loads only when that
        // entry's APPROVAL is "1".
        if (item.getIS_BADGES_ASSIGNED() == 1.0f && item.getBADGE_DETAILS().size > 0 && item.getBADGE_DETAILS()[0].BADGE_TYPE != "GOLD") {
            val size = mContext.resources.getDimensionPixelSize(R.dimen._20sdp)
            binding.userBadge.visibility = View.VISIBLE
            val badgeModel = item.getBADGE_DETAILS().firstOrNull()
            if (badgeModel != null && badgeModel.APPROVAL == "1") {
                FrescoImageLoader(mContext).loadSmallImages(
                    binding.userBadge,
                    size,
                    size,
                    Uri.parse(badgeModel.getBADGE_ICON())
                )
            }
        } else {
            binding.userBadge.visibility = View.GONE
        }
        binding.root.setOnClickListener {
            GeneralUtils.openUserProfile(mContext, item.getUSERID())
        }
        binding.userName.setOnClickListener {
            GeneralUtils.openUserProfile(mContext, item.getUSERID())
        }
        binding.userAvatar.setOnClickListener {
            GeneralUtils.openUserProfile(mContext, item.getUSERID())
        }
    }


    private fun initFollowUnFollowButton(
        followButton: LiveShowFollowButton,
        pModel: PeoplesMetaData,
        defaultPreferences: DefaultPreferences
    ) {
        followButton.bringToFront()
        // The button is shown only when the row's user differs from the stored USERID and
        // IS_FOLLOWED is exactly "N". The stored user's own row, or a value of "Y", hides it. Any
        // other value leaves the visibility unchanged.
        if (pModel.getUSERID() != this.defaultPreferences.getValueString("USERID") && pModel.getIS_FOLLOWED() != "Y") {
            if (pModel.getIS_FOLLOWED() == "N") {
                followButton.getVisible()
                followButton.setFollowButton(true)
            }
        } else {
            followButton.getGone()
        }

        followButton.setOnClickListener {
            CleverTapUtils.commonFollowEvent(
                "Live Show Screen",
                "eye click",
                this.defaultPreferences.getValueString("USERID"),
                pModel.getUSERID(),
                null
            )
            // The button switches to its progress state before the request starts, and the
            // callbacks below set its final state.
            followButton.setProgressButton(true)
            BackgroundTask(mContext, object : SimpleSet {
                override fun simpleSet(value: String?) {
                    // When isFollow is true the item is marked "N", otherwise "Y". The button
                    // itself is not changed in this callback.
                    if (followButton.isFollow) {
                        pModel.setIS_FOLLOWED("N")
                    } else {
                        pModel.setIS_FOLLOWED("Y")
                    }
                }

                override fun ArraySet(value: ArrayList<String?>?) {
                    // Only the first entry is checked. "unfollow", in any letter case, restores
                    // the follow button and marks the item as not followed. Any other value,
                    // including a null list, marks the item as followed and hides the button.
                    if ("unfollow".equals(value?.get(0), ignoreCase = true)) {
                        pModel.setIS_FOLLOWED("N")
                        followButton.setFollowButton(true)
                    } else {
                        pModel.setIS_FOLLOWED("Y")
                        followButton.visibility = View.GONE
                    }

                }

            }).liveFollowUnFollow(
                followButton, "portfolioId", pModel.getUSERID(), pModel.getFIRSTNAME()
            )
        }

    }
}
