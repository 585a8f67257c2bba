/*
 * Runs the live show tab screen: a pager with an all-shows page and an optional live-now page,
 * under a header with notification, go-live, leaderboard, info and subscription buttons.
 * onViewCreated builds the pager adapter and adds the live-now page only when a stored preference
 * flag is set. Tab clicks and page swipes go through showSelectedFragment, which keeps `active`
 * and the pager position in step, and showTabLine restyles both tab labels from tabSelected. A
 * topics fetch started in onCreateView can set that flag and call onLiveShowFetch, which adds the
 * live-now page later if it is missing. The live-now page can remove itself through a callback
 * that initRemoveLiveNowFragment installs.
 */
package com.velraria.cinco.fragments.liveShowTabsFragment

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager
import com.velraria.cinco.MainActivity
import com.velraria.cinco.R
import com.velraria.cinco.activity.BuySubscription
import com.velraria.cinco.activity.LeaderboardActivity
import com.velraria.cinco.adapter.CommonViewPagerAdapter
import com.velraria.cinco.databinding.FragmentLiveShowBinding
import com.velraria.cinco.dialog.EligibilityDialog
import com.velraria.cinco.dialog.PrivacyPolicyDialog
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.launchDialogFragment
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.fragments.BaseFragment
import com.velraria.cinco.fragments.NotificationsFragment
import com.velraria.cinco.fragments.PermissionFragment
import com.velraria.cinco.fragments.instantLiveShow.InstantLiveShowCreationFragment
import com.velraria.cinco.interfaces.DoubleClickListener
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.TopicsRepository
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import java.util.Timer

/**
 * Acts as the shared click listener for the three subscription buttons, which onClick routes by
 * view id.
 */
class LiveShowFragment : BaseFragment(), View.OnClickListener {
    /**
     * Both pages are created once per instance and reused when the live-now page is added again,
     * so the add checks test isAdded instead of making new fragments.
     */
    private val allLiveShowFragment = AllLiveShowFragment.newInstance()
    private val liveNowFragment = LiveNowFragment.newInstance()
    private val notificationFragment: NotificationsFragment = NotificationsFragment()
    /**
     * Holds the label text of the highlighted tab; showTabLine compares it case-insensitively
     * against the two string resources, so it must equal one of them. onAttach sets its first
     * value.
     */
    private lateinit var tabSelected: String
    private lateinit var mainActivity: MainActivity
    private lateinit var binding: FragmentLiveShowBinding
    /**
     * Set only by showSelectedFragment and read by the double-click handlers to decide between
     * scrolling and switching.
     */
    private lateinit var active: Fragment
    private var defaultPreferences: DefaultPreferences? = null
    private var vpAdapter: CommonViewPagerAdapter? = null
    lateinit var mContext: Context
    private var updateTimer: Timer? = null
    /**
     * Records whether initViewPagerAndTabs added the live-now page, which decides whether that
     * page starts selected.
     */
    private var isNeedToScrollOnLiveNowTab = false
    /**
     * Becomes true only in onLiveShowFetch; once true, the else branch of
     * checkLiveNowFragmentNeedToAddOrNot stops forcing the live-now tab when the page is already
     * added.
     */
    private var isNeedToRemoveAllLiveShowFragment = false
    private var hasCurrentLiveShow = false


    companion object {
        @JvmStatic
        fun newInstance(): LiveShowFragment {
            return LiveShowFragment()
        }
    }

