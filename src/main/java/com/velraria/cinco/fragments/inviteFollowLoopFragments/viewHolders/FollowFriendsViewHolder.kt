/*
 * Binds a person row with avatar, first name and a follow-state button, and sends a follow or
 * unfollow request when the row or button is tapped. onBind sets the button from IS_FOLLOWED ("Y"
 * or "N") and wires both click targets to follow. follow logs the tap, runs the click callback,
 * shows progress on the button and starts BackgroundTask.followUnFollow. The SimpleSet callbacks
 * write the resulting state back into the same item, so the next onBind for that item reads the
 * updated value.
 */
package com.velraria.cinco.fragments.inviteFollowLoopFragments.viewHolders

import android.net.Uri

import com.velraria.cinco.async.BackgroundTask
import com.velraria.cinco.async.FrescoImageLoader
import com.velraria.cinco.databinding.FollowPeopleRowBinding
import com.velraria.cinco.interfaces.SimpleSet
import com.velraria.cinco.model.PeoplesMetaData
import com.velraria.cinco.utils.CleverTapUtils

class FollowFriendsViewHolder(val binding: FollowPeopleRowBinding, private val click: () -> Unit) :
    BaseInviteFollowViewHolder<PeoplesMetaData>(binding.root) {

    override fun onBind(item: PeoplesMetaData) {

        binding.avatar.run { FrescoImageLoader(binding.root.context).LoadImage(this, Uri.parse(item.PHOTO), false) }
        binding.username.setText(item.FIRSTNAME)

        val isFollowing = item.IS_FOLLOWED

        // Only "Y" and "N" change the button; any other value leaves it in whatever state it
        // already shows.
        if (isFollowing == "Y") {
            binding.action.SetFollowing(true)
        }

        if (isFollowing == "N") {
            binding.action.SetFollow(true)
        }

        binding.rootLayout.setOnClickListener { follow(item) }
        binding.action.setOnClickListener { follow(item) }
    }

    private fun follow(item: PeoplesMetaData) {
        CleverTapUtils.buttonClick(
            "Find Your Friends Screen",
            "FOLLOW".lowercase()
        )
        click()
        binding.action.SetProgress(true)
        BackgroundTask(
            binding.root.context,
            object : SimpleSet {
                override fun simpleSet(value: String?) {
                    // Maps the button's isFollow flag to the stored state: true records "N", false
                    // records "Y".
                    if (binding.action.isFollow) {
                        item.IS_FOLLOWED = "N"
                    } else {
                        item.IS_FOLLOWED = "Y"
                    }
                }

                override fun ArraySet(value: ArrayList<String>?) {
                    // Only the first entry is read, ignoring case; a word other than follow or
                    // unfollow leaves IS_FOLLOWED unchanged. A null list throws at the !! and an
                    // empty one throws on the index.
                    val s = value!![0]

                    if (s.equals("unfollow", true)) {
                        item.IS_FOLLOWED = "N"
                    }


                    if (s.equals("follow", true)) {
                        item.IS_FOLLOWED = "Y"
                    }

                }

            }
        )
            .followUnFollow(
                binding.action,
                "portfolioId",
                item.USERID,
                item.FIRSTNAME
            )
    }
}
