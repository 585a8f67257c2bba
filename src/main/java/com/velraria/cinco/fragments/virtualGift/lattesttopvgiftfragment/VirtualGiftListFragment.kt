/*
 * Shows a paged list of the users who sent virtual gifts for a post or a profile, plus a card with
 * the current user's rank in that list. A secondary constructor takes a model, and its runtime
 * type decides both the id and which repository call is used. onCreate starts the first fetch,
 * which runs behind a connection check; setupData then updates the rank card and hands the rows to
 * setUpRecyclerView, which builds the adapter on page one and appends rows on later pages. The
 * scroll listener starts further fetches near the end of the list while the paging pointers show
 * more pages. A player registered through setAnyPlayerHelper is paused or toggled in lifecycle
 * callbacks and dropped on pause.
 */
package com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velraria.cinco.R
import com.velraria.cinco.adapter.VirtualGiftListRVAdapter
import com.velraria.cinco.connection.ConnectionDetector
import com.velraria.cinco.databinding.FragmentVirtualGiftListBinding
import com.velraria.cinco.databinding.PersonalLeaderboardCardLayoutBinding
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.trackScreen
import com.velraria.cinco.fragments.virtualGift.VirtualGiftDetailDialog
import com.velraria.cinco.fragments.virtualGift.VirtualGiftGreetingDialog
import com.velraria.cinco.interfaces.VirtualGiftPurchaseSuccess
import com.velraria.cinco.model.BookingAndRevenueDetailModel
import com.velraria.cinco.model.FeedMetaData
import com.velraria.cinco.model.ProfileDetailsModel
import com.velraria.cinco.model.VirtualGiftTopUserResponse
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.PaymentOptionsRepository
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.Utils

import im.ene.toro.exoplayer.ExoPlayerViewHelper
import im.ene.toro.exoplayer.Playable

import kotlin.properties.Delegates

/**
 * Only the secondary constructors assign feedId, onPaymentSuccess and screenName; these are
 * notNull or lateinit fields, so reading them after the no-argument constructor alone throws.
 */
class VirtualGiftListFragment() : Fragment(R.layout.fragment_virtual_gift_list) {
    /**
     * Holds the post id or the profile user id, depending on which model the constructor received.
     */
    private var feedId by Delegates.notNull<String>()
    private lateinit var binding: FragmentVirtualGiftListBinding
    private lateinit var bindingLeaderBoard: PersonalLeaderboardCardLayoutBinding
    private lateinit var mContext: Context
    /**
     * Stays null until setOpenGiftDialogScreen is called, and tapping the card's button then does
     * nothing.
     */
    private var openGiftDialogOnProfile: OpenGiftDialogOnProfile? = null
    private var onPaymentSuccess by Delegates.notNull<VirtualGiftPurchaseSuccess>()
    private var virtualGiftListRVAdapter: VirtualGiftListRVAdapter? = null
    /**
     * Paging cursors copied from the last response; nextPointer is sent as the offset of the next
     * request, and -1 marks the last page.
     */
    private var currentPointer: Int = 0
    private var nextPointer: Int = 0
    /**
     * Stops the scroll listener from starting a second fetch while one is in flight.
     */
    private var isloading: Boolean = false
    /**
     * Page size returned by Utils for the connection result, except that the first page is forced
     * to 20 rows.
     */
    private var feedPerPage: Int = 0
    private val defaultPreferences by lazy { DefaultPreferences(mContext) }
    private lateinit var screenName: String
    /**
     * Rank text shown on the card: a 1-based position such as "25", or the received row count with
     * a plus, such as "40+", when the last page did not contain the user.
     */
    private var indexToShow = "0"
    private var feedMetaData: FeedMetaData? = null
    private var profileDetailsModel: ProfileDetailsModel? = null
    private var bookingAndRevenueDetailResult: BookingAndRevenueDetailModel.BookingAndRevenueDetailResult? = null
    private var walletBalance: Double = 0.0
    private var latestTabInfo: String = ""
    /**
     * Running total of rows received across pages.
     */
    private var listSize: Int = 0
    /**
     * Total before the current page, so a match at index i gives rank lastListSize + i + 1; for
     * example, 20 rows on page one and a match at index 4 on page two gives 25.
     */
    private var lastListSize: Int = 0
    /**
     * Once true, later non-matching rows no longer hide the card.
     */
    private var isLeaderboardCardShowing: Boolean = false
    /**
     * Counts fetches started; the value 1 marks the first page, which builds the adapter and is
     * the only page that can show the empty state.
     */
    private var pagecount: Int = 0
    /**
     * Read from the arguments in onCreate; it is sent with every request and passed to the
     * adapter, and the value "latest" keeps the card's root hidden.
     */
    private var calledFrom: String = ""
    /**
     * At most one of these two player references is acted on, and ExoPlayerViewHelper is checked
     * first.
     */
    private var exoPlayerViewHelper: ExoPlayerViewHelper? = null
    private var playable: Playable? = null