    override fun fetchData() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context is stored here because onCreateView and every later method read mContext.
        mContext = context
        tabSelected = mContext.getString(R.string.all_shows)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentLiveShowBinding.inflate(inflater, container, false)
        // The preferences must exist before fetchLiveShows, which reads the language ids from
        // them.
        defaultPreferences = DefaultPreferences(mContext)
        // The fetch starts before the view is returned; its callback uses mContext and, through
        // onLiveShowFetch, binding, which is assigned just above.
        fetchLiveShows()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the host activity is MainActivity and throws ClassCastException
        // otherwise.
        mainActivity = mContext as MainActivity
        defaultPreferences = DefaultPreferences(mContext)
        // A stored optionStyle of 1 hides the notification button; any other value, including the
        // default 0, leaves it shown.
        if ((defaultPreferences as DefaultPreferences).getIntValue("optionStyle", 0) == 1) {
            binding.notification.root.gone
        }
        // All three subscription buttons share onClick, which opens the same purchase screen.
        binding.watchFree.setOnClickListener(this)
        binding.watchFreeBtn.setOnClickListener(this)
        binding.getNjtGold.setOnClickListener(this)
        initViewPagerAndTabs()
        binding.homeMenuButton.setOnClickListener {
            mainActivity.drawerController()
        }
        // Hides the count badge, shows the container and adds the notifications page to it.
        // commitNow attaches it synchronously; initiateRefresh is called on the instance before
        // that commit.
        binding.notification.root.setOnClickListener {
            binding.notification.actionbarNotifcationTextview.gone
            binding.notificationContainer.visible
            val transaction = childFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.fragment_slide_in, R.anim.fragment_fade_out,
                    R.anim.fragment_fade_in, R.anim.fragment_slide_out)
            transaction.add(R.id.notificationContainer, notificationFragment)
            notificationFragment.initiateRefresh()
            transaction.commitNow()
        }
        binding.goLive.setOnClickListener {
            CleverTapUtils.buttonClickedNew("Live Show Tab Screen", "Go_Live_Buttom")
            // Only live-event or NPP users may go live; everyone else sees the eligibility dialog
            if (defaultPreferences?.getValueString("IS_LIVE_EVENTS") == "1" || defaultPreferences?.getValueString("IS_NPP") == "1") {
                // A null result from the permission dialog opens the live show creation dialog. A
                // non-null list chooses the toast wording by its size: one entry gives the
                // singular message, more give the plural one.
                launchDialogFragment(
                        PermissionFragment.newInstance(GeneralUtils.requiredPermissionForLiveAndCreateStories()){
                            if (it == null) {
                                launchDialogFragment(InstantLiveShowCreationFragment.newInstance(mContext))
                            } else {
                                if (it.size == 1) {
                                    Toast.makeText(mContext, "Please allow permission", Toast.LENGTH_SHORT).show()
                                } else {
                                    Toast.makeText(mContext, "Please allow all permissions", Toast.LENGTH_SHORT).show()
                                }
                            }
                        })

            } else {
                CleverTapUtils.buttonClick("Create Live Show Screen", "growyourfollowers")
                EligibilityDialog().show(childFragmentManager, "eligible Dialog")
                return@setOnClickListener
            }
        }
        // Sends two analytics events before opening the leaderboard screen.
        binding.leaderboard.setOnClickListener {
            CleverTapUtils.buttonClick("Live Show Tab Screen", "Velraria Stars Open")
            CleverTapUtils.ixtelinEvents("Velraria Stars", "Live Show Tab Screen", null)

            startActivity(Intent(context, LeaderboardActivity::class.java))
        }
        binding.info.setOnClickListener {
            val infoDialog = PrivacyPolicyDialog(mContext, mContext.getString(R.string.live_show_privacy_policy), true)
            infoDialog.show()
        }
    }


    /**
     * The adapter order fixes the page indices: 0 is all shows and 1 is live now.
     * showSelectedFragment, onPageSelected, selectedTab and selectedCurrentLiveTab all rely on
     * this order.
     */
    private fun initViewPagerAndTabs() {
        val viewPager = binding.viewPager
        vpAdapter = CommonViewPagerAdapter(childFragmentManager, lifecycle)
        vpAdapter?.addFrag(allLiveShowFragment, mContext.getString(R.string.all_shows))
        // The isAdded check keeps the same live-now instance from being added twice. The !! relies
        // on defaultPreferences having been set in onViewCreated.
        if(defaultPreferences?.getValueBoolean("is_need_to_show_live_now_tab")!! && !liveNowFragment.isAdded) {
            binding.tabDivider.visible
            binding.liveNowTab.visible
            vpAdapter?.addFrag(liveNowFragment, mContext.getString(R.string.live_now))
            isNeedToScrollOnLiveNowTab = true
        }else{
            isNeedToScrollOnLiveNowTab = false
            binding.tabDivider.gone
            binding.liveNowTab.gone
        }
        // Installs the self-removal callback on the live-now page before the adapter is attached.
        initRemoveLiveNowFragment()
        viewPager.adapter = vpAdapter
        //for selecting LIVE NOW Or ALLSHOWS TabSelected
        if (isNeedToScrollOnLiveNowTab) {
            tabSelected = mContext.getString(R.string.live_now)
            showSelectedFragment(liveNowFragment)
        }else{
            showSelectedFragment(allLiveShowFragment)
        }
        // showTabLine reads tabSelected, so it runs after the branch above has set it.
        showTabLine()
        // Listeners are attached only after showSelectedFragment has run, so `active` is always
        // initialised before a double-click handler reads it.
        initListener()
    }

    private fun initListener() {
        // A single tap selects all shows. A double tap scrolls that page to the top when it is
        // already active, and selects it otherwise.
        binding.allShowsTab.setOnClickListener(object : DoubleClickListener() {
            override fun onSingleClick() {
                CleverTapUtils.liveShowTabChange("Live Show Tab Screen", "tab_changed", mContext.getString(R.string.all_shows))
                showSelectedFragment(allLiveShowFragment)
            }

            override fun onDoubleClick() {
                if (active is AllLiveShowFragment) {
                    allLiveShowFragment.scrollToTop()
                } else {
                    showSelectedFragment(allLiveShowFragment)
                }
            }
        })
        binding.liveNowTab.setOnClickListener(object : DoubleClickListener() {
            override fun onSingleClick() {
                CleverTapUtils.liveShowTabChange("Live Show Tab Screen", "tab_changed", mContext.getString(R.string.live_now))
                showSelectedFragment(liveNowFragment)
            }

            // A double tap on live now only switches to it; there is no scroll-to-top for this
            // page.
            override fun onDoubleClick() {
                if (active !is LiveNowFragment) {
                    showSelectedFragment(liveNowFragment)
                }
            }
        })
        // Swipes update tabSelected and the tab styling. Any position other than 0 counts as live
        // now.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(i: Int) {
                if (i == 0) {
                    tabSelected = mContext.getString(R.string.all_shows)
                    showSelectedFragment(allLiveShowFragment)
                    showTabLine()
                } else {
                    tabSelected = mContext.getString(R.string.live_now)
                    showSelectedFragment(liveNowFragment)
                    showTabLine()
                }
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })
    }

    /**
     * Gives the selected tab white bold text and the underline background, and gives the other tab
     * dull white regular text with no background. If tabSelected matches neither label, nothing
     * changes.
     */
    fun showTabLine() {
        val textColor = ResourcesCompat.getColor(mContext.resources, R.color.dull_white, null)
        val selectedColor = ResourcesCompat.getColor(mContext.resources, R.color.white, null)
        if (tabSelected.equals(mContext.getString(R.string.all_shows), ignoreCase = true)) {
            val content = SpannableString(mContext.getString(R.string.all_shows))
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            binding.allShowsTab.text = mContext.getString(R.string.all_shows)
            binding.allShowsTab.setBackgroundDrawable(ResourcesCompat.getDrawable(mContext.resources, R.drawable.underline_view, null))
            binding.liveNowTab.setBackgroundResource(0)
            binding.liveNowTab.setTextColor(textColor)
            binding.allShowsTab.setTextColor(selectedColor)
            binding.allShowsTab.typeface = Typeface.DEFAULT_BOLD
            binding.liveNowTab.typeface = Typeface.DEFAULT
        } else {
            if (tabSelected.equals(mContext.getString(R.string.live_now), ignoreCase = true)) {
                val content = SpannableString(getString(R.string.top_tab_following))
                content.setSpan(UnderlineSpan(), 0, content.length, 0)
                binding.liveNowTab.text = mContext.getString(R.string.live_now)
                binding.liveNowTab.setBackgroundDrawable(ResourcesCompat.getDrawable(mContext.resources, R.drawable.underline_view, null))
                binding.allShowsTab.setBackgroundResource(0)
                binding.allShowsTab.setTextColor(textColor)
                binding.liveNowTab.typeface = Typeface.DEFAULT_BOLD
                binding.allShowsTab.typeface = Typeface.DEFAULT
                binding.liveNowTab.setTextColor(selectedColor)
            }
        }
    }

    /**
     * Maps any fragment that is not an AllLiveShowFragment to page 1. It does not touch
     * tabSelected or the tab styling, so callers handle those.
     */
    private fun showSelectedFragment(selectedFragment: Fragment) {
        if (selectedFragment is AllLiveShowFragment) {
            active = allLiveShowFragment
            binding.viewPager.currentItem = 0
        } else {
            active = liveNowFragment
            binding.viewPager.currentItem = 1
        }
    }

    /**
     * Moves to page 0 and passes Pos on to the all-shows page's own selectPage.
     */
    fun selectedTab(Pos: String) {
        binding.viewPager.currentItem = 0
        allLiveShowFragment.selectPage(Pos)
    }

    /**
     * Moves to page 1 and passes Pos on to the live-now page's own selectPage.
     */
    fun selectedCurrentLiveTab(Pos: String) {
        binding.viewPager.currentItem = 1
        liveNowFragment.selectPage(Pos)
    }

    /**
     * Each time the screen becomes visible, it logs the visit, re-checks the live-now page, and
     * shows the stored notification count when it parses above zero. For example, "3" shows a
     * badge reading 3 and hides the tab text.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            CleverTapUtils.screenVisited("Live Show Tab Screen")
            //update notifications
            checkLiveNowFragmentNeedToAddOrNot();
            defaultPreferences?.let {
                if ((defaultPreferences)?.getValueString("notifications_count")?.toInt()!! > 0) {
                    with(binding.notification) {
                        this.actionbarNotifcationTextview.visible
                        this.actionbarNotifcationTextview.text = (defaultPreferences)?.getValueString("notifications_count")
                        this.tabText.gone
                    }
                }
            }

        }
    }

    /**
     * Adds the live-now page only when it is not added, the preference flag is true and the
     * adapter holds at most one page. For example, with only All shows, size 1, the page is
     * appended, the pager jumps to index 1 and the remove callback is reinstalled. If the page is
     * already added and onLiveShowFetch has not run, it just reselects live now.
     */
    private fun checkLiveNowFragmentNeedToAddOrNot(){

        if(liveNowFragment!=null && !liveNowFragment.isAdded && !liveNowFragment.isVisible &&vpAdapter != null &&
            defaultPreferences != null &&
            defaultPreferences?.getValueBoolean("is_need_to_show_live_now_tab")!! &&
            vpAdapter?.fragmentNames?.size!! <= 1){
            binding.tabDivider.visible
            binding.liveNowTab.visible
            vpAdapter?.addFrag(liveNowFragment, mContext.getString(R.string.live_now))
            vpAdapter?.notifyDataSetChanged()
            tabSelected = mContext.getString(R.string.live_now)
            binding.viewPager.currentItem = 1
            showTabLine()
            initRemoveLiveNowFragment()
        }else{
            if(liveNowFragment!=null && liveNowFragment.isAdded && !isNeedToRemoveAllLiveShowFragment){
                tabSelected = mContext.getString(R.string.live_now)
                binding.viewPager.currentItem = 1
                showTabLine()
            }
        }
    }

    /**
     * Returns the same instance that the notification button adds to the container.
     */
    fun getNotificationFragment(): NotificationsFragment {
        return notificationFragment
    }

    /**
     * Removes the notifications page synchronously with a fade and slide animation, then pops the
     * child back stack. The container view's visibility is not changed here.
     */
    fun closeNotificationsIfOpen() {
        val transaction = childFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.fragment_fade_in,
                R.anim.fragment_slide_out)
        transaction.remove(notificationFragment)
        transaction.commitNow()
        childFragmentManager.popBackStack()
    }

    /**
     * The flag is set before the check, so when the page is already added, a fetch does not force
     * the live-now tab.
     */
    fun onLiveShowFetch(){
        isNeedToRemoveAllLiveShowFragment = true
        checkLiveNowFragmentNeedToAddOrNot()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.watch_free -> {
                CleverTapUtils.buttonClick("Live Show Tab Screen", "GetVelrariaGold")
                startActivity(Intent(context, BuySubscription::class.java))
            }
            R.id.watch_free_btn -> {
                CleverTapUtils.buttonClick("Live Show Tab Screen", "GetVelrariaGold")
                startActivity(Intent(context, BuySubscription::class.java))
            }
            R.id.get_njt_gold ->{
                CleverTapUtils.buttonClick("Live Show Tab Screen", "GetVelrariaGold")
                startActivity(Intent(context, BuySubscription::class.java))
            }
        }
    }

    /**
     * When the live-now page calls onRemove, the tab and divider are hidden and the page is
     * removed from the adapter by instance and title. Adding the page again reinstalls this
     * callback.
     */
    private fun initRemoveLiveNowFragment(){
        liveNowFragment.removeLiveNowFragment = object :LiveNowFragment.RemoveLiveNowFragment{
            override fun onRemove() {
                binding.tabDivider.gone
                binding.liveNowTab.gone
                vpAdapter?.remove(liveNowFragment, mContext.getString(R.string.live_now))
                vpAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Requests the trending topics for the stored language ids with the "0" and "exploreLiveShows"
     * arguments. A null response or null result list does nothing, and the result list is reversed
     * in place.
     */
    private fun fetchLiveShows() {
        TopicsRepository.getTrendingTopics(mContext, "0", defaultPreferences?.getValueString("MULTI_LANGUAGE_IDS"), "exploreLiveShows") { topics ->
            if (topics != null) {
                if (topics.result != null) {
                    topics.result?.reverse()
                    // Any entry with the current live shows code sets the flag
                    hasCurrentLiveShow = topics.result?.any { it.LIST_CUSTOM_CODE == "CURRENT_LIVE_SHOWS" } == true
                    // With no current live show, the host activity leaves this tab for its main
                    // screen; with one, the flag is saved (as the other fetches of this list do)
                    // and the Live now page is added.
                    if (!hasCurrentLiveShow){
                        (mContext as MainActivity).moveToMainScreen()
                    } else {
                        // Only the true value is saved here, so a later initViewPagerAndTabs or
                        // visibility check can add the live-now page. The flag is never cleared in
                        // this code.
                        defaultPreferences?.SavePreferencesBoolean("is_need_to_show_live_now_tab", true)
                        onLiveShowFetch()
                    }
                }
            }
        }
    }

    fun scrollToTop() {

    }



}
