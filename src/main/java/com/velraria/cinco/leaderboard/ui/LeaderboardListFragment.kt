/*
 * Shows a paged leaderboard in a RecyclerView, with a personal card for the signed-in user below
 * it. onViewCreated reads the fragment arguments and calls fetchLeaderboardPeopleById. That method
 * checks the connection and asks PeopleDataRepository for a page, passing this fragment as the
 * callback. getResponse stores the returned pointers, hands the rows to setUpRecyclerView and then
 * fills the personal card. The paging fields nextPointer, currentPointer, pageCount, isLoading and
 * refreshing are shared by the fetch, the response handler, pull-to-refresh and the scroll
 * listener. onAttach must run first, because every step reads mContext.
 */
package com.velraria.cinco.leaderboard.ui

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.MainActivity
import com.velraria.cinco.R
import com.velraria.cinco.UserProfile
import com.velraria.cinco.activity.ReferralActivity
import com.velraria.cinco.camera.VelrariaSquareCameraActivity
import com.velraria.cinco.config.Variables
import com.velraria.cinco.connection.ConnectionDetector
import com.velraria.cinco.connection.ConnectionStatus
import com.velraria.cinco.databinding.FragmentLeaderboardListBinding
import com.velraria.cinco.databinding.PersonalLeaderboardCardLayoutBinding
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.launchDialogFragment
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.fragments.PermissionFragment
import com.velraria.cinco.fragments.instantLiveShow.InstantLiveShowCreationFragment
import com.velraria.cinco.leaderboard.leaderboardRVAV.LeaderboardRVAdapter
import com.velraria.cinco.model.PeopleApiResponse
import com.velraria.cinco.model.PeoplesMetaData
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.PeopleDataRepository
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.Utils
import java.util.concurrent.TimeUnit

class LeaderboardListFragment : Fragment(R.layout.fragment_leaderboard_list), PeopleDataRepository.PeopleApiResponseCallBack {

    private var leaderboardRVAdapter: LeaderboardRVAdapter? = null
    /**
     * Offset sent with the next request, taken from the last successful response. A value of -1
     * makes fetchLeaderboardPeopleById return without requesting and stops scroll paging.
     */
    private var nextPointer = 0
    private var currentPointer = 0
    /**
     * Counts fetch calls since the last reset. The value 1 marks the first page, which gets a page
     * size of 20 and builds a new adapter. Later values append to the existing adapter.
     */
    private var pageCount = 0
    /**
     * Set true by the scroll listener after it requests a page, and cleared by
     * fetchLeaderboardPeopleById and setUpRecyclerView. While it is true, scrolling requests no
     * further page.
     */
    private var isLoading = false
    /**
     * Set true after a pull-to-refresh fetch. While it is true, the scroll listener will not load
     * more.
     */
    private var refreshing = false
    private var feedPerPage = 0
    private lateinit var leaderBoardId: String
    internal lateinit var leaderBoardName: String
    private var selectedMonth = ""

    private var isPreviousMonth = false
    private lateinit var calledFrom: String
    private lateinit var mLayoutManager: LinearLayoutManager
    internal lateinit var mContext: Context
    private lateinit var binding: FragmentLeaderboardListBinding
    private lateinit var bindingPersonalLeaderboardCard: PersonalLeaderboardCardLayoutBinding
    /**
     * Lazy because it needs mContext, which exists only after onAttach.
     */
    private val defaultPreferences: DefaultPreferences by lazy { DefaultPreferences(mContext) }
    /**
     * Holds the first three rows of page 1, or every row when page 1 has three or fewer.
     */
    private var headerList: MutableList<PeoplesMetaData> = mutableListOf()
    /**
     * Holds the rows after the top three, with an empty PeoplesMetaData inserted at index 0.
     */
    private var list: MutableList<PeoplesMetaData> = mutableListOf()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Resets the paging state, then reads the arguments with fixed fallbacks. For example, a
     * missing "categoryId" gives "0" and a missing "categoryName" gives "Creation Streaks". The
     * layout manager must exist before the first response reaches setUpRecyclerView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentLeaderboardListBinding.bind(view)
        bindingPersonalLeaderboardCard = binding.peopleLeaderboardCardLayout
        nextPointer = 0
        pageCount = 0
        currentPointer = 0
        leaderBoardId = arguments?.getString("categoryId") ?: "0"
        leaderBoardName = arguments?.getString("categoryName") ?: "Creation Streaks"
        calledFrom = arguments?.getString("called_from") ?: Variables.MONTHLY_STARS_FRAGMENT
        selectedMonth = arguments?.getString("selectedMonth") ?: ""
        isPreviousMonth = arguments?.getBoolean("isPreviousMonth", false) ?: false
        mLayoutManager = LinearLayoutManager(mContext)

