/*
 * Shows daily streak entries as a row of day tiles. The adapter hands each item, its position and
 * the list's last index to a DailyStreakViewHolder, which styles the tile by whether a story was
 * created that day. Tapping the tile at the last index opens a Balloon tooltip with the item's
 * TITLE and DESC, as long as the day number is at most 28. Items are read from the constructor
 * list by position, so the adapter must be notified whenever that list changes.
 */
package com.velraria.cinco.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.R
import com.velraria.cinco.async.FrescoImageLoader
import com.velraria.cinco.databinding.StreakHorizontalItemBinding
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.model.DailyStreakCreationResponse
import com.velraria.cinco.utils.GeneralUtils
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import java.util.Objects

class DailyStreakRVAdapter(val mContext: Context, val list: List<DailyStreakCreationResponse.Result>)
    : RecyclerView.Adapter<DailyStreakRVAdapter.DailyStreakViewHolder>() {

    /**
     * Refers to the most recently inflated binding. Each holder keeps its own reference, so
     * binding never reads this field.
     */
    private lateinit var binding: StreakHorizontalItemBinding
    

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DailyStreakViewHolder {
        binding = StreakHorizontalItemBinding.inflate(LayoutInflater.from(mContext))
        return DailyStreakViewHolder(mContext, binding)
    }

    override fun onBindViewHolder(holder: DailyStreakViewHolder, position: Int) {
        val currentItem = list[position]
        // The last index is passed in so the holder can decide, when the tile is tapped, whether
        // this tile is the final day.
        holder.onBind(position,list.lastIndex,currentItem)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Returning the position makes every item its own view type. RecyclerView then reuses a holder
     * only for the same position, so styling from one branch is never carried onto another item.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        // The id is derived from the item's hash, so two items that hash alike get the same id.
        return Objects.hash(list[position]).toLong()
    }

    class DailyStreakViewHolder(val mContext: Context, val binding: StreakHorizontalItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int, lastIndex: Int, result: DailyStreakCreationResponse.Result?) {
            // A null item leaves the tile unchanged and only logs.
            result?.let { item ->
                if (item.IS_STORY_CREATED == "0") {
                    if (!item.ICON.isNullOrEmpty()) {
                        FrescoImageLoader(mContext).LoadImageOriginalPhoto(binding.streakLockUnLock, Uri.parse(item.ICON), true, false)
                    } else {
                        binding.streakLockUnLock.setImageResource(R.drawable.lock_white)
                        binding.streakLockUnLock.alpha = 0.7F
                        binding.streakIcon.alpha = 0.5F
                    }
                    binding.streakIcon.background = null
                    binding.streakIcon.background = ContextCompat.getDrawable(mContext, R.drawable.round_corner_button)
                    binding.streakIcon.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.red))
                } else {
                    binding.streakIcon.background = null
                    binding.streakIcon.background = ContextCompat.getDrawable(mContext, R.drawable.round_corner_with_black_stoke)
                    binding.streakLockUnLock.setImageResource(R.drawable.green_arrow)
                }
                binding.day.text = item.DAY
                // Only the last streak day shows a tooltip, and only up to day 28
                binding.root.setOnClickListener {
                    logE(it, "lastIndex: $lastIndex")
                     if (position == lastIndex) {
                        // The day number comes from the digits in DAY. For example, a last tile
                        // whose DAY yields 28 shows the tooltip, while 29 does nothing.
                        val e = GeneralUtils.getDigitFromString(item.DAY)

                        if (e.toInt() <= 28) {

                            val balloon: Balloon = Balloon.Builder(mContext)
                                .setLayout(R.layout.daily_streak_click_layout)
                                .setArrowSize(10)
                                .setArrowOrientation(ArrowOrientation.TOP)
                                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                                .setArrowColorResource(R.color.lighter_gray)
                                .setArrowPosition(0.5f)
                                .setWidthRatio(0.50f)
                                .setHeight(BalloonSizeSpec.WRAP)
                                .setBalloonAnimation(BalloonAnimation.FADE)
                                .setBackgroundColor(Color.TRANSPARENT)
                                .build()
                            if (!balloon.isNullOrEmpty()) {
                                balloon.getContentView().findViewById<AppCompatTextView>(R.id.title).text = item.TITLE
                                balloon.getContentView().findViewById<AppCompatTextView>(R.id.des).text = item.DESC
                                // The tooltip sits above the tapped tile and closes itself after
                                // 5000 ms, which is five seconds.
                                balloon.showAlignTop(binding.root)
                                balloon.dismissWithDelay(5000L)
                            }
                        }
                    }
                }
            } ?: logE(binding,"no Data")
        }

    }
}