    /**
     * Implemented by the host so that the card's send-gift button can open the gift dialog.
     */
    interface OpenGiftDialogOnProfile {
        fun onOpenGiftDialog()
    }

    /**
     * Uses an empty FeedMetaData as the model, so feedId comes from that object's POST_ID.
     */
    constructor(onPaymentSuccess: VirtualGiftPurchaseSuccess, screenName: String) : this(
        onPaymentSuccess,
        screenName,
        FeedMetaData()
    )

    /**
     * Only FeedMetaData, ProfileDetailsModel and BookingAndRevenueDetailResult are stored; any
     * other type leaves all three model fields null.
     */
    constructor(
        onPaymentSuccess: VirtualGiftPurchaseSuccess,
        screenName: String,
        model: Any
    ) : this() {
        if (model is FeedMetaData) {
            feedMetaData = model
        } else if (model is ProfileDetailsModel) {
            profileDetailsModel = model
        } else if (model is BookingAndRevenueDetailModel.BookingAndRevenueDetailResult) {
            bookingAndRevenueDetailResult = model
        }
        logE("model is -> ${model.javaClass.simpleName}")

        // The order of precedence is feed, then profile, then booking result; the trailing !!
        // makes construction throw when the chosen id is null, which includes a model of any other
        // type.
        feedId = when {
            feedMetaData != null -> {
                feedMetaData!!.POST_ID
            }
            profileDetailsModel != null -> {
                profileDetailsModel!!.USERID
            }
            else -> {
                bookingAndRevenueDetailResult?.POST_ID
            }
        }!!

        this.onPaymentSuccess = onPaymentSuccess
        this.screenName = screenName
    }

    /**
     * Must be called before the card is tapped for the send-gift button to notify anything.
     */
    fun setOpenGiftDialogScreen(openGiftDialogOnProfile: OpenGiftDialogOnProfile) {
        this.openGiftDialogOnProfile = openGiftDialogOnProfile
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mContext is already set here because onAttach runs before onCreate. The tab is read
        // first, since the first page's request sends it as its order.
        calledFrom = arguments?.getString("CALLED_FROM_LATEST") ?: ""
        // Callbacks reached from this fetch write to binding, which is assigned in onViewCreated.
        fetchTopGiftedUsers()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentVirtualGiftListBinding.bind(view)
        bindingLeaderBoard = binding.leaderBoardLayout
    }

