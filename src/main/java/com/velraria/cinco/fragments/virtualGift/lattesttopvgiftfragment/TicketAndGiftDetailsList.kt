/*
 * Shows a bottom sheet of tabbed viewer lists for a live event, with a label above the tabs that
 * gives live minutes or ticket, gift or call revenue. newInstance writes every value into fields,
 * and showing the sheet then runs onCreate, onCreateView, onViewCreated and onStart in turn.
 * onViewCreated reads those fields to choose a tab layout for the broadcaster or the audience, and
 * for paid or free shows. Each tab is a LiveShowPeopleListDialog page, told which list to show by
 * a tab name in its arguments, and each page gets this sheet as its close listener. Tab changes
 * rewrite the label and, in three of the four layouts, send a tab-switch event through
 * CleverTapUtils.
 */
package com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.TooltipCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.tabs.TabLayout
import com.velraria.cinco.R
import com.velraria.cinco.adapter.CommonViewPagerAdapter
import com.velraria.cinco.config.Variables
import com.velraria.cinco.databinding.FragmentTicketAndGiftDetailsListBinding
import com.velraria.cinco.dialog.LiveShowPeopleListDialog
import com.velraria.cinco.dialog.UserProfileDialog
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.model.LiveEventAnalyticResult
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.CleverTapUtils
import iknow.android.utils.DeviceUtil

/**
 * Implements ClosePeopleList so that any page inside can close the whole sheet; every page built
 * in onViewCreated is given this instance as its listener.
 */
class TicketAndGiftDetailsList : DialogFragment(), ClosePeopleList {

    /**
     * Set in onCreateView and read in onViewCreated and onStart, which the fragment lifecycle runs
     * after it.
     */
    private lateinit var binding: FragmentTicketAndGiftDetailsListBinding
    /**
     * Set only by newInstance. It is the context handed to every page and to every profile dialog
     * a row tap opens.
     */
    private lateinit var context: Context
    /**
     * Nullable: onViewCreated builds pages and tabs only when it is set, and passes it with !! to
     * every page.
     */
    var result: LiveEventAnalyticResult? = null
    /**
     * Handed to each UserProfileDialog a row tap opens. onCreate checks whether it was set to tell
     * a sheet built by newInstance from one the system made again.
     */
    private lateinit var followUnFollow: UserProfileDialog.LiveFollowUnFollow
    /**
     * Together with isBroadcaster this picks one of four tab layouts: broadcaster at a paid live,
     * broadcaster otherwise, audience at a non-free show, and audience at a free show. isFreeShow
     * matters only on the audience side.
     */
    private var isFreeShow = false
    private var isBroadcaster = false
    var eventId: String = ""
    /**
     * Viewer counts are kept as text. They go into the tab titles as they are and, on the audience
     * side, are compared with "0" as strings to decide which tabs exist.
     */
    private var liveViewers: String = ""
    private var liveTicketViewers: String = ""
    private var liveSupportersViewers: String = ""
    /**
     * Names the icon that opened the sheet. "TicketIcon", "GiftIcon" or "CallIcon" choose the
     * opening tab and label where that tab exists. Any other value, including an empty one, opens
     * on the viewer tab with live minutes.
     */
    private var clickedOn: String = ""
    /**
     * Revenue text is shown after the rupee sign unchanged, so "250.50" becomes "₹ 250.50 Gift
     * Revenue". newInstance replaces these defaults.
     */
    private var giftRevenue = "0.00"
    private var ticketRevenue = "0.00"
    /**
     * Shown as "<value> Live min" whenever the viewer tab is chosen.
     */
    private var audienceMin = ""
    /**
     * Read only on the broadcaster side, where it picks the fixed three-tab layout with a ticket
     * tab.
     */
    private var isPaidLive: Boolean = false
    /**
     * Adds a caller tab at position 1 and pushes the supporters tab to position 2. This happens
     * for the broadcaster outside a paid live, and for the audience at a free show that has
     * supporters.
     */
    private var isPaidCall = false
    /**
     * Text count used in the caller tab title. At a free show with no supporters, any value above
     * "0" in string order still adds a caller tab.
     */
    private var noOfCalls = "0"
    /**
     * Kept as a Double, so the label uses Kotlin's default formatting: 150.0 prints as "₹ 150.0
     * Call Revenue", not with two fixed decimals like the string revenues.
     */
    private var callRevenue = 0.00
    /**
     * Passed unchanged to each UserProfileDialog.
     */
    var personId = ""

