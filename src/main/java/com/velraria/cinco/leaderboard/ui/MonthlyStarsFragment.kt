/*
 * Shows the monthly star leaderboard as a ViewPager of category tabs. After the view is created,
 * it reads the month and tab arguments and asks VelrariaStarsRepository for the tab list, showing
 * a progress bar meanwhile and a no-data layout on any failed or empty reply. A usable reply
 * builds one LeaderboardListFragment per tab, all sharing the same month arguments, then attaches
 * the TabLayout, scrolls to the tab whose id matches tabId, and logs tab selections through
 * CleverTapUtils. Both the retry button and callAPIWithMonthId rerun the fetch; callAPIWithMonthId
 * first replaces the month, flag and tab id.
 */
package com.velraria.cinco.leaderboard.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.TooltipCompat
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.velraria.cinco.adapter.BottomBarAdapter
import com.velraria.cinco.config.Config
import com.velraria.cinco.config.Variables
import com.velraria.cinco.databinding.FragmentMonthlyStarBinding
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.model.LeaderBoardTabResponse
import com.velraria.cinco.model.LeaderBoardTabsMetaData
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.VelrariaStarsRepository
import com.velraria.cinco.utils.CleverTapUtils

class MonthlyStarsFragment :Fragment() {

    private lateinit var binding: FragmentMonthlyStarBinding
    private lateinit var mContext: Context
    /**
     * Lazy so construction waits for mContext, which is only set in onAttach; any earlier access
     * would hit the uninitialized lateinit.
     */
    private val defaultPreferences: DefaultPreferences by lazy {
        DefaultPreferences(mContext)
    }

    private var selectedMonth: String = ""
    private var isPreviousMonth: Boolean = false
    /**
     * Nullable because callAPIWithMonthId accepts null; when isNullOrEmpty reports it empty, no
     * tab is looked up.
     */
    private var tabId: String? = ""
    /**
     * Reassigned for every tab in initViewPagerAndTabs, so after a build it refers to the last
     * tab's fragment.
     */
    private lateinit var leaderboardListFragment: LeaderboardListFragment
    /**
     * Index the pager moves to after a build, set in initViewPagerAndTabs to the position of the
     * tab whose id equals tabId.
     */
    private var positionToScroll: Int =0

