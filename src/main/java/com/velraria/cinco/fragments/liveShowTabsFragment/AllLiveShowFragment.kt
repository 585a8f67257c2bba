/*
 * Shows a looping banner carousel above a tab strip of live-show categories, each tab backed by
 * its own LiveShowsListFragment. Once the view is bound, onViewCreated starts two independent
 * network loads: banners fill the carousel or hide the collapsing toolbar, and categories build
 * the pager or show the no-data animation. The loaded category list is cached in result, and both
 * the retry button and selectPage read it. The isChildFragmentManagerIsNull flag tells retry
 * whether the last failure came from the fragment not being attached rather than from the server.
 */
package com.velraria.cinco.fragments.liveShowTabsFragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.android.volley.Request
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velraria.cinco.R
import com.velraria.cinco.adapter.BottomBarAdapter
import com.velraria.cinco.adapter.LoopingBannerAdapter
import com.velraria.cinco.async.CustomVolleyRequest
import com.velraria.cinco.config.Config
import com.velraria.cinco.databinding.FragmentAllLiveShowBinding
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.dpToPx
import com.velraria.cinco.extensions.setMargin
import com.velraria.cinco.extensions.trackScreen
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.interfaces.ServerResponse
import com.velraria.cinco.model.BannerMetaData
import com.velraria.cinco.model.LiveShowCategoriesResponse
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.CategoryRepository
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import iknow.android.utils.UnitConverter
import org.json.JSONObject
import java.lang.reflect.Type

class AllLiveShowFragment : Fragment(R.layout.fragment_all_live_show) {

    private lateinit var liveShowsListFragment: LiveShowsListFragment
    /**
     * Set in onAttach; later code dereferences it with !!, so fetches and view setup must run only
     * after attach.
     */
    private var mContext: Context? = null
    private lateinit var binding:FragmentAllLiveShowBinding
    private lateinit var defaultPreferences: DefaultPreferences
    /**
     * Last non-empty category list. It is null until the first successful load and is never
     * cleared by a later empty response.
     */
    private var result: List<LiveShowCategoriesResponse.Result>? = null
    /**
     * True only when initViewPagerAndTabs ran while the host, attachment or context check failed.
     * Both a successful build and an empty category response set it back to false.
     */
    private var isChildFragmentManagerIsNull:Boolean = false
    companion object{
        @JvmStatic
        fun newInstance():AllLiveShowFragment{
            return AllLiveShowFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAllLiveShowBinding.bind(view)
        // Both fetches below read ids from these preferences, so this must be created before they
        // are called.
        defaultPreferences = DefaultPreferences(mContext!!)

        fetchBanners()
        fetchLiveShowCategories()

        // Retry hides the no-data layout. If the last failure was the detached-state case and
        // categories are cached, tabs are rebuilt from the cache with no network call. In every
        // other case the progress bar is shown and categories are fetched again.
        binding.retry.setOnClickListener {
            if(binding.noDataFound.isAnimating) {
                binding.noDataFound.cancelAnimation()
            }
            binding.noDataFoundLayout.gone
            if(isChildFragmentManagerIsNull ){
                if(!result.isNullOrEmpty()){
                    initViewPagerAndTabs(result!!)
                }
                else{
                    binding.progressBar.visible
                    fetchLiveShowCategories()
                }
            }else{
                binding.progressBar.visible
                fetchLiveShowCategories()
            }
        }
    }

    private fun fetchBanners() {
          val config = Config()
        val url = config.getBannersUrl(defaultPreferences.getValueString("cid"),0,
        "LIVE_SHOW", GeneralUtils.getVersionCodeOfApp(mContext))
        // Any null or empty body, missing or empty result array, or parse exception hides the
        // collapsing toolbar. A success field whose string form is not "true" leaves the toolbar
        // as it is.
        val response = ServerResponse { response ->
                try {
                    if(response !=null && response.isNotEmpty()) {
                        val responseJson = JSONObject(response)
                        if (responseJson.optString("success") == "true") {
                            val data = responseJson.optJSONArray("result")
                            if (data != null) {
                                if (data.length() > 0) {
                                    // Gson needs a runtime type for the generic list because
                                    // List<BannerMetaData> is erased at runtime.
                                    val listType: Type = TypeToken.getParameterized(List::class.java, BannerMetaData::class.java).type
                                    val bannerData:MutableList<BannerMetaData> = Gson().fromJson(data.toString(),listType)
                                    BannerMetaData()

                                    // Initialize the ViewPager with the looping adapter
                                    val adapter = LoopingBannerAdapter(mContext!!, bannerData,true)
                                    binding.loopingViewPager.adapter= adapter
                                    // Keeps every banner page alive off screen, so with 4 banners
                                    // the limit is 4.
                                    binding.loopingViewPager.offscreenPageLimit = bannerData.size

                                    // Set up Dots Indicator
                                    initIndicator()
                                }
                                else{
                                    binding.collapsingToolbar.gone
                                }
                            }
                            else{
                                binding.collapsingToolbar.gone
                            }
                        }
                    }else{
                        binding.collapsingToolbar.gone
                    }
                }
                catch (e: Exception){
                    e.printStackTrace()
                    binding.collapsingToolbar.gone
                }
             }
            CustomVolleyRequest(mContext, response).simpleStringRquestion(Request.Method.GET,url,null)
    }

    /**
     * Both delegates build 16x2 dp white bars. The highlighted bar is opaque and unselected bars
     * use 0.4 alpha. The dot count comes from the looping pager, so this must run after its
     * adapter is set.
     */
    private fun initIndicator() {
        binding.indicator.setHighlighterViewDelegate { parent ->
            val dotView = View(mContext)
            val layoutParams =
                FrameLayout.LayoutParams(
                    UnitConverter.dpToPx(16),
                    UnitConverter.dpToPx(2)
                ) // width and height for highlighted dots
            dotView.layoutParams = layoutParams

            // Set size and color
            dotView.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.white))
            dotView
        }

