/*
 * Shows how many friends joined through the user's referral and what they earned, with a paged
 * list of redeemed referral codes, WhatsApp sharing, and a share dialog that opens when a
 * screenshot is taken. onCreate starts an asynchronous dynamic-link request that fills sharingUrl,
 * and fills the totals from intent extras or the repository. It then loads the first page, and the
 * scroll listener requests later pages using the pointer pair returned by each response. The
 * isloading flag keeps page requests from overlapping. ShotWatch is created at the start of
 * onCreate, registered in onResume and unregistered in onPause. Each accepted screenshot builds a
 * message through sharingMessage and then shows the dialog.
 */
package com.velraria.cinco.activity

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.Html
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.R
import com.velraria.cinco.adapter.UserRedeemReferralCodeAdapter
import com.velraria.cinco.connection.ConnectionDetector
import com.velraria.cinco.databinding.ActivityYourFriendJoinedBinding
import com.velraria.cinco.dialog.ScreenShotShareDialog
import com.velraria.cinco.extensions.getDefaultPreferences
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.trackScreen
import com.velraria.cinco.interfaces.FetchDynamicLink
import com.velraria.cinco.model.UserRedeemReferralCodeResponse
import com.velraria.cinco.repositories.ReferralOfferRepository
import com.velraria.cinco.screenshot.ScreenshotData
import com.velraria.cinco.screenshot.ShotWatch
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.ShareIntent
import com.velraria.cinco.utils.Utils
import kotlin.properties.Delegates

class YourFriendJoinedActivity : AppCompatActivity(), FetchDynamicLink {

    private lateinit var binding: ActivityYourFriendJoinedBinding
    /**
     * Set true when a page request starts and cleared when it ends, so the scroll listener starts
     * no second request while one is pending.
     */
    private var isloading = false
    /**
     * Incremented before every request, so the value 1 marks the first page: the one that creates
     * the adapter, uses 15 entries and may show the empty state.
     */
    private var pagecount = 0
    private var currentPointer = 0
    /**
     * Copied from each non-empty response. Further pages are requested only while currentPointer
     * is below nextPointer and nextPointer is not -1.
     */
    private var nextPointer = 0
    private var feedPerPage = 0
    private var activity: YourFriendJoinedActivity? = null
    private var userRedeemReferralCodeAdapter: UserRedeemReferralCodeAdapter? = null
    private var timestampLastScreen: Long = 0
    private var screenShotShareDialog: ScreenShotShareDialog? = null
    /**
     * Delegates.notNull throws if this is read before assignment. It is assigned in
     * setUpScreenshotDetection at the start of onCreate, before onResume can register it.
     */
    private var shotWatch: ShotWatch by Delegates.notNull()
    private var sharingMessage = ""
    /**
     * Filled asynchronously by the dynamic-link callbacks. On failure it falls back to the plain
     * URL, and it is read when the user taps share.
     */
    var sharingUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        setUpScreenshotDetection()
        binding = ActivityYourFriendJoinedBinding.inflate(layoutInflater)
        // The callback may arrive after the layout is set, so sharingUrl holds whichever link
        // resolved by the time the user shares.
        val link = GeneralUtils.getUtmUrlLink("https://versely.example/friendjoined","Referral_Invite", "Whatsapp", "", "", "Your Friends Joined Screen")
        GeneralUtils.getDynamicVideoOrImageLink(link, object : FetchDynamicLink {
            override fun onSuccess(dynamicLink: String) {
                sharingUrl = dynamicLink
            }

            override fun onFailure(error: String) {
                sharingUrl = "https://versely.example/friendjoined"
            }

        })

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A caller that already knows the totals passes them as extras, which skips the network
        // request.
        if (intent.hasExtra("total_FriendS_Joined")) {
            binding.userJoined.text = intent.getStringExtra("total_FriendS_Joined")
            binding.moneyEarned.text = intent.getStringExtra("total_Earned")
        }else{
            fetchTotalEarningFromReferAPI()
        }

