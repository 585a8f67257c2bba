/*
 * Drives a screen that lists private video call feeds in a two-column grid, topped by a wallet
 * balance chip, a looping banner pager, a horizontal category strip and a recent calls row.
 * onViewCreated starts every loader, and each result arrives in its own callback that shows or
 * hides its own section. The feed list pages through the server with nextPointer and pageNo: the
 * first page builds a fresh adapter and replaces the cached copy in DataBaseHelper, and later
 * pages are appended. A cached first page, when one exists, fills the grid at start until a
 * network first page with results replaces it. Pull to refresh, category chips, the category
 * title, banners and deep links all reset the paging state before calling fetchFeeds. The
 * isLoading and refreshing flags keep the scroll listener from starting overlapping page loads.
 */
package com.velraria.cinco.privateVideoCalling.ui

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velraria.cinco.MainActivity
import com.velraria.cinco.R
import com.velraria.cinco.activity.AddMoney
import com.velraria.cinco.activity.VelrariaWalletHomeActivity
import com.velraria.cinco.adapter.LoopingBannerAdapter
import com.velraria.cinco.adapter.PrivateRecentVideoCallAdapter
import com.velraria.cinco.app.ApiClient
import com.velraria.cinco.async.CustomVolleyRequest
import com.velraria.cinco.config.Config
import com.velraria.cinco.config.Variables
import com.velraria.cinco.connection.ConnectionDetector
import com.velraria.cinco.databinding.PrivateVideoCallFragmentLayoutBinding
import com.velraria.cinco.dbhelper.DataBaseHelper
import com.velraria.cinco.extensions.DrawablePosition
import com.velraria.cinco.extensions.centerRecyclerInItsParent
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.loge
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.removeFromList
import com.velraria.cinco.extensions.setDrawableWithPosition
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.fragments.BaseFragment
import com.velraria.cinco.interfaces.ServerResponse
import com.velraria.cinco.layoutmanager.SpaceItemDecorator
import com.velraria.cinco.model.BannerMetaData
import com.velraria.cinco.model.FeedApiResponse
import com.velraria.cinco.model.FeedMetaData
import com.velraria.cinco.model.LiveShowCategoriesResponse
import com.velraria.cinco.model.PrivateRecentVideoCallResponse
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.privateVideoCalling.recyclerview.PrivateCallCategoryAdapter
import com.velraria.cinco.privateVideoCalling.recyclerview.PrivateVideoCallRecyclerViewAdapter
import com.velraria.cinco.repositories.CategoryRepository
import com.velraria.cinco.repositories.FeedDataRepository
import com.velraria.cinco.repositories.PaymentOptionsRepository
import com.velraria.cinco.repositories.WalletBalanceApiResponse
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import iknow.android.utils.UnitConverter
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * This is a public class named PrivateVideoCallingFragment that extends the BaseFragment class and
 * implements the AppBarLayout.OnOffsetChangedListener interface.
 *
 * @property mContext The context of the fragment.
 * @property binding The binding variable of the PrivateVideoCallFragmentLayoutBinding class.
 * @property defaultPreferences The defaultPreferences variable of the DefaultPreferences class.
 * @property mLayoutManager The layout manager for the RecyclerView.
 * @property dataBaseHelper The DataBaseHelper instance used for database operations.
 * @property privateCallAdapter The adapter for the RecyclerView that displays the list of private
 * calls.
 * @property privateCallWithCategoryAdapter The adapter for the RecyclerView that displays the list of
 * private calls with category.
 * @property privateCallAdapterOffline The adapter for the RecyclerView that displays the list of
 * private calls offline.
 * @property listType The type of the list, which is set to "privateCall" by default.
 * @property categoryId  The ID of the selected category.
 * @property categoryName The name of the selected category.
 * @property pageNo The current page number for pagination.
 * @property feedPerPage The number of feeds to fetch per page.
 * @property currentPointer The pointer to the current position in the list of feeds.
 * @property isLoading A boolean variable indicating whether the data is being loaded.
 * @property isChildFragmentManagerIsNull A boolean variable indicating whether the child fragment
 * manager is null.
 * @property refreshing A boolean variable indicating whether the data is being refreshed.
 *
 */
