/*
 * Shows a live event's stats header and, below it, a list of people that loads page by page from
 * StartEventVerificationRepo. onCreateView resets the paging state, reads the people type from the
 * arguments, attaches the scroll listener and requests page one; onViewCreated then fills the
 * header from the analytic result. Each request advances pageNo and sends nextPointer, and the
 * callback builds the adapter on page one or appends rows to it, then stores the pointer the
 * server returns. A nextPointer of -1 ends paging, and isLoading keeps scroll events from starting
 * a second request while one is running. Rows report taps through onClickItem and follow or
 * unfollow users through BackgroundTask.
 */
package com.velraria.cinco.dialog

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.R
import com.velraria.cinco.adapter.VirtualGiftListRVAdapter
import com.velraria.cinco.async.BackgroundTask
import com.velraria.cinco.async.FrescoImageLoader
import com.velraria.cinco.databinding.LiveShowPeopleListDialogBinding
import com.velraria.cinco.databinding.PersonalLeaderboardCardLayoutBinding
import com.velraria.cinco.databinding.VirtualGiftListItemsBinding
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.increaseSizeWithBoldSpecificLength
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment.ClosePeopleList
import com.velraria.cinco.interfaces.SimpleSet
import com.velraria.cinco.interfaces.VirtualGiftPurchaseSuccess
import com.velraria.cinco.model.LiveEventAnalyticResult
import com.velraria.cinco.model.PeopleApiResponse
import com.velraria.cinco.model.PeoplesMetaData
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.StartEventVerificationRepo
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.widget.LiveShowFollowButton
import java.util.Objects
import kotlin.properties.Delegates

/**
 * Fragment listing the people of a live event page by page, with a stats header above the list.
 * Constructor arguments are kept as fields, so they are not in the fragment's saved arguments. The
 * system makes a page again (the phone turned, the process restored) through the no-argument
 * constructor, with none of them; its sheet, TicketAndGiftDetailsList, then closes with its pages.
 */
class LiveShowPeopleListDialog() : Fragment() {

    lateinit var _context: Context
    lateinit var eventId: String
    lateinit var result: LiveEventAnalyticResult
    private var isFreeShow = false
    var isBroadcaster = false
    /**
     * When true, initViews hides the stats detail block.
     */
    private var isclicked = false
    /**
     * Together with the "callerList" type, this makes each row show its call count.
     */
    private var isPaidCall = false
    private var noOfCalls = ""
    private var callRevenue = 0.0
    /**
     * Receives the USERID of the tapped row.
     */
    lateinit var onClickItem: (String) -> Unit
    private lateinit var onSendVirtualGiftClick: () -> Unit

    /**
     * This is the only place the lateinit fields eventId, result and onClickItem get set, so
     * initViews and row taps need an instance built through this constructor.
     */
    constructor(
        _context: Context,
        eventId: String,
        result: LiveEventAnalyticResult,
        isFreeShow: Boolean,
        isBroadcaster: Boolean,
        isclicked: Boolean,
        isPaidCall: Boolean,
        noOfCalls: String,
        callRevenue: Double,
        onClickItem: (String) -> Unit,
        onSendVirtualGiftClick: () -> Unit
    ) : this() {
        this._context = _context
        this.eventId = eventId
        this.result = result
        this.isFreeShow = isFreeShow
        this.isBroadcaster = isBroadcaster
        this.isclicked = isclicked
        this.isPaidCall = isPaidCall
        this.noOfCalls = noOfCalls
        this.callRevenue = callRevenue
        this.onClickItem = onClickItem
        this.onSendVirtualGiftClick = onSendVirtualGiftClick
    }

    /**
     * Lazy because mContext exists only after onAttach; the adapter reads it while binding follow
     * buttons, which happens after attach.
     */
    val defaultPreferences by lazy {
        DefaultPreferences(mContext)
    }

    lateinit var mContext: Context
    private var pageNo = 0
    private var listSize = 0
    private var lastListSize = 0
    private var currentPointer: Int = 0
    /**
     * Server cursor for the next page: 0 asks for the first page and -1 means no more pages, which
     * stops scroll loads.
     */
    private var nextPointer: Int = 0
    /**
     * Rank text for the current user: a position such as "25", or a count with "+" when the user
     * was not found by the last page.
     */
    private var indexToShow = "0"
    private var ACTION_VIEWER = "viewer"
    /**
     * Taken from the "all" argument; "ticketedUser", "callerList" and "supporter" change the empty
     * message and the amount shown on each row.
     */
    private var PEOPLE_TYPE_ALL = ""
    private val PEOPLE_TYPE_ONLINE = "online"
    /**
     * Set before a request and cleared in its callback, so one downward scroll cannot start
     * several requests at once.
     */
    private var isLoading = false

