/*
 * Feeds a RecyclerView whose row 0 is a live-show header, whose invite rows hold a horizontal list
 * of follow suggestions, and whose other rows are grid posts bound from the shared list. The
 * header and suggestion holders fetch and fill their own content when they are created, while only
 * grid holders receive data in onBindViewHolder. Each view type is the layout id it inflates, so
 * getItemViewType and onCreateViewHolder must agree on those ids. The companion counters are held
 * once for all adapter instances and are handed unchanged to every grid bind.
 */
package com.velraria.cinco.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.velraria.cinco.R
import com.velraria.cinco.app.ApiClient
import com.velraria.cinco.databinding.FollowLiveShowLayoutBinding
import com.velraria.cinco.databinding.FollowingGridListItemsBinding
import com.velraria.cinco.databinding.InsertFollowSuggestionBinding
import com.velraria.cinco.dbhelper.DataBaseHelper
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.holder.BaseViewHolder
import com.velraria.cinco.holder.GridFeedsListViewHolder
import com.velraria.cinco.interfaces.FeedDeleteListener
import com.velraria.cinco.interfaces.RecyclerViewFollowButtonListener
import com.velraria.cinco.layoutmanager.SpaceItemDecorator
import com.velraria.cinco.model.FeedApiResponse
import com.velraria.cinco.model.FeedMetaData
import com.velraria.cinco.model.PeopleApiResponse
import com.velraria.cinco.model.PeoplesMetaData
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.FeedDataRepository
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.ShareIntent
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.jvm.JvmStatic

