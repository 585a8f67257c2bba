/*
 * Forwards a tap on the send-gift control to the holder's onClick callback, passing true, the
 * row's root view and the gift bound to that row.
 */
package com.velraria.cinco.adapter

import android.view.View
import com.velraria.cinco.databinding.VirtualGiftItemsBinding
import com.velraria.cinco.model.VirtualGiftResponse

class SendGiftClickListener(private val holder: VirtualGiftRecyclerViewAdapter.VirtualGiftViewHolder, private val binding: VirtualGiftItemsBinding,private val item: VirtualGiftResponse.VirtualGiftResult) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        holder.onClick.invoke(true, binding.root, item)
    }
}
