/*
 * Shows profile-completion steps as rows, each with an icon, title, subtitle and action button.
 * showOnProfileLayout picks which of two layouts every row inflates, and both are bound through
 * ProfileCompletionListItemLayoutBinding. Completed steps show a tick icon and hide the button.
 * Taps on the row or its button reach onItemClick only for steps not yet completed. A completed
 * "Add Profile Photo" step shows the photo URI stored under the "PHOTO" preference, cropped to a
 * circle by Glide.
 */
package com.velraria.cinco.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velraria.cinco.R
import com.velraria.cinco.databinding.ProfileCompletionListItemLayoutBinding
import com.velraria.cinco.extensions.getDefaultPreferences
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.model.ProfileCompletionProgressModel
import com.velraria.cinco.model.ProfileDetailsModel
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import java.util.Objects

class ProfileCompletionListRVAdapter(
    val mContext: Context,
    val list: List<ProfileCompletionProgressModel>,
    val profileBean: ProfileDetailsModel,
    val showOnProfileLayout: Boolean
) :
    RecyclerView.Adapter<ProfileCompletionListRVAdapter.ProfileCompletionListViewHolder>() {
    /**
     * This must be assigned before a user taps an incomplete step. Otherwise the tap throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClick: OnItemClick

    interface OnItemClick {
        fun onClick(position: Int, progressModel: ProfileCompletionProgressModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileCompletionListViewHolder {
        val inflater = LayoutInflater.from(mContext)
        return ProfileCompletionListViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: ProfileCompletionListViewHolder, position: Int) {
        holder.onBind(position, list[position])
    }

    /**
     * The id is the item's hash code, so equal items share an id. RecyclerView uses ids only when
     * stable ids are enabled.
     */
    override fun getItemId(position: Int): Long {
        return Objects.hashCode(list[position]).toLong()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Each position becomes its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ProfileCompletionListViewHolder(from: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(
            from.inflate(
                if (showOnProfileLayout) {
                    R.layout.profile_compeletion_item_layout
                } else {
                    R.layout.profile_completion_list_item_layout
                },
                parent,
                false
            )
        ) {
        // Binding the already inflated view lets either layout be used, as long as both contain
        // the views this binding expects.
        val binding = ProfileCompletionListItemLayoutBinding.bind(itemView)

        fun onBind(position: Int, item: ProfileCompletionProgressModel) {
            binding.apply {
                // A completed step gets the tick and a hidden button. Otherwise the button is
                // labelled with the step's actionName.
                if (item.isProcessCompletedOrNot) {
                    processCompleteIcon.getVisible()
                    btn.getGone()
                } else {
                    btn.text = item.actionName
                }
                btn.setOnClickListener {
                    // The same guard on the button and the whole row makes taps on completed steps
                    // do nothing.
                    if (!item.isProcessCompletedOrNot) {
                        onItemClick.onClick(position, item)
                    }

                }
                root.setOnClickListener {
                    if (!item.isProcessCompletedOrNot) {
                        onItemClick.onClick(position, item)
                    }
                }
                // The photo branch depends on an exact title match, and the image comes from
                // stored preferences rather than from item or profileBean.
                if (item.processTitle == "Add Profile Photo" && item.isProcessCompletedOrNot) {
                    val uri = Uri.parse(mContext.getDefaultPreferences().getValueString("PHOTO"))
                    Glide.with(mContext).load(uri).transform(CropCircleWithBorderTransformation(0, 0)).into(icon)
                } else {
                    // Every other step shows its processIcon drawable resource.
                    icon.setImageResource(item.processIcon)
                }
                title.text = item.processTitle.toString()
                subTitle.text = item.processSubTitle.toString()
            }
        }
    }
}
