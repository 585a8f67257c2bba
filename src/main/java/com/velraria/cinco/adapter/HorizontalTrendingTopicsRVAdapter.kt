/*
 * Fills a horizontal RecyclerView with posts from a list of InspirationsDataModel. It shows every
 * post when customTypeCode is CURRENT_LIVE_SHOWS and at most five otherwise, using a
 * large-thumbnail row for UPCOMING_LIVE_SHOWS and a normal row for any other code.
 * onCreateViewHolder builds one of two inner holders, and onBindViewHolder passes the row's model
 * to that holder's onBind. onBind loads the thumbnail through Fresco, sets the play, title,
 * live-icon and watch-now views, and installs a click listener. A click may first send a
 * CleverTapUtils event with the user id from DefaultPreferences, then always forwards the row to
 * RecyclerViewItemClickListener.
 */
package com.velraria.cinco.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.velraria.cinco.R
import com.velraria.cinco.async.FrescoImageLoader
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.inflate
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.model.InspirationsDataModel
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.CleverTapUtils
import java.util.Objects

/**
 * The constructor values stay fixed for the adapter's life. customTypeCode alone decides the item
 * count, the view type and the live-show branches, so every row of one adapter takes the same
 * branches.
 */
class HorizontalTrendingTopicsRVAdapter(private val mContext: Context, private val topicList: List<InspirationsDataModel>,
                                        private val trendTopicId: String, private val topicName: String,
                                        private val customTypeCode: String, private val itemClickListener: RecyclerViewItemClickListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built on first access, which happens only inside a row click, and then reused by every
     * holder. The inner classes read it through the adapter.
     */
    val defaultPreferences by lazy {
        DefaultPreferences(
            mContext
        )
    }

    /**
     * Receives the adapter-wide trendTopicId, customTypeCode and topicName together with the
     * clicked post's POST_ID, POST_TYPE and model.
     */
    interface RecyclerViewItemClickListener{
        fun onItemClick(mContext: Context, trendTopicId: String,rvTopicId: String?, customTypeCode: String,topicName: String,eventType:String?,topicList: InspirationsDataModel, shouldShowBuyLiveDialog: Boolean)
    }

    companion object {
        /**
         * onCreateViewHolder compares the view type only with TYPE_BIG_THUMBNAIL, so any other
         * value gets the normal row layout.
         */
        const val TYPE_NORMAL_THUMBNAIL = 0
        const val TYPE_BIG_THUMBNAIL = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_BIG_THUMBNAIL) {
            val view = parent.inflate(R.layout.trending_topic_nested_row_big_thubnail)
            BigThumbnailViewHolder(view, mContext, trendTopicId, customTypeCode, topicName)
        } else {
            val view = parent.inflate(R.layout.trending_topic_nested_row)
            HorizontalViewHolder(view, mContext, trendTopicId, customTypeCode, topicName)
        }
    }

    /**
     * Caps at five rows unless live shows are listed. For example, 8 posts give 5 rows for other
     * codes and 8 for CURRENT_LIVE_SHOWS, while 3 posts give 3 either way.
     */
    override fun getItemCount(): Int {
        return if("CURRENT_LIVE_SHOWS" == customTypeCode){
            topicList.size
        }else{
            if(topicList.size >= 5){
                5
            }else{
                topicList.size
            }
        }
    }
    /**
     * Objects.hash with one argument returns 31 plus the argument's hashCode, so a null POST_ID
     * yields 31 and two posts with equal POST_IDs share an id.
     */
    override fun getItemId(position: Int): Long {
        return Objects.hash(topicList[position].POST_ID).toLong()
    }

    /**
     * RecyclerView asks only for positions below getItemCount, which never exceeds topicList.size,
     * so the index stays in range. A holder of any other class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model: InspirationsDataModel = topicList[position]

        if (holder is BigThumbnailViewHolder) {
            holder.onBind(model, itemClickListener)
        } else if (holder is HorizontalViewHolder) {
            holder.onBind(model, itemClickListener)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (customTypeCode == "UPCOMING_LIVE_SHOWS") {
            TYPE_BIG_THUMBNAIL
        } else {
            TYPE_NORMAL_THUMBNAIL
        }
    }

    /**
     * Keeps its own copies of the adapter's values, which shadow the adapter's fields inside this
     * class. It is inner so that click tracking can reach defaultPreferences.
     */
    inner class HorizontalViewHolder(itemView: View,
                                     private val mContext: Context,
                                     val trendTopicId: String,
                                     val customTypeCode: String,
                                     val topicName: String): RecyclerView.ViewHolder(itemView) {
        fun onBind(topicList: InspirationsDataModel, itemClickListener: RecyclerViewItemClickListener) {

            // Play visibility is set both ways on every bind because holders are recycled across
            // posts. The EVENT branch further down may hide it again, so that branch must run
            // after this one.
            if ("VIDEO".equals(topicList.POST_ATTACHMENT_TYPE, ignoreCase = true)
                || "AUDIO".equals(topicList.POST_ATTACHMENT_TYPE, ignoreCase = true)){
                itemView.play?.visible
            }else{
                itemView.play?.gone
            }

            // Image posts load the full attachment, while other types load their thumbnail. When
            // the chosen URL is null, the image is cleared for this bind.
            val url = if (("IMAGE".equals(topicList.POST_ATTACHMENT_TYPE, ignoreCase = true))) topicList.POST_ATTACHMENT_URL else topicList.POST_ATTACHMENT_THUMB_URL

            // Fresco decodes toward the 250 by 250 resize target rather than at full size, and
            // progressive rendering lets partial JPEG scans appear while the image loads.
            if (url != null) {
                itemView.thumb.setImageRequest(ImageRequestBuilder.newBuilderWithSource(
                    Uri.parse(url))
                    .setProgressiveRenderingEnabled(true)
                    .setResizeOptions(ResizeOptions(250, 250))
                    .build())
            } else {
                itemView.thumb.setImageURI(null as Uri?)
            }
            if(customTypeCode == "CURRENT_LIVE_SHOWS"){
                // Builds a res-scheme URI whose path is the drawable's numeric resource id, so
                // Fresco can load the local animated button like any other source.
                val watchNowIcon = Uri.Builder().scheme("res")
                    .path(R.drawable.pulsating_watch_now_btn.toString()).build()

                FrescoImageLoader(itemView.context).LoadImageOriginalPhoto(itemView.watchNow, watchNowIcon, false, true)

                itemView.watchNowTxt.text = if(topicList.OTHER_DETAIL?.IS_GOLD_MEMBER == 1){
                    "Watch Now"
                }else{
                    if(topicList.OTHER_DETAIL?.IS_EVENT_SUBSCRIBED == 1){
                        "Watch Now"
                    }else{
                        "Watch Now"
                    }
                }
                // No branch hides these views again. That is enough because customTypeCode cannot
                // change between binds of the same adapter.
                itemView.watchNow?.visible
                itemView.watchNowTxt?.visible
                itemView.title?.gone
                // SRC_IN replaces the colour of the icon's opaque pixels with the chosen colour
                // and keeps its transparency.
                itemView.liveIcon?.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary), PorterDuff.Mode.SRC_IN)
            }else{
                itemView.liveIcon?.setColorFilter(ContextCompat.getColor(mContext, R.color.white), PorterDuff.Mode.SRC_IN)
            }

            // The match is case-sensitive, unlike the attachment-type checks. For an EVENT, the
            // title shows OTHER_DETAIL.EVENT_TITLE, or no text when OTHER_DETAIL is null. This
            // also brings back the title hidden in the live-show branch and hides play even for
            // video posts.
            if(topicList.POST_TYPE.equals("EVENT")){
                itemView.liveIcon?.gone
                itemView.title?.visible
                itemView.title.text = topicList.OTHER_DETAIL?.EVENT_TITLE
                itemView.play?.gone
            }else{
                itemView.liveIcon?.gone
                itemView.title?.gone
            }

            // The lambda captures this bind's model. A rebind replaces the listener, so a click
            // always refers to the post shown at that moment.
            itemView.setOnClickListener {
                if(customTypeCode == "CURRENT_LIVE_SHOWS") {
                    // Gold members who are already subscribed are not tracked
                    if (topicList.OTHER_DETAIL?.IS_GOLD_MEMBER == 1 && topicList.OTHER_DETAIL?.IS_EVENT_SUBSCRIBED == 1) {
                    } else {
                        // The label is chosen by membership. A gold member who is not subscribed
                        // gets "Gold booking", a subscribed non-gold user gets "Ticket", and
                        // everyone else gets "FreeUser". A null OTHER_DETAIL compares null with 1,
                        // which is false, so it ends in "FreeUser".
                        if(topicList.OTHER_DETAIL?.IS_GOLD_MEMBER == 1){
                            CleverTapUtils.esWatchFreeNowTrack("Explore Screen",
                                "WatchNow",
                                defaultPreferences.getValueString("USERID"),
                                "Gold booking"
                            )
                        }else{
                            if (topicList.OTHER_DETAIL?.IS_EVENT_SUBSCRIBED == 1){
                                CleverTapUtils.esWatchFreeNowTrack("Explore Screen",
                                    "WatchNow",
                                    defaultPreferences.getValueString("USERID"),
                                    "Ticket"
                                )
                            }else{
                                CleverTapUtils.esWatchFreeNowTrack("Explore Screen",
                                    "WatchNow",
                                    defaultPreferences.getValueString("USERID"),
                                    "FreeUser"
                                )
                            }
                        }
                    }
                }
                // Runs after any tracking and for every row type, always passing false for
                // shouldShowBuyLiveDialog.
                itemClickListener.onItemClick(mContext, trendTopicId, topicList.POST_ID,customTypeCode, topicName,topicList.POST_TYPE, topicList, false)
            }
        }
    }

    /**
     * Binds exactly like HorizontalViewHolder, with the same views, thumbnail rules and listener
     * call, but is built from the big-thumbnail layout.
     */
    inner class BigThumbnailViewHolder(itemView: View,
                                       private val mContext: Context,
                                       val trendTopicId: String,
                                       val customTypeCode: String,
                                       val topicName: String): RecyclerView.ViewHolder(itemView) {
        fun onBind(topicList: InspirationsDataModel, itemClickListener: RecyclerViewItemClickListener) {
            if ("VIDEO".equals(topicList.POST_ATTACHMENT_TYPE, ignoreCase = true)
                || "AUDIO".equals(topicList.POST_ATTACHMENT_TYPE, ignoreCase = true)){
                itemView.play?.visible
            }else{
                itemView.play?.gone
            }
            val url = if (("IMAGE".equals(topicList.POST_ATTACHMENT_TYPE, ignoreCase = true))) topicList.POST_ATTACHMENT_URL else topicList.POST_ATTACHMENT_THUMB_URL
            if (url != null) {
                itemView.thumb.setImageRequest(ImageRequestBuilder.newBuilderWithSource(
                    Uri.parse(url))
                    .setProgressiveRenderingEnabled(true)
                    .setResizeOptions(ResizeOptions(250, 250))
                    .build())
            } else {
                itemView.thumb.setImageURI(null as Uri?)
            }
            if(customTypeCode == "CURRENT_LIVE_SHOWS"){
                val watchNowIcon = Uri.Builder().scheme("res")
                    .path(R.drawable.pulsating_watch_now_btn.toString()).build()

                FrescoImageLoader(itemView.context).LoadImageOriginalPhoto(itemView.watchNow, watchNowIcon, false, true)

                itemView.watchNowTxt.text = if(topicList.OTHER_DETAIL?.IS_GOLD_MEMBER == 1){
                    "Watch Now"
                }else{
                    if(topicList.OTHER_DETAIL?.IS_EVENT_SUBSCRIBED == 1){
                        "Watch Now"
                    }else{
                        "Watch Now"
                    }
                }
                itemView.watchNow?.visible
                itemView.watchNowTxt?.visible
                itemView.title?.gone
                itemView.liveIcon?.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary), PorterDuff.Mode.SRC_IN)
            }else{
                itemView.liveIcon?.setColorFilter(ContextCompat.getColor(mContext, R.color.white), PorterDuff.Mode.SRC_IN)
            }

            if(topicList.POST_TYPE.equals("EVENT")){
                itemView.liveIcon?.gone
                itemView.title?.visible
                itemView.title.text = topicList.OTHER_DETAIL?.EVENT_TITLE
                itemView.play?.gone
            }else{
                itemView.liveIcon?.gone
                itemView.title?.gone
            }

            itemView.setOnClickListener {
                if(customTypeCode == "CURRENT_LIVE_SHOWS") {
                    // Gold members who are already subscribed are not tracked
                    if (topicList.OTHER_DETAIL?.IS_GOLD_MEMBER == 1 && topicList.OTHER_DETAIL?.IS_EVENT_SUBSCRIBED == 1) {
                    } else {
                        // Same choice as in HorizontalViewHolder, except that the gold-member
                        // label sent here is "Gold booked".
                        if(topicList.OTHER_DETAIL?.IS_GOLD_MEMBER == 1){
                            CleverTapUtils.esWatchFreeNowTrack("Explore Screen",
                                "WatchNow",
                                defaultPreferences.getValueString("USERID"),
                                "Gold booked"
                            )
                        }else{
                            if (topicList.OTHER_DETAIL?.IS_EVENT_SUBSCRIBED == 1){
                                CleverTapUtils.esWatchFreeNowTrack("Explore Screen",
                                    "WatchNow",
                                    defaultPreferences.getValueString("USERID"),
                                    "Ticket"
                                )
                            }else{
                                CleverTapUtils.esWatchFreeNowTrack("Explore Screen",
                                    "WatchNow",
                                    defaultPreferences.getValueString("USERID"),
                                    "FreeUser"
                                )
                            }
                        }
                    }
                }
                // Forwards the same arguments as the normal row, so the listener cannot tell from
                // them which layout was clicked.
                itemClickListener.onItemClick(mContext, trendTopicId, topicList.POST_ID,customTypeCode, topicName,topicList.POST_TYPE, topicList,false)
            }
        }
    }
}

// The row views that the removed kotlinx.android.synthetic import gave, looked up by the ids of
// TrendingTopicNestedRowBinding (both row layouts carry them).
private val View.play: AppCompatImageView get() = findViewById(R.id.play)!!
/**
 * Each of these getters runs findViewById again on every access. The !! throws
 * NullPointerException when the inflated row has no view with that id.
 */
private val View.thumb: SimpleDraweeView get() = findViewById(R.id.thumb)!!
private val View.title: AppCompatTextView get() = findViewById(R.id.title)!!
private val View.liveIcon: AppCompatImageView get() = findViewById(R.id.live_icon)!!
/**
 * This must be a SimpleDraweeView because FrescoImageLoader loads the watch-now animation into it.
 */
private val View.watchNow: SimpleDraweeView get() = findViewById(R.id.watchNow)!!
/**
 * The text set here is shown only in the CURRENT_LIVE_SHOWS branch, which also makes this view
 * visible.
 */
private val View.watchNowTxt: AppCompatTextView get() = findViewById(R.id.watchNowTxt)!!
