/*
 * RecyclerView adapter that binds each PeoplesMetaData entry with the same noOfCalls and
 * callRevenue strings through CallLogsViewHolder, using the virtual gift list item layout. The
 * list passed in is mutated directly, and addAll appends entries and sends one insert notification
 * per item.
 */
package com.velraria.cinco.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velraria.cinco.databinding.VirtualGiftListItemsBinding
import com.velraria.cinco.model.PeoplesMetaData
import com.velraria.cinco.preferences.DefaultPreferences

import java.util.Objects

class CallLogsAdapter(
    val mContext: Context,
    private val noOfCalls : String,
    private val callRevenue : String,
    private val defaultPreferences: DefaultPreferences,
    val list: MutableList<PeoplesMetaData>,
) : RecyclerView.Adapter<CallLogsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallLogsViewHolder {
        val binding = VirtualGiftListItemsBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return CallLogsViewHolder(mContext, defaultPreferences, binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Returning the position makes every row its own view type, so holders are not reused between
     * positions; onCreateViewHolder ignores viewType, so every row still inflates the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: CallLogsViewHolder, position: Int) {
        holder.onBind(list[position], position, noOfCalls, callRevenue)
    }

    /**
     * Objects.hash with one argument gives 31 plus the item's hashCode, so equal items get equal
     * ids; RecyclerView reads these only when stable ids are turned on, which this class does not
     * do itself.
     */
    override fun getItemId(position: Int): Long {
        return Objects.hash(list[position]).toLong()
    }

    /**
     * Null entries are skipped; a list of 3 items gets the new one at index 3, which is the index
     * that is notified.
     */
    private fun addItem(peoplesMetaData: PeoplesMetaData?) {
        if (peoplesMetaData != null) {
            list.add(peoplesMetaData)
            notifyItemInserted(list.size - 1)
        }

    }

    /**
     * Each item is notified separately, so adding 5 items sends 5 single-item insert events rather
     * than one range.
     */
    fun addAll(peoplesMetaData: List<PeoplesMetaData>) {
        for (message in peoplesMetaData) {
            addItem(message)
        }
    }
}
