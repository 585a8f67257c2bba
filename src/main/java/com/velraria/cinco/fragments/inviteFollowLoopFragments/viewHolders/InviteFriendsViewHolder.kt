/*
 * Binds a referral contact row with a photo or generated avatar, name, contact value and an Invite
 * button, and treats a tap on the row or the button as an invite. invite logs the tap, runs the
 * click callback, marks the item invited and dims the button, then passes the contact and country
 * code to the listener. Because the invited flag is stored on the item, onBind restores the dimmed
 * state when a holder is reused for that item.
 */
package com.velraria.cinco.fragments.inviteFollowLoopFragments.viewHolders

import android.net.Uri
import android.text.TextUtils

import com.velraria.cinco.async.FrescoImageLoader
import com.velraria.cinco.databinding.InvitePeopleRowBinding
import com.velraria.cinco.interfaces.InviteParticularUserForReferral
import com.velraria.cinco.model.ReferralContactListModel
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.avatargen.AvatarConstants
import com.velraria.cinco.utils.avatargen.AvatarGenerator

import iknow.android.utils.UnitConverter

class InviteFriendsViewHolder(
    val binding: InvitePeopleRowBinding,
    private val inviteParticularUserForReferral: InviteParticularUserForReferral,
    private val click: () -> Unit
) :
    BaseInviteFollowViewHolder<ReferralContactListModel>(binding.root) {

    override fun onBind(item: ReferralContactListModel) {

        if (!TextUtils.isEmpty(item.PHOTO)) {
            binding.avatar.run {
                FrescoImageLoader(binding.root.context).LoadImage(
                    this,
                    Uri.parse(item.PHOTO),
                    false
                )
            }
        } else {
            // Without a photo, a 100dp circular avatar is drawn from the contact name, or from "+"
            // when the name is null or empty.
            binding.avatar.run {
                this.setImageDrawable(
                    AvatarGenerator.avatarImage(
                        binding.root.context,
                        UnitConverter.dpToPx(100),
                        AvatarConstants.CIRCLE,
                        if (!item.SOCIAL_CONTACT_NAME.isNullOrEmpty()) item.SOCIAL_CONTACT_NAME!! else "+"
                    )
                )
            }
        }

        binding.username.setText(item.SOCIAL_CONTACT_NAME)
        binding.action.setText("Invite")
        binding.contact.setText(item.SOCIAL_CONTACT)
        // Alpha is set in both branches because a recycled holder may still carry 0.3 from a
        // previously bound item.
        if (item.invited) binding.action.alpha = 0.3f
        else binding.action.alpha = 1f

        binding.rootLayout.setOnClickListener { invite(item) }
        binding.action.setOnClickListener { invite(item) }

    }

    private fun invite(item: ReferralContactListModel) {
        CleverTapUtils.buttonClick(
            "Invite Friends Screen",
            "INVITE".lowercase()
        )
        click()
        // Marking the item keeps the button dimmed on later binds; the listener is still called on
        // every tap.
        item.invited = true
        binding.action.alpha = 0.3f
        // A null or empty country code is sent as an empty string.
        inviteParticularUserForReferral?.personSelected(
            item.SOCIAL_CONTACT,
            if (!(item.CONTACT_COUNTRY_CODE.isNullOrEmpty())) item.CONTACT_COUNTRY_CODE!! else ""
        )
    }
}
