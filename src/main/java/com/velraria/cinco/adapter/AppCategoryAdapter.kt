/*
 * Shows a RecyclerView list of live-show categories, each row with a thumbnail, a one-line name
 * and either a plus icon or a red check icon. onCreateViewHolder hands the adapter's onItemClick
 * to each new holder, so onItemClick must be assigned before the first row is created, or the
 * lateinit access throws. onBind draws a row from item.isChecked, and a tap moves the shared
 * companion count before reporting the requested state, position and count. The adapter never
 * flips isChecked itself, so the callback owner must update the item and rebind the row.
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
import com.velraria.cinco.databinding.OnboardingNewItemBinding
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.model.LiveShowCategoriesResponse
import com.velraria.cinco.utils.GeneralUtils

class AppCategoryAdapter(val mContext: Context,val list : List<LiveShowCategoriesResponse.Result>) : RecyclerView.Adapter<AppCategoryAdapter.AppCategoryViewHolder>() {

    /**
     * Overwritten on every inflate, so it refers only to the most recent row; each holder keeps
     * its own binding.
     */
    private lateinit var binding: OnboardingNewItemBinding
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AppCategoryViewHolder {
        binding = OnboardingNewItemBinding.inflate(
            LayoutInflater.from(mContext),parent, false)
        return AppCategoryViewHolder(
            mContext,
            binding
                ,onItemClick,
        )
    }

    override fun onBindViewHolder(holder: AppCategoryViewHolder, position: Int) {
        holder.onBind(list[position],position)
    }

    override fun getItemCount() = list.size

    override fun getItemId(position: Int): Long {
        return list[position].hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Giving every position its own view type means holders are never reused between
        // positions.
        return position
    }
    lateinit var onItemClick: ((Boolean, Int, Int) -> Unit)

  companion object{
      var isChecked = false

           // Lives in the companion object, so every adapter instance shares it, and nothing here
           // resets it.
           var count =0



  }



    class AppCategoryViewHolder(
        val mContext: Context,
        val binding: OnboardingNewItemBinding,
        val onItemClick: (Boolean,Int,Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(
            item: LiveShowCategoriesResponse.Result,
            position: Int,

        ) {
            logE( binding,"ImageURL -> " + item.CATEGORY_THUMB_URL)

            FrescoImageLoader(mContext).LoadImageWithResize(
                binding.photo,
                Uri.parse(item.CATEGORY_THUMB_URL),
                Uri.parse(item.CATEGORY_THUMB_URL),
                true,
                false,

            )





            // If the category is checked

            if (item.isChecked) {
                // Hide the plus icon
                binding.addIcon.getGone()

                // Show the red yes icon
                binding.yesIcon.getVisible()


                // Load the red yes icon using FrescoImageLoader
                FrescoImageLoader(mContext).LoadImage(
                    binding.yesIcon,
                    GeneralUtils.getUriFromDrawable(R.drawable.redyes),
                    false
                )
            } else {
                // If the category is not checked, hide the red yes icon
                binding.yesIcon.getGone()
                binding.addIcon.getVisible()
                // Show the plus icon
                binding.addIcon.setImageResource(R.drawable.ic_plus_new)
            }
            binding.userName.text=item.CATEGORY_NAME
            binding.userName.maxLines = 1
            binding.userName.setMarqueeRepeatLimit(3)
            binding.userName.ellipsize = TextUtils.TruncateAt.MARQUEE
            binding.root.setOnClickListener {
                if (!item.isChecked) {
                    // Example: with count 2, tapping an unchecked row makes it 3 and sends (true,
                    // position, 3).
                    count++
                } else {
                    count--

                }
                // The item is not changed here, so a second tap before a rebind sees the same
                // isChecked and moves count again in the same direction.
                onItemClick(!item.isChecked,position,count)

            }



        }
    }
}
