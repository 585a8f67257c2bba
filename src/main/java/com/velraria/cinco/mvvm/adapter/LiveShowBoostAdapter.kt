/*
 * Shows a horizontal list of live hosts, each with a first name and a resized photo. Tapping a
 * host opens that host's first live event. Each bind creates preferences and writes the item's
 * BOOST_STATUS to them, so the value stored is the one from the row bound most recently.
 */
package com.velraria.cinco.mvvm.adapter

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.async.FrescoImageLoader
import com.velraria.cinco.config.Variables
import com.velraria.cinco.databinding.LiveShowBoostItemBinding
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.model.FeedMetaData
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.GeneralUtils
import java.util.Objects

class LiveShowBoostAdapter(private val data: List<FeedMetaData>,private val context: Context) : RecyclerView.Adapter<LiveShowBoostAdapter.LiveShowBoostViewHolder>() {
    /**
     * This field is reassigned on every bind, and the view holder reads it afterwards.
     */
    private  var defaultPreferences: DefaultPreferences? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveShowBoostViewHolder {
        return LiveShowBoostItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            LiveShowBoostViewHolder(it) }}

    override fun onBindViewHolder(holder: LiveShowBoostViewHolder, position: Int) {
        defaultPreferences= DefaultPreferences(context)
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        // The size is logged on every call, and RecyclerView calls this often.
        this.logE("Size: ${data.size}")
        return data.size
    }

    /**
     * The id comes from the item's hash, so items that compare equal share an id.
     */
    override fun getItemId(position: Int): Long = Objects.hash(data[position]).toLong()
    /**
     * Using the position as the view type keeps rows from being recycled into other positions.
     */
    override fun getItemViewType(position: Int): Int = position

    inner class LiveShowBoostViewHolder(private val binding: LiveShowBoostItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(feedMetaData: FeedMetaData) {
            // Only the first whitespace-separated word is shown, so "A B" appears as "A".
            binding.liveUserName.text=feedMetaData.FIRSTNAME.split("\\s".toRegex()).toTypedArray().let{it[0]}
            FrescoImageLoader(context).LoadImageWithResize(binding.boostLivePic, Uri.parse(feedMetaData.PHOTO), Uri.parse(feedMetaData.PHOTO),true,false)
            defaultPreferences?.SavePreferences(Variables.Boost_Status, feedMetaData.BOOST_STATUS.toString() +"")
            Log.d("TAG", "bidsdsddnd: here "+feedMetaData.FIRSTNAME)
            binding.boostLivePicLayout.setOnClickListener { v: View ->
                val arrayList = feedMetaData.EVENT_DATA
                // If the host has no event data, the tap does nothing.
                if (!arrayList.isNullOrEmpty()) {
                    val eventData = arrayList[0]
                    // Only the first event is used. The mode is "broadcast" when the session
                    // belongs to the current user and "consume" otherwise.
                    GeneralUtils.directEnterInLiveShow(v.context,GeneralUtils.isOwnSession(v.context,feedMetaData.PERSON_ID).let{if(it) "broadcast" else "consume"},eventData.LIVE_EVENT_ID,eventData.EVENT_TITLE,feedMetaData.POST_ID,null,null, feedMetaData, "F O L S",true)
                }
            }
        }
    }
}
