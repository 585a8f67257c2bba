/*
 * Lists the users returned for a redeemed referral code. Each row shows an avatar, a first name, a
 * mobile number and a follow button. onBindViewHolder passes each result to the holder, which
 * fills the row. Tapping the row opens UserProfile with a flag saying whether the user is the
 * signed-in one. Tapping the button calls BackgroundTask.followUnFollow, whose callbacks write the
 * new IS_FOLLOWED back into the item. New results arrive through addAll, which sends one insert
 * notification per item.
 */
package com.velraria.cinco.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.R
import com.velraria.cinco.UserProfile
import com.velraria.cinco.async.BackgroundTask
import com.velraria.cinco.async.FrescoImageLoader
import com.velraria.cinco.databinding.FollowPeopleRowBinding
import com.velraria.cinco.interfaces.SimpleSet
import com.velraria.cinco.model.UserRedeemReferralCodeResponse
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.CleverTapUtils
import java.util.Locale
import java.util.Objects

class UserRedeemReferralCodeAdapter(val list: MutableList<UserRedeemReferralCodeResponse.UserRedeemReferralCodeResult>) :
    RecyclerView.Adapter<UserRedeemReferralCodeAdapter.UserRedeemReferralCodeViewHolder>() {

    /**
     * The holder keeps the binding it was built with, so later inflations that overwrite the
     * adapter's field do not affect it.
     */
    class UserRedeemReferralCodeViewHolder(val binding: FollowPeopleRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: UserRedeemReferralCodeResponse.UserRedeemReferralCodeResult?) {
            item?.apply {
                binding.apply {
                    // The same PHOTO URI is passed for both image parameters. When PHOTO is null,
                    // the bundled avatar drawable is shown instead.
                    if (PHOTO != null) FrescoImageLoader(root.context).LoadImage(
                        avatar,
                        Uri.parse(PHOTO),
                        Uri.parse(PHOTO), true, false
                    ) else avatar.setActualImageResource(R.drawable.ic_avatar_icon_vector)
                    username.text = FIRSTNAME
                    // A stored "0" counts as no number and is shown blank.
                    contact.text = if (MOBILE_NUMBER == "0") "" else MOBILE_NUMBER
                    // Only the values "Y" and "N" set the button's state; any other value makes no
                    // call here.
                    if (IS_FOLLOWED == "Y") action.SetFollowing(true)
                    if (IS_FOLLOWED == "N") action.SetFollow(true)
                    rootLayout.setOnClickListener {
                        Intent(root.context, UserProfile::class.java).apply {
                            putExtra("USERID", USERID)
                        }.also {
                            // If USERID equals the stored "USERID" preference, the profile is the
                            // signed-in user's own, so otherUser is false.
                            if (USERID == DefaultPreferences(root.context).getValueString("USERID")) it.putExtra(
                                "otherUser",
                                false
                            ) else it.putExtra("otherUser", true)
                            root.context.startActivity(it)
                        }
                    }
                    action.setOnClickListener {
                        follow(item)
                    }
                }

            }
        }

        private fun follow(item: UserRedeemReferralCodeResponse.UserRedeemReferralCodeResult) {
            CleverTapUtils.buttonClick(
                "Follow Joined Friends Screen",
                "FOLLOW".lowercase(Locale.ROOT)
            )
            // Shows progress on the button while the request runs.
            binding.action.SetProgress(true)
            BackgroundTask(
                binding.root.context,
                object : SimpleSet {
                    // Reads the button's isFollow when this callback fires: true stores "N" and
                    // false stores "Y". The item then matches the button when the row is bound
                    // again.
                    override fun simpleSet(value: String?) {
                        if (binding.action.isFollow) item.IS_FOLLOWED = "N" else item.IS_FOLLOWED =
                            "Y"
                    }

                    override fun ArraySet(value: ArrayList<String>?) {
                        // Only the first element is checked, ignoring case: "unfollow" gives "N",
                        // "follow" gives "Y", and other text leaves the item unchanged. A null
                        // list throws.
                        value!![0].also {
                            if (it.equals("unfollow", true)) item.IS_FOLLOWED = "N"
                            if (it.equals("follow", true)) item.IS_FOLLOWED = "Y"
                        }
                    }

                }
            ).followUnFollow(
                binding.action,
                "portfolioId",
                item.USERID,
                item.FIRSTNAME
            )
        }
    }

    /**
     * Overwritten on every create. Each holder gets its own reference at construction.
     */
    private lateinit var binding: FollowPeopleRowBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserRedeemReferralCodeViewHolder {
        binding =
            FollowPeopleRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserRedeemReferralCodeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserRedeemReferralCodeViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount() = list.size

    /**
     * Appends and then notifies the last index. For example, with 3 items the new one lands at
     * index 3.
     */
    private fun add(userRedeemed: UserRedeemReferralCodeResponse.UserRedeemReferralCodeResult) {
        (list.add(userRedeemed))
        notifyItemInserted(list.size - 1)
    }

    /**
     * The id is derived from the item's hash, so equal items share an id.
     */
    override fun getItemId(position: Int): Long {
        return Objects.hash(list[position]).toLong()
    }

    /**
     * Each element is forced non-null. A null throws at that point, and items added before it stay
     * in the list.
     */
    fun addAll(userRedeemed: List<UserRedeemReferralCodeResponse.UserRedeemReferralCodeResult?>) {
        for (i in userRedeemed) {
            add(i!!)
        }
    }
}