    private lateinit var binding: LiveShowPeopleListDialogBinding
    private lateinit var bindingLeaderBoard: PersonalLeaderboardCardLayoutBinding
    private var isLeaderboardCardShowing = false
    private var peopleListAdapter: PeopleListAdapter? = null
    private var virtualGiftListRVAdapter: VirtualGiftListRVAdapter? = null
    /**
     * Delegates.notNull throws IllegalStateException if this is read before it is assigned.
     */
    private var onPaymentSuccess: VirtualGiftPurchaseSuccess by Delegates.notNull()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The same fragment instance can create its view again, for example on return from the
        // back stack. Resetting here restarts at page one, so the adapter is rebuilt rather than
        // appended to a list that belongs to the old view.
        pageNo = 0
        nextPointer = 0
        currentPointer = 0
        ACTION_VIEWER = "viewer"
        listSize = 0
        lastListSize = 0
        indexToShow = "0"

        PEOPLE_TYPE_ALL = arguments?.getString("all") ?: ""

        binding = LiveShowPeopleListDialogBinding.inflate(inflater, container, false)
        bindingLeaderBoard = binding.leaderBoardLayout
        // The listener is attached before the first request, so scrolling can page as soon as rows
        // appear.
        initListeners()
        fetchPeopleList()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    fun initViews() {
        logE("checkClicked"+isclicked)
        if (isclicked){
            binding.infoLayout.infoLayoutDetails.visibility = View.GONE
        }else{
            binding.infoLayout.infoLayoutDetails.visibility = View.VISIBLE
        }
        binding.logE(
            "isFreeShow $isFreeShow" +
                    "\nOnlineViewers: ${result.TOTAL_VIEWER}" +
                    "\nAvgTimeSpent: ${result.AVG_TIME_SPENT}" +
                    "\ntotalGiftSupporters: ${result.TOTAL_SUPPORTERS}" +
                    "\ntotalRevenue: ${result.TOTAL_REVENUE}"
        )


        // The styled range starts at 0 and is as long as the number, so only the count is marked.
        // For "12 Live Viewers" that is the first two characters.
        binding.infoLayout.totalOnlineViewers.setText(
            "${result.TOTAL_VIEWER} Live Viewers".increaseSizeWithBoldSpecificLength(
                0,
                "${result.TOTAL_VIEWER}".length,
                isBold = true
            )
        )


        // The supporters block stays in its layout state unless at least one supporter exists.
        if (result.TOTAL_SUPPORTERS > 0) {
            binding.infoLayout.onlineGiftLayout.getVisible()
            binding.infoLayout.totalGiftSupporters.setText(
                "${result.TOTAL_SUPPORTERS} Supporters".increaseSizeWithBoldSpecificLength(
                    0,
                    "${result.TOTAL_SUPPORTERS}".length,
                    isBold = true
                )
            )

        }

        if (!isFreeShow) {
            if (isBroadcaster && result.TOTAL_REVENUE > 0.0) {

                // view is not null here because initViews runs from onViewCreated, after
                // onCreateView has returned the root.
                view!!.findViewById<RelativeLayout>(R.id.ticketViewerLayout).getVisible()
                binding.infoLayout.totalTicketedRevenue.getVisible()
                binding.infoLayout.totalTicketedRevenue.setText(
                    "${GeneralUtils.formatRupeeWithSpace(result.TOTAL_REVENUE.toString())} Ticket Revenue".increaseSizeWithBoldSpecificLength(
                        0,
                        "${result.TOTAL_REVENUE}".length, isBold = true
                    )
                )

            }

            // TICKET_VIEWER is a string. A non-empty value that is not an integer makes toInt
            // throw NumberFormatException.
            if (!isNullOrEmpty(result.TICKET_VIEWER) && result.TICKET_VIEWER.toInt() > 0) {
                binding.infoLayout.ticketViewerLayout.getVisible()
                binding.infoLayout.totalTicketedViewers.getVisible()
                binding.infoLayout.totalTicketedViewers.setText(
                    "${result.TICKET_VIEWER} Ticket Viewers".increaseSizeWithBoldSpecificLength(
                        0,
                        result.TICKET_VIEWER.length, isBold = true
                    )
                )
            }

        }


        // Average time and gift revenue are shown only to the broadcaster, and only when positive.
        // The non-empty AVG_TIME_SPENT must parse as a double.
        if (isBroadcaster) {

            if (!isNullOrEmpty(result.AVG_TIME_SPENT) && result.AVG_TIME_SPENT.toDouble() > 0.0) {
                binding.infoLayout.totalAvgTimeSpend.getVisible()
                binding.infoLayout.totalAvgTimeSpend.setText(
                    "${result.AVG_TIME_SPENT} Audience Min".increaseSizeWithBoldSpecificLength(
                        0, result.AVG_TIME_SPENT.length, isBold = true
                    )
                )
            }

            if (result.TOTAL_GIFT_AMOUNT > 0.0) {
                binding.infoLayout.totalGiftRevenue.getVisible()
                binding.infoLayout.totalGiftRevenue.setText(
                    "${
                        GeneralUtils.formatRupeeWithSpace(
                            result.TOTAL_GIFT_AMOUNT.toString()
                        )
                    } Gift Revenue".increaseSizeWithBoldSpecificLength(
                        0,
                        "${result.TOTAL_GIFT_AMOUNT}".length, isBold = true
                    )
                )
            }
        }

        // The progress indicator stays up until the first page callback hides it, on both its
        // success and its empty path.
        binding.onlinePeopleCounter.getGone()
        binding.closeButton.getGone()
        binding.loadingProgress.getVisible()
    }

    /**
     * Joins the two strings and bolds only the first. For ("12", " Viewers") the bold span covers
     * indexes 0 to 2 of "12 Viewers".
     */
    private fun makeStringSpecificTextBold(
        bolTxtToaddinString: String, txtToaddinString: String
    ): SpannableString {
        val ss = SpannableString(bolTxtToaddinString + txtToaddinString)
        ss.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            bolTxtToaddinString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return ss
    }

    /**
     * Set from outside; a row tap calls closePeopleList before passing the user id to onClickItem.
     */
    var mListenerLiveShowPeopleList: ClosePeopleList? = null


    private fun initListeners() {

        binding.peopleListRecycleView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Any downward scroll event loads the next page, whatever the scroll position, as
                // long as no request is running and pages remain.
                if (dy > 0) {
                    if (!isLoading && nextPointer != -1) {
                        recyclerView.isNestedScrollingEnabled = true
                        isLoading = true
                        Log.d("ScrollChecking", "onScrolled: scrolling")
                        fetchPeopleList()
                    }
                }
            }
        })
    }

    fun fetchPeopleList() {
        // pageNo advances before the request and is not rolled back, so it counts requests made,
        // not pages received. Only page one rebuilds the adapter.
        pageNo++
        if (pageNo == 1) {
            nextPointer = 0
        }

        StartEventVerificationRepo.getPeopleListLiveShow(mContext, ACTION_VIEWER, eventId,
            PEOPLE_TYPE_ALL,
            nextPointer,
            object : StartEventVerificationRepo.OnPeopleList {
                override fun onPeopleList(peopleList: PeopleApiResponse?) {
                    // A null response, success false and an empty result all take the else branch.
                    if (peopleList != null && peopleList.success && !isNullOrEmpty(peopleList.result)) {
                        binding.peopleListRecycleView.getVisible()

                        val result = peopleList.result
                        listSize = listSize.plus(result.size)

                        // The search stops at the current user's row. If no row matches on the
                        // final page (nextPointer -1), the first row sets the "N+" text. A later
                        // matching row on that page still replaces it with the exact rank.
                        for ((index, data) in result.withIndex()) {

                            if (GeneralUtils.isOwnSession(mContext, data.USERID)) {

                                // lastListSize is the row count before this page. With 20 earlier
                                // rows and the user at index 4, this gives 20 + 4 + 1 = "25".
                                indexToShow =
                                    lastListSize.plus(index.plus(1)).toString()
                                isLeaderboardCardShowing = true

                                break
                            } else if (peopleList.nextPointer == -1 && !isLeaderboardCardShowing) {
                                indexToShow = "${listSize}+"
                                isLeaderboardCardShowing = true
                            } else if (!isLeaderboardCardShowing) {
                                bindingLeaderBoard.root.getGone()
                            }

                        }
                        // Saved after the loop, so the next page's ranks are offset by every row
                        // loaded so far.
                        lastListSize = listSize
                        // The broadcaster never sees the leaderboard card, whatever the loop
                        // decided.
                        if (isBroadcaster) bindingLeaderBoard.root.getGone()

                        // The server's pointer replaces ours. A -1 stops the scroll listener from
                        // asking for more.
                        nextPointer = peopleList.nextPointer
                        currentPointer = peopleList.currentPointer

                        if (pageNo == 1) {
                            // The page is copied into a new ArrayList because the adapter adds
                            // later pages to this list itself.
                            peopleListAdapter = PeopleListAdapter(
                                mContext,
                                PEOPLE_TYPE_ALL, java.util.ArrayList(result)
                            )
                            val layoutManager = LinearLayoutManager(context)
                            binding.peopleListRecycleView.layoutManager = layoutManager
                            binding.peopleListRecycleView.adapter = peopleListAdapter
                            binding.peopleListRecycleView.setHasFixedSize(true)
                            binding.loadingProgress.getGone()
                        } else {
                            // Later pages are added one row at a time, each with its own insert
                            // notification.
                            peopleListAdapter?.addAll(result)
                        }

                    } else {
                        bindingLeaderBoard.root.getGone()
                        binding.loadingProgress.getGone()
                        // An empty or failed page after rows were loaded keeps the list and only
                        // clears isLoading. nextPointer is unchanged, so the next downward scroll
                        // requests the same pointer again.
                        if (listSize > 0) {
                            isLoading = false
                            return
                        }
                        binding.peopleListRecycleView.getGone()
                        // Only these three types get an empty message; other types leave
                        // listEmptyMsg as it is.
                        if (PEOPLE_TYPE_ALL == "ticketedUser") {
                            binding.listEmptyMsg.text = "No ticket booked yet"
                        } else if (PEOPLE_TYPE_ALL == "callerList") {
                            binding.listEmptyMsg.text = "No Call Received yet"
                        } else if (PEOPLE_TYPE_ALL == "supporter") {
                            binding.listEmptyMsg.text = "No gift received yet"
                        }

                    }
                    isLoading = false
                }
            })

    }

    /**
     * Inner class, so rows read the fragment's isPaidCall, PEOPLE_TYPE_ALL, defaultPreferences,
     * onClickItem and mListenerLiveShowPeopleList directly.
     */
    inner class PeopleListAdapter(
        private val _context: Context,
        private val peopleType: String,
        private val peopleData: ArrayList<PeoplesMetaData>,
    ) : RecyclerView.Adapter<PeopleListAdapter.PeopleListViewHolder>() {

        /**
         * Overwritten each time a holder is created; each holder keeps its own binding, so bound
         * views never use this field.
         */
        private lateinit var binding: VirtualGiftListItemsBinding

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeopleListViewHolder {
            // Inflates with the fragment's layoutInflater, not the parent's context.
            binding = VirtualGiftListItemsBinding.inflate(layoutInflater, parent, false)
            return PeopleListViewHolder(binding)
        }

        override fun onBindViewHolder(holder: PeopleListViewHolder, position: Int) {
            val pModel = peopleData[position]
            holder.onBind(pModel, position, peopleType)
        }

        override fun getItemCount(): Int {
            return peopleData.size
        }


        inner class PeopleListViewHolder(val binding: VirtualGiftListItemsBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun onBind(pModel: PeoplesMetaData, position: Int, peopleType: String) {
                binding.userAvatar.setImageURI(pModel.PHOTO.toUri(), this@LiveShowPeopleListDialog)
                when {
                    // The ticket mark is only ever made visible here. Rows stay correct because
                    // getItemViewType keeps each holder to a single position.
                    pModel.IS_TICKETED_USER == 1 -> {
                        binding.tickedUser.getVisible()
                    }
                }
                if (isPaidCall && peopleType == "callerList") {
                    binding.callReceived.getVisible()
                    binding.callReceived.text = "${pModel.TOTAL_CALL} Call Received"
                }
                binding.userName.text = Html.fromHtml(pModel.FIRSTNAME)
                // Caller lists always show call revenue. Other lists show TOTAL_AMOUNT unless it
                // is "0" or "0.00", and ticketed-user lists show no amount.
                if (PEOPLE_TYPE_ALL == "callerList") {
                    binding.giftedPrice.text =
                        GeneralUtils.formatRupeeWithSpace(pModel.TOTAL_CALL_REVENUE.toString())
                } else if (pModel.TOTAL_AMOUNT != "0" && pModel.TOTAL_AMOUNT != "0.00" && PEOPLE_TYPE_ALL != "ticketedUser") {
                    binding.giftedPrice.text = GeneralUtils.formatRupeeWithSpace(pModel.TOTAL_AMOUNT)
                }

                binding.sNo.getVisible()
                // The serial number is the adapter position plus one, so the first row reads "1".
                binding.sNo.text = (position + 1).toString()

                initFollowUnFollowButton(binding.followButton, pModel)

                // The badge view is shown only when badges are assigned, at least one exists, and
                // the first is not GOLD. Its icon is loaded only when that badge's APPROVAL is
                // "1"; otherwise the view is shown without a loaded icon.
                if (pModel.IS_BADGES_ASSIGNED == 1f && pModel.BADGE_DETAILS.size > 0 && pModel.BADGE_DETAILS[0].BADGE_TYPE != "GOLD") {
                    // One dimension resource gives both width and height, so the icon is square.
                    val size = _context.resources.getDimensionPixelSize(R.dimen._20sdp)
                    binding.userBadge.visibility = View.VISIBLE
                    pModel.BADGE_DETAILS.getOrNull(0)?.let { model ->
                        if (model.APPROVAL == "1") {
                            FrescoImageLoader(_context).loadSmallImages(
                                binding.userBadge,
                                size,
                                size,
                                model.BADGE_ICON.toUri()
                            )
                        }
                    }
                } else {
                    binding.userBadge.visibility = View.GONE
                }

                // The close callback runs before the id is handed on; onClickItem must have been
                // set through the secondary constructor.
                binding.root.setOnClickListener {
                    mListenerLiveShowPeopleList?.closePeopleList()
                    onClickItem.invoke(pModel.USERID)
                }
            }

            private fun initFollowUnFollowButton(
                followButton: LiveShowFollowButton, pModel: PeoplesMetaData,
            ) {
                followButton.bringToFront()
                when {
                    // The own row and already-followed users get no button. Values of IS_FOLLOWED
                    // other than "Y" and "N" leave the button as the layout has it.
                    pModel.USERID == defaultPreferences.getValueString("USERID") || pModel.IS_FOLLOWED == "Y" -> followButton.getGone()

                    pModel.IS_FOLLOWED == "N" -> {
                        followButton.getVisible()
                        followButton.setFollowButton(true)
                    }
                }

                // Each tap logs an analytics event and shows the button's progress state, then
                // BackgroundTask performs the follow or unfollow. Its callbacks write the outcome
                // back to pModel.IS_FOLLOWED, so a later bind shows the current state.
                followButton.setOnClickListener {
                    CleverTapUtils.commonFollowEvent(
                        "Live Show Screen",
                        "eye click",
                        defaultPreferences.getValueString("USERID"),
                        pModel.USERID,
                        null
                    )
                    followButton.setProgressButton(true)
                    BackgroundTask(mContext,
                        object : SimpleSet {
                            override fun simpleSet(value: String?) {
                                // Sets the model to the opposite of what the button currently
                                // shows.
                                if (followButton.isFollow) pModel.IS_FOLLOWED = "N"
                                else pModel.IS_FOLLOWED = "Y"
                            }

                            override fun ArraySet(value: ArrayList<String>?) {
                                // A null list makes the comparison false and takes the followed
                                // path; an empty list makes get(0) throw
                                // IndexOutOfBoundsException. "unfollow" is matched ignoring case.
                                if (value?.get(0).equals("unfollow", true)) {
                                    pModel.IS_FOLLOWED = "N"
                                    followButton.setFollowButton(true)

                                } else {
                                    pModel.IS_FOLLOWED = "Y"
                                    followButton.visibility = View.GONE

                                }
                            }
                        }).liveFollowUnFollow(followButton, "portfolioId", pModel.USERID, pModel.FIRSTNAME)
                }
            }
        }

        /**
         * Null items are skipped. Each item is appended and announced at its new last index.
         */
        private fun addItem(peoplesMetaData: PeoplesMetaData?) {
            peoplesMetaData?.let {
                peopleData.add(it)
                notifyItemInserted(peopleData.size - 1)
            }
        }

        fun addAll(peoplesMetaData: List<PeoplesMetaData>) {
            peoplesMetaData.forEach {
                addItem(it)
            }
        }

        override fun getItemId(position: Int): Long {
            // Objects.hash of a single item is 31 plus the item's hashCode, so equal items get the
            // same id.
            return Objects.hash(peopleData[position]).toLong()
        }

        /**
         * Every position is its own view type, so RecyclerView never binds a holder made for one
         * row to a different row. This is why onBind can leave views that it made visible without
         * resetting them.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }
    }
}
