/*
 * Shows a two-column, paged grid of live shows for one category, with the category id, name and
 * source list code taken from fragment arguments. onViewCreated resets paging and requests the
 * first page. After that, the scroll listener and pull-to-refresh call fetchLiveShowsByCategoryId
 * again, which builds a new adapter on page one or appends to the existing one, and on an empty
 * first page swaps the grid for a no-data message. Paging state lives in nextPointer, pageCount,
 * lId and lValue; the fetch reads and updates these fields and then copies them onto the adapter
 * class. A refresh also re-queries the trending topic lists to record whether a live-now tab
 * should be shown, and notifies the parent fragment.
 */
package com.velraria.cinco.fragments.liveShowTabsFragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.R
import com.velraria.cinco.adapter.LiveShowsListAdapter
import com.velraria.cinco.databinding.FragmentLiveShowListBinding
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.layoutmanager.SpaceItemDecorator
import com.velraria.cinco.model.FeedMetaData
import com.velraria.cinco.model.LiveShowStatusFeedMetaData
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.FeedDataRepository
import com.velraria.cinco.repositories.TopicsRepository
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import iknow.android.utils.UnitConverter

class LiveShowsListFragment : Fragment(R.layout.fragment_live_show_list) {

    /**
     * Set by pull-to-refresh and cleared only when a page with results arrives. While it is true,
     * the grid's touch listener consumes every touch and the scroll listener starts no further
     * page loads.
     */
    var refreshing: Boolean = false
    private lateinit var binding: FragmentLiveShowListBinding
    private lateinit var categoryId: String
    private var categoryName: String = ""
    /**
     * Paging cursor sent with each request. "-1" means there are no more pages and makes fetches
     * return early; the start value is "0_0" for the Popular list of current live shows and "0"
     * otherwise.
     */
    private var nextPointer: String = "0"
    private lateinit var mContext: Context
    private var mLayoutManager: GridLayoutManager? = null
    private var liveShowListAdapter: LiveShowsListAdapter? = null
    private var calledFrom: String = ""
    private var isLoading: Boolean = false
    private var isResultNullOrEmpty = false
    /**
     * Holds only the most recent page's results, not the whole list shown in the grid.
     */
    private var list: MutableList<FeedMetaData>? = null
    /**
     * Counts requests since the last reset: 1 marks the first page, which builds a fresh adapter,
     * and any higher value appends.
     */
    private var pageCount = 0
    private var currentPointer = 0
    private var isLiveShowListFragmentVisible = false
    /**
     * lValue and lId are continuation values sent with every request but updated from responses
     * only for the Popular current-live list; refresh resets them to empty and "0".
     */
    private var lValue = ""
    private var lId = "0"

    /**
     * Lazy because it needs mContext, which is assigned only in onAttach; reading it earlier
     * throws for the uninitialized lateinit.
     */
    private val defaultPreferences: DefaultPreferences by lazy {
        DefaultPreferences(
            mContext
        )
    }

    /**
     * Supplied by the host; when it is null, the Popular tab button only shows an error toast.
     */
    var showPopularTab: ShowPopularTab? = null