    /**
     * True when the last tab build was skipped because the fragment had no host or was not added.
     */
    private var isChildFragmentManagerIsNull: Boolean = false
    /**
     * Kept so a rebuild can remove the previous listener before adding a new one, which keeps one
     * analytics event per selection.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null


    /**
     * Initialize mContext
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     *This is creating the view of the MonthlyStarsFragment
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMonthlyStarBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read before the fetch because the tab fragments built from the reply copy
        // selectedMonth and isPreviousMonth.
        getIntentData()
        fetchLeaderboardCategoriesList()
        binding.retry.setOnClickListener {
            // The error layout is hidden before retrying; the fetch shows it again if the new
            // reply fails.
            getGone(binding.noDataFoundLayout)
            fetchLeaderboardCategoriesList()
        }
    }

    private fun getIntentData() {
        selectedMonth = arguments?.getString("selectedMonth") ?: ""
        isPreviousMonth = arguments?.getBoolean("isPreviousMonth") ?: false
        tabId = arguments?.getString("tabId") ?: ""
    }

    /**
     * Fetch leaderboard categories list api call from server
     */
    private fun fetchLeaderboardCategoriesList() {
        getGone(binding.noDataFound)
        getVisible(binding.progressBar)
        // The cid in the URL and the language id sent with the request both come from stored
        // preferences.
        val url = Config().getLeaderBoardIcons(defaultPreferences.getValueString("cid"), "tabs")
        val velrariaStarsRepository = VelrariaStarsRepository()
        velrariaStarsRepository.getLeaderBoardTabResponseApi(mContext, url, defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"), "monthlyStar", object : VelrariaStarsRepository.LeaderBoardTabApiResponseCallBack {
            override fun getResponse(leaderBoardTabResponse: LeaderBoardTabResponse?) {
                // Hidden first so the progress bar clears on every outcome, including a null
                // response.
                getGone(binding.progressBar)
                if (leaderBoardTabResponse != null) {
                    if (leaderBoardTabResponse.success) {
                        // A null reply, an unsuccessful one and an empty result all end in the
                        // same no-data layout.
                        if (!isNullOrEmpty(leaderBoardTabResponse.result)) {
                            initViewPagerAndTabs(leaderBoardTabResponse.result)
                        }else {
                            getVisible(binding.noDataFoundLayout)
                        }
                    }else {
                        getVisible(binding.noDataFoundLayout)
                    }
                }else {
                    getVisible(binding.noDataFoundLayout)
                }
            }

        })
    }

    /**
     * Initaialize viewPager and setting leaderboard categories tabs
     */
    private fun initViewPagerAndTabs(leaderBoardTabMetaData: List<LeaderBoardTabsMetaData>) {
        // The reply may arrive after the fragment has left its host, so childFragmentManager is
        // only touched while the fragment is still added.
        if (host != null  && isAdded) {
            isChildFragmentManagerIsNull = false
            val viewPager = binding.viewPager
            val adapter = BottomBarAdapter(childFragmentManager)
            for ((index, response) in leaderBoardTabMetaData.withIndex()) {
                // Each tab gets its own fragment and bundle; the category id and name differ per
                // tab, while the month values are shared.
                leaderboardListFragment = LeaderboardListFragment.newInstance()
                val bundle = Bundle()
                bundle.putString("categoryId", response.getLB_TAB_ID())
                bundle.putString("categoryName", response.getLB_TAB_NAME())
                bundle.putString("called_from", Variables.MONTHLY_STARS_FRAGMENT)
                bundle.putString("selectedMonth", selectedMonth)
                bundle.putBoolean("isPreviousMonth", isPreviousMonth)
                leaderboardListFragment.arguments = bundle
                // Example: with tab ids "a", "b", "c" and tabId "b", positionToScroll becomes 1.
                if (!isNullOrEmpty(tabId)) {
                    if (tabId == response.getLB_TAB_ID()){
                        positionToScroll = index
                    }
                }
                adapter.addFrag(leaderboardListFragment, response.getLB_TAB_NAME())
            }
            viewPager.adapter = adapter

            // Logs the first tab as the initial selection; index 0 exists because this method only
            // runs on a non-empty result.
            CleverTapUtils.leaderboardItemSelection(
                "Velraria Stars Screen",
                "Leaderboard_Clicked",
                "tabName",
                leaderBoardTabMetaData[0].getLB_TAB_NAME()
            )


            // Posted so the jump runs after the pager has taken its new adapter; the true argument
            // animates the move.
            viewPager.post {
                viewPager.setCurrentItem(positionToScroll, true)
            }
            // Tab layout
            binding.tabLayout.setupWithViewPager(viewPager)
            // setupWithViewPager creates the tabs from the adapter's page titles; this loop then
            // clears the tooltip on each tab view.
            for (i in 0 until binding.tabLayout.tabCount) {
                val textView = binding.tabLayout.getTabAt(i)?.view
                if (textView != null) {
                    TooltipCompat.setTooltipText(textView, null)
                }
            }

            // Removing the old listener first keeps exactly one listener after each refetch.
            tabSelectedListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
            tabSelectedListener = object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Logs the tab's text; a null tab or null text becomes the string "null"
                    // through toString.
                    CleverTapUtils.leaderboardItemSelection(
                        "Velraria Stars Screen",
                        "Leaderboard_Clicked",
                        "tabName",
                        tab?.text.toString()
                    )
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            }.also { binding.tabLayout.addOnTabSelectedListener(it) }
        }else {
            // The pager is not built in this case, and the no-data layout is shown instead.
            isChildFragmentManagerIsNull = true
            getVisible(binding.noDataFoundLayout)
        }


    }

    /**
     * Reloads the leaderboard tabs for the given month
     */
    fun callAPIWithMonthId(selectedMonth: String, isPreviousMonth: Boolean, tabId: String?) {
        // Stored before fetching so the tab fragments built from the reply carry the new month
        // values.
        this.selectedMonth = selectedMonth
        this.isPreviousMonth = isPreviousMonth
        this.tabId = tabId

        fetchLeaderboardCategoriesList()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of this fragment
         * @return A new instance of fragment MonthlyStarsFragment.
         */
        @JvmStatic
        fun newInstance(selectedMonth: String, isPreviousMonth: Boolean, tabId: String) = MonthlyStarsFragment().apply {
            // Keys match those read back in getIntentData.
            val bundle = Bundle()
            bundle.putString("selectedMonth", selectedMonth)
            bundle.putBoolean("isPreviousMonth", isPreviousMonth)
            bundle.putString("tabId", tabId)
            this.arguments = bundle
        }
    }
}
