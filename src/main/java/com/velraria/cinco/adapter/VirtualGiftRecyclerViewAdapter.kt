/*
 * Shows purchasable virtual gifts as RecyclerView rows and reports taps through the onClick
 * callback supplied by the caller. Each holder binds the icon, title and price, and disables the
 * row's root when isOwnSession holds for personId. A tap on a row fires onClick, clears
 * LiveActivity.functionCalled, saves the gift icon to preferences and then wires the send control
 * to SendGiftClickListener. addAll appends gifts one at a time and notifies an insert for each.
 */
package com.velraria.cinco.adapter

import android.content.Context
import android.net.Uri
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.activity.LiveActivity
import com.velraria.cinco.async.FrescoImageLoader
import com.velraria.cinco.config.Variables
import com.velraria.cinco.databinding.VirtualGiftItemsBinding
import com.velraria.cinco.extensions.loge
import com.velraria.cinco.model.VirtualGiftResponse.VirtualGiftResult
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.GeneralUtils
import java.util.ArrayList
import java.util.Objects
import kotlin.properties.Delegates

class VirtualGiftRecyclerViewAdapter(val mContext: Context, private val personId: String ,val list: ArrayList<VirtualGiftResult>,val onClick : (Boolean, View, VirtualGiftResult) -> Unit) : RecyclerView.Adapter<VirtualGiftRecyclerViewAdapter.VirtualGiftViewHolder>() {


    private lateinit var binding: VirtualGiftItemsBinding
    /**
     * Holds only the most recently created holder, because every onCreateViewHolder call reassigns
     * it.
     */
    private var virtualGiftViewHolder by Delegates.notNull<VirtualGiftViewHolder>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VirtualGiftViewHolder {

        binding = VirtualGiftItemsBinding.inflate(LayoutInflater.from(mContext), parent, false)

        virtualGiftViewHolder = VirtualGiftViewHolder(mContext, binding, onClick)

        return virtualGiftViewHolder
    }

    override fun onBindViewHolder(holder: VirtualGiftViewHolder, position: Int) {
        val item = list[position]
        item?.let {
            holder.onBind(it, position, personId )
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        // The id is a hash of the gift object, so equal gifts give equal ids. RecyclerView uses it
        // only when stable ids are enabled.
        return Objects.hash(list[position]).toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder is reused only for the row at that same
        // position.
        return position
    }

    class VirtualGiftViewHolder(val mContext: Context, val binding: VirtualGiftItemsBinding, val onClick : (Boolean, View, VirtualGiftResult) -> Unit) : RecyclerView.ViewHolder(binding.root){

        private val defaultPreferences : DefaultPreferences by lazy {
            DefaultPreferences(mContext)
        }

        fun onBind(item: VirtualGiftResult, position: Int, personId:String) {

            FrescoImageLoader(mContext).LoadImageOriginalPhoto(binding.giftIcon, Uri.parse(item.GIFT_ITEM_ICON),true,true)
            binding.giftName.setText(item.GIFT_ITEM_TITLE)
            binding.giftPrice.setText(Html.fromHtml("&#8377; "+ item.GIFT_ITEM_PRICE.toString()))

            binding.loge {
                "isOwnSession: ${GeneralUtils.isOwnSession(mContext, personId)}, personId: $personId"
            }

            // When isOwnSession is true for personId, the root is disabled and marked
            // non-clickable before its listener is set below.
            if(GeneralUtils.isOwnSession(mContext, personId)){
                binding.root.isEnabled = false
                binding.root.isClickable = false
            }

            binding.root.setOnClickListener {
                onClick.invoke(true, binding.root, item)
                LiveActivity.functionCalled = null
                defaultPreferences.SavePreferences(Variables.GIFT_ICON_NEW,item.GIFT_ITEM_ICON)

                // The send control is given its listener only here, after the row has been tapped;
                // until then this code attaches none to it.
                binding.sendGift.setOnClickListener(SendGiftClickListener(this, binding, item))

            }
        }

    }

    private fun add(virtualGift: VirtualGiftResult) {
        list.add(virtualGift)
        // Notifies the index that was just appended. For example, adding a third gift to a list of
        // two notifies position 2.
        notifyItemInserted(list.size - 1)
    }

    fun addAll(virtualGifts: List<VirtualGiftResult>) {
        for (virtualGift in virtualGifts) {
            add(virtualGift)
        }
    }
}
