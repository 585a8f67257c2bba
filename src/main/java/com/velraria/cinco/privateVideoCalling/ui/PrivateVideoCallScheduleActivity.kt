/*
 * Hosts a three-page ViewPager of private video call screens (missed calls, received calls and the
 * schedule) and keeps a row of tab labels in step with the page shown. onCreate reads the stored
 * pending-call count and the launch intent, builds the pager, then wires tab clicks and a
 * page-change listener. Tab clicks and the TAB_ID extra move the pager through
 * showSelectedFragment, while the page-change listener records the chosen tab in tabSelected and
 * restyles the labels with showTabLine. The fixed page indices 0, 1 and 2 used in these methods
 * must match the order in which fragments are added to the adapter.
 */
package com.velraria.cinco.privateVideoCalling.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.velraria.cinco.R
import com.velraria.cinco.WebViewActivity
import com.velraria.cinco.adapter.CommonViewPagerAdapter
import com.velraria.cinco.async.FrescoImageLoader
import com.velraria.cinco.databinding.ActivityPrivateVideoCallScheduleBinding
import com.velraria.cinco.dialog.CustomProgressLoader
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.loge
import com.velraria.cinco.fragments.privateCallSettingsAndHistory.PrivateVideoCallReceivedCallFragment
import com.velraria.cinco.fragments.privateCallSettingsAndHistory.PrivateVideoCallScheduleFragment
import com.velraria.cinco.fragments.privateCallSettingsAndHistory.PrivateVideoMissCallHistoryFragment
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils

/**
 * Implements View.OnClickListener so the three info views can share one onClick handler.
 */
class PrivateVideoCallScheduleActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityPrivateVideoCallScheduleBinding
    private val privateVideoCallScheduleFragment =
        PrivateVideoCallScheduleFragment.newInstance()
    private var active: Fragment? = null
    /**
     * The missed-calls fragment gets a callback that shows or hides the pending-call badge. It
     * reads totalPendingCalls, so it must not run before onCreate assigns that field. The badge
     * shows only when the stored count is non-empty, is not "0" and the callback's flag is true;
     * for example, a stored "0" hides the badge whatever the flag is.
     */
    private val privateVideoMissCallHistoryTabFragment =
        PrivateVideoMissCallHistoryFragment.newInstance { total_pending ->
            if (!totalPendingCalls.isNullOrEmpty() && !totalPendingCalls.equals("0") && total_pending) {
                binding.totalPendingView.getVisible()
                // Counts above 99 are capped and shown as "99+", so "150" shows as "99+" while
                // "99" shows as "99".
                if (totalPendingCalls.toInt() > 99) {
                    binding.totalPendingView.text =
                        "99" + "+"
                } else {
                    binding.totalPendingView.text =
                        "${totalPendingCalls}"
                }

            } else {
                binding.totalPendingView.getGone()
            }
        }


    private val privateVideoCallReceivedCallFragment =
        PrivateVideoCallReceivedCallFragment.newInstance()

    /**
     * Holds the label string of the current tab; showTabLine compares it with string resources to
     * decide which tab to style.
     */
    private lateinit var tabSelected: String
    private lateinit var customProgressLoader: CustomProgressLoader
    private lateinit var defaultPreferences: DefaultPreferences
    /**
     * The pending-call count as stored in preferences, kept as a string and converted with toInt
     * only when the badge is shown.
     */
    private lateinit var totalPendingCalls: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivateVideoCallScheduleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        customProgressLoader = CustomProgressLoader(this)
        defaultPreferences = DefaultPreferences(this)
        // Defaults to the missed-calls label, which initViewPager may then replace according to
        // the TAB_ID extra.
        tabSelected = getString(R.string.miss_call_tab)
        totalPendingCalls = defaultPreferences.getValueString("private_call_total_pending")
        // initViewPager runs before initListeners, so the selections it makes directly do not
        // reach the page-change listener; only the posted TAB_ID 1 case runs after the listener is
        // attached.
        initViewPager()
        showInfoAnimation()
        initListeners()
        binding.back.setOnClickListener {
            finish()
        }
    }

    private fun initViewPager() {
        binding.viewPager.let { viewpager ->
            privateVideoMissCallHistoryTabFragment.arguments = Bundle().apply {
                if (intent.hasExtra("SUB_TAB_ID"))
                    putInt("SUB_TAB_ID", intent.getIntExtra("SUB_TAB_ID", 0))
            }
            val adapter = CommonViewPagerAdapter(supportFragmentManager, lifecycle)
            // The order of these addFrag calls fixes the page indices: 0 is missed calls, 1 is
            // received calls and 2 is the schedule.
            adapter.addFrag(privateVideoMissCallHistoryTabFragment, "Missed Calls")
            adapter.addFrag(privateVideoCallReceivedCallFragment, "Received Calls")
            adapter.addFrag(privateVideoCallScheduleFragment, "Schedule")
            viewpager.adapter = adapter
            // A limit equal to the page count (3) keeps all three pages created, so swiping
            // between the ends does not tear a fragment down.
            viewpager.offscreenPageLimit = adapter.count
            loge {
                "Tab_Id: ${intent.getIntExtra("TAB_ID", 0)} SUBTabId: ${
                    intent.getIntExtra(
                        "SUB_TAB_ID",
                        0
                    )
                }"
            }
            // With no TAB_ID the schedule page (index 2) opens, and TAB_ID 0 opens missed calls.
            // Any other value, such as 2, matches no branch, so the pager stays on its first page
            // and showTabLine is not called here.
            if (intent.hasExtra("TAB_ID")) {
                when (intent.getIntExtra("TAB_ID", 0)) {
                    0 -> {
                        tabSelected = getString(R.string.miss_call_tab)
                        showSelectedFragment(privateVideoMissCallHistoryTabFragment)
                        showTabLine()
                    }
                    1 -> {
                        // The selection is posted to the main looper, so it runs after onCreate
                        // finishes. By then the page-change listener is attached and also fires
                        // for page 1.
                        Handler(Looper.getMainLooper()).post {
                            tabSelected = getString(R.string.received_call_tab)
                            showSelectedFragment(privateVideoCallReceivedCallFragment)
                            showTabLine()
                        }
                    }
                }
            } else {
                tabSelected = getString(R.string.settings)
                showSelectedFragment(privateVideoCallScheduleFragment)
                showTabLine()
            }

        }
    }

    private fun showInfoAnimation() {
        // Raises the info view above its siblings so that it draws on top of the highlight.
        binding.info.bringToFront()
        // The highlight appears only on the first visit. The flag is saved as soon as loading
        // starts, so the highlight is not shown again even if the user never taps it.
        if (!defaultPreferences.getValueBoolean("IS_INFO_ANIMATION_SHOWN", false)) {
            binding.roundRedHighlight.getVisible()
            val gifUri = GeneralUtils.getUriFromDrawable(
                this@PrivateVideoCallScheduleActivity,
                R.drawable.red_round_highlight
            )
            FrescoImageLoader(this@PrivateVideoCallScheduleActivity).LoadImageOriginalPhoto(
                binding.roundRedHighlight,
                gifUri,
                true, true
            )
            defaultPreferences.SavePreferencesBoolean("IS_INFO_ANIMATION_SHOWN", true)
        }
    }


    private fun initListeners() {
        binding.roundRedHighlight.setOnClickListener(this)
        binding.info.setOnClickListener(this)
        binding.infoText.setOnClickListener(this)
        // Tab clicks only move the pager; onPageSelected restyles the tab line when the page
        // changes. Tapping the tab already shown changes no page, and its styling is already in
        // place.
        binding.liveCallSettingsTab.setOnClickListener {
            tabSelected = getString(R.string.settings)
            showSelectedFragment(privateVideoCallScheduleFragment)
        }
        binding.missCallTab.setOnClickListener {
            tabSelected = getString(R.string.miss_call_tab)
            showSelectedFragment(privateVideoMissCallHistoryTabFragment)
        }
        binding.receivedCallTab.setOnClickListener {
            tabSelected = getString(R.string.received_call_tab)
            showSelectedFragment(privateVideoCallReceivedCallFragment)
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

            // Keeps tabSelected and the tab styles in step with both swipes and programmatic
            // moves. Calling showSelectedFragment here asks for the page that is already current.
            override fun onPageSelected(position: Int) {
                loge { "pageSelected: $position" }

                when (position) {
                    0 -> {
                        tabSelected = getString(R.string.miss_call_tab)
                        showSelectedFragment(privateVideoMissCallHistoryTabFragment)
                        showTabLine()
                    }
                    1 -> {
                        tabSelected = getString(R.string.received_call_tab)
                        showSelectedFragment(privateVideoCallReceivedCallFragment)
                        showTabLine()
                    }
                    2 -> {
                        // Only a move to the schedule page reports a button click through
                        // CleverTapUtils.
                        CleverTapUtils.buttonClick("LIVE SHOW SETTING SCREEN", "Live Call settings")
                        tabSelected = getString(R.string.settings)
                        showSelectedFragment(privateVideoCallScheduleFragment)
                        showTabLine()
                    }
                    else -> {
                        tabSelected = getString(R.string.miss_call_tab)
                        showSelectedFragment(privateVideoMissCallHistoryTabFragment)
                        showTabLine()
                    }
                }
            }
        })
    }

    /**
     * The three info views share this handler. Each click hides the red highlight and opens
     * WebViewActivity with a fixed URL, title and screen name.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.roundRedHighlight,
            R.id.info,
            R.id.infoText -> {
                CleverTapUtils.buttonClick("LIVE SHOW SETTING SCREEN", "Call_Info_Button")
                binding.roundRedHighlight.getGone()
                val intent = Intent(this@PrivateVideoCallScheduleActivity, WebViewActivity::class.java)
                intent.putExtra("URL", "https://videocalls.example/live-call")
                intent.putExtra("title", "Live Call")
                intent.putExtra("SCREENNAME", "LIVE SHOW SETTING SCREEN")
                startActivity(intent)
            }
        }
    }

    /**
     * Picks the page by the fragment's runtime type, records the fragment in active and
     * smooth-scrolls to its fixed index. Any other fragment type falls back to the missed-calls
     * page at index 0.
     */
    private fun showSelectedFragment(fragment: Fragment) {
        when (fragment) {
            is PrivateVideoCallScheduleFragment -> {
                active = privateVideoCallScheduleFragment
                binding.viewPager.setCurrentItem(2, true)
            }
            is PrivateVideoMissCallHistoryFragment -> {
                active = privateVideoMissCallHistoryTabFragment
                binding.viewPager.setCurrentItem(0, true)
            }
            is PrivateVideoCallReceivedCallFragment -> {
                active = privateVideoCallReceivedCallFragment
                binding.viewPager.setCurrentItem(1, true)
            }
            else -> {
                active = privateVideoMissCallHistoryTabFragment
                binding.viewPager.setCurrentItem(0, true)
            }
        }
    }

    /**
     * Compares tabSelected case-insensitively with the three tab labels. The matching tab gets the
     * underline drawable and red text, while the other two lose their background (resource 0) and
     * turn black. A value that matches none of them leaves every tab as it was.
     */
    private fun showTabLine() {
        if (tabSelected.equals(getString(R.string.settings), true)) {
            binding.liveCallSettingsTab.text = getString(R.string.settings)
            binding.liveCallSettingsTab.setBackgroundDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.round_cornered_under_line, null))
            binding.missCallTab.setBackgroundResource(0)
            binding.receivedCallTab.setBackgroundResource(0)
            binding.liveCallSettingsTab.setTextColor(ContextCompat.getColor(this, R.color.red))
            binding.missCallTab.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.receivedCallTab.setTextColor(ContextCompat.getColor(this, R.color.black))
        } else if (tabSelected.equals(getString(R.string.miss_call_tab), true)) {
            binding.missCallTab.text = getString(R.string.miss_call_tab)
            binding.missCallTab.setBackgroundDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.round_cornered_under_line, null))
            binding.liveCallSettingsTab.setBackgroundResource(0)
            binding.receivedCallTab.setBackgroundResource(0)
            binding.liveCallSettingsTab.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.missCallTab.setTextColor(ContextCompat.getColor(this, R.color.red))
            binding.receivedCallTab.setTextColor(ContextCompat.getColor(this, R.color.black))
        } else if (tabSelected.equals(getString(R.string.received_call_tab), true)) {
            binding.receivedCallTab.text = getString(R.string.received_call_tab)
            binding.receivedCallTab.setBackgroundDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.round_cornered_under_line, null))
            binding.liveCallSettingsTab.setBackgroundResource(0)
            binding.missCallTab.setBackgroundResource(0)
            binding.liveCallSettingsTab.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.missCallTab.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.receivedCallTab.setTextColor(ContextCompat.getColor(this, R.color.red))
        }
    }
}
