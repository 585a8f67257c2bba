/*
 * Shows virtual gifts as rows with an icon, a title and a price. A tap on a gift's icon area is
 * reported to onClick with true, the row view, its position and the gift. The inner view holder
 * reads the adapter's mContext and personId, and GeneralUtils.isOwnSession uses them to decide
 * whether the row is disabled.
 */
package com.velraria.cinco.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.async.FrescoImageLoader
import com.velraria.cinco.databinding.OutsideGiftItemLayoutBinding
import com.velraria.cinco.model.VirtualGiftResponse
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.VelrariaAnimationUtils

class OutsideGiftAdapter(
    val data: List<VirtualGiftResponse.VirtualGiftResult>,
    val mContext: Context,
    private val personId: String,
    val onClick: (Boolean, View, Int, VirtualGiftResponse.VirtualGiftResult) -> Unit
) :
    RecyclerView.Adapter<OutsideGiftAdapter.OutSideGiftViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OutSideGiftViewHolder {
        val binding = OutsideGiftItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OutSideGiftViewHolder(binding, onClick)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: OutSideGiftViewHolder, position: Int) {
        holder.bind(data[position], position)
    }

    inner class OutSideGiftViewHolder(
        val binding: OutsideGiftItemLayoutBinding,
        val onClick: (Boolean, View, Int, VirtualGiftResponse.VirtualGiftResult) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: VirtualGiftResponse.VirtualGiftResult, position: Int) {

            binding.apply {
                FrescoImageLoader(mContext).LoadImageOriginalPhoto(
                    giftIcon,
                    Uri.parse(item.GIFT_ITEM_ICON),
                    true,
                    true
                )
                giftName.setText(item.GIFT_ITEM_TITLE)
                // The price is prefixed with an HTML character entity, so it goes through
                // Html.fromHtml to show as a symbol rather than as raw text.
                giftPrice.setText(Html.fromHtml("&#8377; ${item.GIFT_ITEM_PRICE}"))
                // When isOwnSession is true for personId, the root view is disabled and made
                // unclickable.
                if (GeneralUtils.isOwnSession(mContext,personId)){
                    root.isEnabled = false
                    root.isClickable = false
                }
                // The listener sits on giftIconMainLy. A tap scales up the gift icon, then hands
                // the row root, the position and the item to onClick.
                giftIconMainLy.setOnClickListener{
                    VelrariaAnimationUtils.scaleUpAnim(mContext, giftIcon)
                    onClick.invoke(true,root,position,item)

                }
            }

        }

    }

}
