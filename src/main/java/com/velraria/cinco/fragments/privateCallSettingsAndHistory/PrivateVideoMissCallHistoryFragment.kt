/*
 * Shows private video call history as two pages, important missed calls and recent calls, in a
 * ViewPager with two custom tab buttons, plus a setup hint during early app sessions. The two page
 * fragments are made either by newInstance, which passes on the host's callback, or in onCreate.
 * Each page gets a callback that asks the adapter to refresh every page. onCreateView binds the
 * layout and decides whether the hint shows, then onViewCreated builds the adapter and hooks the
 * listeners. Tab clicks and page swipes both go through showSelectedTab, and
 * isImportantTabSelected records which tab is highlighted.
 */
package com.velraria.cinco.fragments.privateCallSettingsAndHistory

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.velraria.cinco.R
import com.velraria.cinco.adapter.CommonViewPagerAdapter
import com.velraria.cinco.config.Variables
import com.velraria.cinco.databinding.PrivateVideoCallHistoryFragmentBinding
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.loge
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.fragments.privateCallSettingsAndHistory.missedCallFragments.PrivateVideoCallHistoryFragment
import com.velraria.cinco.preferences.DefaultPreferences

import kotlin.properties.Delegates

class PrivateVideoMissCallHistoryFragment : Fragment() {

    private lateinit var binding: PrivateVideoCallHistoryFragmentBinding
    /**
     * Both pages are assigned in newInstance; a fragment made again by the system (the phone
     * turned, the process restored) makes them in onCreate.
     */
    private lateinit var importantMissedCallFragment: PrivateVideoCallHistoryFragment
    private lateinit var recentMissedCallFragment: PrivateVideoCallHistoryFragment
    /**
     * Null until initViewPager runs; the page refresh callbacks use safe calls, so a refresh that
     * comes before the view exists does nothing.
     */
    internal var viewPagerAdapter: CommonViewPagerAdapter? = null
    /**
     * Set in onAttach; reading it earlier throws IllegalStateException because of
     * Delegates.notNull.
     */
    private var mContext: Context by Delegates.notNull()
    /**
     * Starts true to match page 0, which the ViewPager shows by default.
     */
    private var isImportantTabSelected = true
    /**
     * Built in onCreateView from mContext, so it is only readable once the view has been created.
     */
    private var defaultPreferences: DefaultPreferences by Delegates.notNull()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system, the fragment makes its pages as newInstance does; the host's
        // missed-call count callback is lost with the fragment it was given to.
        if (!::importantMissedCallFragment.isInitialized) {
            // The first string picks which list the page shows. The first callback does nothing
            // here, and the second refreshes both pages through the adapter read at call time.
            importantMissedCallFragment = PrivateVideoCallHistoryFragment.newInstance("missCall", {}, {
                viewPagerAdapter?.refreshAllFragments()
            })
            recentMissedCallFragment = PrivateVideoCallHistoryFragment.newInstance("recentCall", {}, {
                viewPagerAdapter?.refreshAllFragments()
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PrivateVideoCallHistoryFragmentBinding.inflate(inflater, container, false)

        defaultPreferences = DefaultPreferences(mContext)

        loge { "App open count: ${defaultPreferences.getIntValue(Variables.APP_SESSION_COUNT, 0)}" }
        // With a count of 5 the hint is shown, and with 6 it is hidden. A missing value reads as
        // 0, so the hint is shown.
        val sessionCount = defaultPreferences.getIntValue(Variables.APP_SESSION_COUNT, 0)

        // The private call setup hint is only shown during the first few app sessions
        if (sessionCount > 5) {
            binding.privateCallSettingLayout.gone
        } else {
            binding.privateCallSettingLayout.visible
            // The string resource is parsed as HTML, so markup inside it renders as styled text.
            binding.message.text = Html.fromHtml(getString(R.string.private_call_creation_message))
        }

        // Hiding lasts only for this view; the next onCreateView decides again from the session
        // count.
        binding.closeImportantMessage.setOnClickListener {
            binding.privateCallSettingLayout.gone
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViewPager()
        initListeners()
    }

    private fun initViewPager() {

        val viewPager: ViewPager = binding.viewPager

        // A new adapter is built each time the view is created, and the field is replaced so the
        // pages' refresh callbacks reach the current one. Pages are added in a fixed order, 0 for
        // important and 1 for recent, which showSelectedTab and onPageSelected rely on.
        val viewPagerAdapter = CommonViewPagerAdapter(childFragmentManager, lifecycle)
        viewPagerAdapter.addFrag(importantMissedCallFragment, "Important Calls")
        viewPagerAdapter.addFrag(recentMissedCallFragment, "Recent Calls")
        this.viewPagerAdapter = viewPagerAdapter

        viewPager.adapter = viewPagerAdapter

        // When SUB_TAB_ID is present, the page it names is shown, defaulting to 0, and its tab is
        // highlighted.
        if (arguments?.containsKey("SUB_TAB_ID") == true) {
            val subTabId = arguments?.getInt("SUB_TAB_ID", 0) ?: 0
            viewPager.setCurrentItem(subTabId, true)
            // Any nonzero id, for example 1 or 3, counts as the Recent tab for the flag and the
            // highlight.
            isImportantTabSelected = subTabId == 0

            showSelectedTab(if (subTabId == 0) "Important" else "Recent")
        }
    }

    private fun initListeners() {
        binding.importantCallsTab.setOnClickListener {
            // The flag check skips redrawing when the tapped tab is already selected.
            if (!isImportantTabSelected) {
                isImportantTabSelected = true
                showSelectedTab("Important")
            }
        }

        binding.recentCallsTab.setOnClickListener {
            if (isImportantTabSelected) {
                isImportantTabSelected = false
                showSelectedTab("Recent")
            }
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Swipes update the flag and the highlight through the same path as tab clicks, so the
            // highlight follows the page shown.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    isImportantTabSelected = true
                    showSelectedTab("Important")
                } else {
                    isImportantTabSelected = false
                    showSelectedTab("Recent")
                }
            }

        })
    }

    /**
     * Any type other than "Important" selects page 1. The chosen tab gets the curved border
     * drawable tinted white, and the other tab's background is cleared.
     */
    private fun showSelectedTab(type: String) {
        if (type == "Important") {
            binding.viewPager.setCurrentItem(0, true)

            binding.importantCallsTab.background = ContextCompat.getDrawable(
                mContext,
                R.drawable.semitransparent_border_curved
            )
            binding.importantCallsTab.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.white))

            binding.recentCallsTab.background = null
        } else {
            binding.viewPager.setCurrentItem(1, true)

            binding.recentCallsTab.background = ContextCompat.getDrawable(
                mContext,
                R.drawable.semitransparent_border_curved
            )
            binding.recentCallsTab.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.white))

            binding.importantCallsTab.background = null
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            showMissCallNumber: (Boolean) -> Unit
        ): PrivateVideoMissCallHistoryFragment {
            // The pages are assigned before the fragment is attached, so the isInitialized check
            // in onCreate skips making them again. The lambdas capture the fragment and read its
            // adapter only when they are called.
            val fragment =
                PrivateVideoMissCallHistoryFragment()
            fragment.importantMissedCallFragment =
                PrivateVideoCallHistoryFragment.newInstance(
                    "missCall", showMissCallNumber, {
                        fragment.viewPagerAdapter?.refreshAllFragments()
                    })
            fragment.recentMissedCallFragment =
                PrivateVideoCallHistoryFragment.newInstance(
                    "recentCall",
                    showMissCallNumber, {
                        fragment.viewPagerAdapter?.refreshAllFragments()
                    })

            return fragment
        }
    }

}
