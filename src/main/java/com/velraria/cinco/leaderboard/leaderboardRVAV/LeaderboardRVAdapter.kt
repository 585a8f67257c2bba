/*
 * Feeds a leaderboard RecyclerView where position 0 always uses the header layout and every later
 * position uses the row layout. getItemViewType picks the type, and onCreateViewHolder builds the
 * matching holder: the header holder receives headerList, and row holders receive the preferences.
 * onBindViewHolder then dispatches by holder class, passing each row its item from list. The item
 * count comes from list, which add and addAll grow one item at a time with an insert notification
 * for each.
 */
package com.velraria.cinco.leaderboard.leaderboardRVAV

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.databinding.LeaderboardHeaderItemLayoutBinding
import com.velraria.cinco.databinding.LeaderboardListItemLayoutBinding
import com.velraria.cinco.model.PeoplesMetaData
import com.velraria.cinco.preferences.DefaultPreferences
import java.util.Objects

/**
 * Returned only for position 0; onCreateViewHolder maps it to the header holder.
 */
const val VIEW_TYPE_HEADER: Int = 0
/**
 * Returned for every position after 0; any type other than VIEW_TYPE_HEADER builds a row holder.
 */
const val VIEW_TYPE_LIST: Int = 1

class LeaderboardRVAdapter(
    val mContext: Context,
    val tabName: String,
    val defaultPreferences: DefaultPreferences,
    val isPreviousMonth: Boolean,
    private val headerList: List<PeoplesMetaData>,
    private val list: MutableList<PeoplesMetaData>,
    private val fullList: MutableList<PeoplesMetaData>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both branches of the when assign holder, so the lateinit is always set before it is
        // returned.
        lateinit var holder: RecyclerView.ViewHolder
        // Check the view type to bind either the header or item layout

        when (viewType) {
            VIEW_TYPE_HEADER -> {
                val binding = LeaderboardHeaderItemLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false)
                holder = LeaderboardHeaderViewHolder(binding, mContext, isPreviousMonth, tabName, headerList)
            }
            else -> {
                val binding = LeaderboardListItemLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false)
                holder = LeaderboardListViewHolder(binding, mContext, isPreviousMonth, tabName, defaultPreferences)
            }

        }
        return holder
    }

    override fun getItemCount(): Int {
        // Counts position 0, which renders the header, so a list of 5 entries shows the header
        // plus 4 rows.
        return list.size
    }

    fun add(peoplesMetaData: PeoplesMetaData) {
        this.list.add(peoplesMetaData)
        // The notification comes after the append so the index is the new last position, e.g. size
        // 3 after adding gives index 2.
        notifyItemInserted(this.list.size - 1)
    }

    fun addAll(peoplesMetaData: List<PeoplesMetaData>) {
        for (data in peoplesMetaData) {
            // Each item goes through add, so RecyclerView gets one insert notification per item
            // rather than a single range notification.
            add(data)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LeaderboardHeaderViewHolder) {
            holder.onBind()
        } else if (holder is LeaderboardListViewHolder) {
            // Row holders get the entry at the same index in list; position 0 never reaches this
            // branch because it binds as the header.
            holder.onBind(position, list[position])
        }
    }

    /**
     * Ids are read from fullList rather than list, so whenever ids are requested fullList must
     * hold at least getItemCount entries.
     */
    override fun getItemId(position: Int): Long {
        // Derive the id from the hash of the item at this position
        return Objects.hash(fullList[position]).toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            VIEW_TYPE_HEADER
        } else {
            VIEW_TYPE_LIST
        }
    }
}