    companion object {

        /**
         * Shared by all instances through the companion object.
         */
        @JvmStatic
        var liveNowIconClicked = false

        @JvmStatic
        fun newInstance(): LiveShowsListFragment {
            return LiveShowsListFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults apply when no arguments are set: category "0", name "Popular" and the
        // upcoming-shows list.
        categoryId = arguments?.getString("categoryId") ?: "0"
        categoryName = arguments?.getString("categoryName") ?: "Popular"
        calledFrom = arguments?.getString("called_from") ?: "UPCOMING_LIVE_SHOWS"

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLiveShowListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Becoming visible logs a category-change analytics event. The stored flag gates the
     * booked-show refresh in onResume.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            CleverTapUtils.allLiveShowOpen(
                "All Show Tab Screen",
                "category_changed",
                "category_name",
                categoryName
            )
        }
        isLiveShowListFragmentVisible = isVisibleToUser

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so paging starts over and the first page is fetched again,
        // even if the fragment instance kept its earlier fields.
        pageCount = 0
        categoryId = arguments?.getString("categoryId") ?: "0"
        categoryName = arguments?.getString("categoryName") ?: "Popular"
        calledFrom = arguments?.getString("called_from") ?: "UPCOMING_LIVE_SHOWS"
        nextPointer =
            if (calledFrom == "CURRENT_LIVE_SHOWS" && categoryName == "Popular") "0_0" else "0"

        mLayoutManager = GridLayoutManager(mContext, 2)

        fetchLiveShowsByCategoryId()

        binding.swipeRefresh.apply {
            setColorSchemeResources(
                R.color.swipe_refresh_color, R.color.swipe_refresh_color,
                R.color.swipe_refresh_color, R.color.swipe_refresh_color
            )
            setOnRefreshListener {
                logE(this, "Auto refresh Called")
                // Every paging value is reset before fetching, so fetchLiveShowsByCategoryId sees
                // pageCount 1 and replaces the adapter instead of appending.
                lId = "0"
                lValue = ""
                nextPointer =
                    if (calledFrom == "CURRENT_LIVE_SHOWS" && categoryName == "Popular") "0_0" else "0"
                currentPointer = 0
                pageCount = 0
                fetchLiveShowsByCategoryId()
                // Set after the page request is issued. Until a non-empty page clears it,
                // scrolling cannot trigger another load and touches on the grid are consumed.
                refreshing = true
                fetchLiveShows()
            }
        }

        binding.liveShowListRecyclerView.apply {
            layoutManager = mLayoutManager
            // Swallow touches while a refresh is in progress
            setOnTouchListener { v, event ->
                refreshing
            }
            this.setHasFixedSize(true)
            addItemDecoration(
                SpaceItemDecorator(
                    UnitConverter.dpToPx(6),
                    UnitConverter.dpToPx(6),
                    UnitConverter.dpToPx(6),
                    UnitConverter.dpToPx(6)
                )
            )
            addOnScrollListener(scrollListener)
        }


        binding.apply {
            popularTabBtn.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (showPopularTab != null) {
                        showPopularTab?.onPopularTabSelected()
                    } else {
                        toast("Something went wrong, Please try again.")
                    }
                }
            })
        }
    }

    /*Scroll Listener*/
    private val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // get position of the last visible item
                val firstVisibleItem =
                    (recyclerView.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
                // Despite its name, the value holds the last visible position. Loading is checked
                // only on downward scroll, when fewer than three items remain below it. For
                // example, with 10 items and position 8 visible, 10 - 8 = 2, which triggers the
                // next page unless a load or refresh is running or nextPointer is "-1".
                if (dy > 0) {
                    if (liveShowListAdapter!!.itemCount - firstVisibleItem < 3 && nextPointer != "-1") {
                        if (!isLoading && !refreshing) {
                            binding.loadingProgress.getVisible()
                            fetchLiveShowsByCategoryId()
                            isLoading = true
                        }
                    }
                }
            }
        }


    /**
     * Asks the trending-topics source for the explore list set and records in preferences whether
     * any list has the CURRENT_LIVE_SHOWS code. The result is reversed in place first. Each
     * non-matching list met before a match writes false, so the stored value ends true exactly
     * when a match exists. On a match, a parent that is an AllLiveShowFragment is told via
     * callParentFragment and the loop stops. A null response, or a null or empty result, leaves
     * the preference unchanged.
     */
    private fun fetchLiveShows() {
        TopicsRepository.getTrendingTopics(
            mContext,
            "0",
            defaultPreferences.getValueString("MULTI_LANGUAGE_IDS"),
            "exploreLiveShows"
        ) { response ->
            response?.let {
                it.result?.let { result ->
                    result.reverse()
                    for (feedMetaData in result) {
                        if (feedMetaData.LIST_CUSTOM_CODE == "CURRENT_LIVE_SHOWS") {
                            defaultPreferences.SavePreferencesBoolean(
                                "is_need_to_show_live_now_tab",
                                true
                            )
                            val fragment = parentFragment
                            if (fragment is AllLiveShowFragment) {
                                val allLiveShowFragment =
                                    fragment
                                allLiveShowFragment.callParentFragment()
                            }
                            break
                        } else {
                            defaultPreferences.SavePreferencesBoolean(
                                "is_need_to_show_live_now_tab",
                                false
                            )
                        }
                    }
                }
            }
        }
    }


    /**
     * Requests the next page of 10 live shows for this category from the cursor in nextPointer,
     * returning at once when the cursor is "-1". The Popular current-live list passes flag 1 along
     * with lId and lValue; other lists pass 0. pageCount is bumped before the call, so the
     * callback treats page 1 as a replacement and later pages as appends.
     */
    private fun fetchLiveShowsByCategoryId() {
        if (nextPointer == "-1")
            return
        pageCount += 1
        isLoading = true
        // A first page always restarts from the start cursor, whatever value nextPointer held.
        if (pageCount == 1) {
            nextPointer =
                if (calledFrom == "CURRENT_LIVE_SHOWS" && categoryName == "Popular") "0_0" else "0"
        }
        FeedDataRepository.fetchLiveShowWithCategoryId(
            mContext, calledFrom, nextPointer, 10, categoryId,
            if (calledFrom == "CURRENT_LIVE_SHOWS" && categoryName == "Popular") 1 else 0, lId,
            lValue
        ) { response ->
            if (response == null || response.result.isNullOrEmpty()) {
                // An empty later page keeps the rows already shown, stops the spinners and lets
                // scrolling request again. An empty first page replaces the list with the no-data
                // layout.
                if (pageCount > 1) {
                    isLoading = false
                    binding.loadingProgress.getGone()
                    binding.progressBar.getGone()
                    binding.swipeRefresh.isRefreshing = false
                } else {
                    isResultNullOrEmpty = true
                    binding.apply {
                        liveShowListRecyclerView.getGone()
                        loadingProgress.getGone()
                        progressBar.getGone()
                        swipeRefresh.isRefreshing = false
                        noDataFoundLayout.getVisible()
                        noDataFound.playAnimation()
                        // The no-data message depends on the list source and on whether the
                        // category is Popular; for Popular, popularTabBtn is hidden as well.
                        if (calledFrom == "UPCOMING_LIVE_SHOWS") {
                            if (categoryName.equals("Popular", true)) {
                                popularTabBtn.getGone()
                                message.text = mContext.getString(R.string.popular_coming_soon_status)
                            } else {
                                message.text = mContext.getString(
                                    R.string.coming_soon_status,
                                    categoryName
                                )
                            }
                        } else {
                            if (categoryName.equals("Popular", true)) {
                                popularTabBtn.getGone()
                                message.text = mContext.getString(R.string.popular_live_now_status)
                            } else {
                                message.text = mContext.getString(
                                    R.string.coming_soon_live_now_status,
                                    categoryName
                                )
                            }
                        }
                    }
                }
            } else {
                // Only the Popular current-live list carries continuation values; an empty or
                // missing value in the response keeps the previous one.
                if (calledFrom == "CURRENT_LIVE_SHOWS" && categoryName == "Popular") {
                    if (!response.getlId().isNullOrEmpty()) {
                        lId = response.getlId()
                        logE(this, "CURRENT_LIVE_SHOWS LID: $lId")
                    }
                    if (!response.getlValue().isNullOrEmpty()) {
                        lValue = response.getlValue()
                    }
                }
                isResultNullOrEmpty = false
                list = response.result
                binding.apply {
                    loadingProgress.getGone()
                    progressBar.getGone()
                    if (noDataFound.isAnimating()) {
                        noDataFound.cancelAnimation()
                    }
                    noDataFoundLayout.getGone()
                }
                // A missing cursor falls back to the start value for this list. nextPointer
                // becomes "-1", stopping further fetches, only when the response itself carries
                // that value.
                nextPointer = if (response.nextPointer != null) {
                    response.nextPointer!!
                } else {
                    if (calledFrom == "CURRENT_LIVE_SHOWS" && categoryName == "Popular") "0_0" else "0"
                }
                // The current pointer is parsed from its string form, with 0 given as the default.
                currentPointer = GeneralUtils.parseWithDefault(
                    response.currentPointer.toString(),
                    0
                )

                // These values are set on the adapter class rather than on an instance, so every
                // adapter sees the values from the most recent successful page.
                LiveShowsListAdapter.currentPointer = currentPointer
                LiveShowsListAdapter.nextPointer = nextPointer
                LiveShowsListAdapter.pageCount = pageCount
                LiveShowsListAdapter.lId = lId
                LiveShowsListAdapter.lValue = lValue

                // The first page gets a new adapter and re-attaches the layout manager, discarding
                // rows from before a refresh; later pages are appended to the existing adapter.
                if (pageCount == 1) {
                    isLoading = false
                    binding.apply {
                        liveShowListAdapter = LiveShowsListAdapter(
                            response.result, categoryId, calledFrom, categoryName
                        )
                        liveShowListRecyclerView.layoutManager = mLayoutManager
                        liveShowListRecyclerView.adapter = liveShowListAdapter
                    }
                } else {
                    liveShowListAdapter?.apply {
                        addAll(response.result!!)
                    }
                }

                // Clearing refreshing here re-enables touches and scroll-triggered loading.
                binding.swipeRefresh.isRefreshing = false
                isLoading = false
                refreshing = false
            }
        }

    }


    /**
     * Booked items are refreshed only when the adapter exists, the stored booked list is non-empty
     * and the fragment was last reported visible.
     */
    override fun onResume() {
        super.onResume()
        val bookedLiveShow = GeneralUtils.getBookedLiveShow(mContext)
        if (liveShowListAdapter != null) {
            if (bookedLiveShow != null && bookedLiveShow.size > 0 && isLiveShowListFragmentVisible)
                refreshBookedItems(bookedLiveShow)
        }

    }

    /**
     * Looks up each stored booking's POST_ID in the adapter via getItemPosition, then empties the
     * Booked_Live_Show preference. A null POST_ID makes the loop throw.
     */
    private fun refreshBookedItems(storedLiveShows: MutableList<LiveShowStatusFeedMetaData>) {
        for (liveShowStatusFeedMetaData in storedLiveShows) {
            if (liveShowListAdapter != null) {
                liveShowListAdapter!!.getItemPosition(liveShowStatusFeedMetaData.POST_ID!!)
            }
        }
        defaultPreferences.SavePreferences("Booked_Live_Show", "")
    }


    /**
     * Jumps to the first row without animation. It does nothing until a page with results has
     * loaded and set list.
     */
    fun scrollToTop() {
        if (!isNullOrEmpty(list) && mLayoutManager != null) {
            mLayoutManager!!.scrollToPositionWithOffset(0, 0)
        }
    }

    /**
     * Callback the host implements to switch to the Popular tab when popularTabBtn is tapped;
     * because it is a fun interface, it can be given as a lambda.
     */
    fun interface ShowPopularTab {
        fun onPopularTabSelected()
    }


}