    /**
     * Created on first use, which happens in onViewCreated, after childFragmentManager and
     * lifecycle are available. Pages are added in tab order, so page i matches tabNames[i] and
     * tabTitles[i].
     */
    private val customViewPagerAdapter by lazy {
        CommonViewPagerAdapter(childFragmentManager, lifecycle)
    }

    /**
     * Reassigned for every page built, so after the loops it refers to the last page only. The
     * adapter holds all of them.
     */
    private lateinit var liveShowPeopleListDialog: LiveShowPeopleListDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (the phone turned, the process restored), the sheet has none of
        // the values and listener that only newInstance sets, so it closes, and its pages with it.
        if (!::followUnFollow.isInitialized) dismiss()
    }

    /**
     * Runs once the dialog window exists, so the window can be placed here: it sits at the bottom
     * of the screen and spans the device width.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val layoutParams = window?.attributes
        layoutParams?.gravity = Gravity.BOTTOM
        window?.attributes = layoutParams
        layoutParams?.width = DeviceUtil.getDeviceWidth()
        // The attributes are written back a second time so that the width set after the first
        // write takes effect.
        dialog?.window?.attributes = layoutParams as WindowManager.LayoutParams

        // Sizes the content view rather than the window: full width, and a height of device height
        // times 80 divided by 100 in integer arithmetic, so 2000 px gives 1600 px and 1999 px
        // gives 1599 px.
        val lP: ViewGroup.LayoutParams = binding.root.layoutParams
        lP.width = ViewGroup.LayoutParams.MATCH_PARENT
        lP.height = DeviceUtil.getDeviceHeight() * 80 / 100
        binding.root.layoutParams = lP

    }

    private val defaultPreferences by lazy {
        DefaultPreferences(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentTicketAndGiftDetailsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Builds the whole pager in one pass. A branch is chosen by isBroadcaster, then by isPaidLive
     * or isFreeShow. Each branch fixes tab names and titles, adds one page per name, links the tab
     * layout to the pager and sets icons by position. It then picks the opening tab and label from
     * clickedOn, and last adds a listener that keeps the label in step with later tab changes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // greenView shows only for the broadcaster.
        binding.apply {
            if (isBroadcaster) {
                greenView.visibility = View.VISIBLE
            } else {
                greenView.visibility = View.GONE
            }
            logE("isPaidCall: "+isPaidCall)
            // With no result nothing more is built, and the sheet opens with no pages or tabs.
            if (result != null) {

                if (isBroadcaster) {

                    // A paid live always gets all three tabs whatever the counts are, unlike the
                    // audience side, which hides tabs whose count is not above "0".
                    if (isPaidLive) {
                        // tabNames are the list keys handed to pages and to analytics, and
                        // tabTitles are what the tabs show, in the same order.
                        val tabNames = arrayOf("all", "ticketedUser", "supporter")
                        val tabTitles = arrayOf(
                            "$liveViewers Live Viewer",
                            "$liveTicketViewers Ticket Viewers",
                            " $liveSupportersViewers Supporters",
                        )

                        // Every page gets the same constructor arguments; only the tab name in its
                        // arguments differs. Tapping a row opens a profile dialog for that viewer
                        // id.
                        repeat(3) { i ->
                            liveShowPeopleListDialog = LiveShowPeopleListDialog(
                                context,
                                eventId,
                                result!!,
                                isFreeShow,
                                isBroadcaster,
                                true, isPaidCall, noOfCalls, callRevenue,
                                onClickItem = { viewerId ->
                                    UserProfileDialog(
                                        context,viewerId,
                                        Variables.ScreenTypeEye,
                                        isBroadcaster, personId,followUnFollow)
                                        .show()
                                },
                                onSendVirtualGiftClick = {
                                }
                            )

                            // Uses a new Bundle per page, since each fragment keeps its own
                            // arguments. The page's list name is stored under the key "all".
                            val args = Bundle()
                            args.putString("all", tabNames[i])
                            liveShowPeopleListDialog.arguments = args
                            customViewPagerAdapter.addFrag(liveShowPeopleListDialog, tabTitles[i])
                            // Lets this page close the whole sheet through closePeopleList.
                            liveShowPeopleListDialog.mListenerLiveShowPeopleList = this@TicketAndGiftDetailsList
                        }

                        // The adapter is set before setupWithViewPager, so the tab layout makes
                        // one tab per page with the titles given to addFrag. Icons can only be set
                        // by position after that.
                        viewPagerForLiveShow.adapter = customViewPagerAdapter

                        logE("checkclosing $closeThis")

                        tabLayoutForLiveShow.setupWithViewPager(viewPagerForLiveShow)
                        tabLayoutForLiveShow.getTabAt(0)?.setIcon(R.drawable.ic_group_3_people)
                        tabLayoutForLiveShow.getTabAt(1)?.setIcon(R.drawable.ic_tickets)
                        tabLayoutForLiveShow.getTabAt(2)?.setIcon(R.drawable.gift)

                        // This selection runs before the listener below is added, so the label and
                        // the analytics event for the opening tab are set here by hand rather than
                        // by onTabSelected.
                        if (clickedOn == "TicketIcon") {
                            revenueAmount.text = "₹ $ticketRevenue Ticket Revenue"
                            getTabNameForEvent("ticket")
                            tabLayoutForLiveShow.getTabAt(1)?.select()
                        } else if (clickedOn == "GiftIcon") {
                            revenueAmount.text = "₹ $giftRevenue Gift Revenue"
                            getTabNameForEvent("gift")
                            tabLayoutForLiveShow.getTabAt(2)?.select()

                        } else {
                            revenueAmount.text = "$audienceMin Live min"
                            getTabNameForEvent("all")
                            tabLayoutForLiveShow.getTabAt(0)?.select()

                        }

                        // From here on, each tab change rewrites the label from the fields and
                        // logs the tab name.
                        tabLayoutForLiveShow.addOnTabSelectedListener(object :
                            TabLayout.OnTabSelectedListener {
                            override fun onTabSelected(tab: TabLayout.Tab?) {
                                // Positions follow the fixed order all, ticketedUser, supporter
                                // built above.
                                when (tab?.position) {
                                    0 -> {
                                        revenueAmount.text = "$audienceMin Live min"
                                        getTabNameForEvent("all")
                                    }

                                    1 -> {
                                        if (ticketRevenue != null) {
                                            revenueAmount.text = "₹ $ticketRevenue Ticket Revenue"
                                            getTabNameForEvent("Ticket")
                                        } else {
                                            revenueAmount.text = "₹ 0 Ticket Revenue"
                                            getTabNameForEvent("Ticket")
                                        }
                                    }

                                    2 -> {
                                        if (giftRevenue != null) {
                                            revenueAmount.text = "₹ $giftRevenue Gift Revenue"
                                            getTabNameForEvent("gift")
                                        } else {
                                            revenueAmount.text = "₹ 0 Gift Revenue"
                                            getTabNameForEvent("gift")
                                        }
                                    }
                                }
                            }

                            override fun onTabUnselected(tab: TabLayout.Tab?) {
                                logE("OpenSupportedByFragment onUnSeleted")
                            }

                            override fun onTabReselected(tab: TabLayout.Tab?) {
                                logE("OpenSupportedByFragment onReSelected")

                            }

                        })
                    } else {
                        // Assigned in the same branch that picks tabNames, so titles and names
                        // always match in count and order.
                        val tabTitles: Array<String>

                        val tabNames: Array<String> = if (isPaidCall) {
                            tabTitles = arrayOf(
                                "$liveViewers Live Viewer",
                                "$noOfCalls Calls Received",
                                "$liveSupportersViewers Supporters",
                            )
                            arrayOf("all", "callerList", "supporter")

                        } else {
                            tabTitles = arrayOf(
                                "$liveViewers Live Viewer",
                                "$liveSupportersViewers Supporters",
                            )
                            arrayOf("all", "supporter")
                        }


                        // Unlike the paid-live loop, this one logs a tab-switch event for every
                        // tab while building, before any tab is picked.
                        repeat(tabNames.size) { i ->
                            liveShowPeopleListDialog = LiveShowPeopleListDialog(
                                context,
                                eventId,
                                result!!,
                                isFreeShow,
                                isBroadcaster,
                                true, isPaidCall, noOfCalls, callRevenue,
                                onClickItem = { viewerId ->
                                    UserProfileDialog(
                                        context,viewerId,
                                        Variables.ScreenTypeEye,
                                        isBroadcaster, personId,followUnFollow)
                                        .show()
                                },
                                onSendVirtualGiftClick = {
                                }
                            )

                            val args = Bundle()
                            args.putString("all", tabNames[i])
                            liveShowPeopleListDialog.arguments = args
                            CleverTapUtils.tabSelectedEvent("Live Show Screen", "Tabswitch", null, "BroadCaster", tabNames[i])
                            customViewPagerAdapter.addFrag(liveShowPeopleListDialog, tabTitles[i])
                            liveShowPeopleListDialog.mListenerLiveShowPeopleList = this@TicketAndGiftDetailsList
                        }

                        viewPagerForLiveShow.adapter = customViewPagerAdapter
                        tabLayoutForLiveShow.setupWithViewPager(viewPagerForLiveShow)
                        tabLayoutForLiveShow.getTabAt(0)?.setIcon(R.drawable.ic_group_3_people)

                        // Icons are set by position: with paid calls, the call icon goes at 1 and
                        // the gift icon at 2; without them, the gift icon goes at 1.
                        if (isPaidCall) {
                            tabLayoutForLiveShow.getTabAt(1)?.setIcon(R.drawable.calling_bi)
                            tabLayoutForLiveShow.getTabAt(2)?.setIcon(R.drawable.gift)
                        } else {
                            tabLayoutForLiveShow.getTabAt(1)?.setIcon(R.drawable.gift)
                        }

                        // The supporters tab sits at position 2 with paid calls and at position 1
                        // without them, so GiftIcon selects whichever position holds it.
                        if (clickedOn == "GiftIcon") {
                            revenueAmount.text = "₹ $giftRevenue Gift Revenue"
                            revenueAmount.text = "₹ $giftRevenue Gift Revenue"
                            if (isPaidCall) {
                                tabLayoutForLiveShow.getTabAt(2)?.select()
                            } else {
                                tabLayoutForLiveShow.getTabAt(1)?.select()
                            }

                        } else if (clickedOn == "CallIcon") {
                            // CallIcon selects position 1, which is the caller tab when isPaidCall
                            // built one.
                            revenueAmount.text = "₹ $callRevenue Call Revenue"
                            tabLayoutForLiveShow.getTabAt(1)?.select()

                        } else {
                            revenueAmount.text = "$audienceMin Live min"
                            tabLayoutForLiveShow.getTabAt(0)?.select()
                        }
                        // This listener only rewrites the label and sends no analytics event.
                        tabLayoutForLiveShow.addOnTabSelectedListener(object :
                            TabLayout.OnTabSelectedListener {
                            override fun onTabSelected(tab: TabLayout.Tab?) {
                                when (tab?.position) {
                                    0 -> {
                                        revenueAmount.text = "$audienceMin Live min"
                                    }

                                    1 -> {
                                        // At position 1, isPaidCall tells a caller tab from a
                                        // supporters tab, in the same way the tabs were built.
                                        if (isPaidCall) {
                                            revenueAmount.text = "₹ $callRevenue Calling Revenue"
                                        } else {
                                            if (giftRevenue != null) {
                                                revenueAmount.text = "₹ $giftRevenue Gift Revenue"
                                            } else {
                                                revenueAmount.text = "₹ 0 Gift Revenue"
                                            }
                                        }
                                    }

                                    2 -> {
                                        if (giftRevenue != null) {
                                            revenueAmount.text = "₹ $giftRevenue Gift Revenue"
                                        } else {
                                            revenueAmount.text = "₹ 0 Gift Revenue"
                                        }
                                    }
                                }
                            }

                            override fun onTabUnselected(tab: TabLayout.Tab?) {
                            }

                            override fun onTabReselected(tab: TabLayout.Tab?) {
                            }

                        })
                    }


                } else {
                    // For the audience at a non-free show, a ticket or supporters tab appears only
                    // when its count is above "0".
                    if (!isFreeShow) {
                        val tabNames: List<String>
                        val tabTitles: List<String>

                        // Counts are compared with "0" as text: "3" and "12" pass, while "0" and
                        // an empty string fail. Both counts passing gives all three tabs.
                        if (liveSupportersViewers.compareTo("0").compareTo(0) > 0 && liveTicketViewers.compareTo(
                                "0"
                            )
                                .compareTo(0) > 0
                        ) {
                            tabNames = arrayListOf("all", "ticketedUser", "supporter")
                            tabTitles = arrayListOf(
                                "$liveViewers Live Viewer",
                                "$liveTicketViewers Ticket Viewers",
                                " $liveSupportersViewers Supporters",
                            )
                        } else if (liveSupportersViewers.compareTo("0").compareTo(0) > 0) {
                            // Supporters only: two tabs, and the supporters tab moves to position
                            // 1.
                            tabNames = arrayListOf(
                                "all",

                                "supporter"
                            )
                            tabTitles = arrayListOf(
                                "$liveViewers Live Viewer",
                                " $liveSupportersViewers Supporters"
                            )
                        } else if (liveTicketViewers.compareTo("0").compareTo(0) > 0) {
                            // Tickets only: the ticket tab takes position 1.
                            tabNames = arrayListOf(
                                "all",
                                "ticketedUser",
                            )
                            tabTitles = arrayListOf(
                                "$liveViewers Live Viewer",
                                "$liveTicketViewers Ticket Viewers",
                            )
                        } else {
                            // Neither count is above "0", so only the viewer list is built.
                            tabNames = arrayListOf("all")
                            tabTitles = arrayListOf("$liveViewers Live Viewer")
                        }

                        // Built the same way as the broadcaster pages, but the tab events are
                        // tagged "Audience".
                        repeat(tabNames.size) { i ->
                            liveShowPeopleListDialog = LiveShowPeopleListDialog(
                                context,
                                eventId,
                                result!!,
                                isFreeShow,
                                isBroadcaster,
                                true, isPaidCall, noOfCalls, callRevenue,
                                onClickItem = { viewerId ->
                                    UserProfileDialog(
                                        context,viewerId,
                                        Variables.ScreenTypeEye,
                                        isBroadcaster, personId,followUnFollow)
                                        .show()
                                },
                                onSendVirtualGiftClick = {
                                }
                            )

                                val args = Bundle()
                                args.putString("all", tabNames[i])
                                liveShowPeopleListDialog.arguments = args
                                CleverTapUtils.tabSelectedEvent("Live Show Screen", "Tabswitch", null, "Audience", tabNames[i])
                                customViewPagerAdapter.addFrag(liveShowPeopleListDialog, tabTitles[i])
                                liveShowPeopleListDialog.mListenerLiveShowPeopleList = this@TicketAndGiftDetailsList

                        }

                        viewPagerForLiveShow.adapter = customViewPagerAdapter

                        tabLayoutForLiveShow.setupWithViewPager(viewPagerForLiveShow)

                        // The same tests are repeated so that the icons and the opening tab follow
                        // the layout just built. A clickedOn naming a tab that was not built falls
                        // back to the viewer tab.
                        if (liveSupportersViewers.compareTo("0").compareTo(0) > 0 && liveTicketViewers.compareTo(
                                "0"
                            ).compareTo(0) > 0
                        ) {

                            tabLayoutForLiveShow.getTabAt(0)?.setIcon(R.drawable.ic_group_3_people)
                            tabLayoutForLiveShow.getTabAt(1)?.setIcon(R.drawable.ic_tickets)
                            tabLayoutForLiveShow.getTabAt(2)?.setIcon(R.drawable.gift)

                            if (clickedOn == "TicketIcon") {
                                getTabNameForEvent("ticket")
                                revenueAmount.text = "₹ $ticketRevenue Ticket Revenue"
                                tabLayoutForLiveShow.getTabAt(1)?.select()
                            } else if (clickedOn == "GiftIcon") {
                                getTabNameForEvent("gift")
                                revenueAmount.text = "₹ $giftRevenue Gift Revenue"
                                tabLayoutForLiveShow.getTabAt(2)?.select()
                            } else {
                                getTabNameForEvent("all")
                                revenueAmount.text = "$audienceMin Live min"
                                tabLayoutForLiveShow.getTabAt(0)?.select()
                            }

                        } else if (liveSupportersViewers.compareTo("0").compareTo(0) > 0) {
                            tabLayoutForLiveShow.getTabAt(0)?.setIcon(R.drawable.ic_group_3_people)
                            tabLayoutForLiveShow.getTabAt(1)?.setIcon(R.drawable.gift)

                            if (clickedOn == "GiftIcon") {
                                revenueAmount.text = "₹ $giftRevenue Gift Revenue"
                                tabLayoutForLiveShow.getTabAt(1)?.select()
                            } else {
                                revenueAmount.text = "$audienceMin Live min"
                                tabLayoutForLiveShow.getTabAt(0)?.select()
                            }
                        } else if (liveTicketViewers.compareTo("0").compareTo(0) > 0) {
                            tabLayoutForLiveShow.getTabAt(0)?.setIcon(R.drawable.ic_group_3_people)
                            tabLayoutForLiveShow.getTabAt(1)?.setIcon(R.drawable.ic_tickets)

                            if (clickedOn == "TicketIcon") {
                                revenueAmount.text = "₹ $ticketRevenue Ticket Revenue"
                                tabLayoutForLiveShow.getTabAt(1)?.select()
                            } else {
                                revenueAmount.text = "$audienceMin Live min"
                                tabLayoutForLiveShow.getTabAt(0)?.select()
                            }
                        } else {
                            tabLayoutForLiveShow.getTabAt(0)?.setIcon(R.drawable.ic_group_3_people)
                            revenueAmount.text = "$audienceMin Live min"
                            tabLayoutForLiveShow.getTabAt(0)?.select()
                        }

                        // Positions match the full three-tab layout. With fewer tabs, position 1
                        // is whichever of tickets or supporters was built, and this listener
                        // reads tabNames to tell which.
                        tabLayoutForLiveShow.addOnTabSelectedListener(object :
                            TabLayout.OnTabSelectedListener {
                            override fun onTabSelected(tab: TabLayout.Tab?) {
                                when (tab?.position) {
                                    0 -> {
                                        revenueAmount.text = "$audienceMin Live min"
                                        getTabNameForEvent("all")
                                    }

                                    1 -> {
                                        if (tabNames[1] == "supporter") {
                                            getTabNameForEvent("gift")
                                            revenueAmount.text = "₹ $giftRevenue Gift Revenue"
                                        } else if (ticketRevenue != null) {
                                            getTabNameForEvent("ticket")
                                            revenueAmount.text = "₹ $ticketRevenue Ticket Revenue"
                                        } else {
                                            getTabNameForEvent("ticket")
                                            revenueAmount.text = "₹ 0 Ticket Revenue"
                                        }
                                    }

                                    // Position 2 exists only in the three-tab layout, where it
                                    // always holds supporters.
                                    2 -> {
                                        if (giftRevenue != null) {
                                            getTabNameForEvent("gift")
                                            revenueAmount.text = "₹ $giftRevenue Gift Revenue"
                                        } else {
                                            getTabNameForEvent("gift")
                                            revenueAmount.text = "₹ 0 Gift Revenue"
                                        }
                                    }
                                }
                            }

                            override fun onTabUnselected(tab: TabLayout.Tab?) {
                                logE("OpenSupportedByFragment onUnSeleted")
                            }

                            override fun onTabReselected(tab: TabLayout.Tab?) {
                                logE("OpenSupportedByFragment onReSelected")

                            }

                        })


                    } else {
                        // At a free show there is no ticket tab; the supporter and call counts
                        // decide which tabs exist.
                        var tabNames: List<String>
                        var tabTitles: List<String>
                        // The supporters test comes first, and only when it passes does isPaidCall
                        // add a caller tab between viewers and supporters.
                        if (liveSupportersViewers.compareTo("0").compareTo(0) > 0) {

                            if (isPaidCall) {
                                tabNames = arrayListOf("all", "callerList", "supporter")
                                tabTitles = arrayListOf(
                                    "$liveViewers Live Viewer", "$noOfCalls Call Received",
                                    "$liveSupportersViewers Supporters"
                                )
                            } else {
                                tabNames = arrayListOf("all", "supporter")
                                tabTitles = arrayListOf(
                                    "$liveViewers Live Viewer",
                                    "$liveSupportersViewers Supporters"
                                )
                            }
                        } else if (noOfCalls.compareTo("0").compareTo(0) > 0) {
                            // No supporters but calls above "0" gives viewers and callers, without
                            // checking isPaidCall.
                            tabNames = arrayListOf("all", "callerList")
                            tabTitles = arrayListOf(
                                "$liveViewers Live Viewer", "$noOfCalls Call Received",
                            )
                        } else {
                            // Neither supporters nor calls are above "0", so only the viewer list
                            // is built.
                            tabNames = arrayListOf("all")
                            tabTitles = arrayListOf("$liveViewers Live Viewer")
                        }

                        // Built the same way as the other layouts: one page per tab name, each
                        // with its own Bundle and close listener.
                        repeat(tabNames.size) { i ->
                            liveShowPeopleListDialog = LiveShowPeopleListDialog(
                                context,
                                eventId,
                                result!!,
                                isFreeShow,
                                isBroadcaster,
                                true, isPaidCall, noOfCalls, callRevenue,
                                onClickItem = { viewerId ->
                                    UserProfileDialog(
                                        context,viewerId,
                                        Variables.ScreenTypeEye,
                                        isBroadcaster, personId,followUnFollow)
                                        .show()
                                },
                                onSendVirtualGiftClick = { }
                            )

                            val args = Bundle()
                            args.putString("all", tabNames[i])
                            liveShowPeopleListDialog.arguments = args
                            CleverTapUtils.tabSelectedEvent("Live Show Screen", "Tabswitch", null, "Audience", tabNames[i])
                            customViewPagerAdapter.addFrag(liveShowPeopleListDialog, tabTitles[i])
                            liveShowPeopleListDialog.mListenerLiveShowPeopleList = this@TicketAndGiftDetailsList

                        }

                        viewPagerForLiveShow.adapter = customViewPagerAdapter

                        tabLayoutForLiveShow.setupWithViewPager(viewPagerForLiveShow)

                        // Repeats the tab tests to set icons by position and to choose the opening
                        // tab and label.
                        if (liveSupportersViewers.compareTo("0").compareTo(0) > 0) {

                            if (isPaidCall) {
                                tabLayoutForLiveShow.getTabAt(0)?.setIcon(R.drawable.ic_group_3_people)
                                tabLayoutForLiveShow.getTabAt(1)?.setIcon(R.drawable.calling_bi)
                                tabLayoutForLiveShow.getTabAt(2)?.setIcon(R.drawable.gift)

                            } else {
                                tabLayoutForLiveShow.getTabAt(0)?.setIcon(R.drawable.ic_group_3_people)
                                tabLayoutForLiveShow.getTabAt(1)?.setIcon(R.drawable.gift)
                            }



                            // GiftIcon selects position 2 or 1, depending on whether isPaidCall
                            // put a caller tab before supporters.
                            if (clickedOn == "GiftIcon") {
                                revenueAmount.text = "₹ $giftRevenue Gift Revenue"
                                getTabNameForEvent("gift")
                                if (isPaidCall) {
                                    tabLayoutForLiveShow.getTabAt(2)?.select()
                                } else {
                                    tabLayoutForLiveShow.getTabAt(1)?.select()
                                }
                            } else if (clickedOn == "CallIcon") {
                                // CallIcon selects position 1, which holds the caller tab when
                                // isPaidCall built the three-tab layout.
                                revenueAmount.text = "₹ $callRevenue Calling Revenue"
                                getTabNameForEvent("call")
                                tabLayoutForLiveShow.getTabAt(1)?.select()
                            } else {
                                revenueAmount.text = "$audienceMin Live min"
                                getTabNameForEvent("all")
                                tabLayoutForLiveShow.getTabAt(0)?.select()
                            }

                        } else if (noOfCalls.compareTo("0").compareTo(0) > 0) {
                            tabLayoutForLiveShow.getTabAt(0)?.setIcon(R.drawable.ic_group_3_people)
                            tabLayoutForLiveShow.getTabAt(1)?.setIcon(R.drawable.calling_bi)

                            // Here position 1 is the caller tab, so only CallIcon moves the sheet
                            // off the viewer tab.
                            if (clickedOn == "CallIcon") {
                                revenueAmount.text = "₹ $callRevenue Calling Revenue"
                                getTabNameForEvent("call")
                                tabLayoutForLiveShow.getTabAt(1)?.select()
                            } else {
                                revenueAmount.text = "$audienceMin Live min"
                                getTabNameForEvent("all")
                                tabLayoutForLiveShow.getTabAt(0)?.select()
                            }
                        } else {
                            logE("here in 371")
                            tabLayoutForLiveShow.getTabAt(0)?.setIcon(R.drawable.ic_group_3_people)
                            revenueAmount.text = "$audienceMin Live min"
                            getTabNameForEvent("all")
                            tabLayoutForLiveShow.getTabAt(0)?.select()
                        }

                        tabLayoutForLiveShow.addOnTabSelectedListener(object :
                            TabLayout.OnTabSelectedListener {
                            override fun onTabSelected(tab: TabLayout.Tab?) {
                                when (tab?.position) {
                                    0 -> {
                                        revenueAmount.text = "$audienceMin Live min"
                                        getTabNameForEvent("all")

                                    }

                                    // Picks call revenue when the page at position 1 is the
                                    // caller list.
                                    1 -> {
                                        if (tabNames[1] == "callerList") {
                                            getTabNameForEvent("call")
                                            revenueAmount.text = "₹ $callRevenue Calling Revenue"
                                        } else {
                                            if (giftRevenue != null) {
                                                getTabNameForEvent("gift")
                                                revenueAmount.text = "₹ $giftRevenue Gift Revenue"
                                            } else {
                                                getTabNameForEvent("gift")
                                                revenueAmount.text = "₹ 0 Gift Revenue"
                                            }
                                        }
                                    }

                                    // Position 2 is built only in the three-tab layout, where it
                                    // holds supporters.
                                    2 -> {
                                        if (giftRevenue != null) {
                                            getTabNameForEvent("gift")
                                            revenueAmount.text = "₹ $giftRevenue Gift Revenue"
                                        } else {
                                            getTabNameForEvent("gift")
                                            revenueAmount.text = "₹ 0 Gift Revenue"
                                        }
                                    }
                                }
                            }

                            override fun onTabUnselected(tab: TabLayout.Tab?) {
                            }

                            override fun onTabReselected(tab: TabLayout.Tab?) {
                            }

                        })
                    }

                    // Remove the long-press tooltips from the tabs
                    for (i in 0 until tabLayoutForLiveShow.tabCount) {
                        // This runs last, over every tab setupWithViewPager created, and only on
                        // the audience side. A tab with no view is passed over.
                        val tab: TabLayout.Tab? = tabLayoutForLiveShow.getTabAt(i)
                        tab?.view?.let { TooltipCompat.setTooltipText(it, null) }
                    }

                }

            }

        }
    }

    /**
     * Reports the role as "BroadCaster" for the broadcaster and "Audience" otherwise.
     */
    private fun getTabNameForEvent(tabName: String) = CleverTapUtils.tabSelectedEvent("Live Show Screen", "Tabswitch", null, if (isBroadcaster) "BroadCaster" else "Audience", tabName)

    /**
     * Called by any page through the listener set in onViewCreated. Dismissing the sheet ends the
     * pager and its pages too.
     */
    override fun closePeopleList() {
        dismiss()
    }

    /**
     * DialogFragment uses this style when it builds the dialog window.
     */
    override fun getTheme(): Int = R.style.ScreenShotDialogTheme


    companion object {

        /**
         * Held in the companion, so a single value is shared by all instances; this class only
         * logs it.
         */
        var closeThis:String ="false"

        /**
         * Values are written straight into fields, not into fragment arguments, before the sheet
         * is shown, and onViewCreated reads them later. The caller shows the returned sheet
         * itself.
         */
        @JvmStatic
        fun newInstance(

            context: Context,
            eventId: String,
            result: LiveEventAnalyticResult,
            isFreeShow: Boolean,
            isBroadcaster: Boolean,
            liveViewers: String,
            liveTicketViewers: String,
            liveSupportersViewers: String,
            clickedOn: String,
            ticketRevenue: String,
            giftRevenue: String,
            audienceMin: String,
            isPaidLive: Boolean,
            personId: String,
            followUnFollow: UserProfileDialog.LiveFollowUnFollow,
            isPaidCall:Boolean,
            noOfCalls:String,
            callRevenue: Double
        ) = TicketAndGiftDetailsList().apply {
            // Kept as the sheet's own context so the pages and profile dialogs built in
            // onViewCreated can use it.
            this.context = context
            this.eventId = eventId
            this.result = result
            this.isFreeShow = isFreeShow
            this.isBroadcaster = isBroadcaster
            this.liveViewers = liveViewers
            this.liveTicketViewers = liveTicketViewers
            this.liveSupportersViewers = liveSupportersViewers
            this.clickedOn = clickedOn
            this.ticketRevenue = ticketRevenue
            this.giftRevenue = giftRevenue
            this.audienceMin = audienceMin
            this.isPaidLive = isPaidLive
            this.personId=personId
            this.followUnFollow=followUnFollow
            this.isPaidCall=isPaidCall
            this.noOfCalls=noOfCalls
            this.callRevenue=callRevenue

        }
    }

}
