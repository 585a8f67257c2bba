/*
 * Drives an explore list whose first row is a banner carousel and whose later rows are each a
 * titled horizontal list of posts. The row type is the layout resource itself, so
 * onCreateViewHolder inflates whatever getItemViewType returns. The header holder loads its
 * banners once, when it is created, while each row holder gets a new nested adapter on every bind.
 * Banner state lives in the companion, so it is shared by every instance and outlives any one of
 * them; stopHandler, release and resumeHandler act on that shared state. Taps on a row title or
 * see-more go to itemClickListener, and taps on posts inside a row are handled by the row holder.
 */
package com.velraria.cinco.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.volley.Request
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velraria.cinco.R
import com.velraria.cinco.activity.BuySubscription
import com.velraria.cinco.async.CustomVolleyRequest
import com.velraria.cinco.config.Config
import com.velraria.cinco.extensions.inflate
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.holder.BaseViewHolder
import com.velraria.cinco.interfaces.FeedDeleteListener
import com.velraria.cinco.interfaces.RecyclerViewFollowButtonListener
import com.velraria.cinco.interfaces.ServerResponse
import com.velraria.cinco.layoutmanager.SpaceItemDecorator
import com.velraria.cinco.model.BannerMetaData
import com.velraria.cinco.model.ExploreFeedMetaData
import com.velraria.cinco.model.FeedMetaData
import com.velraria.cinco.model.InspirationsDataModel
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.LinePagerIndicatorDecoration
import com.velraria.cinco.widget.CustomTextView

import im.ene.toro.PlayerSelector
import im.ene.toro.widget.Container

import java.lang.reflect.Type
import java.util.Locale
import java.util.Objects

import kotlin.jvm.JvmStatic

import org.json.JSONException
import org.json.JSONObject

/**
 * trendingTopicsModels is held by reference, so add, addAll and addAtPosition change the caller's
 * list too, and every position used here indexes into it.
 */