        // Customize unselected view
        binding.indicator.setUnselectedViewDelegate { parent ->
            val dotView = View(mContext)
            val layoutParams =
                LinearLayout.LayoutParams(
                    UnitConverter.dpToPx(16),
                    UnitConverter.dpToPx(2)
                ) // width and height for unselected dots
            dotView.layoutParams = layoutParams

            // Set size and color
            dotView.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.white))
            dotView.alpha =0.4f // Semi-transparent for better contrast
            dotView
        }

        // Forwards the selected position and its fractional scroll progress so the highlight
        // slides between bars during a swipe.
        binding.loopingViewPager.setOnIndicatorProgress{
                selectingPosition,progress->
        binding.indicator.onPageScrolled(selectingPosition , progress)
        }

        // Initialize with the correct indicator count
        binding.indicator.updateIndicatorCounts(binding.loopingViewPager.getIndicatorCount());
    }

    /**
     * The progress bar is hidden on either outcome. A null response is treated like an empty list
     * and shows the no-data animation instead of tabs.
     */
    private fun fetchLiveShowCategories() {
        CategoryRepository.getLiveShowsCategory(
            mContext,
            "categories",
            "UpcomingLive",
            defaultPreferences.getValueString("PREFEREDLANGUAGE_ID")
        ) { liveShowCategoriesResponse ->
            binding.progressBar.gone
            val data = liveShowCategoriesResponse?.result
            if (!data.isNullOrEmpty()) {
                result = data
                initViewPagerAndTabs(data)
            } else {
                isChildFragmentManagerIsNull = false
                binding.noDataFoundLayout.visible
                binding.noDataFound.playAnimation()
            }
        }
    }

    /**
     * Records a screen-visit event each time the fragment becomes visible to the user, in addition
     * to the tracking done in onResume.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser){
            CleverTapUtils.screenVisited("All Show Tab Screen")
        }
    }
    /**
     * Builds the tabs only if the fragment has a host, is added and has a context. Otherwise it
     * raises the detached flag and shows the no-data layout so retry can rebuild from the cache.
     */
    private fun initViewPagerAndTabs(result:List<LiveShowCategoriesResponse.Result>) {
        if(host!=null && isAdded && mContext!=null){
            isChildFragmentManagerIsNull = false
            val viewPager = binding.viewPager
            val adapter = BottomBarAdapter(childFragmentManager)
            for (categories in result) {
                // The field is overwritten on each pass, so after the loop it holds the fragment
                // for the last category.
                liveShowsListFragment = LiveShowsListFragment.newInstance()
                val bundle = Bundle()
                bundle.putString("categoryId", categories.CATEGORY_ID)
                bundle.putString("categoryName", categories.CATEGORY_NAME)
                bundle.putString("called_from", "UPCOMING_LIVE_SHOWS")
                liveShowsListFragment.setArguments(bundle)

                // Scans the whole category list and moves the pager to a category named "Popular",
                // ignoring case. With names [All, Popular, Music] it selects index 1, and if
                // several names match, the last one wins.
                liveShowsListFragment.showPopularTab = object : LiveShowsListFragment.ShowPopularTab {
                    override fun onPopularTabSelected() {
                        result.forEachIndexed{
                                index,it->
                            if(it.CATEGORY_NAME.equals("Popular",true)){
                                viewPager.setCurrentItem(index)
                            }
                        }
                    }
                }
                adapter.addFrag(liveShowsListFragment, categories.CATEGORY_NAME)
            }
            // The adapter must be set before setupWithViewPager so the tabs can take their titles
            // from the adapter pages.
            viewPager.setAdapter(adapter)

            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if(tab!=null){
                        val currentPage = viewPager.currentItem
                        Log.d("CurrentItem","onPopularTabSelected: ss$currentPage")

                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

            })

            // Creates one tab per adapter page, using the category names passed to addFrag as
            // titles.
            binding.tabLayout.setupWithViewPager(viewPager)
        }
        else{
            isChildFragmentManagerIsNull = true
            binding.noDataFoundLayout.visible
        }
        // Runs on both branches, so the tab strip gets its 5 dp side margins even when no tabs
        // were built.
        binding.tabLayout.setMargin(left = 5.dpToPx, right = 5.dpToPx)
    }
    /**
     * Scrolls only the last category's list fragment. It requires initViewPagerAndTabs to have
     * run, because reading the lateinit field earlier throws.
     */
    fun scrollToTop() {
        liveShowsListFragment.scrollToTop()
    }

    /**
     * Returns the Unit from onLiveShowFetch when the parent is a LiveShowFragment, and null for
     * any other parent or none.
     */
    fun callParentFragment(): Unit? {
        val parentFragment = parentFragment
        return if(parentFragment is LiveShowFragment){
            parentFragment.onLiveShowFetch()
        } else {
            null
        }
    }
    /**
     * Takes a category id, not a tab index. With cached ids ["7","12"], selectPage("12") selects
     * position 1. The 500 ms delay on the main looper gives a pending category load time to finish
     * before the lookup.
     */
    fun selectPage(pageIndex:String) {
        Handler(Looper.getMainLooper()).postDelayed({
            // indexOfFirst gives -1 when no category id matches. The whole expression is null when
            // categories have not loaded yet or when no category id matches.
            val dataIndex: Int? = result?.indexOfFirst { it.CATEGORY_ID == pageIndex }?.takeIf { it >= 0 }
            dataIndex?.let { position ->
                binding.tabLayout.setScrollPosition(position, 0f, true)
                binding.viewPager.currentItem = position
            }
        },500L)
    }

    /**
     * Banner auto-scroll is resumed here and paused in onPause, so it runs only while the fragment
     * is resumed.
     */
    override fun onResume() {
        super.onResume()
        trackScreen("All Show Tab Screen")
        binding.loopingViewPager.resumeAutoScroll()

    }

    override fun onPause() {
        super.onPause()
        binding.loopingViewPager.pauseAutoScroll()
    }
}
