/*
 * Shows live show category results in a RecyclerView, one inflated item layout per entry, and
 * passes taps to a listener supplied by the caller. onCreateViewHolder inflates the binding
 * against the parent, and onBindViewHolder hands the item at that position to the view holder. The
 * holder fills in the background image, icon and name, then registers a click handler. The holder
 * is an inner class so that handler can reach the adapter's onSelectCategory listener.
 */
package com.velraria.cinco.privateVideoCalling.recyclerview

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velraria.cinco.databinding.PrivateVideoCallCategoryItemLayoutBinding
import com.velraria.cinco.model.LiveShowCategoriesResponse

import java.util.Objects

class PrivateCallCategoryAdapter(
    val list: List<LiveShowCategoriesResponse.Result>,
    val onSelectCategory: OnSelectCategoryListener
) : RecyclerView.Adapter<PrivateCallCategoryAdapter.PrivateCallCategoryViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PrivateCallCategoryViewHolder {
        val binding = PrivateVideoCallCategoryItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PrivateCallCategoryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: PrivateCallCategoryViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemId(position: Int): Long {
        // The id comes from Objects.hash of the item, so equal items get equal ids, while distinct
        // items can still collide.
        return Objects.hash(list[position]).toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so holders are never reused between positions.
        return position
    }

    inner class PrivateCallCategoryViewHolder(
        val binding: PrivateVideoCallCategoryItemLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: LiveShowCategoriesResponse.Result) {
            binding.apply {
                backgroundImage.setImageURI(Uri.parse(item.CATEGORY_BACKGROUND_IMG_URL), this)
                categoryIcon.setImageURI(Uri.parse(item.CATEGORY_ICON_IMG_URL), this)
                categoryName.setText(item.CATEGORY_NAME)
                root.setOnClickListener {
                    // adapterPosition is read when the tap happens, not at bind time, so it
                    // reflects the item's current place in the adapter.
                    onSelectCategory.onSelectCategory(item, adapterPosition)
                }
            }
        }
    }

    interface OnSelectCategoryListener {
        /**
         * The method has an empty default body, so an implementation that does not override it
         * ignores taps.
         */
        fun onSelectCategory(item: LiveShowCategoriesResponse.Result, position: Int) {}
    }
}