class TrendingTopicsParentAdapterNew(
    private val trendingTopicsModels: MutableList<ExploreFeedMetaData>, val mContext: Context,
    val itemClickListener: ItemClickListener
) : RecyclerView.Adapter<BaseViewHolder<FeedMetaData>>() {
    /**
     * Must be set through setSwipeRefreshLayout before the header row is created, because
     * onCreateViewHolder reads it for position 0 and an unset lateinit throws there.
     */
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    fun setSwipeRefreshLayout(swipeRefreshLayout: SwipeRefreshLayout){
        this.swipeRefreshLayout = swipeRefreshLayout
    }
    private val defaultPreferences: DefaultPreferences = DefaultPreferences(mContext)
    /**
     * Shared by every nested horizontal list, so post views scrolled out of one row can be reused
     * by another row instead of being inflated again.
     */
    private val recyclerViewPool = RecyclerView.RecycledViewPool()
    private var rvLayoutManager: LinearLayoutManager? = null

    /**
     * Every field here is static, so two adapters on screen would overwrite each other's banner
     * container, adapter and handlers.
     */
    companion object {
        private const val TAG = "TrendingTopicsParentAda"
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
        /**
         * Set by the header holder's init and read later by the delayed player-selector task,
         * autoScroll and resumeHandler.
         */
        private  var container: Container?= null
        private var gson: Gson? = null
        private var headerChallengeVideoHolder: HeaderChallengeVideoHolder? = null
        private var bannersAdapter: BannerAdapter? = null
        private var bannerModelData: List<BannerMetaData>? = null
        private lateinit var bannerRecyclerViewPool: RecyclerView.RecycledViewPool
        private var handler: Handler? = null

        @JvmStatic
        var isRefreshed = false
        internal var rotationHandler:Handler? = null
        /**
         * Holds the current rotation task so stopHandler can remove it by identity.
         */
        private lateinit var runnable: Runnable
    }

    /**
     * Replaces the companion's banner pool on every construction, so a new adapter never shares it
     * with an earlier one.
     */
    init {
        bannerRecyclerViewPool = RecyclerView.RecycledViewPool()
    }
    /**
     * viewType is a layout id from getItemViewType, so the header check compares it against the
     * header layout rather than against TYPE_HEADER.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<FeedMetaData> {
        val viewHolderInspiration: BaseViewHolder<FeedMetaData>
        if (viewType == R.layout.my_network_row_header) {
            val view = parent.inflate(viewType)
            HeaderChallengeVideoHolder(view,defaultPreferences, mContext,swipeRefreshLayout).also { headerChallengeVideoHolder = it }
            viewHolderInspiration = headerChallengeVideoHolder as HeaderChallengeVideoHolder

        } else {
            val view = parent.inflate(viewType)
            // A new layout manager for each row, since one LayoutManager cannot serve two
            // RecyclerViews; rvLayoutManager only keeps the last one created.
            rvLayoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false).apply {
                initialPrefetchItemCount = 10
            }
            val horizontalLayout = view.findViewById<RecyclerView>(R.id.horizontalLayout)
            horizontalLayout.setRecycledViewPool(recyclerViewPool)
            horizontalLayout.setItemViewCacheSize(20)
            horizontalLayout.layoutManager = rvLayoutManager
            val spaceHeight = mContext.resources.getDimension(R.dimen._3sdp).toInt()
            val itemDecorator = SpaceItemDecorator(spaceHeight, 0, spaceHeight, 0)
            // Added once, when the view is created, so rebinding a recycled row does not add the
            // spacing again.
            horizontalLayout.addItemDecoration(itemDecorator)
            viewHolderInspiration = ViewHolderInspiration(view,defaultPreferences)
            if (defaultPreferences.getIntValue("optionStyle", 0) == 1) {
                viewHolderInspiration.itemView.findViewById<AppCompatTextView>(R.id.topic_name)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.black))
            }


            // Listeners are attached once per created view and read adapterPosition only when
            // tapped, so they follow the holder through recycling; setClick drops taps that come
            // while the position is NO_POSITION.
            viewHolderInspiration.itemView.findViewById<AppCompatTextView>(R.id.topic_name).setOnClickListener {
                CleverTapUtils.buttonClickCategory(
                    "Explore Screen", "Below_Category",
                    viewHolderInspiration.itemView.findViewById<AppCompatTextView>(R.id.topic_name).text.toString()
                )
                setClick(viewHolderInspiration.itemView.findViewById<AppCompatTextView>(R.id.topic_name).text.toString(), viewHolderInspiration.adapterPosition)
            }
            // See-more reports a different analytics label from the title tap but opens the same
            // row through setClick.
            viewHolderInspiration.itemView.findViewById<CustomTextView>(R.id.see_more).setOnClickListener {
                CleverTapUtils.buttonClickCategory(
                    "Explore Screen", "View_All",
                    viewHolderInspiration.itemView.findViewById<AppCompatTextView>(R.id.topic_name).text.toString()
                )
                setClick(viewHolderInspiration.itemView.findViewById<AppCompatTextView>(R.id.topic_name).text.toString(), viewHolderInspiration.adapterPosition)
            }
            viewHolderInspiration.itemView.findViewById<AppCompatImageView>(R.id.velrariaGoldIcon).setOnClickListener {
                val intent = Intent(mContext, BuySubscription::class.java)
                mContext.startActivity(intent)

            }
        }
        return viewHolderInspiration
    }

    override fun getItemCount(): Int = trendingTopicsModels.size

    /**
     * Only row holders are bound; the header fills itself from its own network request, so a
     * rebind of position 0 does nothing.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<FeedMetaData>, position: Int) {
        if (holder is ViewHolderInspiration) {
            val model: ExploreFeedMetaData = trendingTopicsModels[position]
            holder.onBindView(mContext,model)
        }
    }

    /**
     * A null argument fails at the !! before the list or the notification is touched.
     */
    fun add(trendingTopicsModel: ExploreFeedMetaData?) {
        trendingTopicsModels.add(trendingTopicsModel!!)
        notifyItemInserted(trendingTopicsModels.size - 1)
    }

    /**
     * Issues one insert notification per element instead of one range notification.
     */
    fun addAll(trendingTopicsModels: List<ExploreFeedMetaData>) {
        for (trendingTopicsModel in trendingTopicsModels) {
            add(trendingTopicsModel)
        }
    }

    // Inserts right below the header row
    fun addAtPosition(trendingTopicsModel: ExploreFeedMetaData?) {
        trendingTopicsModels.add(1, trendingTopicsModel!!)
        notifyItemInserted(1)
    }

    class HeaderChallengeVideoHolder( itemView: View,val defaultPreferences: DefaultPreferences,val mContext: Context,val swipeRefreshLayout: SwipeRefreshLayout) :
        BaseViewHolder<FeedMetaData>(itemView) {
        init {

            container = itemView.findViewById(R.id.horizontalScrollview_challenges)


            loadBanners()
        }
        /**
         * Sends a GET for the explore banners with the saved cid and the app's version code, then,
         * 200 ms later, gives the container the default player selector.
         */
        private fun loadBanners(){
            val bannerUrl = Config().getBannersUrl(defaultPreferences.getValueString("cid"),0,
                    "EXPLORE" ,GeneralUtils.getVersionCodeOfApp(mContext))

            val layoutManager = LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false)


            val stringResponse = ServerResponse { result ->
                try {
                    // Parsing runs only for a non-empty body whose success field reads "true"; a
                    // missing field gives optString's empty string and the response is skipped.
                    if (result != null && result.isNotEmpty()) {
                        val jsonObject = JSONObject(result)
                        val status = jsonObject.optString("success")

                        if (status == "true") {
                            val bannersDataArray = jsonObject.optJSONArray("result")

                            if (gson == null) {
                                gson = Gson()
                            }

                            // The TypeToken keeps the element type at runtime, so Gson builds
                            // BannerMetaData objects rather than generic maps.
                            val mType: Type = TypeToken.getParameterized(List::class.java, BannerMetaData::class.java).type
                            bannerModelData  = gson?.fromJson(bannersDataArray?.toString(), mType)

                            BannerMetaData()

                            bannersAdapter = BannerAdapter(bannerModelData,
                                mContext, R.layout.challenges_rows2)


                            layoutManager.initialPrefetchItemCount = 4
                            container?.apply {
                                setHasFixedSize(true)
                                setLayoutManager(layoutManager)
                                setItemViewCacheSize(5)
                                adapter = bannersAdapter
                                // PagerSnapHelper.attachToRecyclerView throws
                                // IllegalStateException if the view already has an
                                // OnFlingListener, so the listener is cleared first.
                                onFlingListener = null
                                addItemDecoration(LinePagerIndicatorDecoration())                            }
                            val snapHelper: SnapHelper = PagerSnapHelper()
                            snapHelper.attachToRecyclerView(container)

                            // If the response comes while isRefreshed is false, rotation waits for
                            // a later resumeHandler call.
                            if (isRefreshed) {
                                autoScroll(container, base = bannersAdapter)
                            }

                        }
                    }
                } catch (ex: JSONException) {
                    ex.printStackTrace()
                }
            }
            CustomVolleyRequest(mContext, stringResponse).simpleStringRquestion(Request.Method.GET, bannerUrl, null)
            if (handler == null) {
                handler = Handler()
            }
            // Reads the companion container when the task runs, so if release has cleared it by
            // then, the task does nothing.
            handler?.postDelayed({
                val currentPlayer = container
                currentPlayer?.playerSelector = PlayerSelector.DEFAULT
            }, 200.toLong())

        }

        /**
         * Edge cases of the runnable below: with zero banners neither branch matches, so nothing
         * is posted again and rotation ends; with one banner count 0 equals itemCount - 1, so it
         * scrolls to 0 every 7000 ms.
         */
        fun autoScroll(recy: Container?, base: BannerAdapter?) {
            if (rotationHandler == null) {
                rotationHandler = Handler()
            }
            // count restarts at 0 on every autoScroll call and advances one step every 7000 ms.
            // With 3 banners the targets are 1, 2, then 0 once count reaches the last position,
            // and then the cycle repeats. Both call sites pass a non-null adapter. An earlier
            // rotation is removed first, so only one runs.
            rotationHandler?.removeCallbacksAndMessages(null)
            runnable = object: Runnable {
                var count = 0
                override fun run() {
                    if(base!=null && count == base.itemCount - 1){
                        count = 0
                        recy?.smoothScrollToPosition(0)
                        rotationHandler?.postDelayed(this,7000)
                    }
                    else if (count < base!!.itemCount){
                        recy?.smoothScrollToPosition(++count)
                        rotationHandler?.postDelayed(this,7000)
                    }
                }
            }
            rotationHandler?.postDelayed(runnable,7000)
        }

        /**
         * Left empty because the header's content comes from loadBanners, not from a FeedMetaData
         * item.
         */
        override fun onBind(position: Int, iItem: FeedMetaData, feedDeleteListener: FeedDeleteListener,followListener: RecyclerViewFollowButtonListener) {

        }
    }
    /**
     * Clearing isRefreshed keeps a banner response that is still on its way from starting
     * rotation. Reading runnable is reached only when rotationHandler exists, and autoScroll sets
     * both in the same call.
     */
    fun stopHandler(){
        isRefreshed = false
        handler?.removeCallbacksAndMessages(null)
        rotationHandler?.let {
            it.removeCallbacks(runnable)
            it.removeCallbacksAndMessages(null)
        }
    }
    /**
     * Stops the rotation and lets go of the header holder, its banner container, the banner
     * adapter and the rotation, which the companion would otherwise keep, with the screen's
     * Activity, after the screen is gone.
     */
    fun release(){
        stopHandler()
        container = null
        headerChallengeVideoHolder = null
        bannersAdapter = null
        // A lateinit property cannot be set to null, so an empty Runnable takes the place of the
        // old one.
        runnable = Runnable {}
    }
    /**
     * Starts the rotation again from count 0 with the stored holder and adapter; it does nothing
     * before banners have loaded or after release.
     */
    fun resumeHandler(){
        if (headerChallengeVideoHolder != null && bannersAdapter != null){
            headerChallengeVideoHolder?.autoScroll(container, base = bannersAdapter)
        }
    }
    override fun getItemId(position: Int): Long {
        // Objects.hash of one value is 31 plus that value's hashCode, for example 36 for a LIST_ID
        // whose hashCode is 5, so rows with equal LIST_ID share an id.
        return Objects.hash(trendingTopicsModels[position].LIST_ID).toLong()
    }

    inner class ViewHolderInspiration(val view: View,val defaultPreferences: DefaultPreferences) : BaseViewHolder<FeedMetaData>(view),
        HorizontalTrendingTopicsRVAdapter.RecyclerViewItemClickListener{
        @SuppressLint("SetTextI18n")
        fun onBindView(mContext: Context,trendingTopicsModel: ExploreFeedMetaData?) {
            // A custom name wins only when it is non-empty; the first character is then
            // upper-cased in the default locale, so "music" becomes "Music".
            var topicName = trendingTopicsModel?.LIST_CUSTOM_NAME?.takeIf { it.isNotEmpty() }?: trendingTopicsModel?.LIST_NAME
            val capitalizeString = topicName?.substring(0,1)?.uppercase(
                    Locale.getDefault()
                )

            val others = topicName?.substring(1)
            topicName = capitalizeString+others


            itemView.findViewById<AppCompatTextView>(R.id.topic_name).text = topicName

            addNestedItemToRecyclerView(mContext,trendingTopicsModel)
            // Non-live-show rows show see-more and hide the gold icon; live-show rows do the
            // opposite.
            if("CURRENT_LIVE_SHOWS" != trendingTopicsModel?.LIST_CUSTOM_CODE) {
                itemView.findViewById<CustomTextView>(R.id.see_more).visibility = View.VISIBLE
                itemView.findViewById<AppCompatImageView>(R.id.velrariaGoldIcon).visibility = View.GONE

            } else {
                itemView.findViewById<CustomTextView>(R.id.see_more).visibility = View.GONE
                itemView.findViewById<AppCompatImageView>(R.id.velrariaGoldIcon).visibility = View.VISIBLE
            }
        }
        /**
         * A new nested adapter is built on every bind; for a null model the RecyclerView keeps
         * whatever adapter it had before.
         */
        private fun addNestedItemToRecyclerView(mContext: Context, trendingTopicsModel: ExploreFeedMetaData?) {
            val nestedTrendingTopicRV: RecyclerView = view.findViewById(R.id.horizontalLayout)
            nestedTrendingTopicRV.apply {
                if (trendingTopicsModel != null) {
                    val horizontalTrendingTopicsRVAdapter = HorizontalTrendingTopicsRVAdapter(
                        mContext,
                        trendingTopicsModel.LIST_POSTS,
                        trendingTopicsModel.LIST_RESOURCE_ID,
                        trendingTopicsModel.LIST_NAME,trendingTopicsModel.LIST_CUSTOM_CODE, this@ViewHolderInspiration
                    )
                    horizontalTrendingTopicsRVAdapter.setHasStableIds(true)
                    setHasFixedSize(true)
                    // Keeps the horizontal list from forwarding nested scroll to its parent.
                    isNestedScrollingEnabled = false
                    setItemViewCacheSize(5)
                    adapter = horizontalTrendingTopicsRVAdapter
                }
            }
        }

        /**
         * Called by the nested adapter when a post is tapped; the custom code picks both the
         * analytics screen name and the feed URL.
         */
        override fun onItemClick(mContext: Context,trendTopicId:String, rvTopicId: String?, customTypeCode:String, topicName:String, eventType:String?, topicList: InspirationsDataModel,shouldShowBuyLiveDialog:Boolean) {
            if (customTypeCode == "CURRENT_LIVE_SHOWS") {
                CleverTapUtils.buttonClickCategory("Current Live Show Screen","ContentCatgeory", topicName)
            } else if (customTypeCode == "UPCOMING_LIVE_SHOWS") {
                CleverTapUtils.buttonClickCategory("Upcoming Live Show Screen","ContentCatgeory", topicName)
            } else {
                CleverTapUtils.buttonClickCategory("Explore Screen","ContentCatgeory", topicName)
            }
            val live_eVent_id = topicList.getOTHER_DETAIL()
            logE(
                this,
                "onItemClick: itemClickedID " + rvTopicId + " customTypeCode -> " + customTypeCode + "\nLive Event ID -> " + live_eVent_id?.LIVE_EVENT_ID
            )

            // TOPIC lists load the topic's top feed by id, and every other list loads by its
            // custom code.
            val topicUrl = if ("TOPIC" == customTypeCode) {
                Config.getConfiguredFeedUrl(
                    defaultPreferences.getValueString("cid"),
                    "topicId", trendTopicId, "feedType", "top"
                )
            } else {
                Config.getConfiguredFeedUrl(
                    defaultPreferences.getValueString("cid"), "listCustomCode",
                    customTypeCode
                )
            }
            // Someone else's current live show is opened directly, and nothing happens if it has
            // no OTHER_DETAIL; the viewer's own show and all other lists open the topic feed
            // instead.
            if("CURRENT_LIVE_SHOWS" == customTypeCode && !GeneralUtils.isOwnSession(mContext,topicList.getPERSON_ID())) {
                topicList.getOTHER_DETAIL()?.let {
                    GeneralUtils.directEnterInLiveShow(
                        mContext,
                        "consume",
                        it.LIVE_EVENT_ID,
                        it.EVENT_TITLE,
                        topicList.getPOST_ID(),
                        rvTopicId,
                        topicUrl,

                        null,"Explore Screen",false
                    )
                }
            } else {
                GeneralUtils.loadFeedForTopic(
                    mContext, rvTopicId, topicUrl, 1, 1, 1, 0,"Explore Screen","Explore Screen",false
                )
            }
        }

        override fun onBind(position: Int, iItem: FeedMetaData?, feedDeleteListener: FeedDeleteListener?,followListener: RecyclerViewFollowButtonListener?) {
        }
    }
    /**
     * Hands the listener the model at the tapped position; the topicName argument is not read
     * here.
     */
    private fun setClick(topicName: String, position: Int) {
        if (position != RecyclerView.NO_POSITION) { // Check if position is valid

            itemClickListener.onItemClick(
               mContext,
                trendingTopicsModels[position]
            )
        }
    }


    /**
     * Implemented by the screen that owns the adapter, which gets the whole row model for a title
     * or see-more tap.
     */
    interface ItemClickListener {
        fun onItemClick(mContext: Context, trendingTopicsModels: ExploreFeedMetaData)
    }
    /**
     * Position 0 is always the banner header and every other position is a topic row, so anything
     * inserted at 0 is shown as the header.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) R.layout.my_network_row_header else R.layout.trending_row
    }


}
