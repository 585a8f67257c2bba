/*
 * Shows the star leaderboard as a set of tabbed pages, one LeaderboardListFragment per tab
 * returned by VelrariaStarsRepository. The month and tab choice come from the fragment arguments,
 * and a parent can change them later through callAPIWithMonthId. Each fetch reports back through a
 * callback. A null or unsuccessful response shows the no-data layout, and a non-empty tab list
 * rebuilds the ViewPager, its adapter and the TabLayout linked to it. Tab choices are sent to
 * CleverTap: the first tab's name is sent when the pages are built, and each later selection is
 * sent too.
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
import com.velraria.cinco.R
import com.velraria.cinco.adapter.BottomBarAdapter
import com.velraria.cinco.config.Config
import com.velraria.cinco.config.Variables
import com.velraria.cinco.databinding.FragmentVelrariaStarsBinding
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.model.LeaderBoardTabResponse
import com.velraria.cinco.model.LeaderBoardTabsMetaData
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.VelrariaStarsRepository
import com.velraria.cinco.utils.CleverTapUtils

class VelrariaStarsFragment : Fragment(R.layout.fragment_velraria_stars) {

    private lateinit var binding: FragmentVelrariaStarsBinding
    private lateinit var mContext: Context
    /**
     * This is lazy because mContext is only set in onAttach, and reading that lateinit earlier
     * would throw.
     */
    private val defaultPreferences: DefaultPreferences by lazy { DefaultPreferences(mContext) }
    private lateinit var leaderboardListFragment: LeaderboardListFragment
    /**
     * Index of the page whose tab id equals tabId. It starts at 0, so the first page is shown when
     * nothing matches.
     */
    private var positionToScroll = 0
    private var isPreviousMonth: Boolean = false
    private var selectedMonth: String = ""
    private var isChildFragmentManagerIsNull: Boolean = false
    private var tabId: String? = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentVelrariaStarsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentVelrariaStarsBinding.bind(view)
        // Arguments are read before the fetch because initViewPagerAndTabs copies selectedMonth,
        // isPreviousMonth and tabId into every page it builds.
        getIntentData()
        fetchLeaderboardCategoriesList()
        // Retry runs the same fetch again with the current month and tab values.
        binding.retry.setOnClickListener {
            binding.noDataFoundLayout.gone
            fetchLeaderboardCategoriesList()
        }
    }

    private fun getIntentData() {
        // Missing keys fall back to an empty month, false and an empty tab id. An empty tab id
        // skips tab matching, so the first page is shown.
        selectedMonth = arguments?.getString("selectedMonth") ?: ""
        isPreviousMonth = arguments?.getBoolean("isPreviousMonth") ?: false
        tabId = arguments?.getString("tabId") ?: ""
    }

    private fun fetchLeaderboardCategoriesList() {
        val config = Config()
        // The value found under the stored cid preference and the "tabs" key is passed to the
        // repository unchanged.
        val weeklyLeaderBoardVelrariaNews = config.getLeaderBoardIcons(
            defaultPreferences.getValueString("cid"), "tabs"
        )
        val lang = defaultPreferences.getValueString("PREFEREDLANGUAGE_ID")

        val leaderBoardRepo = VelrariaStarsRepository()
        leaderBoardRepo.getLeaderBoardTabResponseApi(mContext, weeklyLeaderBoardVelrariaNews,
            lang, "star", object :
                VelrariaStarsRepository.LeaderBoardTabApiResponseCallBack {
                override fun getResponse(leaderBoardTabResponse: LeaderBoardTabResponse?) {
                    binding.progressBar.gone
                    if (leaderBoardTabResponse == null || !leaderBoardTabResponse.success) {
                        binding.noDataFoundLayout.visible
                        return
                    }
                    val leaderBoardTabMetaData = leaderBoardTabResponse.result
                    // An empty result leaves the pager that is already shown in place.
                    if (!isNullOrEmpty(leaderBoardTabMetaData)) {
                        initViewPagerAndTabs(leaderBoardTabMetaData)
                    }
                }
            })
    }

    private fun initViewPagerAndTabs(leaderBoardTabMetaData: List<LeaderBoardTabsMetaData>) {
        // The callback arrives later, and by then the fragment may be detached. Reading
        // childFragmentManager while detached throws, so the no-data layout is shown instead.
        if (host == null || !isAdded) {
            isChildFragmentManagerIsNull = true
            binding.noDataFoundLayout.visible
            return
        }
        isChildFragmentManagerIsNull = false
        val viewPager = binding.viewPager
        // A new adapter is made on every build, so fetching a new month replaces all the pages
        // instead of adding to them.
        val bottomBarAdapter = BottomBarAdapter(childFragmentManager)
        for (i in leaderBoardTabMetaData.indices) {
            val metaData = leaderBoardTabMetaData[i]
            // This field is overwritten on each pass, so after the loop it holds only the last
            // page.
            leaderboardListFragment = LeaderboardListFragment.newInstance()
            val leaderboardInfo = Bundle()
            leaderboardInfo.putString("categoryId", metaData.LB_TAB_ID)
            leaderboardInfo.putString("categoryName", metaData.LB_TAB_NAME)
            leaderboardInfo.putString("called_from", Variables.VELRARIA_STARS_FRAGMENT)
            leaderboardInfo.putString("selectedMonth", selectedMonth)
            leaderboardInfo.putBoolean("isPreviousMonth", isPreviousMonth)
            leaderboardListFragment.arguments = leaderboardInfo
            // For example, with tab ids A, B and C and a tabId of B, positionToScroll becomes 1.
            if (!isNullOrEmpty(tabId)) {
                if (tabId == metaData.LB_TAB_ID) {
                    positionToScroll = i
                }
            }
            bottomBarAdapter.addFrag(leaderboardListFragment, metaData.LB_TAB_NAME)
        }

        // The first tab's name is logged next. Index 0 exists because this method is only called
        // with a non-empty list.
        viewPager.adapter = bottomBarAdapter

        // CleverTap
        CleverTapUtils.leaderboardItemSelection(
            "Velraria Stars Screen",
            "Leaderboard_Clicked",
            "tabName",
            leaderBoardTabMetaData[0].LB_TAB_NAME
        )

        // The jump is posted so it runs after the pager has taken the new adapter, and it scrolls
        // smoothly to the matched tab.
        viewPager.post {
            viewPager.setCurrentItem(positionToScroll, true)
        }
        // Listeners from earlier builds are cleared so that repeated fetches do not stack the
        // analytics listener below and log each selection more than once.
        binding.tabLayout.clearOnTabSelectedListeners()
        binding.tabLayout.setupWithViewPager(viewPager)

        /**
         * To Remove Long Press on Tab View
         **/

        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.view?.let { TooltipCompat.setTooltipText(it, null) }
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // A tab with no text is logged as the string "null", because toString is called on a
            // null CharSequence.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // CleverTap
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
        })
    }

    /**
     * A parent calls this to switch the month or tab. The new values apply only to the pages built
     * from the next successful response.
     */
    fun callAPIWithMonthId(selectedMonth: String, isPreviousMonth: Boolean, tabId: String?) {
        this.selectedMonth = selectedMonth
        this.isPreviousMonth = isPreviousMonth
        this.tabId = tabId

        fetchLeaderboardCategoriesList()
    }

    companion object {
        @JvmStatic
        fun newInstance(selectedMonth: String, isPreviousMonth: Boolean, tabId: String): VelrariaStarsFragment {
            return VelrariaStarsFragment().apply {
                arguments = Bundle().apply {
                    putString("selectedMonth", selectedMonth)
                    putBoolean("isPreviousMonth", isPreviousMonth)
                    putString("tabId", tabId)
                }
            }
        }
    }
}