    /**
     * Both player references are null unless setAnyPlayerHelper ran earlier, so this usually does
     * nothing.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            if (exoPlayerViewHelper != null) {
                exoPlayerViewHelper?.pause()
            } else if (playable != null) {
                playable?.pause()
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records the screen, then pauses the player only if it is currently playing.
     */
    override fun onResume() {
        super.onResume()
        VirtualGiftListFragment::class.simpleName?.let { trackScreen(it) }

        try {
            if (exoPlayerViewHelper != null) {
                if (exoPlayerViewHelper?.isPlaying == true)
                    exoPlayerViewHelper?.pause()
            } else if (playable != null) {
                if (playable?.isPlaying == true)
                    playable?.pause()
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pauses a playing player and starts a stopped one, then drops both references, so later
     * callbacks do nothing until setAnyPlayerHelper runs again.
     */
    override fun onPause() {
        super.onPause()

        try {
            if (exoPlayerViewHelper != null) {
                if (exoPlayerViewHelper?.isPlaying == true)
                    exoPlayerViewHelper?.pause()
                else
                    exoPlayerViewHelper?.play()
            } else if (playable != null) {
                if (playable?.isPlaying == true)
                    playable?.pause()
                else
                    playable?.play()
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        exoPlayerViewHelper = null
        playable = null
    }

    /**
     * Null and other types are ignored; a later call with the other player type does not clear the
     * earlier reference.
     */
    fun setAnyPlayerHelper(anyPlayer: Any?) {
        if (anyPlayer != null) {
            if (anyPlayer is ExoPlayerViewHelper) {
                exoPlayerViewHelper = anyPlayer
            } else if (anyPlayer is Playable) {
                playable = anyPlayer
            }
        }
    }

    /**
     * Incremented before the request, so the first call sees pagecount == 1 in every branch below.
     */
    private fun fetchTopGiftedUsers() {
        pagecount++

        isloading = true

        // The request is made only inside this callback, after the connection check reports its
        // result.
        ConnectionDetector(mContext) { result ->
            feedPerPage = Utils().generateResultPerPage(result)
            // A non-positive page size means no request is made: page one shows the empty state,
            // while later pages only clear the loading flag and the spinner.
            if (feedPerPage > 0) {
                if (pagecount == 1)
                    feedPerPage = 20
                // A feed or booking model uses the post-based call with feedId; a profile model
                // uses the profile call with its USERID. Both pass nextPointer as the offset,
                // which starts at 0.
                if (feedMetaData != null || bookingAndRevenueDetailResult != null) {
                    PaymentOptionsRepository.getGiftedUsersResponse(
                        mContext,
                        feedId,
                        nextPointer.toString(),
                        feedPerPage.toString(),
                        calledFrom
                    ) {
                        setupData(it)
                    }
                } else {
                    PaymentOptionsRepository.getGiftedProfileUsersResponse(
                        mContext,
                        nextPointer.toString(),
                        feedPerPage.toString(),
                        profileDetailsModel?.USERID,
                        calledFrom
                    ) {
                        setupData(it)
                    }
                }
            } else {
                if (pagecount == 1) {
                    hideViews()
                } else {
                    isloading = false
                    binding.progressPagignation.getGone()
                }
            }
        }.checkConnection()
    }

    /**
     * Clears every loading indicator first; a null or empty result then shows the empty state on
     * page one and leaves later pages unchanged.
     */
    private fun setupData(response: VirtualGiftTopUserResponse?) {
        isloading = false
        binding.giftedPeopleRecyclerView.getVisible()
        binding.progressPagignation.getGone()
        binding.noDataFound.getGone()
        binding.progressBar.getGone()
        if (response != null) {
            if (response.result?.isNullOrEmpty() == false) {
                val listTemp = response.result
                listSize += listTemp.size
                // The owner of the post or profile gets no rank card; the owner id is taken from
                // PERSON_ID, then USERID, then the booking POST_ID.
                val isOnwPost = GeneralUtils.isOwnPost(
                    defaultPreferences,
                    feedMetaData?.PERSON_ID
                        ?: profileDetailsModel?.USERID ?: bookingAndRevenueDetailResult?.POST_ID
                )

                if (!isOnwPost) {

                    // Stops at the current user's entry to show their rank in the leaderboard card
                    for ((index, item) in listTemp.withIndex()) {
                        if (GeneralUtils.isOwnSession(mContext, item.USERID)) {
                            indexToShow = (lastListSize + index + 1).toString()
                            isLeaderboardCardShowing = true
                            showCurrentUserPositionInList()
                            break
                        } else {
                            if (response.nextPointer == -1 && !isLeaderboardCardShowing) {
                                indexToShow = "$listSize+"
                                isLeaderboardCardShowing = true
                                showCurrentUserPositionInList()
                            } else {
                                if (!isLeaderboardCardShowing) {
                                    bindingLeaderBoard.root.getGone()
                                }
                            }
                        }
                    }
                } else {
                    bindingLeaderBoard.root.getGone()
                }
                // Updated only after the loop, so ranks computed above use the previous total.
                lastListSize = listSize
                // The pointers are saved before the rows are appended, and the scroll listener
                // compares them to decide whether to fetch again.
                currentPointer = response.currentPointer
                nextPointer = response.nextPointer
                setUpRecyclerView(response.result)
            } else {
                if (pagecount == 1) {
                    hideViews()
                }
            }
        } else {
            if (pagecount == 1) {
                hideViews()
            }
        }
    }

    private fun showCurrentUserPositionInList() {
        with(bindingLeaderBoard) {
            // For "latest" the contents are still filled in, but the card itself is not made
            // visible here.
            if (calledFrom != "latest") {
                root.getVisible()
            }
            sNoLayout.getVisible()
            sNoLeaderBoard.text = (indexToShow)

            // The photo and name come from the stored preferences, not from the matched response
            // row.
            avatarLeaderBoard.setImageURI(defaultPreferences.getValueString("PHOTO"))
            usernameLeaderBoard.text = defaultPreferences.getValueString("FIRSTNAME")
            followSendGiftBtn.text = mContext.getText(R.string.send_gift)
            followSendGiftBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_gift_icon_small, 0, 0, 0)
            followSendGiftBtn.compoundDrawablePadding = 10

            TextViewCompat.setCompoundDrawableTintList(
                followSendGiftBtn, ColorStateList.valueOf(
                    ContextCompat.getColor(
                        mContext,
                        R.color.white
                    )
                )
            )

            // Asks the host to open the gift dialog, then closes the parent fragment when it is an
            // OpenSupportedByFragment.
            followSendGiftBtn.setOnClickListener {
                openGiftDialogOnProfile?.onOpenGiftDialog()
                (parentFragment as? OpenSupportedByFragment)?.closeThisFragment()
            }
            // The empty listener makes the card clickable, so taps on it are consumed and do not
            // reach the views behind it.
            root.setOnClickListener { }
        }
    }

    /**
     * Shows the empty state and also clears the loading flag.
     */
    private fun hideViews() {
        with(binding) {
            isloading = false
            giftedPeopleRecyclerView.getGone()
            noDataFound.getVisible()
            progressBar.getGone()
        }
    }

    /**
     * Page one creates the layout manager and the adapter from a copy of the rows, and adds the
     * scroll listener once; later pages append a copy of the rows through addAll.
     */
    private fun setUpRecyclerView(list: List<VirtualGiftTopUserResponse.Result>) {
        if (pagecount == 1) {
            with(binding.giftedPeopleRecyclerView) {
                layoutManager = LinearLayoutManager(mContext)
                setHasFixedSize(true)
                virtualGiftListRVAdapter =
                    VirtualGiftListRVAdapter(
                        mContext,
                        screenName,
                        calledFrom,
                        onPaymentSuccess,
                        arrayListOf<VirtualGiftTopUserResponse.Result>().apply {
                            addAll(
                                list
                            )
                        },
                        object : VirtualGiftDetailDialog.PaymentSuccessOnGiftDetailDialog {
                            override fun onPaymentSuccess(success: Boolean) {
                                // Uses the feed's name and photo when a FeedMetaData is present,
                                // otherwise the profile's, so a booking-only model passes null
                                // values.
                                val dialog = VirtualGiftGreetingDialog(
                                    mContext,
                                    if (feedMetaData != null)
                                        feedMetaData?.FIRSTNAME else profileDetailsModel?.FIRSTNAME,
                                    if (feedMetaData != null)
                                        feedMetaData?.PHOTO else profileDetailsModel?.PHOTO,
                                    defaultPreferences.getValueString("FIRSTNAME")
                                )
                                // Requires that the context is an AppCompatActivity, because the
                                // cast is unchecked.
                                dialog.show(
                                    (mContext as AppCompatActivity).supportFragmentManager,
                                    "greetings"
                                )
                            }

                        },
                        (feedMetaData ?: profileDetailsModel ?: bookingAndRevenueDetailResult) as Parcelable?
                    )
                // Stable ids must be set before the adapter is attached to the RecyclerView.
                virtualGiftListRVAdapter?.setHasStableIds(true)
                adapter = virtualGiftListRVAdapter

                addOnScrollListener(scrollListener)
            }
        } else {
            virtualGiftListRVAdapter?.addAll(
                arrayListOf<VirtualGiftTopUserResponse.Result>().apply {
                    addAll(
                        list
                    )
                })

        }
    }

    private val scrollListener: RecyclerView.OnScrollListener = object :
        RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
            val lastVisibleItem = linearLayoutManager!!.findLastVisibleItemPosition()
            // Only downward scrolls can trigger a fetch.
            if (dy > 0) {
                if (virtualGiftListRVAdapter != null) {
                    val totalItemCount = virtualGiftListRVAdapter?.itemCount
                    val visibleThreshold = 3

                    // With 20 items and last visible position 17, 20 - 17 = 3 is not below 3, so
                    // nothing happens; at position 18 the difference is 2, and the next page is
                    // requested.
                    if (totalItemCount!! - lastVisibleItem < visibleThreshold) {
                        // Fetches only while another page exists (nextPointer ahead of
                        // currentPointer and not -1) and no request is in flight.
                        if (currentPointer < nextPointer && nextPointer != -1 && !isloading) {
                            try {
                                binding.progressPagignation.getVisible()
                                fetchTopGiftedUsers()
                                isloading = true
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }
}
