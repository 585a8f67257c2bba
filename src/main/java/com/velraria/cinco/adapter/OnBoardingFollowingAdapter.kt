/*
 * Shows a list of people to follow during onboarding, each with a photo, a first name that scrolls
 * as a marquee, and an icon that reflects the item's isChecked flag. A tap on the row or on its
 * invisibleView sends the opposite of the current flag and the row's position to the OnFollowClick
 * listener. The adapter never changes isChecked itself, so a row only changes after the data is
 * updated and the row is bound again.
 */
package com.velraria.cinco.adapter

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.R
import com.velraria.cinco.async.FrescoImageLoader
import com.velraria.cinco.databinding.OnboardingFollowingItemsBinding
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.model.PeoplesMetaData

class OnBoardingFollowingAdapter(
    val mContext: Context,
    val peoplesMetaData: List<PeoplesMetaData>,
) : RecyclerView.Adapter<OnBoardingFollowingAdapter.OnBoardingFollowingViewHolder>() {

    private lateinit var binding: OnboardingFollowingItemsBinding
    /**
     * lateinit with no default, so setOnFollowClick must be called before the first
     * onCreateViewHolder, or reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var onFollowClick: OnFollowClick

    fun setOnFollowClick(onFollowAllClick: OnFollowClick) {
        this.onFollowClick = onFollowAllClick
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OnBoardingFollowingViewHolder {
        binding = OnboardingFollowingItemsBinding.inflate(
            LayoutInflater.from(mContext),
            parent,
            false
        )
        return OnBoardingFollowingViewHolder(mContext, binding, onFollowClick)
    }

    override fun onBindViewHolder(holder: OnBoardingFollowingViewHolder, position: Int) {
        holder.onBind(position, peoplesMetaData[position])
    }
    override fun getItemCount(): Int {
        return peoplesMetaData.size
    }

    override fun getItemId(position: Int): Long {
        return peoplesMetaData[position].hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so a holder is only reused for the same position.
        return position
    }

    class OnBoardingFollowingViewHolder(
        val mContext: Context,
        val binding: OnboardingFollowingItemsBinding,
        private val onFollowAllClick: OnFollowClick
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(position: Int, item: PeoplesMetaData) {
            binding.apply {
                (FrescoImageLoader(mContext)).LoadImageOriginalPhoto(
                    photo,
                    Uri.parse(item.PHOTO),
                    true,
                    false
                )
                // Checked rows hide the plus icon and play the check animation. Unchecked rows
                // first cancel any animation left from an earlier bind, then show the plus icon.
                if (item.isChecked){
                    addIcon.gone
                    yesIcon.visible
                    yesIcon.playAnimation()
                } else {
                    yesIcon.cancelAnimation()
                    yesIcon.gone
                    addIcon.visible
                    addIcon.setImageResource(R.drawable.ic_plus_icon)
                }
                userName.setText(item.FIRSTNAME)
                userName.setMaxLines(1)
                userName.setMarqueeRepeatLimit(3)
                userName.ellipsize = TextUtils.TruncateAt.MARQUEE
                // The position is captured at bind time and both click targets send the same
                // request; for example, an unchecked item at position 2 sends (true, 2).
                root.setOnClickListener {
                    onFollowAllClick.onFollowClick(!item.isChecked, position)
                }
                invisibleView.setOnClickListener {
                    onFollowAllClick.onFollowClick(!item.isChecked, position)
                }

            }
        }
    }

    interface OnFollowClick {
        fun onFollowClick(isChecked: Boolean, position: Int)
    }
}
