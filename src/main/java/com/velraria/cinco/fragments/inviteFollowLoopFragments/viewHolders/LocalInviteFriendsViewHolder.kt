/*
 * Binds invite rows for either a referral contact or a locally read contact into the same row
 * layout, using a separate onBind and invite overload for each model. Each path fills avatar, name
 * and contact text, sets the Invite button's alpha from the item's invited flag, and wires both
 * row and button taps to the matching invite. invite runs the click callback, marks the item
 * invited, dims the button and passes the number and country code to the optional listener, which
 * is skipped when null. Only the referral path loads a photo and logs the tap to CleverTapUtils.
 */
package com.velraria.cinco.fragments.inviteFollowLoopFragments.viewHolders

import android.net.Uri
import android.text.TextUtils

import com.velraria.cinco.async.FrescoImageLoader
import com.velraria.cinco.databinding.InvitePeopleRowBinding
import com.velraria.cinco.interfaces.InviteParticularUserForReferral
import com.velraria.cinco.model.LocalContactsModel
import com.velraria.cinco.model.ReferralContactListModel
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.avatargen.AvatarConstants
import com.velraria.cinco.utils.avatargen.AvatarGenerator

import iknow.android.utils.UnitConverter

class LocalInviteFriendsViewHolder(
    val binding: InvitePeopleRowBinding,
    private val inviteParticularUserForReferral: InviteParticularUserForReferral?,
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
            // With no photo, a 100dp circular avatar is generated from the name, or from "+" when
            // the name is null or empty.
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
        // Reset in both branches so a recycled holder does not keep the 0.3 alpha from an earlier
        // item.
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
        item.invited = true
        binding.action.alpha = 0.3f
        // The listener is nullable here, so a holder built without one still marks and dims the
        // row but reports nothing.
        inviteParticularUserForReferral?.personSelected(
            item.SOCIAL_CONTACT,
            if (!(item.CONTACT_COUNTRY_CODE.isNullOrEmpty())) item.CONTACT_COUNTRY_CODE!! else ""
        )
    }

    /**
     * Not an override: the base type fixes onBind to ReferralContactListModel, so a caller needs a
     * LocalInviteFriendsViewHolder reference to reach this overload.
     */
    fun onBind(item: LocalContactsModel) {
        // Local contacts always get a generated avatar; if name is null, toString makes the avatar
        // text "null".
        binding.avatar.run {
            this.setImageDrawable(
                AvatarGenerator.avatarImage(
                    binding.root.context,
                    UnitConverter.dpToPx(100),
                    AvatarConstants.CIRCLE,
                    item.name.toString()
                )
            )
        }

        binding.username.setText(item.name)
        binding.action.setText("Invite")
        binding.contact.setText(item.phoneNumber)
        if (item.invited) binding.action.alpha = 0.3f
        else binding.action.alpha = 1f

        binding.rootLayout.setOnClickListener { invite(item) }
        binding.action.setOnClickListener { invite(item) }
    }

    /**
     * Unlike the referral invite, this path records no analytics event before the callback.
     */
    private fun invite(item: LocalContactsModel) {
        click()
        item.invited = true
        binding.action.alpha = 0.3f

        // A null or empty country code is passed on as an empty string.
        inviteParticularUserForReferral?.personSelected(
            item.phoneNumber,
            if (!(item.countryCode.isNullOrEmpty())) item.countryCode!! else ""
        )
    }
}