class FollowingRecyclerViewAdapter(val mContext: Context, val list : MutableList<FeedMetaData>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set after the cached live shows have been shown once, so later header holders skip the cache.
     */
    private var loadOffline = false

    /**
     * Built on first use, which is the first header holder's creation; it serves both the cached
     * read and the later write of live-show JSON.
     */
    private val dataBaseHelper : DataBaseHelper by lazy { DataBaseHelper(mContext) }

    companion object{
        @JvmField
        val TYPE_FOLLOW = R.layout.insert_follow_suggestion
        @JvmField
        val TYPE_HEADER = R.layout.follow_live_show_layout
        @JvmField
        val TYPE_GRID = R.layout.following_grid_list_items

        /**
         * Companion-level, so these three values are shared by every instance of this adapter
         * rather than held per list.
         */
        @JvmStatic
        var currentPointer = 0
        @JvmStatic
        var nextPointer = "0"
        @JvmStatic
        var pageCount = 0
    }

    private val defaultPreferences: DefaultPreferences by lazy {
        DefaultPreferences(mContext)
    }

    /**
     * Any view type other than the header and follow layout ids falls through to the grid holder,
     * so a new type needs its own branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       return  when(viewType){
          R.layout.follow_live_show_layout ->{
               val binding = FollowLiveShowLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false)
               LiveShowListViewHolder(binding)
           }
            R.layout.insert_follow_suggestion ->{
                val binding = InsertFollowSuggestionBinding.inflate(LayoutInflater.from(mContext), parent, false)
                FollowUserNFXViewHolder(binding)
            }else ->{
                val binding = FollowingGridListItemsBinding.inflate(LayoutInflater.from(mContext), parent, false)
                GridFeedsListViewHolder(mContext,binding)
            }

        }
    }

    /**
     * Marks only the first post whose POST_ID matches, and only its first EVENT_DATA entry, as
     * subscribed; an unknown id or a post without event data changes nothing and triggers no
     * redraw.
     */
    fun getItemPosition(postId: String) {
        val index = list.indexOfFirst { it.POST_ID == postId }
        if (index != -1) {
            if (list[index].EVENT_DATA.isNotEmpty()) {
                list[index].EVENT_DATA[0].IS_EVENT_SUBSCRIBED = 1
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Header and suggestion holders load themselves in their init blocks, so only grid holders
     * need data here; list[0] is never bound because row 0 is always the header.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GridFeedsListViewHolder -> {
                val data = list[position]
                holder.onBind(position, data, list,nextPointer, currentPointer, pageCount, adapter = this)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return when{
            // Row 0 is the header whatever list[0] holds; the invite check runs only for later
            // rows, and everything else is a grid post.
            position == 0 -> /*HEADER*/TYPE_HEADER

            GeneralUtils.isInviteView(list,position)/*TYPE FOLLOW*/
                    -> TYPE_FOLLOW

            else -> TYPE_GRID

        }
    }

    override fun getItemId(position: Int): Long {
        // Objects.hash over the single item is derived from that item's hashCode, so two equal
        // FeedMetaData entries yield the same id.
        return  Objects.hash(list[position]).toLong()
    }

    /**
     * Styles itself and starts the suggestion request as soon as it is constructed, so every new
     * holder of this type makes its own network call.
     */
    inner class FollowUserNFXViewHolder(val binding : InsertFollowSuggestionBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.background  = ContextCompat.getDrawable(mContext, R.drawable.dialog_background)
            binding.root.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.very_light_black))
            binding.suggestionRecyclerView.background =  ContextCompat.getDrawable(mContext, R.color.very_light_black)
            binding.suggestionViewAll.setOnClickListener {
                CleverTapUtils.followFromOthersSuggestion("Home Screen Following tab", "FollowingScreen_nfx_above_view_all",
                defaultPreferences.getValueString("USERID"),null)
                ShareIntent(mContext).checkSyncContacts()
            }
            fetchSuggestions("socialSuggestions")
         }

        /**
         * Called first with "socialSuggestions"; an empty successful result retries once with
         * "reverseSocialSuggestions", and an empty result to that hides the section. A null or
         * empty body, an unsuccessful response or a network failure leaves the views untouched.
         */
        internal fun fetchSuggestions(actionReverseSuggestion: String) {
             ApiClient.getmInstance().getApi().fetchFollowSuggestions( defaultPreferences.getValueString("cid"),
                 defaultPreferences.getValueString("xtoken"), actionReverseSuggestion,
                 defaultPreferences.getValueString("MULTI_LANGUAGE_IDS") ).enqueue(object : Callback<PeopleApiResponse>{
                     override fun onResponse(call: Call<PeopleApiResponse>, response: Response<PeopleApiResponse>) {
                         if (isNullOrEmpty(response.body()))
                              return

                             val peopleResponse = response.body()!!
                            if (!isNullOrEmpty(peopleResponse) && peopleResponse.isSuccess){
                                val peoplesMetaData = peopleResponse.result
                                if (!isNullOrEmpty(peoplesMetaData)){
                                    setUpRecyclerView(peoplesMetaData)
                                }else {
                                    // No social suggestions: try the reverse ones before dropping the section
                                    if(actionReverseSuggestion=="socialSuggestions"){
                                          fetchSuggestions("reverseSocialSuggestions")
                                    }
                                    else{
                                       // Hides the section and drops the adapter's last list
                                       // entry; removeAt shrinks the list first, so list.size now
                                       // equals the removed index, e.g. size 10 removes index 9
                                       // and notifies 9.
                                       binding.topview.getGone()
                                        binding.suggestionRecyclerView.getGone()
                                        list.removeAt(list.size-1)
                                        notifyItemRemoved(list.size)
                                    }
                                }
                            }

                     }

                     override fun onFailure(call: Call<PeopleApiResponse>, t: Throwable) {
                         t.printStackTrace()
                         logE(this,"Error error error")
                     }

                 })
        }

        /**
         * Appends one blank PeoplesMetaData as the trailing placeholder; the removal logic below
         * recognises it by its empty USERID.
         */
        internal fun setUpRecyclerView(peoplesMetaData: MutableList<PeoplesMetaData>) {
            peoplesMetaData.add(PeoplesMetaData())
            val followSuggestionRecyclerViewAdapter = FollowSuggestionRecyclerViewAdapter(peoplesMetaData, mContext, "Home Screen Following tab")

            followSuggestionRecyclerViewAdapter.setOnFollowListerner {
                // The item is captured now, at the reported index, so the delayed removal still
                // targets the same person even if earlier cards were removed during the 600 ms.
                val followed = peoplesMetaData.getOrNull(it)
                CoroutineScope(Dispatchers.Main).launch {
                    // The followed card stays for 600 ms before it is removed. `it` is the index
                    // reported by the follow callback; the card is looked up again after the delay.
                    delay(600)
                    // Reference equality finds the exact captured object; -1 means it is already
                    // gone, and a null capture also never matches, so nothing is removed twice.
                    val index = peoplesMetaData.indexOfFirst { p -> p === followed }
                    if (index == -1) return@launch
                    CleverTapUtils.commonFollowEvent("Following Screen", "NFX",
                        defaultPreferences.getValueString("USERID"),
                        peoplesMetaData[index].USERID, null)
                    try {
                        // A size of 1 here means the followed item is the only entry left, so
                        // removing it empties the strip and the whole card is hidden.
                        if (peoplesMetaData.size==1){
                            peoplesMetaData.removeAt(index)
                            followSuggestionRecyclerViewAdapter.notifyRemove(index)
                            followSuggestionRecyclerViewAdapter.notifyItemRangeChanged(index,peoplesMetaData.size)
                            binding.root.getGone()
                        }
                        else if (peoplesMetaData.size>1){
                            peoplesMetaData.removeAt(index)
                            followSuggestionRecyclerViewAdapter.notifyRemove(index)
                            followSuggestionRecyclerViewAdapter.notifyItemRangeChanged(index,peoplesMetaData.size)
                            // Only the trailing "view all" placeholder is left
                           if (peoplesMetaData.size==1 && peoplesMetaData[0].USERID==""){
                                binding.root.getGone()
                               followSuggestionRecyclerViewAdapter.removeViewAllItem(peoplesMetaData[0])
                           }
                        }
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }

            }

            // The views are made visible again explicitly because an earlier empty response may
            // have hidden them.
            followSuggestionRecyclerViewAdapter.isChangeBackground(true)
                val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                binding.topview.getVisible()
                binding.suggestionRecyclerView.getVisible()
                binding.suggestionRecyclerView.layoutManager = layoutManager
                binding.suggestionRecyclerView.adapter = followSuggestionRecyclerViewAdapter


        }

    }

    /**
     * Notifies the single inserted position, the new last index, so existing rows are not rebound.
     */
    fun add(feedData: FeedMetaData) {
        list.add(feedData)
        notifyItemInserted(list.size - 1)
    }

    /**
     * Each post is notified at its own index: adding 3 posts to a list of 5 reports inserts at 5,
     * 6 and 7.
     */
    fun addAll(posts: List<FeedMetaData> ) {
        for (post in posts) {
            add(post)
        }
    }

     /**
      * Updates every post whose first event entry carries this LIVE_EVENT_ID, but issues no notify
      * call, so rows already on screen keep their old view until they are rebound.
      */
     fun updateEventPostByEventId(eventId : String, increasedBooking : String){
        list.forEach{
            if (it.EVENT_DATA.isNotEmpty()) {
                if (eventId == it.EVENT_DATA[0].LIVE_EVENT_ID) {
                    it.EVENT_DATA[0].apply {
                        IS_EVENT_SUBSCRIBED = 1
                        TOTAL_TICKET_BOOKED = increasedBooking
                    }
                }
            }
        }
    }

    /**
     * Fills the header from the local cache at most once per adapter, then always asks the network
     * for live shows and replaces the list with whatever arrives.
     */
    inner class LiveShowListViewHolder(val binding: FollowLiveShowLayoutBinding) : BaseViewHolder<FeedMetaData>(binding.root) {

        init {
            // Show the cached live shows once while the fresh list loads
            if (dataBaseHelper.offlineLiveHomeFeedJSON.isNotEmpty() && !loadOffline) {
                // loadOffline becomes true even when parsing gives null, so a bad cached string is
                // not retried by later header holders.
                val apiResponse = Gson().fromJson(dataBaseHelper.offlineLiveHomeFeedJSON, FeedApiResponse::class.java)
                if (apiResponse != null) {
                    val result = apiResponse.getResult()
                    binding.liveShowText.getVisible()
                    val adapter = HomeLiveShowListAdapter(mContext, result, false)
                   binding.liveShowList.adapter = adapter
                    binding.liveShowList.setHasFixedSize(true)
                    binding.liveShowList.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                    binding.liveShowList
                        .addItemDecoration(SpaceItemDecorator((mContext.resources.getDimension(R.dimen._3sdp).toInt()), 0,
                            (mContext.resources.getDimension(R.dimen._3sdp).toInt()), 0))
                }
                loadOffline = true
            }

            // Followed users' shows are tried first and shown with isNewUser false; only when that
            // result is null or empty are popular shows fetched and shown with true, and if both
            // are empty the strip and its title are hidden.
            FeedDataRepository.fetchLiveShowList(mContext, "followerLiveShow") {
                if (!isNullOrEmpty(it?.result)) {
                    binding.liveShowText.getVisible()
                    // The fresh response is stored before display so the next header created by a
                    // new adapter starts from it.
                    storeFeedsForOffline(it)
                    initHomeLiveShowList(it?.result!!,false)
                }  else{
                    // Nothing from followed users: fall back to popular live shows
                    FeedDataRepository.fetchLiveShowList(mContext, "popularLiveShow") { feedResponse ->
                        if (!isNullOrEmpty(feedResponse?.result)) {
                            binding.liveShowText.getVisible()
                            storeFeedsForOffline(feedResponse)
                            initHomeLiveShowList(feedResponse.result,true)
                        } else {
                            binding.liveShowList.getGone()
                            binding.liveShowText.getGone()
                        }
                    }
                }
            }
        }

        /**
         * Clears the stored live-home feed before inserting the new JSON, the same string the init
         * block parses back later.
         */
        private fun storeFeedsForOffline(it: FeedApiResponse?) {
            dataBaseHelper.deleteOfflineFeedsOfLiveHome()
            val jsonData = Gson().toJson(it)
            dataBaseHelper.insertOfflineLiveHomeFeedDataJSON(jsonData)
        }

  /**
   * Builds a fresh adapter on every call, so the cached list's adapter is replaced rather than
   * updated.
   */
  private fun initHomeLiveShowList(topLiveShowList: MutableList<FeedMetaData>,isNewUser: Boolean) {
        GeneralUtils.prefetchPhotos(topLiveShowList,mContext)
        val adapter = HomeLiveShowListAdapter(mContext, topLiveShowList,isNewUser)
        binding.liveShowList.adapter = adapter
        adapter.onShowBookedInterface = (object : HomeLiveShowListAdapter.OnShowBookedInterface {
            // Removal waits 1000 ms on the main looper; the show is captured by position now and
            // found again by reference, so a shifted index cannot remove the wrong show.
            override fun onItemBooked(position: Int) {
                val handler = Handler(Looper.getMainLooper())
                val booked = topLiveShowList.getOrNull(position)
                handler.postDelayed({
                    val index = topLiveShowList.indexOfFirst { it === booked }
                    if (index == -1) return@postDelayed
                    try {
                        // Booking the last remaining show empties the list, so the strip and its
                        // title are hidden together.
                        if (topLiveShowList.size == 1) {
                            topLiveShowList.removeAt(index)
                            adapter.notifyItemRemoved(index)
                            adapter.notifyItemRangeChanged(index, topLiveShowList.size)
                            binding.liveShowList.getGone()
                            binding.liveShowText.getGone()
                        } else if (topLiveShowList.size > 1) {
                            topLiveShowList.removeAt(index)
                            adapter.notifyItemRemoved(index)
                            adapter.notifyItemRangeChanged(index, topLiveShowList.size)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }, 1000)
            }
        })

        // The cache path in init already sets a layout manager and spacing; this check keeps a
        // second SpaceItemDecorator from being added, which would double the gaps between shows.
        if (binding.liveShowList.layoutManager == null) {
            binding.liveShowList.setHasFixedSize(true)
            binding.liveShowList.layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            binding.liveShowList
                .addItemDecoration(
                    SpaceItemDecorator(
                        (mContext.resources.getDimension(R.dimen._3sdp).toInt()),
                        0,
                        (mContext.resources.getDimension(R.dimen._3sdp).toInt()), 0
                    )
                )
        }
    }

        /**
         * Left empty because the holder is filled in its init block and onBindViewHolder never
         * calls it for this type.
         */
        override fun onBind(
            position: Int,
            iItem: FeedMetaData,
            feedDeleteListener: FeedDeleteListener,
            followListener: RecyclerViewFollowButtonListener
        ) {

        }

    }

}
