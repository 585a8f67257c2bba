/*
 * Shows live shows as one tab page per category, with a header strip above the tabs that holds
 * either a looping banner pager or a horizontal list of boosted live shows. Categories are
 * requested in onCreateView. Banners are requested in onViewCreated. Once the view is posted,
 * boosted shows are polled every 10 seconds on a java.util.Timer, and a non-empty answer hides the
 * banner pager in favour of the list. The cached category list, the single timer and the
 * isChildFragmentManagerIsNull flag tie the fetch callbacks to the retry button and to selectPage.
 * mContext must be set by onAttach before any of these run.
 */
package com.velraria.cinco.fragments.liveShowTabsFragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Request
import com.google.android.material.tabs.TabLayout
import com.velraria.cinco.R
import com.velraria.cinco.adapter.BottomBarAdapter
import com.velraria.cinco.adapter.LoopingBannerAdapter
import com.velraria.cinco.async.CustomVolleyRequest
import com.velraria.cinco.config.Config
import com.velraria.cinco.databinding.FragmentLiveNowBinding
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.loge
import com.velraria.cinco.extensions.dpToPx
import com.velraria.cinco.extensions.setMargin
import com.velraria.cinco.extensions.trackScreen
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.interfaces.ServerResponse
import com.velraria.cinco.model.BannerMetaData
import com.velraria.cinco.model.LiveShowCategoriesResponse
import com.velraria.cinco.mvvm.adapter.LiveShowBoostAdapter
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.CategoryRepository
import com.velraria.cinco.repositories.FeedDataRepository
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import iknow.android.utils.UnitConverter
import java.lang.reflect.Type
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.JvmStatic
import org.json.JSONObject

class LiveNowFragment : Fragment(R.layout.fragment_live_now) {

    companion object {
        /**
         * Set to true whenever the banner answer reports success, even when it carries no banners;
         * nothing in this class sets either flag back to false.
         */
        var openFirstLive = false
        var liveShowClicked = false

        @JvmStatic
        fun newInstance() = LiveNowFragment()
    }

    private lateinit var binding: FragmentLiveNowBinding
    /**
     * Lazy because mContext is only assigned in onAttach, so the first preference read must come
     * after attachment.
     */
    private val defaultPreferences by lazy {
        DefaultPreferences(mContext)
    }

    /**
     * Categories from the last non-empty answer; retry rebuilds tabs from them without a new
     * request, and selectPage searches them for an id.
     */
    private var result: List<LiveShowCategoriesResponse.Result>? = null
    /**
     * Reassigned for every category in the loop, so it ends up holding only the page for the last
     * category.
     */
    private var liveShowsListFragment: LiveShowsListFragment? = null
    private lateinit var mContext: Context
    /**
     * At most one poll timer is kept; callBoostApiInTimer cancels the old one before creating a
     * new one.
     */
    private var timer: Timer? = null
    var removeLiveNowFragment: RemoveLiveNowFragment? = null


