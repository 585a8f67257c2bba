package com.velraria.cinco.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velraria.cinco.databinding.StreakBottomItemBinding
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.relativeSize
import com.velraria.cinco.model.WeeklyStreakCreationResponse

import java.util.Objects

class WeeklyStreakRVAdapter(
        val mContext: Context,
        val list: List<WeeklyStreakCreationResponse.Result>
    ) :
    RecyclerView.Adapter<WeeklyStreakRVAdapter.WeeklyStreakViewHolder>() {

    class WeeklyStreakViewHolder(val binding: StreakBottomItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(result: WeeklyStreakCreationResponse.Result) {
            binding.apply {
                // Shows DAYS on its own line above the label "Days"; concat keeps any spans on the
                // parts.
                giftDays.text = TextUtils.concat(
                    result.DAYS + "\n",
                    relativeSize("Days", 0.6f)
                )
                priceTitle.text = result.STREAK_TITLE
                priceSubTitle.text = result.STREAK_DESC

                // Only an exact value of 1 shows the marker, and nothing here hides it again.
                if (result.IS_REWARD_RECEIVED == 1) {
                    weeklyGiftReceived.getVisible()
                }
            }
        }

    }

    private lateinit var binding: StreakBottomItemBinding

    // Returns a new ViewHolder instance instantiated from the binding layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeeklyStreakViewHolder {
        binding = StreakBottomItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return WeeklyStreakViewHolder(binding)
    }

    // Fill the ViewHolder instantiated from the binding layout
    override fun onBindViewHolder(holder: WeeklyStreakViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    // Return the number of items in the list
    override fun getItemCount(): Int {
        return list.size
    }

    // Returns an ID derived from the hash of the item at [position]
    override fun getItemId(position: Int): Long {
        // Items that are equal by hashCode get the same ID, since Objects.hash of one non-null
        // value is 31 plus its hashCode.
        return Objects.hash(list[position]).toLong()
    }

    // Each position gets its own view type
    override fun getItemViewType(position: Int): Int {
        // With the position as the view type, a pooled holder only comes back for the same
        // position, so the marker shown in onBind stays with its own row.
        return position
    }

}