        fetchLeaderboardPeopleById()

        val sfl = binding.swipeRefresh
        sfl.setColorSchemeResources(
            R.color.swipe_refresh_color,
            R.color.swipe_refresh_color,
            R.color.swipe_refresh_color,
            R.color.swipe_refresh_color)
        // Zeroes the pointers and pageCount so the next fetch counts as page 1 and
        // setUpRecyclerView rebuilds the adapter instead of appending.
        sfl.setOnRefreshListener {
            nextPointer = 0
            currentPointer = 0
            pageCount = 0
            fetchLeaderboardPeopleById()
            refreshing = true
        }

    }

    /**
     * pageCount is incremented before the -1 check, so the first call after a reset always sees
     * pageCount 1. The page size comes from the connection status passed to the ConnectionStatus
     * callback. The request is sent only if that size passes isNullOrEmpty, and the response
     * arrives through getResponse.
     */
    private fun fetchLeaderboardPeopleById() {
        pageCount++
        if (nextPointer == -1){
            return
        }
        isLoading = false
        refreshing = false
        ConnectionDetector(mContext, ConnectionStatus {
            feedPerPage = Utils().generateResultPerPage(it)
            if (!isNullOrEmpty(feedPerPage)){
                if (pageCount == 1){
                    // The first page always asks for 20 rows, whatever size the connection
                    // produced. Later pages use the size from generateResultPerPage.
                    feedPerPage = 20
                }
                PeopleDataRepository.getPeopleListWithTabIdAndLangId(
                    mContext,
                    leaderBoardId,
                    nextPointer,
                    feedPerPage,
                    defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"),
                    selectedMonth,
                    this
                )
            }
        }).checkConnection()
    }

    /**
     * Always hides both progress bars and the refresh spinner first, so they clear on success and
     * on failure alike. A null or unsuccessful response shows the empty state and leaves the
     * pointers as they were.
     */
    override fun getResponse(peopleApiResponse: PeopleApiResponse?) {
        binding.centerProgressBar.gone
        binding.bottomProgressBar.gone
        binding.swipeRefresh.isRefreshing = false
        if (peopleApiResponse != null){
            if (peopleApiResponse.isSuccess){
                // Both pointers go through toString and are parsed with 0 as the default. The
                // scroll listener compares them to decide whether another page exists.
                nextPointer = GeneralUtils.parseWithDefault(peopleApiResponse.nextPointer.toString(), 0)
                currentPointer = GeneralUtils.parseWithDefault(peopleApiResponse.currentPointer.toString(), 0)
                val htList = peopleApiResponse.result
                setUpRecyclerView(htList)

                // The personal card is shown only when the page has rows and userPosition is not
                // empty. Otherwise it is hidden.
                if (!isNullOrEmpty(peopleApiResponse.result)){
                    if (!isNullOrEmpty(peopleApiResponse.userPosition) && peopleApiResponse.userPosition.toInt() != 0){
                        showCurrentUserPositionInList(peopleApiResponse)
                    } else if (!isNullOrEmpty(peopleApiResponse.userPosition) && peopleApiResponse.userPosition.toInt() <= 0){
                        showCurrentUserPositionInList(peopleApiResponse)
                    } else {
                        bindingPersonalLeaderboardCard.peopleLeaderboardCardLayout.gone
                    }
                } else {
                    bindingPersonalLeaderboardCard.peopleLeaderboardCardLayout.gone
                }
            } else {
                noDataFound("getResponse false")
            }
        } else {
            noDataFound("getResponse noData")
        }
    }

    /**
     * On page 1 the rows are split between headerList and list, and a new adapter is built. For
     * example, 10 rows give 3 header entries and 7 list entries, plus the empty entry at index 0.
     * Later pages are passed to addAll. An empty result shows the empty state and leaves isLoading
     * as it was.
     */
    private fun setUpRecyclerView(result: MutableList<PeoplesMetaData>) {
        if (!isNullOrEmpty(result)){
            if (pageCount == 1){

                // the first three entries are shown in the header, the rest in the list
                if (result.size > 3){
                    headerList = mutableListOf()
                    headerList.add(0, result[0])
                    headerList.add(1, result[1])
                    headerList.add(2, result[2])

                    list = result.subList(3, result.size)

                } else {
                    headerList = result
                    list = mutableListOf()
                }

                // The blank entry always occupies the first position of list, whether page 1 had
                // more than three rows or not.
                list.add(0, PeoplesMetaData())
                leaderboardRVAdapter = LeaderboardRVAdapter(
                    mContext,
                    leaderBoardName,
                    defaultPreferences,
                    isPreviousMonth,
                    headerList,
                    list,
                    result
                )
                binding.recyclerViewUserPortfolio.adapter = leaderboardRVAdapter
                binding.recyclerViewUserPortfolio.layoutManager = mLayoutManager
                binding.recyclerViewUserPortfolio.setHasFixedSize(true)
                // The listener is removed before it is added, so a rebuilt first page after a
                // refresh does not register it twice.
                binding.recyclerViewUserPortfolio.removeOnScrollListener(scrollListener)
                binding.recyclerViewUserPortfolio.addOnScrollListener(scrollListener)
            } else {
                leaderboardRVAdapter?.addAll(result)
            }
            isLoading = false
            refreshing = false

        } else {
            noDataFound("setUpRecyclerView")
        }
    }

    /**
     * Sets fixed empty-state texts and shows the layout. The calledFrom argument does not affect
     * what is shown.
     */
    private fun noDataFound(calledFrom: String) {
        binding.noPostTitle.text = "This List is empty"
        binding.noPostSubTitle.text = "When any, it will show up here."
        binding.noDataFoundLayout.visible
    }

    /**
     * Loads the next page while scrolling down. It requires that currentPointer is below
     * nextPointer, that nextPointer is not -1, and that no load or refresh is in progress. The
     * fetch fires when fewer than 3 items lie past the last visible one. Example: itemCount 21
     * with last visible position 19 gives 21 - 19 = 2, so a fetch starts.
     */
    val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            val lastPosVideoPlayed = mLayoutManager.findLastVisibleItemPosition()

            if (leaderboardRVAdapter != null && leaderboardRVAdapter!!.itemCount > 0) {
                if (dy > 0) //check for scroll down
                {
                    if (currentPointer < nextPointer && nextPointer != -1 && !isLoading) {
                        if (leaderboardRVAdapter!!.itemCount - lastPosVideoPlayed < 3 && !refreshing){
                            // The bottom bar stays visible until getResponse hides it.
                            binding.bottomProgressBar.visible
                            fetchLeaderboardPeopleById()
                            isLoading = true
                        }
                    }
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        }
    }

    /**
     * Fills and shows the personal card: prize line, rank, button label by leaderboard,
     * description, avatar and name from preferences, and click handlers. The button's click
     * behaviour depends on the label set here, so labels and the later branches must stay in step.
     */
    private fun showCurrentUserPositionInList(response: PeopleApiResponse){
        bindingPersonalLeaderboardCard.peopleLeaderboardCardLayout.visible
        bindingPersonalLeaderboardCard.updateInfo.visible

        if (response.userDetails != null && response.userWinnerPrize != null && response.userWinnerPrize.compareTo("0") > 0) {
            bindingPersonalLeaderboardCard.winingAmount.visible
            if(isPreviousMonth) {
                bindingPersonalLeaderboardCard.winingAmount.text ="Won ₹ ${response.userWinnerPrize.toDouble().toInt()} & Certificate"
            } else {
                bindingPersonalLeaderboardCard.winingAmount.text = "Winning ₹ ${response.userWinnerPrize.toDouble().toInt()}"
            }
        } else {
            bindingPersonalLeaderboardCard.winingAmount.gone
        }

        bindingPersonalLeaderboardCard.updateInfo.text = "Leaderboard updates daily (12-3 am) & prize will be credited at month end."
        bindingPersonalLeaderboardCard.sNoLayout.visible
        // A non-zero position is shown one lower, so "5" displays "4". Position "0" shows
        // totalCount minus 2 with a plus sign, so a totalCount of "52" displays "50 +".
        bindingPersonalLeaderboardCard.sNoLeaderBoard.text =  when {
            response.userPosition != "0" -> {
                (response.userPosition.toInt() - 1).toString()
            }
            else -> {
                (response.totalCount.toInt() - 2).toString() + " +"
            }
        }

        // Unmatched leaderboard names fall to the create-story label.
        when (leaderBoardName) {
            "Top Referrers" -> {
                bindingPersonalLeaderboardCard.followSendGiftBtn.text = mContext.getString(R.string.invite_a_earn)
                bindingPersonalLeaderboardCard.followSendGiftBtn.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#01992c"))
            }
            "Top Live Creator" -> {
                bindingPersonalLeaderboardCard.followSendGiftBtn.text = mContext.getString(R.string.go_live)
            }
            "Top Gifter" -> {
                bindingPersonalLeaderboardCard.followSendGiftBtn.text = mContext.getString(R.string.send_gift)
            }
            else -> {
                bindingPersonalLeaderboardCard.followSendGiftBtn.text = mContext.getString(R.string.create_story)
            }
        }


        // The rank-increase view and the description are filled only for a non-zero position with
        // userDetails present.
        if (response.userPosition != "0"){
            if (response.userDetails != null){
                bindingPersonalLeaderboardCard.increaseRankLeaderboard.visible

                showUserDesc(response)

            }
        } else {
            bindingPersonalLeaderboardCard.increaseRankLeaderboard.gone
        }

        bindingPersonalLeaderboardCard.avatarLeaderBoard.setImageURI(defaultPreferences.getValueString("PHOTO"))
        bindingPersonalLeaderboardCard.usernameLeaderBoard.text = defaultPreferences.getValueString("FIRSTNAME")

        bindingPersonalLeaderboardCard.followSendGiftBtn.setOnClickListener {
            mContext.startActivity(Intent(mContext, VelrariaSquareCameraActivity::class.java))
        }

        // Opens the signed-in user's own profile, using the USERID stored in preferences.
        bindingPersonalLeaderboardCard.peopleLeaderboardCardLayout.setOnClickListener {
            val intent =  Intent(mContext, UserProfile::class.java)
            intent.putExtra("USERID", defaultPreferences.getValueString("USERID"))
            intent.putExtra("otherUser", false)
            mContext.startActivity(intent)
        }

        // Picks the action by comparing the button's current text with the string resources set
        // above. Each branch logs a CleverTap event before navigating. Any text that matches no
        // other branch runs the create-story path.
        bindingPersonalLeaderboardCard.followSendGiftBtn.setOnClickListener {
            val ctaName = bindingPersonalLeaderboardCard.followSendGiftBtn.text.toString()

            if (ctaName == mContext.getString(R.string.send_gift)){
                CleverTapUtils.velrariaStarCreateStoryOrGift("Velraria Stars Screen", "Send_gift", leaderBoardName)
                val min = Intent(mContext, MainActivity::class.java)
                min.putExtra("openPopularFeedNameKey", true)
                mContext.startActivity(min)
            } else if (ctaName == mContext.getString(R.string.invite_a_earn)){
                CleverTapUtils.buttonClick("Velraria Stars Screen", "LB_invite_earn")
                mContext.startActivity(Intent(mContext, ReferralActivity::class.java))
            } else if (ctaName == mContext.getString(R.string.go_live)){
                CleverTapUtils.velrariaStarCreateStoryOrGift("Velraria Stars Screen", "GoLive", leaderBoardName)
                val permission = GeneralUtils.requiredPermissionForLiveAndCreateStories()
                // A null callback value opens the live show creation dialog. A value of size 1
                // shows the singular permission message, and any other size shows the plural one.
                launchDialogFragment(PermissionFragment.newInstance(permission, onCreatePermissionCallBack = { b ->
                    if (b == null){
                        val instantLiveShowCreationFragment = InstantLiveShowCreationFragment.newInstance(mContext) {

                        }
                        launchDialogFragment(instantLiveShowCreationFragment)
                    } else if (b.size == 1){
                        Toast.makeText(mContext, "Please allow permission", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(mContext, "Please allow all permissions", Toast.LENGTH_SHORT).show()
                    }
                }))
            } else {
                CleverTapUtils.velrariaStarCreateStoryOrGift("Velraria Stars Screen", "Create_story", leaderBoardName)
                mContext.startActivity(Intent(mContext, VelrariaSquareCameraActivity::class.java))
            }
        }

    }

    /**
     * Builds the description line from userDetails by leaderboard name. Names not listed leave the
     * text unchanged. Empty counts print as 0. Stories switch to singular at 1 or less, while
     * views, streaks and referrals switch to plural only above 1. For example, TOTAL_STORIES "1"
     * and TOTAL_VIEWS "2500" give "1 Story, " plus the formatted 2500 and "Views".
     */
    private fun showUserDesc(response: PeopleApiResponse){
        when (leaderBoardName) {
            "Silver Star", "Top Video Creator", "Rising Creator", "Bronze Star", "Gold Star", "Diamond Star" -> {
                bindingPersonalLeaderboardCard.userDescriptionLeaderBoard.text = (if (!isNullOrEmpty(response.userDetails.TOTAL_STORIES)) response.userDetails.TOTAL_STORIES
                else "0") + " " + (if (!isNullOrEmpty(response.userDetails.TOTAL_STORIES) && response.userDetails.TOTAL_STORIES.toInt() <= 1) "Story" else "Stories") + ", " + (if (!isNullOrEmpty(response.userDetails.TOTAL_VIEWS)) GeneralUtils.formatNumberInLacAndCr(response.userDetails.TOTAL_VIEWS.toLong()) else "0") + " " + (if (!isNullOrEmpty(response.userDetails.TOTAL_VIEWS) && response.userDetails.TOTAL_VIEWS.toInt() > 1) "Views" else "View")

            }
            "Top Earning Creator" -> {
                bindingPersonalLeaderboardCard.userDescriptionLeaderBoard.gone
            }
            "Top Live Creator" -> {
                val liveTime: String = topLiveCreator(response)
                bindingPersonalLeaderboardCard.userDescriptionLeaderBoard.text = "$liveTime"
            }
            "Top Gifter" -> {
                // Sets the gift label again here, alongside the count of gifts given.
                bindingPersonalLeaderboardCard.followSendGiftBtn.text = mContext.getString(R.string.send_gift)
                bindingPersonalLeaderboardCard.userDescriptionLeaderBoard.text = (if (!isNullOrEmpty(response.userDetails.TOTAL_GIFT_GIVEN)) response.userDetails.TOTAL_GIFT_GIVEN
                else "0").toString() + " Gift Given"
            }
            "Creation Streaks" -> {
                bindingPersonalLeaderboardCard.userDescriptionLeaderBoard.text = (if (!isNullOrEmpty(response.userDetails.TOTAL_STREAK)) response.userDetails.TOTAL_STREAK
                else "0") + " " + (if (!isNullOrEmpty(response.userDetails.TOTAL_STREAK) && response.userDetails.TOTAL_STREAK.toInt() > 1) "Streaks" else "Streak") + ", " + (if (!isNullOrEmpty(response.userDetails.TOTAL_STREAK_LOVE)) response.userDetails.TOTAL_STREAK_LOVE
                else "0").toString() + " Love"
            }
            "Top Referrers" -> {
                // Repeats the green invite label and tint together with the referral count and the
                // earned amount.
                bindingPersonalLeaderboardCard.followSendGiftBtn.text = mContext.getString(R.string.invite_a_earn)
                bindingPersonalLeaderboardCard.followSendGiftBtn.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#01992c"))
                bindingPersonalLeaderboardCard.userDescriptionLeaderBoard.text = (if (!isNullOrEmpty(response.userDetails.TOTAL_REFERRERS)) response.userDetails.TOTAL_REFERRERS
                else 0).toString() + " " + (if (!isNullOrEmpty(response.userDetails.TOTAL_REFERRERS) && response.userDetails.TOTAL_REFERRERS.toInt() > 1) "Referrals" else "Referral") + ", " + (if (!isNullOrEmpty(response.userDetails.TOTAL_REFERRAL_AMOUNT)) GeneralUtils.formatDecimalNumber(response.userDetails.TOTAL_REFERRAL_AMOUNT)
                else 0).toString() + " Earned"
            }
        }
    }

    /**
     * Treats TOTAL_TIME_SPENT as milliseconds, drops any decimal part by splitting on ".",
     * converts it to whole minutes and formats it with getIndianCurrencyFormat. For example,
     * "185000.9" becomes 185000 ms, which gives 3 minutes. A missing or non-positive time gives
     * "0".
     */
    private fun topLiveCreator(response: PeopleApiResponse): String {
        val liveTime: String
        liveTime = if (!isNullOrEmpty(response.userDetails.TOTAL_TIME_SPENT) && response.userDetails.TOTAL_TIME_SPENT.toDouble() > 0.0) {
            if (response.userDetails.TOTAL_TIME_SPENT.contains(".")) {
                GeneralUtils.getIndianCurrencyFormat(TimeUnit.MILLISECONDS.toMinutes(response.userDetails.TOTAL_TIME_SPENT.split(".").toTypedArray()[0].toLong())
                    .toString())
            } else {
                GeneralUtils.getIndianCurrencyFormat(TimeUnit.MILLISECONDS.toMinutes(response.userDetails.TOTAL_TIME_SPENT.toLong())
                    .toString())
            }
        } else {
            "0"
        }
        // Produces "<TOTAL_LIVE or 0> Live, <minutes> Live min".
        return (if (!isNullOrEmpty(response.userDetails.TOTAL_LIVE)) response.userDetails.TOTAL_LIVE else 0).toString() + " Live, " + "$liveTime Live min"
    }

    /**
     * newInstance attaches no arguments, so onViewCreated falls back to its defaults: id "0", name
     * "Creation Streaks", no month and not the previous month.
     */
    companion object {

        /**
         * Creates a new instance of this fragment.
         *
         * @return A new instance of LeaderboardListFragment.
         */
        @JvmStatic
        fun newInstance() =
            LeaderboardListFragment()
    }
}