    /**
     * Reports a visit only when the hint turns true; a call with false does nothing beyond the
     * superclass.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) CleverTapUtils.screenVisited("Live Now Tab Screen")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onResume() {
        super.onResume()
        trackScreen("Live Now Tab Screen")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is assigned before the request starts, so the category callback can always
        // reach the views.
        binding = FragmentLiveNowBinding.inflate(inflater, container, false)
        fetchLiveShowCategories()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fetchBanners()

        // A page restored with its screen (e.g. on turning the phone) is not attached to the window yet here: the
        // check runs once it is.
        view.post {
            if (isVisible && isAdded) {
                loge(this) { "LiveNowFragment visible" }
                fetchBoostedLiveShow()
                // The timer's first run has no delay, so polling begins at once and then repeats
                // every 10000 ms.
                callBoostApiInTimer()
            }
        }

        binding.retry.setOnClickListener {
            // The animation is stopped before its layout is hidden so it does not keep running out
            // of sight.
            if (binding.noDataFound.isAnimating) {
                binding.noDataFound.cancelAnimation()
            }
            binding.noDataFoundLayout.gone
            // The flag is true only when categories arrived while the fragment was detached; with
            // categories cached, the tabs are rebuilt from memory, otherwise both requests run
            // again.
            if (isChildFragmentManagerIsNull) {
                if (result.isNullOrEmpty()) {
                    binding.progressBar.visible
                    fetchLiveShowCategories()
                    fetchBanners()
                } else {
                    initViewPagerAndTabs(result!!)
                }
            } else {
                binding.progressBar.visible
                fetchBanners()
                fetchLiveShowCategories()
            }
        }

    }

    /**
     * TimerTask.run executes on the Timer's own background thread, so fetchBoostedLiveShow is
     * started from that thread on every tick.
     */
    private fun callBoostApiInTimer() {
        stopTimer()
        timer = Timer()
        timer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                fetchBoostedLiveShow()
            }
        }, 0, 10000)
    }


    private fun stopTimer() {
        // Setting the field to null makes later calls no-ops, which lets onDestroy and onDetach
        // both call this safely.
        timer?.cancel()
        timer = null
    }

    /**
     * An empty or null answer brings back the banner pager and shrinks the strip to _60sdp, and
     * only while the fragment is visible; a non-empty answer swaps in the boosted list and grows
     * the strip to _90sdp.
     */
    private fun fetchBoostedLiveShow() {
        FeedDataRepository.fetchBoostedLiveShow(mContext, "buzzLiveShow") { result ->
            if (result?.result.isNullOrEmpty()) {
                if (isVisible) {
                    binding.loopingViewPager.visibility = View.VISIBLE
                    binding.boostedLiveShowRecyclerView.visibility = View.GONE
                    val layoutParams = binding.collapsingToolbar.layoutParams
                    layoutParams.height = resources.getDimensionPixelSize(R.dimen._60sdp)
                    binding.collapsingToolbar.layoutParams = layoutParams
                }
                return@fetchBoostedLiveShow
            }
            binding.loopingViewPager.visibility = View.GONE
            binding.boostedLiveShowRecyclerView.visibility = View.VISIBLE
            // The banners' answer hides the toolbar when there are none; the list shows in it all the same.
            binding.collapsingToolbar.visible

            val layoutParams = binding.collapsingToolbar.layoutParams
            layoutParams.height = mContext.resources.getDimensionPixelSize(R.dimen._90sdp)
            binding.collapsingToolbar.layoutParams = layoutParams

            // Each tick installs a new layout manager and adapter, so the old scroll state is
            // saved first and restored afterwards; a user scrolled to the third card stays there
            // across refreshes.
            val savedState = binding.boostedLiveShowRecyclerView.layoutManager?.onSaveInstanceState()
            binding.boostedLiveShowRecyclerView.layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            binding.boostedLiveShowRecyclerView.adapter =
                LiveShowBoostAdapter(result.result, mContext)
            savedState?.let {
                binding.boostedLiveShowRecyclerView.layoutManager?.onRestoreInstanceState(it)
            }
        }
    }

    private fun fetchBanners() {
        // Banners are requested for the stored cid, with 0 as the second argument, LIVE_SHOW as
        // the type and the app's version code.
        val url = Config().getBannersUrl(
            defaultPreferences.getValueString("cid"),
            0,
            "LIVE_SHOW",
            GeneralUtils.getVersionCodeOfApp(mContext)
        )

        val serverResponse = ServerResponse { result ->
            try {
                // A null or empty body hides the strip, but a body whose success is not "true"
                // leaves the views as they are.
                if (result != null && result.isNotEmpty()) {
                    val jsonObject = JSONObject(result)
                    if (jsonObject.optString("success") == "true") {

                        openFirstLive = true
                        liveShowClicked = true

                        val arrResult = jsonObject.optJSONArray("result")
                        if (arrResult != null && arrResult.length() > 0) {

                            // A TypeToken carries the element type, which Gson cannot read from a
                            // generic list at runtime.
                            val modeResBeanType: Type =
                                TypeToken.getParameterized(
                                    MutableList::class.java,
                                    BannerMetaData::class.java
                                ).type
                            val bannerList: MutableList<BannerMetaData> =
                                Gson().fromJson(arrResult.toString(), modeResBeanType)

                            // Inject Google Ad at position 1
                            val googleAdMetaData = BannerMetaData().apply {
                                ACTION_RESOURCE_TYPE = "GOOGLEAD"
                            }
                            // Index 1 is always valid here because the array was checked to be
                            // non-empty; three banners become banner0, ad, banner1, banner2, which
                            // is four pages.
                            bannerList.add(1, googleAdMetaData)

                            binding.loopingViewPager.adapter =
                                LoopingBannerAdapter(mContext, bannerList, true)
                            // The off-screen limit equals the page count, so every page, including
                            // the ad slot, stays loaded.
                            binding.loopingViewPager.offscreenPageLimit = bannerList.size
                            initIndicator()
                        } else {
                            binding.collapsingToolbar.gone
                        }
                    }
                } else {
                    binding.collapsingToolbar.gone
                }
            } catch (e: Exception) {
                // A JSON or Gson failure is logged and treated like having no banners: the strip
                // is hidden.
                e.printStackTrace()
                binding.collapsingToolbar.gone
            }
        }
        CustomVolleyRequest(mContext, serverResponse).simpleStringRquestion(
            Request.Method.GET,
            url,
            null
        )
    }


    private fun initIndicator() {
        // The banner answer can arrive after the fragment has left the screen; the indicator is
        // then left unset.
        if (isVisible && isAdded) {
            binding.indicator.apply {
                // The selected mark is a white 16×2 dp bar; unselected marks are the same bar at
                // 40% opacity.
                highlighterViewDelegate = {
                    View(mContext).apply {
                        layoutParams = FrameLayout.LayoutParams(
                            UnitConverter.dpToPx(16),
                            UnitConverter.dpToPx(2)
                        )
                        setBackgroundColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.white
                            )
                        )
                    }
                }
                unselectedViewDelegate = {
                    View(mContext).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            UnitConverter.dpToPx(16),
                            UnitConverter.dpToPx(2)
                        )
                        setBackgroundColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.white
                            )
                        )
                        alpha = 0.4f
                    }
                }
            }

            // Pager scroll progress is passed through so the highlighter follows the swipe as it
            // happens, not only after a page settles.
            binding.loopingViewPager.onIndicatorProgress = { selectingPosition, progress ->
                binding.indicator.onPageScrolled(selectingPosition, progress)
            }

            // The dot count is taken from the pager's indicatorCount, not from bannerList.
            binding.indicator.updateIndicatorCounts(binding.loopingViewPager.indicatorCount)
        }
    }


    /**
     * True only while the last category answer could not be shown because the fragment was not
     * added; it tells retry to rebuild from the cache.
     */
    private var isChildFragmentManagerIsNull = false

    private fun fetchLiveShowCategories() {
        CategoryRepository.getLiveShowsCategory(
            context = mContext,
            actionValue = "categories",
            categoryType = "CurrentLive",
            languageId = defaultPreferences.getValueString("PREFEREDLANGUAGE_ID")
        ) { result ->
            binding.progressBar.gone
            val data = result?.result
            // An empty answer clears the flag so the next retry requests the categories again.
            if (data.isNullOrEmpty()) {
                isChildFragmentManagerIsNull = false
                binding.noDataFoundLayout.visible
                binding.noDataFound.playAnimation()
            } else {
                this@LiveNowFragment.result = data
                initViewPagerAndTabs(data)
            }
        }
    }

    private fun initViewPagerAndTabs(result: List<LiveShowCategoriesResponse.Result>) {
        // childFragmentManager throws if the fragment is not attached, so a late answer sets the
        // flag and shows the no-data layout instead.
        if (host != null && isAdded) {
            isChildFragmentManagerIsNull = false
            val viewPager = binding.viewPager
            val adapter = BottomBarAdapter(childFragmentManager)
            // One page per category, in the order of the answer, each titled with CATEGORY_NAME
            // and told which category id it shows.
            for (data in result) {
                liveShowsListFragment = LiveShowsListFragment.newInstance()
                val bundle = Bundle()
                bundle.putString("categoryId", data.CATEGORY_ID)
                bundle.putString("categoryName", data.CATEGORY_NAME)
                bundle.putString("called_from", "CURRENT_LIVE_SHOWS")
                liveShowsListFragment?.arguments = bundle
                // Whichever page calls it, the pager jumps to index 1, the second category,
                // whatever that category is.
                liveShowsListFragment?.showPopularTab = LiveShowsListFragment.ShowPopularTab {
                    viewPager.currentItem = 1
                }
                adapter.addFrag(liveShowsListFragment!!, data.CATEGORY_NAME)
            }
            viewPager.adapter = adapter
            binding.tabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab) {

                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }
            })
            // setupWithViewPager creates the tabs from the adapter's titles, so it must come after
            // the adapter is set.
            binding.tabLayout.setupWithViewPager(viewPager)
        } else {
            isChildFragmentManagerIsNull = true
            binding.noDataFoundLayout.visible
        }
        // Runs in both branches, so the 5 dp side margins are applied even when no tabs were
        // built.
        binding.tabLayout.setMargin(left = 5.dpToPx, right = 5.dpToPx)
    }


    /**
     * pageIndex is matched against CATEGORY_ID, not used as a position; with ids ["7", "12"],
     * selectPage("12") selects tab 1. Nothing happens if no categories are cached yet or no id
     * matches.
     */
    fun selectPage(pageIndex: String) {
        // The 500 ms delay gives a category answer that is still on its way time to fill result
        // first.
        Handler(Looper.getMainLooper()).postDelayed({
            result?.indexOfFirst {
                it.CATEGORY_ID == pageIndex
            }?.takeIf { it >= 0 }?.let {
                binding.tabLayout.setScrollPosition(it, 0f, true)
                binding.viewPager.currentItem = it
            }
        },500)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopped here and in onDetach; since stopTimer nulls the field, the second call does
        // nothing.
        stopTimer()
    }

    override fun onDetach() {
        super.onDetach()
        stopTimer()
    }

    interface RemoveLiveNowFragment {
        fun onRemove()
    }

}