class PrivateVideoCallingFragment() : BaseFragment(), AppBarLayout.OnOffsetChangedListener {
    /**
     * Assigned in onCreateView; every method here reaches views through it, so none of them may
     * run before the view is inflated.
     */
    private lateinit var binding: PrivateVideoCallFragmentLayoutBinding
    /**
     * Set in onAttach and unwrapped with !! in several places, so those calls need the fragment to
     * be attached.
     */
    private var mContext: Context? = null
    private lateinit var defaultPreferences: DefaultPreferences
    /**
     * One two-column grid manager shared by the offline and online adapters; setUpOfflineFeeds and
     * fetchFeeds both assign it to the main list again.
     */
    private var mLayoutManager: GridLayoutManager? = null
    private var dataBaseHelper: DataBaseHelper? = null
    /**
     * Adapter used when categoryId is 0 or below; it is rebuilt on each first page and appended to
     * on later pages.
     */
    private var privateCallAdapter: PrivateVideoCallRecyclerViewAdapter? = null
    /**
     * Counterpart of privateCallAdapter for a selected category (categoryId above 0); keeping the
     * two apart lets paging append to whichever one matches the current categoryId.
     */
    private var privateCallWithCategoryAdapter: PrivateVideoCallRecyclerViewAdapter? = null
    /**
     * Holds the cached first page shown by setUpOfflineFeeds; nothing appends to it, and the first
     * network page with results swaps it out.
     */
    private var privateCallAdapterOffline: PrivateVideoCallRecyclerViewAdapter? = null
    /**
     * Overwritten by each page with results in fetchFeeds and handed to the new adapter when that
     * page is page 1.
     */
    private lateinit var privateCallList: MutableList<FeedMetaData>
    /**
     * Passed unchanged to FeedDataRepository.fetchFeedPrivateCall with each feed request.
     */
    var listType = "privateCall"
    /**
     * Zero means the unfiltered list; values above 0 pick the category adapter and are sent with
     * each feed request. Set from a string id in showHideOnSelectCategory and reset to 0 by pull
     * to refresh when no category is selected.
     */
    var categoryId: Int = 0
    var categoryName: String = ""
    /**
     * Page counter that fetchFeeds increments before each request, so the first request after a
     * reset sees 1, which triggers the adapter rebuild and cache replacement.
     */
    private var pageNo = 0
    /**
     * Sent as the page size in every feed request; nothing in this class changes it from 0.
     */
    private var feedPerPage = 0
    /**
     * Server's current pointer from the last page with results, parsed to Int and mirrored into
     * the adapter's companion field.
     */
    private var currentPointer = 0
    private var adFeedNextPointer = 0
    /**
     * Guards against overlapping page requests. It is set when a request starts and cleared when
     * a page with results arrives or a later page comes back without results.
     */
    var isLoading: Boolean = false
    private var isChildFragmentManagerIsNull = false
    /**
     * True while a reset load (pull to refresh or category change) is running: grid touches are
     * swallowed, the scroll listener will not page, and an empty first page shows the no-data view
     * instead of keeping the old list.
     */
    private var refreshing = false
    /**
     * Set once the cached feed has been shown, so setUpOfflineFeeds does not build the offline
     * adapter a second time.
     */
    private var loadOffline = false
    /**
     * True while the user is inside a category picked from the strip; pull to refresh then reloads
     * that category instead of returning to Live Calls.
     */
    private var isCategorySelected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for the !! uses below, since several network callbacks run later and need a
        // Context.
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment manager adds the returned root
        // itself.
        binding = PrivateVideoCallFragmentLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }


    //This method is called after the view has been created
    @Suppress("UNUSED_EXPRESSING", "MoveVariableDeclarationIntoWhen")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //creating the new instance of mLayoutManager
        mLayoutManager = GridLayoutManager(mContext, 2)
        // Created here, before any fetch below reads cid, xtoken, the language id or the cached
        // feeds.
        defaultPreferences = DefaultPreferences(mContext!!)
        dataBaseHelper = DataBaseHelper(mContext!!)
        val swipeRefreshLayout = binding.swiperefresh
        // The same color is given for all four spinner stages, so the refresh indicator shows a
        // single color.
        swipeRefreshLayout.setColorSchemeResources(
            R.color.swipe_refresh_color,
            R.color.swipe_refresh_color,
            R.color.swipe_refresh_color,
            R.color.swipe_refresh_color
        )
        // Pull to refresh clears the paging state (nextPointer and both pointers back to 0, pageNo
        // to 0) so the next fetchFeeds rebuilds the adapter from page 1, and reloads the wallet,
        // banners and recent calls alongside it.
        swipeRefreshLayout.setOnRefreshListener {
            logE(swipeRefreshLayout, "Auto refresh Called")
            lId = "0"
            lValue = ""
            nextPointer = "0"
            currentPointer = 0
            pageNo = 0
            fetchWalletBalance()
            fetchBanners()
            fetchRecentCalls()
            // Set before fetchFeeds so an empty first page hides the grid and shows the no-data
            // view, and so grid touches are ignored until the reply arrives.
            refreshing = true
            // Outside a chosen category the strip is reloaded and the list returns to the
            // unfiltered Live Calls feed with categoryId 0; inside one, the current category is
            // refreshed as it is.
            if (!isCategorySelected) {
                fetchPrivateCallCategories()
                binding.categoriesRecyclerView.visible
                categoryId = 0
                binding.categoryName.text = "Live Calls"
            }
            fetchFeeds()
        }
        // The fragment itself receives app bar offsets; see onOffsetChanged.
        binding.appBar.addOnOffsetChangedListener(this)
        binding.categoriesRecyclerView.apply {
            // Spacing for the category chips: 3sdp at end, top and start and 1sdp at bottom, in
            // the argument order used here.
            val end = resources.getDimension(R.dimen._3sdp).toInt()
            val top = resources.getDimension(R.dimen._3sdp).toInt()
            val bottom = resources.getDimension(R.dimen._1sdp).toInt()
            val start = resources.getDimension(R.dimen._3sdp).toInt()
            addItemDecoration(SpaceItemDecorator(end, top, bottom, start))
        }
        // Initial load; each request fills or hides its own section in its own callback.
        fetchWalletBalance()
        fetchBanners()
        fetchPrivateCallCategories()
        fetchRecentCalls()
        // Reset so the first fetchFeeds increments it to 1 and treats the reply as the first page.
        pageNo = 0
        fetchFeeds()
        // Shows the cached first page, if any; when the first network page with results arrives,
        // fetchFeeds sets its own adapter on the same list.
        setUpOfflineFeeds()
        binding.mainRecyclerView.apply {
            layoutManager = mLayoutManager
            // Returning refreshing consumes every touch while it is true, so the grid cannot be
            // scrolled or tapped during a reset load.
            setOnTouchListener { _: View?, event: MotionEvent? ->
                // Swallow touches on the list while a refresh is running
                refreshing
            }
            setHasFixedSize(true)
            // Equal 6dp spacing on every side of each grid cell.
            val bottomItemDecorator = UnitConverter.dpToPx(6)
            val topitemDecorator = UnitConverter.dpToPx(6)
            val startIteamDecoration = UnitConverter.dpToPx(6)
            val endItemDecorator = UnitConverter.dpToPx(6)
            addItemDecoration(
                SpaceItemDecorator(
                    endItemDecorator, bottomItemDecorator,
                    topitemDecorator, startIteamDecoration
                )
            )
            // Paging trigger; see scrollListener.
            addOnScrollListener(scrollListener)
        }
        // Tapping the title only acts inside a category (categoryId above 0): it restores the
        // strip, titles the list Live Calls and reloads with category 0.
        binding.categoryName.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (categoryId > 0) {
                    isCategorySelected = false
                    showHideOnSelectCategory(false, "Live Calls", "0")
                }
            }

        })
        binding.homeMenuButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Casts the host with !!, so this screen must sit in MainActivity for the menu
                // button to open the drawer.
                val mMainActivity: MainActivity = (activity as MainActivity?)!!
                mMainActivity.drawerController()
            }
        })
        // Logs the click with the stored balance, then routes by the last fetched balance in
        // openAddMoneyScreen.
        binding.walletBalNotification.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                CleverTapUtils.walletBalanceClick(
                    "Live_Expert_Call_Screen",
                    "wallet",
                    defaultPreferences.getValueString(Variables.WALLET_BALANCE)
                )
                openAddMoneyScreen()
            }

        })
    }

    //THIS IS METHOD IS USED TO SET UP OFFLINE FEEDS DATA
    private fun setUpOfflineFeeds() {
        // Cleared first; a later refresh or category change sets it again.
        refreshing = false
        loge(this) {
            "setUpOfflineFeeds: ${isNullOrEmpty(
                dataBaseHelper?.offlinePrivateVideoCallFeeds
            )}, Feeds: ${dataBaseHelper?.offlinePrivateVideoCallFeeds}"
        }
        // Runs only when cached feed data exists and has not been shown yet; otherwise the list is
        // made visible along with the no-data view.
        if (!isNullOrEmpty(dataBaseHelper?.offlinePrivateVideoCallFeeds) && !loadOffline) {
            loge(this) { "Offline data is available" }
            val gson = Gson()
            val feeds = dataBaseHelper?.offlinePrivateVideoCallFeeds
            // Read back as a FeedApiResponse, the same type that fetchFeeds hands to
            // insertOfflinePrivateVideoCallData on page 1.
            val apiResponse = feeds?.let { gson.fromJson(it, FeedApiResponse::class.java) }
            binding.mainProgressBar.gone
            binding.mainRecyclerView.visible
            binding.noDataFound.gone
            if (!isNullOrEmpty(apiResponse) && !isNullOrEmpty(apiResponse?.result)) {
                val result = apiResponse!!.result
                // Remove feeds without a post id
                removeFromList(result) { obj: FeedMetaData -> obj.posT_ID.isEmpty() }
                // The offline adapter gets the current categoryId, which is 0 on first load, and
                // the cached list after entries with empty post ids are dropped.
                privateCallAdapterOffline = PrivateVideoCallRecyclerViewAdapter(
                    mContext,
                    categoryId, result
                )
                binding.mainRecyclerView.apply {
                    adapter = privateCallAdapterOffline
                    layoutManager = mLayoutManager
                    setHasFixedSize(true)
                }
                // Set only once an adapter has been built, so a cache with no results does not
                // block a later call.
                loadOffline = true
            }
        } else {
            binding.mainRecyclerView.visible
            binding.noDataFound.visible
        }
    }

    // This private function is responsible for fetching recent private video call data from the API and displaying it
    private fun fetchRecentCalls() {
        // Sends the stored cid and xtoken with the recentCall list kind; the row is shown only
        // when the body has a non-empty result.
        ApiClient.getmInstance().api
            .fetchPrivateRecentVideoCallList(
                defaultPreferences.getValueString("cid"),
                defaultPreferences.getValueString("xtoken"),"recentCall")
            .enqueue(object :
                Callback<PrivateRecentVideoCallResponse> {
                override fun onResponse(
                    call: Call<PrivateRecentVideoCallResponse>,
                    response: Response<PrivateRecentVideoCallResponse>
                ) {
                    // A missing response or body hides both the header and the row.
                    if (!isNullOrEmpty(response) && !isNullOrEmpty(response.body())) {
                        val recentCallList = response.body()
                        if (!isNullOrEmpty(recentCallList?.result)) {
                            binding.recentCalls.visible
                            binding.recentCallsRecyclerView.visible
                            val result = response.body()?.result
                            binding.recentCallsRecyclerView.apply {
                                // A fresh adapter and horizontal manager are set on every
                                // successful load, so a refresh replaces the row rather than
                                // adding to it.
                                adapter = PrivateRecentVideoCallAdapter(
                                    mContext!!,
                                    result?.toMutableList()!!
                                )
                                layoutManager = LinearLayoutManager(
                                    mContext,
                                    RecyclerView.HORIZONTAL, false
                                )
                                setHasFixedSize(true)
                            }
                        } else {
                            binding.recentCalls.gone
                            binding.recentCallsRecyclerView.gone
                        }
                    } else {
                        binding.recentCalls.gone
                        binding.recentCallsRecyclerView.gone
                    }
                }

                // On a network failure the recent calls header and row are both hidden.
                override fun onFailure(call: Call<PrivateRecentVideoCallResponse>, t: Throwable) {
                    t.printStackTrace()
                    binding.recentCalls.gone
                    binding.recentCallsRecyclerView.gone
                }
            })
    }

    // This function is responsible for fetching the user's wallet balance and displaying it
    fun fetchWalletBalance() {
        // The reply is delivered to getResponse through a method reference.
        PaymentOptionsRepository.getWalletBalance(mContext, "checkBalance", this::getResponse)
    }

    /**
     * Last balance from the server as a string; it starts at 0, so a wallet tap before the reply
     * arrives goes to AddMoney.
     */
    private var walletBalance = "0"

    private fun openAddMoneyScreen() {
        CleverTapUtils.buttonClick("Notification Screen", "wallet")
        // Under 10 opens AddMoney with a minimumAmount of 100 and request code 1111; for example a
        // balance of 7.5 goes to AddMoney, while 250 goes to VelrariaWalletHomeActivity.
        if (walletBalance.toDouble() < 10.0) {
            val intent = Intent(context, AddMoney::class.java)
            intent.putExtra("wallet_balance", defaultPreferences.getValueString(Variables.WALLET_BALANCE))
            intent.putExtra("minimumAmount", "100")
            startActivityForResult(intent, 1111)
        } else startActivity(
            Intent(context, VelrariaWalletHomeActivity::class.java)
        )
    }

    // This public function is a callback function that is triggered when the wallet balance is retrieved

    fun getResponse(response: WalletBalanceApiResponse?) {
        // Replies with no result are ignored; an empty BALANCE leaves the chip unchanged but is
        // still saved to preferences below.
        if(response?.result != null) {
            if (!isNullOrEmpty(response.result.BALANCE)) {
                walletBalance = response.result.BALANCE
                binding.walletBalNotification.visible
                // The balance is truncated to a whole number before
                // GeneralUtils.formatNumberInLacAndCr, e.g. 1234.75 becomes 1234.
                binding.walletBalNotification.text =
                    " ₹ " + GeneralUtils.formatNumberInLacAndCr(walletBalance.toDouble().toLong())

                // Same threshold as openAddMoneyScreen: under 10 the text and wallet icon turn
                // red, otherwise white.
                if (walletBalance.toDouble() < 10.0) {
                    binding.walletBalNotification.setTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(mContext!!, R.color.red)
                        )
                    )

                    binding.walletBalNotification.setDrawableWithPosition(
                        R.drawable.wallet_brown, R.color.red, DrawablePosition.START
                    )
                } else {
                    binding.walletBalNotification.setTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(mContext!!, R.color.white)
                        )
                    )

                    binding.walletBalNotification.setDrawableWithPosition(
                        R.drawable.wallet_brown, R.color.white, DrawablePosition.START
                    )
                }
            }

            // Stored so the wallet click analytics and the AddMoney extra read the latest balance.
            defaultPreferences.SavePreferences(Variables.WALLET_BALANCE, response.result.BALANCE)
        }
    }

    private var lId: String = "0"
    private var lValue: String = ""
    /**
     * Paging cursor sent with each feed request. It starts at 0 for a first page, is replaced by
     * the server's nextPointer, or 0 when that is null, and "-1" stops further loads in both
     * fetchFeeds and the scroll listener.
     */
    private var nextPointer: String = "0"

    // This function fetches the feeds of the private call and displays it in the RecyclerView
    fun fetchFeeds() {
        loge(this) { "fetchFeeds Called" }
        // With "-1" no request is made and pageNo is left as it was.
        if (nextPointer == "-1") return
        isLoading = true
        // Incremented before the request, so the reply compares pageNo with 1 to tell a first page
        // from a later one; after a reset 0 becomes 1.
        pageNo++
        try {
            //This creates a new instance of the ConnectionDetector class and sets a callback function
            // to be executed when the network connection status is known.
            ConnectionDetector(mContext!!) { isConnectedToNetwork ->
                FeedDataRepository.fetchFeedPrivateCall(
                    mContext,
                    listType,
                    nextPointer,
                    feedPerPage,
                    categoryId
                ) { response: FeedApiResponse? ->
                    logE(this, "CategoryId: $categoryId Response: $response Result ${response?.result}")
                    // Three outcomes: results are shown; an empty later page just stops the
                    // spinners and clears isLoading; an empty first page shows the no-data view
                    // when refreshing, otherwise only hides it.
                    if (!isNullOrEmpty(response?.result)) {
                        privateCallList = response!!.result
                        binding.mainProgressBar.gone
                        binding.mainRecyclerView.visible
                        binding.noDataFound.gone
                        // The adapter class keeps paging values in companion fields, so they are
                        // shared by every adapter instance, the offline one included.
                        PrivateVideoCallRecyclerViewAdapter.pageCount = pageNo
                        // Example: a reply with nextPointer "40" sends the next request from 40;
                        // "-1" ends paging; a null falls back to "0".
                        nextPointer = response.nextPointer ?: "0"
                        currentPointer = GeneralUtils.parseWithDefault(response.currentPointer.toString(),0)
                        PrivateVideoCallRecyclerViewAdapter.nextPointer = nextPointer
                        PrivateVideoCallRecyclerViewAdapter.currentPointer = currentPointer
                        // A first page replaces cache and adapter: the old cached feed is deleted,
                        // a new adapter for the current categoryId is set on the grid, and this
                        // response is stored for the next offline start.
                        if (pageNo == 1) {
                            dataBaseHelper?.deleteFromPrivateVideoCallFeeds()
                            loge(this) { "Offline data is deleted" }
                            // set the adapter
                            if (categoryId > 0) {
                                privateCallWithCategoryAdapter =
                                    PrivateVideoCallRecyclerViewAdapter(
                                        mContext,
                                        categoryId, privateCallList
                                    )
                            } else {
                                privateCallAdapter =
                                    PrivateVideoCallRecyclerViewAdapter(
                                        mContext,
                                        categoryId, privateCallList
                                    )
                            }

                            binding.mainRecyclerView.apply {
                                adapter =
                                    if (categoryId > 0) privateCallWithCategoryAdapter
                                    else privateCallAdapter
                                layoutManager = mLayoutManager
                                setHasFixedSize(true)
                            }

                            dataBaseHelper?.insertOfflinePrivateVideoCallData(response)
                            loge(binding) { "offline data inserted" }
                        } else {
                            // Later pages append to whichever adapter matches categoryId, the same
                            // choice the scroll listener makes.
                            if (categoryId > 0)
                                privateCallWithCategoryAdapter
                                    ?.addAll(response.result)
                            else
                                privateCallAdapter?.addAll(
                                    response.result
                                )
                        }
                        // Update the SwipeRefreshLayout
                        binding.swiperefresh.isRefreshing = false

                        // Set isLoading to false to indicate that data loading is complete
                        isLoading = false
                        // Ends a reset load, so touches and scroll paging work again.
                        refreshing = false
                        // No data returned for a later page
                    } else if (pageNo > 1) {
                        // An empty later page keeps the shown list and only stops the spinners.
                        binding.mainProgressBar.gone
                        binding.swiperefresh.isRefreshing = false
                        isLoading = false
                    } else {
                        // A reset load that comes back empty hides the grid; an empty initial load
                        // keeps whatever is shown, such as the cached feed, and only hides the
                        // no-data view.
                        if (refreshing) {
                            binding.mainRecyclerView.gone
                            binding.noDataFound.visible
                        } else {
                            binding.noDataFound.gone
                        }
                        refreshing = false
                        binding.mainProgressBar.gone
                        binding.swiperefresh.isRefreshing = false
                    }
                }
            }.checkConnection()
        } catch (e: Exception) {
            // Any exception while starting the request is printed and this load is abandoned.
            e.printStackTrace()
        }
    }


    //  loading the Banners displayed as a slider for the private call.
    private fun fetchBanners() {
        // Banners are requested for the stored cid with 0, "PRIVATE_CALL" and the app's version
        // code.
        val config = Config()
        val url = config.getBannersUrl(
            defaultPreferences.getValueString("cid"),
            0, "PRIVATE_CALL", GeneralUtils.getVersionCodeOfApp(mContext)
        )
        val callback = ServerResponse { response: String? ->
            try {
                logE(this, "Response: $response")
                if (!isNullOrEmpty(response)) {
                    // The body is parsed as a JSON object; a parse error falls to the catch below,
                    // which hides the pager.
                    val jsonObject = JSONObject(response!!)
                    // success is compared as the string true; any other value leaves the pager as
                    // it was.
                    if (jsonObject.optString("success") == "true") {
                        val jsonArray = jsonObject.optJSONArray("result")
                        logE(this, "Result: $jsonArray")
                        if (jsonArray != null && jsonArray.length() > 0) {
                            // A parameterized List<BannerMetaData> type lets Gson build the typed
                            // list from the result array.
                            val type = TypeToken.getParameterized(
                                List::class.java, BannerMetaData::class.java
                            ).type
                            binding.loopingViewPager.visible
                            val result = Gson().fromJson<List<BannerMetaData>>(
                                jsonArray.toString(), type
                            )
                            binding.loopingViewPager.visible

                            val bannerMetaData = BannerMetaData()
                            // Each banner click passes its deep link to openCallCategory, which
                            // can open a category directly.
                            binding.loopingViewPager.setAdapter(
                                LoopingBannerAdapter(
                                    mContext!!, result, true,
                                    true
                                ) { deepLink -> openCallCategory(deepLink) }
                            )
                            // The offscreen limit equals the banner count, so every banner page is
                            // kept created.
                            binding.loopingViewPager.setOffscreenPageLimit(result.size)

                            // Indicator setup reads the pager's indicatorCount, so it runs after
                            // the adapter is set.
                            initIndicator()
                        } else {
                            logE(this, "Result: $jsonArray if null or empty")
                            binding.loopingViewPager.gone
                            binding.indicator.gone
                            return@ServerResponse
                        }
                    }
                } else {
                    binding.loopingViewPager.gone
                    binding.indicator.gone
                    return@ServerResponse
                }
            } catch (ce: Exception) {
                // Any exception here hides the pager and indicator, the same as an empty result.
                ce.printStackTrace()
                binding.loopingViewPager.gone
                binding.indicator.gone
            }
        }
        val request =
            CustomVolleyRequest(mContext, callback)
        request.simpleStringRquestion(Request.Method.GET, url, null)
    }

    private fun initIndicator() {
        with(binding) {
            // The selected marker is a white 16dp by 2dp bar; unselected markers below are the
            // same bar at 40% opacity.
            indicator.setHighlighterViewDelegate { parent: FrameLayout ->
                val highlighter = View(mContext)
                val lParams = FrameLayout.LayoutParams(
                    UnitConverter.dpToPx(16),
                    UnitConverter.dpToPx(2)
                )
                highlighter.layoutParams = lParams
                highlighter.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.white))
                highlighter
            }

            indicator.setUnselectedViewDelegate { parent: LinearLayout ->
                val unSelectedViewDelegate = View(mContext)
                val lParams = LinearLayout.LayoutParams(
                    UnitConverter.dpToPx(16),
                    UnitConverter.dpToPx(2)
                )
                unSelectedViewDelegate.layoutParams = lParams
                unSelectedViewDelegate.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext!!, R.color.white
                    )
                )
                unSelectedViewDelegate.alpha = 0.4f
                unSelectedViewDelegate
            }
            // Pager scroll progress is forwarded so the highlighter moves along with the swipe.
            loopingViewPager.setOnIndicatorProgress { selectingPosition: Int, progress: Float ->
                indicator.onPageScrolled(
                    selectingPosition,
                    progress
                )
            }
            indicator.updateIndicatorCounts(loopingViewPager.indicatorCount)
        }
    }

    // Fetching live private show categories. It uses the CategoryRepository to make a network request
    private fun fetchPrivateCallCategories() {
        // Requests call categories for the stored preferred language; the reply hides the loader,
        // shows the strip, then hides it again if the result is empty.
        CategoryRepository.getLiveShowsCategory(
            mContext, "categories", "Call",
            defaultPreferences.getValueString("PREFEREDLANGUAGE_ID")
        ) { response: LiveShowCategoriesResponse? ->
            binding.categoryProgreesBar.gone
            binding.categoriesText.visible
            binding.categoriesRecyclerView.visible
            if (!isNullOrEmpty(response) && !isNullOrEmpty(response?.result)) {
                initCategoryRecyclerView(response!!.result)
            } else {
                binding.categoriesText.gone
                binding.categoriesRecyclerView.gone
            }
        }
    }

    // This method is used for to initialize the category recycler view
    private fun initCategoryRecyclerView(result: List<LiveShowCategoriesResponse.Result>) {
        // The reply can arrive after the fragment is detached, so the strip is built only while it
        // is still added, with a host and a Context.
        if (host != null && isAdded && mContext != null) {
            isChildFragmentManagerIsNull = false
            binding.categoriesRecyclerView.apply {
                // Chip taps go to onSelectCategory.
                adapter = PrivateCallCategoryAdapter(result, onSelectCategory)
                layoutManager = LinearLayoutManager(
                    mContext, LinearLayoutManager.HORIZONTAL, false
                )
                setHasFixedSize(true)
            }
            // Six or fewer chips are centered in the root view, passing the 75sdp dimension and
            // the chip count; with seven or more the strip keeps its normal layout.
            if (result.size <= 6) {
                centerRecyclerInItsParent(
                    binding.categoriesRecyclerView, R.dimen._75sdp, result.size, binding.root
                )
            }
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Pull to refresh is enabled only while the app bar is fully expanded, that is at offset
        // 0.
        binding.swiperefresh.isEnabled = verticalOffset == 0
    }

    // This is an object expression that implements the PrivateCallCategoryAdapter.OnSelectCategoryListener interface
    // It collapses the app bar for "For You" and otherwise opens the selected category
    private val onSelectCategory: PrivateCallCategoryAdapter.OnSelectCategoryListener =
        object : PrivateCallCategoryAdapter.OnSelectCategoryListener {
            // "For You" is matched ignoring case and only collapses the app bar; any other chip is
            // logged, marked selected and loaded.
            override fun onSelectCategory(
                item: LiveShowCategoriesResponse.Result,
                position: Int
            ) {
                if (item.CATEGORY_NAME.equals("For You", true)) {
                    binding.appBar.setExpanded(false)
                } else {
                    CleverTapUtils.privateCategoryOpen(
                        "Live_Expert_Call_Screen",
                        "Call_Category_Open",
                        item.CATEGORY_NAME, item.CATEGORY_ID
                    )
                    isCategorySelected = true
                    showHideOnSelectCategory(true, item.CATEGORY_NAME, item.CATEGORY_ID)
                }
            }
        }

    /**
     * Shared entry point for chip taps, banners, deep links and the title tap. true hides the
     * strip and puts a back arrow before the title; false brings the strip back with no icon.
     * Either way paging is reset and refreshing set, so fetchFeeds treats the reply as a new first
     * page for the given category, e.g. "12" selects the category adapter.
     */
    fun showHideOnSelectCategory(hideCategoryOptions: Boolean, title: String, catId: String) {
        if (hideCategoryOptions) {
            val drawable =
                ContextCompat.getDrawable(mContext!!, R.drawable.baseline_arrow_back_ios_24)
            binding.categoriesRecyclerView.gone
            binding.categoriesText.gone
            binding.categoryName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                drawable, null, null, null
            )
        } else {
            binding.categoriesRecyclerView.visible
            binding.categoriesText.visible
            binding.categoryName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
        }
        binding.categoryName.text = title
        // catId arrives as a string from the category model, a deep link path or "0", and is
        // parsed by parseWithDefault with 0 as its default.
        categoryId = GeneralUtils.parseWithDefault(catId, 0)
        nextPointer = "0"
        currentPointer = 0
        pageNo = 0
        refreshing = true
        fetchFeeds() // Fetch feeds for the selected category
    }

    // Loads the next page of the main feed list when scrolling near its end
    private val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            // Paging is checked only on downward scrolls (dy above 0) and only once the adapter
            // for the current categoryId exists.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val mLayoutManager = recyclerView.layoutManager as GridLayoutManager
                val lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition()

                if (categoryId > 0) {
                    if (dy <= 0 || privateCallWithCategoryAdapter == null) return

                    // Fetches when fewer than 3 items remain past the last visible one: with 20
                    // items and last visible position 18, 20 - 18 = 2 triggers a load; at position
                    // 16 the gap is 4 and nothing happens.
                    val shouldFetchMoreData =
                        privateCallWithCategoryAdapter!!.itemCount - lastVisibleItemPosition < 3

                    // Any of nextPointer "-1", a load in progress or a reset load in progress
                    // blocks the fetch.
                    if (shouldFetchMoreData && nextPointer != "-1" && !isLoading && !refreshing) {
                        binding.mainProgressBar.visible
                        fetchFeeds()
                        isLoading = true
                    }
                } else {
                    if (dy <= 0 || privateCallAdapter == null) return
                    // Same rule for the unfiltered adapter: under 3 items left, more pages
                    // available, and no load or reset running.
                    if (privateCallAdapter!!.itemCount - lastVisibleItemPosition < 3 && nextPointer != "-1" && (!isLoading && !refreshing)) {
                        // fetch more data here
                        binding.mainProgressBar.visible
                        fetchFeeds()
                        isLoading = true
                    }
                }
            }
        }

    // This code is an implementation of the setUserVisibleHint method,
    // which is used to indicate when a fragment becomes visible to the user.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Logs a screen visit only when the fragment becomes visible, not when it is hidden.
        if (isVisibleToUser) CleverTapUtils.screenVisited("Live_Expert_Call_Screen")
    }

    /**
     * Routes banner deep links by path segments. A path like /privateCall/Music/12 gives segments
     * privateCall, Music and 12; with more than two segments the banner click is logged and
     * category 12 opens titled Music. Fewer segments show a toast, an empty link shows an error
     * toast, and any other first segment does nothing.
     */
    fun openCallCategory(deepLink: String) {
        if (!isNullOrEmpty(deepLink)) {
            val url = Uri.parse(deepLink)
            val params = url.pathSegments
            if (!isNullOrEmpty(params)) {
                when (params[0]) {
                    "privateCall" -> {
                        if (params.size > 2) {
                            CleverTapUtils.privateBanner(
                                "Live_Expert_Call_Screen",
                                "Banner Click",
                                deepLink
                            )
                            val cName = params[1]
                            val cId = params[2]
                            showHideOnSelectCategory(true, cName, cId)
                        } else
                            toast("Sorry, this page is not available right now.")
                    }
                }
            }
        } else
            toast("Error to the page.")
    }

    /**
     * Same routing as openCallCategory for an already parsed Uri, without the banner analytics or
     * the empty-link toast.
     */
    fun openDeepLink(s: Uri) {
        if (!isNullOrEmpty(this)) {
            val url = s
            val params = url.pathSegments
            if (!isNullOrEmpty(params)) {
                when (params[0]) {
                    "privateCall" -> {
                        if (params.size > 2) {
                            val cName = params[1]
                            val cId = params[2]
                            showHideOnSelectCategory(true, cName, cId)
                        } else
                            toast("Sorry, this page is not available right now.")
                    }
                }
            }
        }
    }


    /**
     * BaseFragment hook with an empty body; loading starts from onViewCreated instead.
     */
    override fun fetchData() {
        // not implemented
    }

    companion object {
        /**
         * Factory with no arguments; the fragment reads nothing from a Bundle.
         */
        @JvmStatic
        fun newInstance(): PrivateVideoCallingFragment {
            return PrivateVideoCallingFragment()
        }
    }
}