        binding.shareOnWhatsAppBig.setOnClickListener {
            sharingMessage(sharingUrl)
            // The message is rebuilt at tap time from the current sharingUrl. Newlines become <br>
            // before it is handed to ShareIntent.
            ShareIntent(this@YourFriendJoinedActivity, "https://media.versely.example/app/referral-img-1.png", sharingMessage.replace("\n", "<br>")).shareOnWhatsapp()
            CleverTapUtils.buttonClick("Follow Joined Friends Screen","whatsapp_invite_earn_money")
        }

        // Both earnings views open MyEarningsActivity with the same origin extra and finish this
        // screen.
        binding.moneyEarned.setOnClickListener {
            val intent = Intent(this@YourFriendJoinedActivity, MyEarningsActivity::class.java).apply {
                putExtra("called_from", "Your Friends Joined Screen")
            }
            startActivity(intent)
            finish()
        }
        binding.moneyEarnedText.setOnClickListener {
            val intent = Intent(this@YourFriendJoinedActivity, MyEarningsActivity::class.java).apply {
                putExtra("called_from", "Your Friends Joined Screen")
            }
            startActivity(intent)
            finish()
        }
        fetchUserRedeemReferralCodeAPI()
    }

    private fun fetchTotalEarningFromReferAPI() {
        // A null response or null result leaves the totals views unchanged.
        ReferralOfferRepository.getTotalEarningFromRefer(this) {
            it?.result?.let {
                binding.userJoined.text = it.FRIEND_JOINED
                // The literal string "null" is treated like a missing value. The fallback shows a
                // rupee sign, decoded from its HTML entity, followed by 0.00.
                if(it.TOTAL_EARNING != null && it.TOTAL_EARNING != "null" && it.TOTAL_EARNING != ""){
                    binding.moneyEarned.text = it.TOTAL_EARNING
                }else{
                    binding.moneyEarned.text = "${Html.fromHtml("&#x20B9;")} 0.00"
                }
            }
        }
    }

    private fun fetchUserRedeemReferralCodeAPI() {
        pagecount++
        isloading = true;
        ConnectionDetector(this){ connectionType ->
            feedPerPage = Utils().generateResultPerPage(connectionType)
            if (feedPerPage > 0) {
                // The first page always loads a fixed number of entries
                if (pagecount == 1) {
                    feedPerPage = 15
                }
                ReferralOfferRepository.getUserRedeemReferralCode(this,nextPointer.toString(), feedPerPage.toString()){
                    binding.progressPagignation.getGone()
                    isloading = false
                    // A non-empty page updates both pointers and is appended to the list. An empty
                    // first page shows the no-contact view instead.
                    if(it != null && !it.result.isNullOrEmpty()){
                        val records = it.result
                        nextPointer = it.nextPointer
                        currentPointer = it.currentPointer
                        setUpRecyclerView(records.filterNotNull())
                    }else {
                        if (pagecount == 1) {
                            binding.noContactFound.getVisible()
                            hideShowViews()
                        }
                    }
                }
            }else{
                // With no request made, the first page shows the empty state. Later pages only
                // reset the loading flag and the spinner.
                if (pagecount == 1) {
                    binding.noContactFound.getVisible()
                    hideShowViews()
                }else{
                    isloading = false
                    binding.progressBar.getGone()
                }
            }
        }.checkConnection()
    }

    /**
     * Used after an empty first page so the spinner stops and loading can be retried.
     */
    private fun hideShowViews() {
        isloading = false
        binding.progressBar.getGone()
    }

    /**
     * The first page creates the adapter with stable ids and attaches the scroll listener once.
     * Later pages go through addAll on the same adapter.
     */
    private fun setUpRecyclerView(records: List<UserRedeemReferralCodeResponse.UserRedeemReferralCodeResult>) {
        binding.progressBar.getGone()
        if(pagecount == 1){
            userRedeemReferralCodeAdapter = UserRedeemReferralCodeAdapter(records.toMutableList())
            userRedeemReferralCodeAdapter?.setHasStableIds(true)
            binding.contactList.apply {
                layoutManager = LinearLayoutManager(this@YourFriendJoinedActivity)
                setHasFixedSize(true)
                adapter = userRedeemReferralCodeAdapter
                addOnScrollListener(scrollListener)
            }
        }else{
            userRedeemReferralCodeAdapter?.addAll(records)
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Only downward scrolls count, and a request can start on any such scroll event, not
            // only at the bottom. For example, with currentPointer 0 and nextPointer 15 a request
            // starts, while nextPointer -1 stops paging.
            if (dy > 0) {
                if (currentPointer < nextPointer && nextPointer != -1) {
                    if (!isloading) {
                        try {
                            // The pagination spinner is shown before the request, and the response
                            // callback hides it.
                            binding.progressPagignation.getVisible()
                            fetchUserRedeemReferralCodeAPI()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onResume() {
        super.onResume()
        trackScreen("Your Friends Joined Screen")
        shotWatch.register()
    }

    override fun onPause() {
        super.onPause()
        shotWatch.unregister()
    }

    private fun setUpScreenshotDetection() {
        val link = GeneralUtils.getUtmUrlLink("https://versely.example/friendjoined","Versely_ss", "Sharing_Content", "Versely_App_Download_ContentSharing")
        // Screenshots arriving within 1000 ms of the last accepted one are dropped. A null
        // screenshotData opens no dialog but still resets the timestamp.
        shotWatch = ShotWatch(applicationContext, contentResolver, onShot = { screenshotData ->
            val currentTimeStamp = SystemClock.elapsedRealtime()
            // Ignore screenshots taken within a second of the previous one
            if (currentTimeStamp - timestampLastScreen > 1000) {
                screenshotData?.let {
                    // A fresh link is requested for each accepted screenshot. On failure the
                    // message falls back to sharingUrl, so the dialog opens either way.
                    GeneralUtils.getDynamicVideoOrImageLink(link, object : FetchDynamicLink {
                        override fun onSuccess(dynamicLink: String) {
                            sharingMessage(dynamicLink)
                            openScreenShotScreen(screenshotData)
                        }

                        override fun onFailure(error: String) {
                            sharingMessage(sharingUrl)
                            openScreenShotScreen(screenshotData)
                        }

                    })
                }
                // The timestamp is taken after the link request is started, not when the
                // screenshot arrived.
                timestampLastScreen = SystemClock.elapsedRealtime()
            }

        })
    }

    /**
     * Failure is ignored here, leaving sharingUrl and sharingMessage as they were.
     */
    override fun onFailure(error: String) {
    }

    /**
     * Stores the link for later shares and rebuilds the message from it.
     */
    override fun onSuccess(dynamicLink: String) {
        sharingUrl = dynamicLink
        sharingMessage(dynamicLink)
    }

    fun sharingMessage(dynamicLink: String) {
        // Combines a fixed heading with the formatted string resource, which takes the
        // REFERRAL_CODE preference and the link. Newlines become <br> so that Html.fromHtml turns
        // them back into line breaks while decoding the heart emoji sequence and any markup.
        val str = "*I have Earned from Referral on Versely* \u2764\uFE0F \n\n ${getString(R.string.referral_sharing_message, getDefaultPreferences(this).getValueString("REFERRAL_CODE"), dynamicLink)}".replace("\n", "<br>")
        sharingMessage = Html.fromHtml(str).toString()
    }

    /**
     * A new dialog is created for every screenshot. It receives the current sharingMessage and the
     * screenshot file path before being shown.
     */
    fun openScreenShotScreen(screenshotData: ScreenshotData) {
        screenShotShareDialog = ScreenShotShareDialog(
            this, "", "Your Friends Joined Screen", "", sharingMessage, "",
            "", "", true
        )
        screenShotShareDialog?.filePath = screenshotData.path
        screenShotShareDialog?.show()
    }

}
