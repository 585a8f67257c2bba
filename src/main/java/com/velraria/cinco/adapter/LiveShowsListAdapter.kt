/*
 * Shows a list of FeedMetaData items as big live-show cards in a RecyclerView. Each holder is
 * built with the adapter's category settings plus the companion's lId and lValue, and each bind
 * passes it the item, the whole list, the companion's paging values and the adapter itself. The
 * companion fields are shared by every instance of the adapter. Appends notify one insertion per
 * item, while updateEventPostByEventId changes items silently, so updatePost must be called
 * afterwards to redraw a row.
 */
package com.velraria.cinco.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velraria.cinco.databinding.BigLiveShowItemBookingBinding
import com.velraria.cinco.holder.BigLiveShowViewHolder
import com.velraria.cinco.model.FeedMetaData

import java.util.Objects

import kotlin.jvm.JvmStatic

class LiveShowsListAdapter(
    private val list: MutableList<FeedMetaData>,
    private val categoryId: String = "",
    private val calledForm: String,
    private val categoryName : String = "Popular",
) : RecyclerView.Adapter<BigLiveShowViewHolder>() {

    /**
     * These values are static and shared across instances. lId and lValue are read only when a
     * holder is created, so later changes do not reach existing holders; the paging values are
     * read again on every bind.
     */
    companion object {
        @JvmStatic
        var currentPointer: Int = 0

        @JvmStatic
        var pageCount: Int = 0
        @JvmStatic
        var nextPointer: String = "0"

        @JvmStatic
        var lId: String = "0"

        @JvmStatic
        var lValue: String = ""
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BigLiveShowViewHolder {
        val binding = BigLiveShowItemBookingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BigLiveShowViewHolder(parent.context,binding, categoryId,categoryName, calledForm,
            lId, lValue
        )
    }

    override fun onBindViewHolder(holder: BigLiveShowViewHolder, position: Int) {
        holder.onBind(position, list[position], list, nextPointer, currentPointer, pageCount, this)
    }


    /**
     * Objects.hash wraps the item in an array, giving 31 + item.hashCode(), so equal items get
     * equal ids.
     */
    override fun getItemId(position: Int): Long {
        return Objects.hash(list[position]).toLong()
    }

    /**
     * Returning the position makes every row its own view type, so holders are never reused
     * between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Null items are skipped. After adding to a list of size 3, position 3 is notified.
     */
    private fun addItem(item: FeedMetaData?) {
        item?.let {
            list.add(it)
            notifyItemInserted((list.size - 1))
        }
    }

    // add a list of items
    fun addAll(itemList: List<FeedMetaData>) {
        for (item in itemList) {
            addItem(item)
        }
    }

    /**
     * find returns null when no POST_ID matches, and indexOf(null) then gives -1, so nothing
     * changes. Only the first event entry is marked subscribed.
     */
    fun getItemPosition(post_id : String) {
        val item = list.find { it.POST_ID == post_id }
        val index = list.indexOf(item)
        if(index != -1){
            if(list[index].EVENT_DATA.isNotEmpty()){
                list[index].EVENT_DATA[0].IS_EVENT_SUBSCRIBED =1
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Every matching item is updated, but no notification is sent; call updatePost with the row's
     * position to redraw it.
     */
    fun updateEventPostByEventId(eventID: String, ntickets: String) {
        for (i in list) {
            if(i.EVENT_DATA.isNotEmpty()){
                if(eventID == i.EVENT_DATA[0].LIVE_EVENT_ID){
                    i.EVENT_DATA[0].IS_EVENT_SUBSCRIBED = 1
                    i.EVENT_DATA[0].TOTAL_TICKET_BOOKED = ntickets
                }
            }
        }
    }

    fun updatePost(position: Int) {
        notifyItemChanged(position)
    }

}
