/*
 * Shows the user's earnings screen: a wallet balance, a paged list of earning transactions and the
 * KYC status, with actions to withdraw, invite, share a captured image of the screen, or ask for
 * help. onCreate wires the click listeners and calls resetPagesGetFreshData, which fetches the
 * balance and the first transaction page. The scroll listener then asks for later pages, sharing
 * nextPointer, currentPointer, pagecount and isloading with fetchTransaction and
 * setUpRecyclerView. onResume refreshes the balance and KYC status, reloads everything after a
 * withdrawal flagged in preferences, and registers the app bar and screenshot watchers that
 * onPause removes. Withdraw eligibility is decided by parsing the balance text back from the
 * screen and comparing it with 100.
 */
package com.velraria.cinco.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.Html
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.PermissionRequestErrorListener
import com.karumi.dexter.listener.single.PermissionListener
import com.velraria.cinco.R
import com.velraria.cinco.adapter.MyEarningsTransactionHistoryAdapter
import com.velraria.cinco.app.ApiClient
import com.velraria.cinco.config.Variables
import com.velraria.cinco.connection.ConnectionDetector
import com.velraria.cinco.databinding.ActivityMyEarningsBinding
import com.velraria.cinco.dialog.ScreenShotShareDialog
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.extensions.trackScreen
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.model.KycStatusModelResponse
import com.velraria.cinco.model.MyEarningsBalanceModel
import com.velraria.cinco.model.MyEarningsTransactionModel
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.MyEarningsRepository
import com.velraria.cinco.repositories.ReferralOfferRepository
import com.velraria.cinco.screenshot.ScreenshotData
import com.velraria.cinco.screenshot.ShotWatch
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.ShareIntent
import com.velraria.cinco.utils.Utils
import iknow.android.utils.NetworkUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyEarningsActivity : AppCompatActivity(),
    AppBarLayout.OnOffsetChangedListener {
    lateinit var binding: ActivityMyEarningsBinding
    private var myEarningsTransactionHistoryAdapter: MyEarningsTransactionHistoryAdapter? = null
    /**
     * Page size sent with each transaction request. It is recomputed from the connection status on
     * every fetch, but the first page always asks for 15.
     */
    private var feedPerPage = 0
    private var calledFrom: String? = null
    /**
     * Set at the start of fetchTransaction and cleared in its callback or its no-connection
     * branch. The scroll listener checks it so that only one page request runs at a time.
     */
    var isloading = false
    /**
     * Both pointers come from each transaction response. More pages are requested only while
     * currentPointer < nextPointer and nextPointer is not -1.
     */
    var currentPointer = 0
    /**
     * Sent as the offset of the next transaction request and reset to 0 on every refresh.
     */
    var nextPointer = 0
    /**
     * Counts fetchTransaction calls since the last reset. A value of 1 marks the first page, which
     * builds a new adapter instead of appending, and whose empty result shows the no-history view.
     */
    var pagecount = 0
    private var isRefreshing = false

    /**
     * Null until getUserKycStatus gets a result. While null, the withdraw click falls through to
     * the KYC toast and the KYC screen opens without a status extra.
     */
    var kycStatusModelResponse: KycStatusModelResponse? = null

    private var referralCode: String = ""
    private var referralMessage: String = ""
    private val defaultPreferences: DefaultPreferences by lazy {
        DefaultPreferences(this)
    }

    private var mShotWatch: ShotWatch? = null
    private var activity: MyEarningsActivity? = null
    private var screenShotShareDialog: ScreenShotShareDialog? = null
    /**
     * elapsedRealtime of the last screenshot event handled. Events within 1000 ms of it are
     * ignored.
     */
    private var timestampLastScreen: Long = 0

    /**
     * Built once in onCreate from the stored referral code and URL. Used both as the WhatsApp
     * share text and in the screenshot dialog.
     */
    var sharingMessage: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        // Only creates the watcher. It starts listening in onResume through register().
        setUpScreenshotDetection()
        binding = ActivityMyEarningsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val bundle = intent
        bundle?.let {
            calledFrom = it.getStringExtra("called_from")
        }
        // pagecount is reset to 0 here, so the fetchTransaction that follows treats its request as
        // page 1.
        resetPagesGetFreshData()
        sharingMessage()
        // The invite button stays disabled until the first transaction response arrives, because
        // fetchTransaction's callback is what enables it.
        binding.inviteEarn.isClickable = false
        binding.inviteEarn.isEnabled = false

        // Setup refresh listener which triggers new data loading
        binding.swiperefresh.setColorSchemeResources(
            R.color.swipe_refresh_color,
            R.color.red,
            R.color.blue, R.color.green
        )
        binding.swiperefresh.setProgressViewOffset(true, 100, 200)
        // Restarts paging from offset 0. The spinner is turned off again in fetchTransaction's
        // callback or in hideShowViews.
        binding.swiperefresh.setOnRefreshListener {
            binding.swiperefresh.isRefreshing = true
            resetPagesGetFreshData()
        }


        binding.inviteEarn.setOnClickListener {
            CleverTapUtils.buttonClick("My Earnings Screen", "InviteEarn")
            startActivity(
                Intent(
                this, ReferralActivity::class.java
            ))
            // Finishing here means going back from ReferralActivity does not return to this
            // screen.
            finish()
        }
        binding.share.setOnClickListener {
            // On Android 13 and above, sharing proceeds without asking for WRITE_EXTERNAL_STORAGE.
            // Below that, Dexter asks only if the permission is missing, and the share runs only
            // once it is granted; a denial or an error does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                openWhatsApp()
            } else if (!GeneralUtils.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Dexter.withContext(this)
                    .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(object : PermissionListener {
                        override fun onPermissionGranted(response: PermissionGrantedResponse) {
                            openWhatsApp()
                        }

                        override fun onPermissionDenied(response: PermissionDeniedResponse) {}
                        override fun onPermissionRationaleShouldBeShown(
                            permission: PermissionRequest,
                            token: PermissionToken
                        ) {
                            // Lets the system permission dialog appear again without showing a
                            // custom rationale.
                            token.continuePermissionRequest()
                        }
                    }).withErrorListener(object : PermissionRequestErrorListener {
                        override fun onError(error: DexterError) {}
                    })
                    .onSameThread()
                    .check()
            } else openWhatsApp()


        }
        binding.btnRevenue.setOnClickListener {
            GeneralUtils.chromeTabs(
                it.context, it.resources.getString(
                    R.string.revenue_info
                )
            )
        }
        binding.btnNeedHelp.setOnClickListener {
            GeneralUtils.needHelpOnWhatsApp(
                this, "Hey! I need help with My Earnings"
            )
        }

        binding.inviteAndMoneyLayout.setOnClickListener {
            CleverTapUtils.buttonClick("My Earnings Screen", "InviteEarn")
            startActivity(
                Intent(
                    this, ReferralActivity::class.java
                ))
            finish()
        }
        initListener()
    }

    /**
     * Renders the whole root view to a bitmap and saves it through GeneralUtils. It then hands the
     * file path and the sharing text, with newlines turned into <br>, to ShareIntent for WhatsApp.
     */
    fun openWhatsApp() {
        val filepath = GeneralUtils.saveImageToSDCard(
            GeneralUtils.getBitmapFromView(binding.root)
        )
        ShareIntent(
            this,
            filepath, sharingMessage.replace("\n", "<br>")
        ).shareOnWhatsapp()
    }

    /**
     * Uses the cached preference values only when both the referral code and the message are
     * non-empty. Otherwise it asks the server and fills both from the result, leaving them
     * unchanged when the response or its result is null. Because the call is asynchronous, both
     * fields are still empty right after this returns in that case.
     */
    private fun fetchInviteAllStatusAndCopyReferralCode() {
        val defaultPreferences = this.defaultPreferences
        if ((defaultPreferences.getValueString("REFERRAL_CODE") != "") && (defaultPreferences.getValueString(
                "referral_message"
            ) != "")
        ) {
            referralCode = defaultPreferences.getValueString("REFERRAL_CODE")
            referralMessage = defaultPreferences.getValueString("referral_message")
        } else {
            ReferralOfferRepository.inviteAllStatusAndCopyReferralCode(this) { response ->
                response?.result?.let {
                    referralCode = it.REFERRAL_CODE
                    referralMessage = it.INVITE_DESC_COPY
                }
            }
        }
    }

    private fun initListener() {


        binding.withdrawMoneyLayout.setOnClickListener {
            CleverTapUtils.buttonClick("My Earnings Screen", "withdraw")
            // Strips the "₹ " prefix from the displayed balance and turns it into an integer
            // through GeneralUtils.doubleStringToIntString. Below 100, only a toast is shown. At
            // 100 or more, WithdrawMoney opens only if the KYC status code is "COMPLETED";
            // otherwise the KYC toast appears.
            if (GeneralUtils.doubleStringToIntString(
                    binding.accountWalletBalance.text.toString().replace("₹ ","")
                ).toInt() < 100
            ) {
                toast("Withdraw when your balance is more than 100 Rs")
            } else if (kycStatusModelResponse?.result?.KYC_STATUS_CODE == "COMPLETED") {
                startActivity(
                    Intent(
                        this, WithdrawMoney::class.java
                    )
                )
            } else {
                toast(
                    it.resources.getString(
                        R.string.please_complete_kyc_details_first
                    ),
                    Toast.LENGTH_SHORT
                )
            }
        }

        binding.backBtn.setOnClickListener { onBackPressed() }
        binding.kycLayout.setOnClickListener {
            CleverTapUtils.buttonClicked(
                "My Earnings Screen",
                "completeKYC",
                "User Id",
                defaultPreferences.getValueString("USERID")
            )
            // The KYC screen receives the last fetched status object when one is available.
            val intent = Intent(this, KycDetailsActivity::class.java)
            kycStatusModelResponse?.let {
                intent.putExtra("KYC_STATUS_OBJECT", it)
            }
            startActivity(intent)
        }
    }

    /**
     * Asynchronous. The callback writes the balance text first, then parses that same text back to
     * choose which views to show: below 100 it hides the KYC layout and shows the withdraw
     * subtitle, and at 100 or more it shows the KYC layout.
     */
    private fun fetchBalance() {


        MyEarningsRepository.getMyEarningsBalance(this) { model: MyEarningsBalanceModel? ->
            binding.balanceProgress.gone
            if (model != null && model.result != null) {
                // Formats to two decimals in the India locale, for example 250.5 becomes "₹
                // 250.50". The exact "₹ " prefix matters, because the checks below and the
                // withdraw click strip it before parsing.
                binding.accountWalletBalance.text = "₹ " + String.format(
                        GeneralUtils.localeIndia(),
                        "%.2f",
                        model.result.BALANCE
                    )
            } else {
                // A null model or result displays zero, which the checks below treat as below 100.
                binding.accountWalletBalance.text = "₹ 0.00"
            }

            if (GeneralUtils.doubleStringToIntString(
                    binding.accountWalletBalance.text.toString().replace("₹ ","")
                ).toInt() < 100
            ) {
                println("Balance - 1")
                binding.kycLayout.gone
                binding.withdrawSubtitle.visible
                binding.withdrawSubtitle.text = "Withdraw when your balance is more than 100 Rs"
            }

            if (GeneralUtils.doubleStringToIntString(
                    binding.accountWalletBalance.text.toString().replace("₹ ","")
                ).toInt() >= 100
            ) {
                binding.kycLayout.visible
            }
        }
    }

    /**
     * Increments pagecount and sets isloading before the connectivity check. The page size comes
     * from the connection status: a positive size sends a request from nextPointer, while zero or
     * less ends the attempt without a request. pagecount stays incremented either way.
     */
    private fun fetchTransaction() {
        pagecount++
        isloading = true
        ConnectionDetector(this) { internet_status: Int ->
            feedPerPage = Utils().generateResultPerPage(internet_status)
            if (feedPerPage > 0) {
                if (pagecount == 1) feedPerPage = 15
                MyEarningsRepository.getMyEarningTransaction(
                    this, nextPointer.toString(), feedPerPage.toString()
                ) l@{ result: MyEarningsTransactionModel? ->
                    binding.swiperefresh.isRefreshing = false
                    binding.progressPagignation.gone
                    binding.inviteEarn.isClickable = true
                    binding.inviteEarn.isEnabled = true
                    isloading = false
                    // A null or empty result shows the no-history view only on the first page. On
                    // later pages the list and the pointers are left as they were.
                    if (result == null || result.result.isNullOrEmpty()) {
                        if (pagecount == 1) hideShowViews()
                        return@l
                    }
                    binding.historyText.visible
                    binding.noHistory.gone
                    // The pointers are stored before the list is updated, so the next scroll event
                    // sees the new range.
                    nextPointer = result.nextPointer
                    currentPointer = result.currentPointer
                    setUpRecyclerView(result.result)
                }
            } else {
                // On a first page with no usable connection, an empty state is shown if the
                // network is up; otherwise a toast is shown and the spinner stops. Later pages
                // just clear the loading indicators.
                if (pagecount == 1) {
                    if (NetworkUtil.isNetworkAvailable()) hideShowViews() else {
                        toast("No Internet connection.")
                        binding.swiperefresh.isRefreshing = false
                    }
                } else {
                    isloading = false
                    binding.swiperefresh.isRefreshing = false
                    binding.progressPagignation.gone
                }
            }
        }.checkConnection()
    }

    /**
     * Both fetches are asynchronous and run independently. currentPointer is not reset here; the
     * next response overwrites it.
     */
    private fun resetPagesGetFreshData() {
        nextPointer = 0
        pagecount = 0
        fetchBalance()
        fetchTransaction()
    }

    /**
     * Page 1 builds a new adapter over a copy of the list, with stable IDs, and attaches it
     * together with the scroll listener. Later pages append through addAll. Since every refresh
     * resets pagecount, a refresh replaces the adapter and attaches the listener again.
     */
    fun setUpRecyclerView(feeds: List<MyEarningsTransactionModel.MyEarningsTransactionResult>) {
        binding.progressBar.gone
        if (pagecount == 1) {
            myEarningsTransactionHistoryAdapter = MyEarningsTransactionHistoryAdapter(
                ArrayList(feeds)
            ){ onTransactionDetailsClicked(it) }
            myEarningsTransactionHistoryAdapter?.setHasStableIds(true)
            binding.transactionHistoryList.apply {
                layoutManager = LinearLayoutManager(this@MyEarningsActivity)
                setHasFixedSize(true)
                adapter = myEarningsTransactionHistoryAdapter
                addOnScrollListener(scrollListener)
                // Removes any fling handler from the list.
                onFlingListener = null
            }
        } else {
            myEarningsTransactionHistoryAdapter?.addAll(
                ArrayList(feeds)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreen("My Earnings Screen")
        // KYC status is fetched on every resume, so it reflects changes made in
        // KycDetailsActivity.
        getUserKycStatus()
        // The flag is cleared right after the reload so the reload runs only once per successful
        // withdrawal. The fetchBalance below still runs as well.
        if (defaultPreferences.getValueBoolean(Variables.WITHDRAW_REQUEST_SUCCESS)) {
            resetPagesGetFreshData()
            defaultPreferences.SavePreferencesBoolean(Variables.WITHDRAW_REQUEST_SUCCESS, false)
        }
        binding.appBarLayout.addOnOffsetChangedListener(this)
        fetchBalance()
        mShotWatch?.register()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registrations in onResume, so the offset and screenshot callbacks run
        // only while the screen is in the foreground.
        binding.appBarLayout.removeOnOffsetChangedListener(this)
        mShotWatch?.unregister()
    }

    override fun onDestroy() {
        super.onDestroy()
        mShotWatch = null
        screenShotShareDialog = null
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Pull-to-refresh works only when the app bar is fully expanded, at an offset of 0. This
        // keeps a downward drag in the collapsed list from triggering a refresh.
        binding.swiperefresh.isEnabled = (verticalOffset == 0)
    }

    private fun onTransactionDetailsClicked(withdrawalDetail: MyEarningsTransactionModel.MyEarningsTransactionResult){
        if(!withdrawalDetail.WITHDRAW_REQUEST_ID.isNullOrEmpty()){
            val intent = Intent(this , WithdrawalDetailsActivity::class.java)
            intent.putExtra("withdrawalDetail" , withdrawalDetail)
            startActivity(intent)
        }
    }

    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            (recyclerView.layoutManager as LinearLayoutManager)
                .findLastVisibleItemPosition()
            // Reacts only to downward scrolls. Any such scroll starts the next page while the
            // pointer range shows more data and no request is running; it also refreshes the
            // balance.
            if (dy > 0) {
                if (currentPointer < nextPointer && nextPointer != -1 && !isloading) {
                    try {
                        binding.progressPagignation.visible
                        binding.swiperefresh.isRefreshing = false
                        fetchBalance()
                        fetchTransaction()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Empty state: marks loading done, swaps the history title for the no-history view and stops
     * every spinner.
     */
    fun hideShowViews() {
        isloading = false
        binding.historyText.gone
        binding.noHistory.visible
        binding.progressBar.gone
        binding.progressPagignation.gone
        binding.swiperefresh.isRefreshing = false
    }


    /**
     * Inserts the stored referral code and URL into the message resource and converts newlines to
     * <br>. Html.fromHtml(...).toString() then gives plain text whose line breaks come from those
     * <br> tags; the asterisks stay in the text.
     */
    private fun sharingMessage() {
        sharingMessage = Html.fromHtml(
            ("*I have Earned from My Talent on Velraria* \u2764\ufe0f \n\n " +
                    getString(R.string.referral_sharing_message,defaultPreferences.getValueString("REFERRAL_CODE"),
                defaultPreferences.getValueString("REFERRAL_URL"))).replace("\n", "<br>").replace(
                "\n",
                "<br>"
            )
        ).toString()
    }

    private fun setUpScreenshotDetection() {
        // A screenshot within 1 s of the last handled one is ignored. Non-null data opens the
        // share dialog with the screenshot's path. The timestamp is updated even when data is
        // null.
        mShotWatch = ShotWatch(applicationContext, contentResolver) { data: ScreenshotData? ->
            if (SystemClock.elapsedRealtime() - timestampLastScreen > 1000) {
                if (data != null) {
                    val dialog = ScreenShotShareDialog(
                        mContext = this,
                        screenName = "My Earnings Screen",
                        sharingMessage = sharingMessage,
                        isShareScreenShot = true
                    )
                    screenShotShareDialog = dialog
                    dialog.filePath = data.path
                    screenShotShareDialog?.show()
                }
                timestampLastScreen = SystemClock.elapsedRealtime()
            }
        }
    }

    private fun getUserKycStatus() {
        val preferences =
            DefaultPreferences(this)

        // Authenticates with the "cid" and "xtoken" values stored in preferences.
        ApiClient.getmInstance().api.getKycStatus(
            preferences.getValueString(
                "cid"
            ),
            preferences.getValueString("xtoken"),
            "getKycStatus",
        ).enqueue(object : Callback<KycStatusModelResponse> {
            override fun onResponse(
                call: Call<KycStatusModelResponse>,
                response: Response<KycStatusModelResponse>
            ) {
                with(binding) {
                    // A missing body turns into the string "null", so it never matches 599 and
                    // falls to the next check, which also skips it.
                    if ("599" == response.body()?.statusCode.toString()) {
                        GeneralUtils.sessionInvalidLogoutTheUser(this@MyEarningsActivity)
                    } else if (response.body() != null && response.body()?.result != null) {
                        kycStatusModelResponse = response.body()
                        val resultModel = response.body()!!.result

                        // Only the value "1" shows the withdraw layout; other values leave its
                        // visibility as it was.
                        if (resultModel!!.IS_WITHDRAW == (1.toString())) {
                            binding.withdrawMoneyLayout.visible
                        }

                        if (resultModel.KYC_STATUS_CODE != null) {
                            binding.kycSubtitle.text = resultModel.KYC_STATUS_MESSAGE

                            // Hides the "more than 100" subtitle that fetchBalance may have shown.
                            // The two calls finish independently, so their order decides which
                            // visibility wins.
                            if (resultModel.IS_KYC_SUBMITTED == "1") {
                                binding.withdrawSubtitle.gone
                            }
                            println("KYC - 1")

                            // COMPLETED turns the text green and sets the active icon. REJECTED
                            // and PENDING keep the server message in red. Any other code replaces
                            // the message with the add-KYC prompt, also in red.
                            when (resultModel.KYC_STATUS_CODE) {
                                "COMPLETED" -> {
                                    binding.kycSubtitle.apply {
                                        binding.kycIcon.background =
                                            AppCompatResources.getDrawable(
                                                context!!, R.drawable.ic_gold_status_active
                                            )
                                        setTextColor(
                                            ContextCompat.getColor(
                                                this.context, R.color.cpb_green_dark
                                            )
                                        )
                                    }
                                }
                                "REJECTED" -> {
                                    binding.kycSubtitle.apply {
                                            setTextColor(ContextCompat.getColor(this.context, R.color.red))
                                        }

                                }
                                "PENDING" -> {
                                    binding.kycSubtitle.apply {
                                        setTextColor(ContextCompat.getColor(this.context, R.color.red))
                                    }
                                }
                                else -> {
                                    binding.kycSubtitle.apply {
                                        text = resources.getString(R.string.add_your_kyc_details)
                                        setTextColor(ContextCompat.getColor(this@MyEarningsActivity, R.color.red))
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // On a network failure, the views and kycStatusModelResponse keep whatever the last
            // successful call set.
            override fun onFailure(call: Call<KycStatusModelResponse>, t: Throwable) {}
        })
    }
}
