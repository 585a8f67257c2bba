/*
 * Presents a bottom-anchored gift sheet where the user sends a virtual gift to a post author or a
 * profile, paying from the wallet or, when the balance is short, through payment dialogs.
 * onCreateView builds two or three tabbed VirtualGiftFragment pages, based on two stored gift
 * counters, and starts loading the top-supporters strip; onViewCreated wires the balance header
 * and its buttons. A gift tap in the adapter built by setUpRecyclerView goes to
 * fetchBalanceAndProceed, which refreshes the balance and chooses a payment dialog, a confirm
 * dialog or a delayed direct purchase. startBuyLiveEvent then places the order, and
 * validatePaymentStatus reports success, shows the greeting, dismisses the sheet and logs events.
 * The secondary constructors set either feedMetadata or profileDetailsModel, and each target value
 * is read from whichever one is non-null.
 */
package com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment

import ablanco.com.dialogfragmentpresenter.DialogFragmentPresenterProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.TooltipCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.velraria.cinco.FullScreenFeedDetails
import com.velraria.cinco.MainActivity
import com.velraria.cinco.R
import com.velraria.cinco.activity.AddMoney
import com.velraria.cinco.activity.GridToListActivity
import com.velraria.cinco.activity.LiveActivity
import com.velraria.cinco.adapter.CommonViewPagerAdapter
import com.velraria.cinco.adapter.VirtualGiftRecyclerViewAdapter
import com.velraria.cinco.adapter.VirtualGiftTopUserListRVAdapter
import com.velraria.cinco.config.Variables
import com.velraria.cinco.databinding.FragmentRecentNewGiftCategoryBinding
import com.velraria.cinco.dialog.ConfirmEventPurchaseDialog
import com.velraria.cinco.dialog.PaymentOptionDialog
import com.velraria.cinco.dialog.PrivacyPolicyDialog
import com.velraria.cinco.dialog.VirtualGiftConfirmDialog
import com.velraria.cinco.extensions.addArrayToSharedPreference
import com.velraria.cinco.extensions.fetchArrayFromSharedPreference
import com.velraria.cinco.extensions.getDefaultPreferences
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.fragments.virtualGift.VirtualGiftFragment
import com.velraria.cinco.fragments.virtualGift.VirtualGiftGreetingDialog
import com.velraria.cinco.fragments.virtualGift.VirtualGiftPaymentOptionDialog
import com.velraria.cinco.interfaces.GiftIconClickedListener
import com.velraria.cinco.interfaces.PurchaseTicket
import com.velraria.cinco.interfaces.VirtualGiftPurchaseSuccess
import com.velraria.cinco.interfaces.purchaseConfirmed
import com.velraria.cinco.model.AddMoneyResponse
import com.velraria.cinco.model.FeedMetaData
import com.velraria.cinco.model.OrderItem
import com.velraria.cinco.model.ProfileDetailsModel
import com.velraria.cinco.model.VirtualGiftResponse
import com.velraria.cinco.model.VirtualGiftResponse.VirtualGiftResult
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.PaymentOptionsRepository
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.VelrariaAnimationUtils
import com.velraria.cinco.utils.Utils
import iknow.android.utils.DeviceUtil
import im.ene.toro.exoplayer.ExoPlayerViewHelper
import im.ene.toro.exoplayer.Playable
import kotlin.math.min
import kotlin.properties.Delegates
import org.json.JSONException
import org.json.JSONObject

/**
 * The empty primary constructor is what the framework uses to recreate a fragment; the lateinit
 * callbacks onPaymentSuccess and isGiftSendClicked are set only by the secondary constructors, so
 * reading them on an instance built any other way throws.
 */
class RecentNewGiftCategory() : DialogFragment() {

    /**
     * Assigned in onCreateView; onStart, onViewCreated and every network callback write through
     * it, so none of them may run before the view is inflated.
     */
    lateinit var binding: FragmentRecentNewGiftCategoryBinding

    /**
     * Post target with an explicit context; mContext set here is replaced by the attach context in
     * onAttach.
     */
    constructor(
        feedMetaData: FeedMetaData,
        screenName: String,
        isLiveShow: Boolean,
        giftCategoryCode: String,
        mContext: Context,
        onPaymentSuccess: VirtualGiftPurchaseSuccess,
        isGiftSendClicked: GiftIconClickedListener
    ) : this() {
        this.screenName = screenName
        this.feedMetadata = feedMetaData
        this.onPaymentSuccess = onPaymentSuccess
        this.isLiveShow = isLiveShow
        this.giftCategoryCode = giftCategoryCode
        this.mContext = mContext
        this.isGiftSendClicked = isGiftSendClicked
    }

    /**
     * Profile target: feedMetadata stays null, which sends onCreateView, fetchTopGiftedUsers,
     * startBuyLiveEvent and the analytics calls down their profile branches that use USERID and
     * FIRSTNAME from profileDetailsModel.
     */
    constructor(
        profileDetailsModel: ProfileDetailsModel,
        screenName: String,
        isLiveShow: Boolean,
        giftCategoryCode: String,
        onPaymentSuccess: VirtualGiftPurchaseSuccess,
        isGiftSendClicked: GiftIconClickedListener
    ):this(){
        this.screenName = screenName
        this.profileDetailsModel = profileDetailsModel
        this.onPaymentSuccess = onPaymentSuccess
        this.isLiveShow = isLiveShow
        this.giftCategoryCode = giftCategoryCode
        this.isGiftSendClicked = isGiftSendClicked
    }

    /**
     * Post target without a live-show flag; isLiveShow keeps false, so onViewCreated labels the
     * screen as a post gift screen and a greeting follows a successful payment.
     */
    constructor(
        feedMetaData: FeedMetaData,
        screenName: String,
        giftCategoryCode: String,
        onPaymentSuccess: VirtualGiftPurchaseSuccess,
        isGiftSendClicked: GiftIconClickedListener
    ):this(){
        this.screenName = screenName
        this.feedMetadata = feedMetaData
        this.onPaymentSuccess = onPaymentSuccess
        this.giftCategoryCode = giftCategoryCode
        this.isGiftSendClicked = isGiftSendClicked
    }


    /**
     * Set when playAnimation has already shown the greeting before a direct purchase, so
     * validatePaymentStatus does not show it a second time.
     */
    var isAlreadyVisible: Boolean = false

    /**
     * True only when the order was placed without the confirm dialog; validatePaymentStatus then
     * tags the Payment_Charged event with "direct_gifted".
     */
    private var isDirectGifted: Boolean = false

    private var isFromLiveActivity: Boolean = false

    /**
     * Reassigned on every loop pass in onCreateView, so after setup it refers to the page of the
     * last tab added.
     */
    private lateinit var virtualGiftFragment: VirtualGiftFragment


    private lateinit var mContext: Context

    /**
     * The notNull delegate throws if this is read before the adapter click handler in
     * setUpRecyclerView assigns it.
     */
    private var childView: View by Delegates.notNull()

    /**
     * Whatever a constructor passes is overwritten in onViewCreated with a fixed live or post
     * label, and that label is what the Payment_Charged event receives.
     */
    private var screenName: String = ""

    /**
     * The value "PROFILE" hides the default supporter message in fetchTopGiftedUsers, both before
     * and after its response arrives.
     */
    private var giftCategoryCode: String = ""

    private var profileDetailsModel: ProfileDetailsModel? = null

    /**
     * Paging state: the scroll listener starts a load only while currentPointer is below
     * nextPointer and nextPointer is not -1.
     */
    private var nextPointer: Int = 0

    private var currentPointer = 0

    /**
     * Raised by the scroll listener and cleared by hideViews, so only one page load is started at
     * a time.
     */
    private var isloading = false

    private var feedPerPage = 0

    /**
     * setUpRecyclerView creates a new adapter when this is 1 and appends to the existing one for
     * any other value.
     */
    private var pagecount = 0

    private lateinit var onPaymentSuccess: VirtualGiftPurchaseSuccess

    private lateinit var isGiftSendClicked: GiftIconClickedListener

    private var isLiveShow: Boolean = false

    private var exoPlayerViewHelper: ExoPlayerViewHelper? = null

    private var playable: Playable? = null

    private var feedMetadata: FeedMetaData? = null

    /**
     * Last balance read in fetchBalanceAndProceed; startBuyLiveEvent subtracts it from the gift
     * price to get the order amount.
     */
    private var walletBalance: Double = 0.0

    private var virtualGiftRecyclerViewAdapter: VirtualGiftRecyclerViewAdapter? = null

    private var confirmEventPurchaseDialog: ConfirmEventPurchaseDialog? = null

    /**
     * The gift last tapped; the balance callback, startBuyLiveEvent and validatePaymentStatus all
     * read this field instead of a parameter, so it must be set before any of them runs.
     */
    private var virtualGiftResult: VirtualGiftResponse.VirtualGiftResult? = null

    /**
     * Category code sent both in the order JSON and to PaymentOptionDialog.
     */
    private val selectedPurchase = "VIRTUALGIFT"

    /**
     * Holds the tab key added last in the branches that write it: "new" in the two-tab post layout
     * and "" in the three-tab profile layout.
     */
    var tabListForEvent : String = ""

    /**
     * onCreateView seeds preferences with this list, still empty at that point, when
     * "ALLOWED_PAYMENT_ARRAY" is absent; fetchBalanceAndProceed reloads it to decide whether a
     * price of 21 or more skips the confirm dialog.
     */
    private var allowedPriceArray: ArrayList<String> = arrayListOf()

    private var dialogHeight: Int = 60

    /**
     * Built on first use in onCreateView with the child fragment manager, so the tab pages belong
     * to this sheet.
     */
    private val customViewPagerAdapter by lazy {
        CommonViewPagerAdapter(childFragmentManager,lifecycle)
    }

    /**
     * Reads mContext when first used, so that must come after onAttach or after a constructor that
     * sets the context; otherwise the lateinit read throws.
     */
    private val defaultPreferences: DefaultPreferences by lazy {
        DefaultPreferences(mContext)
    }

    /**
     * Later casts to FragmentActivity, AppCompatActivity and the four host activity types in
     * fetchWalletBalance all rely on this being the hosting activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        mContext = context
    }


    /**
     * Anchors the dialog window to the bottom at full device width, then sizes the root layout;
     * for a device height of 2000 px the root becomes 1600 px high.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val attributes = window?.attributes
        attributes?.gravity = Gravity.BOTTOM
        window?.attributes = attributes
        // The width is set on the window's attributes object and assigned back, since writing the
        // object alone does not make the window apply it.
        dialog?.window?.attributes?.apply {
            width = DeviceUtil.getDeviceWidth()
            dialog?.window?.attributes = this
        }

        val layoutparams = binding.mainRootLayout.layoutParams

        layoutparams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // 80% of the screen height
        layoutparams.height = DeviceUtil.getDeviceHeight() * 80 / 100
        binding.mainRootLayout.layoutParams = layoutparams
    }


    /**
     * Builds the tab pages for whichever target is set and starts the supporter request; the two
     * outer branches differ only in the model handed to each page.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRecentNewGiftCategoryBinding.inflate(inflater, container, false)
        // Runs before any gift flow so that fetchArrayFromSharedPreference later finds a stored
        // list, even an empty one.
        if (!defaultPreferences.isKeyContains("ALLOWED_PAYMENT_ARRAY")) {
            addArrayToSharedPreference(defaultPreferences, allowedPriceArray)
        }

        // Started before the tabs are built; its callback writes into binding, which is already
        // inflated at this point.
        fetchTopGiftedUsers()

       // Tab set up
        if(feedMetadata != null) {
            // Both stored counters must parse as integers, since toInt throws on any other text;
            // when both are below 3 the sheet shows two tabs, otherwise three. Example: values "2"
            // and "5" give the three-tab layout.
            if (defaultPreferences.getValueString(Variables.GIFT_GIVEN_EVER_VALUE).toInt() < 3 && defaultPreferences.getValueString("GIFT_GIVEN_EVER_VALUE_COUNT").toInt() < 3) {
                val tabTitle = arrayOf("","new")
                for (i in tabTitle.indices) {
                    // Every tab gets its own page instance, and the Tab_For_Api argument carries
                    // that tab's key: "" for the all-gifts tab and "new" for the new tab.
                    virtualGiftFragment = VirtualGiftFragment(
                        screenName, feedMetadata!!,  giftCategoryCode,
                        onPaymentSuccess, isLiveShow, isGiftSendClicked
                    )
                    val staticParams: VirtualGiftFragment = virtualGiftFragment
                    val bundle = Bundle().apply {
                        putString(Variables.Tab_For_Api, tabTitle[i])
                    }
                    staticParams.arguments = bundle
                    tabListForEvent = tabTitle[i]
                    customViewPagerAdapter.addFrag(virtualGiftFragment,"")
                }
                // The pager gets its adapter only after every page is added, and the tabs are
                // linked afterwards, so the icons can be set by tab index.
                binding.viewPagerForRecentNew.adapter = customViewPagerAdapter
                binding.tabLayoutForRecentNew.setupWithViewPager(binding.viewPagerForRecentNew)
                binding.tabLayoutForRecentNew.getTabAt(0)?.setIcon(R.drawable.all_gift)
                binding.tabLayoutForRecentNew.getTabAt(1)?.setIcon(R.drawable.new_gift)
                // Saves the label of the selected tab under InsideGifttabName;
                // validatePaymentStatus sends that stored label with its events. In this two-tab
                // layout position 0 is "All" and any other position is "New".
                binding.tabLayoutForRecentNew.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        when (tab.position) {
                            0 -> defaultPreferences.SavePreferences(Variables.InsideGifttabName,"All")
                            1 -> defaultPreferences.SavePreferences(Variables.InsideGifttabName,"New")
                            else -> defaultPreferences.SavePreferences(Variables.InsideGifttabName,"New")
                        }
                    }
                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                    override fun onTabUnselected(tab: TabLayout.Tab?) {}
                })

            } else {
                // Three-tab order is recent, new, all, and the icons and saved labels below follow
                // those positions.
                val tabTitle = arrayOf("recent", "new","")
                val tabName = arrayOf("Recent", "New","All")
                for (i in tabTitle.indices) {
                    virtualGiftFragment = VirtualGiftFragment(
                        screenName, feedMetadata!!, giftCategoryCode,
                        onPaymentSuccess, isLiveShow, isGiftSendClicked
                    )
                    val staticParams: VirtualGiftFragment = virtualGiftFragment
                    val bundle = Bundle().apply {
                        putString(Variables.Tab_For_Api, tabTitle[i])
                    }
                    staticParams.arguments = bundle
                    customViewPagerAdapter.addFrag(virtualGiftFragment,"")
                }
                binding.viewPagerForRecentNew.adapter = customViewPagerAdapter
                binding.tabLayoutForRecentNew.setupWithViewPager(binding.viewPagerForRecentNew)
                binding.tabLayoutForRecentNew.getTabAt(0)?.setIcon(R.drawable.recent_gift)
                binding.tabLayoutForRecentNew.getTabAt(1)?.setIcon(R.drawable.new_gift)
                binding.tabLayoutForRecentNew.getTabAt(2)?.setIcon(R.drawable.all_gift)
                binding.tabLayoutForRecentNew.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        val tabsName = tab.text.toString()
                        when (tab.position) {
                            0 -> defaultPreferences.SavePreferences(Variables.InsideGifttabName,"Recent")
                            1 -> defaultPreferences.SavePreferences(Variables.InsideGifttabName,"New")
                            else -> defaultPreferences.SavePreferences(Variables.InsideGifttabName,"All")
                        }
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                    override fun onTabUnselected(tab: TabLayout.Tab?) {}
                })
            }
            // Removes the long-press tooltip from each tab view.
            val tabcount = binding.tabLayoutForRecentNew.tabCount
            for (indexForClearTabToolTip in 0 until tabcount){
                val tabAt = binding.tabLayoutForRecentNew.getTabAt(indexForClearTabToolTip)
                tabAt?.view?.let {
                    TooltipCompat.setTooltipText(it, null)
                }
            }
        } else {
            // Profile branch with the same thresholds; profileDetailsModel must be non-null here
            // because of the !! in each page constructor.
            if (defaultPreferences.getValueString(Variables.GIFT_GIVEN_EVER_VALUE).toInt() < 3 && defaultPreferences.getValueString("GIFT_GIVEN_EVER_VALUE_COUNT").toInt() < 3) {
                val tabTitle = arrayOf("","new")

                for (i in tabTitle.indices) {
                    virtualGiftFragment = VirtualGiftFragment(
                        screenName, profileDetailsModel!!, isLiveShow,
                        giftCategoryCode, onPaymentSuccess, isGiftSendClicked
                    )
                    val staticParams: VirtualGiftFragment = virtualGiftFragment
                    val bundle = Bundle().apply {
                        putString(Variables.Tab_For_Api, tabTitle[i])
                    }
                    staticParams.arguments = bundle
                    customViewPagerAdapter.addFrag(virtualGiftFragment,"")
                }
                binding.viewPagerForRecentNew.adapter = customViewPagerAdapter
                binding.tabLayoutForRecentNew.setupWithViewPager(binding.viewPagerForRecentNew)
                binding.tabLayoutForRecentNew.getTabAt(0)?.setIcon(R.drawable.all_gift)
                binding.tabLayoutForRecentNew.getTabAt(1)?.setIcon(R.drawable.new_gift)
                binding.tabLayoutForRecentNew.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        when (tab.position) {
                            0 -> defaultPreferences.SavePreferences(Variables.InsideGifttabName,"All")
                            1 -> defaultPreferences.SavePreferences(Variables.InsideGifttabName,"New")
                            else -> defaultPreferences.SavePreferences(Variables.InsideGifttabName,"New")
                        }
                    }
                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                    override fun onTabUnselected(tab: TabLayout.Tab?) {}
                })

            } else {
                // Three-tab profile layout in the same order as the post layout: recent, new, all.
                val tabTitle = arrayOf("recent", "new","")
                for (i in tabTitle.indices) {
                    virtualGiftFragment = VirtualGiftFragment(
                        screenName, profileDetailsModel!!, isLiveShow,
                        giftCategoryCode, onPaymentSuccess, isGiftSendClicked
                    )
                    val staticParams: VirtualGiftFragment = virtualGiftFragment
                    val bundle = Bundle().apply {
                        putString(Variables.Tab_For_Api, tabTitle[i])
                    }
                    staticParams.arguments = bundle
                    tabListForEvent = tabTitle[i]
                    customViewPagerAdapter.addFrag(virtualGiftFragment,"")
                }
                binding.viewPagerForRecentNew.adapter = customViewPagerAdapter
                binding.tabLayoutForRecentNew.setupWithViewPager(binding.viewPagerForRecentNew)
                binding.tabLayoutForRecentNew.getTabAt(0)?.setIcon(R.drawable.recent_gift)
                binding.tabLayoutForRecentNew.getTabAt(1)?.setIcon(R.drawable.new_gift)
                binding.tabLayoutForRecentNew.getTabAt(2)?.setIcon(R.drawable.all_gift)
                binding.tabLayoutForRecentNew.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        when (tab.position) {
                            0 -> defaultPreferences.SavePreferences(Variables.InsideGifttabName,"Recent")
                            1 -> defaultPreferences.SavePreferences(Variables.InsideGifttabName,"New")
                            else -> defaultPreferences.SavePreferences(Variables.InsideGifttabName,"All")
                        }
                    }
                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                    override fun onTabUnselected(tab: TabLayout.Tab?) {}
                })
            }
            val tabcount = binding.tabLayoutForRecentNew.tabCount
            for (indexForClearTabToolTip in 0 until tabcount){
                val tabAt = binding.tabLayoutForRecentNew.getTabAt(indexForClearTabToolTip)
                tabAt?.view?.let {
                    TooltipCompat.setTooltipText(it, null)
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back button sets a flag on LiveActivity before dismissing; enableDisableView keeps
        // this button enabled while the rest of the sheet is locked.
        binding.back.setOnClickListener {
            LiveActivity.functionCalled = "called"
            this.dismiss()
        }
        // This label replaces any constructor value and is what the Payment_Charged event receives
        // as the screen name.
        val openPostgiftFrom = if(isLiveShow) "Live Show Gift Screen" else  "Post Gift Screen"
        screenName = openPostgiftFrom
        // A stored balance that rounds below 10 shows the low-balance label, a visible dot and a
        // pulse on the add-money button; 10 or more shows the plain label and hides the dot.
        val roundedBalance = GeneralUtils.parseAndRoundOff(defaultPreferences.getValueString(Variables.WALLET_BALANCE))
        binding.run {
            val balanceLabel: String
            if(roundedBalance < 10.0) {
                balanceLabel = getString(R.string.low_balance)
                dot.getVisible()
            } else {
                balanceLabel = getString(R.string.balance)
                dot.getGone()
            }
            // The text shows the balance stored when the view was created and is not refreshed by
            // the balance requests below.
            binding.walletBalance.text = "$balanceLabel ${GeneralUtils.formatRupeeWithSpace(defaultPreferences.getValueString(Variables.WALLET_BALANCE))}"
            openFullTopList.setOnClickListener {
                openFullTop()
            }

            // Opens the gift policy text in a PrivacyPolicyDialog.
            info.setOnClickListener {
                PrivacyPolicyDialog(
                    mContext,
                    mContext.getString(R.string.virtual_gift_privacy_policy), true
                ).show()
            }
            info.setOnClickListener {
                PrivacyPolicyDialog(
                    mContext,
                    mContext.getString(R.string.virtual_gift_privacy_policy), true
                ).show()
            }

            if(roundedBalance < 10.00){
                VelrariaAnimationUtils.scaleUpAnimPulse(context, binding.money)
            }

            // Asks the host activity to refresh its balance, then opens AddMoney with the balance
            // stored at click time as an extra.
            money.setOnClickListener {
                CleverTapUtils.buttonClick("Gift Screen","AddMoney")
                fetchWalletBalance()
                val intent = Intent(context, AddMoney::class.java)
                intent.putExtra("wallet_balance", defaultPreferences.getValueString(Variables.WALLET_BALANCE))
                startActivity(intent)
            }


        }
    }

    /**
     * Logs a menu-click event only for a post target, then opens the full supporter list with a
     * callback that passes a gift sent from that list back to this sheet's onPaymentSuccess.
     */
    fun openFullTop() {
        var mPersonId: String? = null
        val isFeedDataNullOrEmpty = isNullOrEmpty(feedMetadata)
        if (!isFeedDataNullOrEmpty) {
            val userId = getDefaultPreferences(mContext).getValueString("USERID")
            val postId: String? = feedMetadata?.POST_ID
            val postAttachmentType = feedMetadata?.POST_ATTACHMENTS?.firstOrNull()?.POST_ATTACHMENT_TYPE
            val userName = feedMetadata?.FIRSTNAME
            val description = feedMetadata?.POST_CONTENT
            mPersonId = feedMetadata?.PERSON_ID
            CleverTapUtils.commonVirtualGiftClicked(
                "Gift Screen",
                "gifted_user_menu_click",
                null,
                null,
                userId,
                postId,
                postAttachmentType,
                userName,
                description,
                mPersonId
            )
        }
        // For non-live targets the callback also shows the greeting unless the post type is EVENT,
        // then dismisses this sheet.
        val virtualGiftPurchaseSuccess = object : VirtualGiftPurchaseSuccess {

            override fun onPaymentSuccess(giftGif: VirtualGiftResponse.VirtualGiftResult) {
                onPaymentSuccess.onPaymentSuccess(giftGif)
                // Live shows return after forwarding, so this sheet stays open and no greeting
                // appears.
                if (isLiveShow)
                    return
                var dialog: VirtualGiftGreetingDialog? = null

                val userFirstName = if (feedMetadata != null) feedMetadata?.FIRSTNAME else profileDetailsModel?.FIRSTNAME
                val userProfilePic = if (feedMetadata != null) feedMetadata?.PHOTO else profileDetailsModel?.PHOTO

                dialog = VirtualGiftGreetingDialog(mContext, userFirstName, userProfilePic, defaultPreferences.getValueString("FIRSTNAME"))
                // With a profile target feedMetadata is null, and null.equals("EVENT") is false,
                // so profiles always get the greeting.
                if (!feedMetadata?.POST_TYPE.equals("EVENT", false) ) {
                    val dialogFragmentPresenter = DialogFragmentPresenterProviders.of(mContext as FragmentActivity)
                    dialog.let {
                        dialogFragmentPresenter?.show(dialog, "greetings")
                    }
                }
                dismiss()
            }

        }
        // Passes the post when one is set, else the profile, which must then be non-null.
        val parcelableObject: Parcelable = feedMetadata ?: profileDetailsModel!!
        val fragment = OpenSupportedByFragment.newInstance(virtualGiftPurchaseSuccess, "", parcelableObject)
        // Shown in the activity's fragment manager rather than the child one, so dismissing this
        // sheet does not remove it.
        fragment.show(((mContext as AppCompatActivity).supportFragmentManager), "virtualGiftList")

    }

    /**
     * Only the four listed host activity types are asked to refresh their balance; any other host
     * does nothing.
     */
    private fun fetchWalletBalance(){

        if (mContext is MainActivity) {
            (mContext as MainActivity).fetchWalletBalance()
        } else if (mContext is LiveActivity) {
            (mContext as LiveActivity).fetchWalletBalance()
        } else if (mContext is GridToListActivity) {
            (mContext as GridToListActivity).fetchWalletBalance()
        } else if (mContext is FullScreenFeedDetails) {
            (mContext as FullScreenFeedDetails).fetchWalletBalance()
        }

    }

    /**
     * Pauses the player handed in through setAnyPlayerHelper, preferring the ExoPlayer helper when
     * both are set; any error is printed and ignored.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            if (exoPlayerViewHelper != null) {
                exoPlayerViewHelper?.pause()
            } else if (playable != null) {
                playable?.pause()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Pauses only a player that is currently playing; the !! throws for a Playable whose isPlaying
     * is null, and that exception is caught and printed.
     */
    override fun onResume() {
        super.onResume()
        try {

            if (exoPlayerViewHelper != null) {
                if (exoPlayerViewHelper!!.isPlaying) exoPlayerViewHelper?.pause()
            } else if (playable != null) {
                if (playable?.isPlaying!!
                ) playable?.pause()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Toggles the player: a playing one is paused and a paused one is played, so a video paused
     * when the sheet opened resumes here. The references are then dropped and the sheet dismisses
     * itself, so it never survives a pause.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (exoPlayerViewHelper != null) {
                if (exoPlayerViewHelper!!.isPlaying) exoPlayerViewHelper?.pause()
                else exoPlayerViewHelper?.play()
            } else if (playable != null) {
                if (playable?.isPlaying!!) playable?.pause()
                else playable?.play()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        exoPlayerViewHelper = null
        playable = null
        dismiss()
    }

    /**
     * Accepts an ExoPlayerViewHelper or a Playable; null or any other type leaves both fields
     * unchanged.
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
     * Asks for the top supporters of the post, by POST_ID, or of the profile, by USERID. A
     * non-empty result fills the counts, total amount and list; a null or empty one hides the list
     * and shows a message.
     */
    private fun fetchTopGiftedUsers(){
        val userid = if (!isNullOrEmpty(feedMetadata)) { feedMetadata?.POST_ID } else { profileDetailsModel?.USERID }
        PaymentOptionsRepository.getTopGiftedUsersResponse(mContext,userid){response ->
            if (response != null && !isNullOrEmpty(response.result)) {
                binding.run {
                    giftedPeopleLayout.getVisible()
                    giftedPeopleList.getVisible()
                    openFullTopList.getVisible()
                    defaultMessageToUser.getGone()
                    topProgressBar.getGone()
                    // A count of 0 shows only the label; 1 and above put the number first.
                    // Example: 4 supporters give "4 " plus the label and a trailing comma.
                    supportedPeople.text = when(response.TOTAL_SUPPORTERS){
                        0 -> "${mContext.getString(R.string.supporters)},"
                        1 -> "${response.TOTAL_SUPPORTERS} ${mContext.getString(R.string.supporters)},"
                        else -> "${response.TOTAL_SUPPORTERS} ${mContext.getString(R.string.supporters)},"
                    }

                    totalGiftCount.text = when(response.TOTAL_GIFT_RECIEVED){
                        0 -> "${mContext.getString(R.string.gift_new)},"
                        1 -> "${response.TOTAL_GIFT_RECIEVED} ${mContext.getString(R.string.gift_new)},"
                        else -> "${response.TOTAL_GIFT_RECIEVED} ${mContext.getString(R.string.gift_new)},"
                    }
                     logE("Total -> ${response.GIFT_TOTAL_AMOUNT}")
                    // The amount row is made visible only for a positive total; otherwise it keeps
                    // the visibility it already has.
                    if (response.GIFT_TOTAL_AMOUNT > 0.0) {
                        totalSupportedPrice.getVisible()
                        totalSupportedPrice.text = GeneralUtils.formatRupeeWithSpace(response.GIFT_TOTAL_AMOUNT.toString())
                    }

                    supportedPeople.getVisible()
                    val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                    giftedPeopleList.layoutManager = layoutManager
                    // show at most five top supporters
                    val newList = min(response.result.size, 5)
                    // The adapter receives the full result list together with the capped count.
                    val adapter = VirtualGiftTopUserListRVAdapter(mContext, feedMetadata, newList, response.result)

                    adapter.setHasStableIds(true)
                    giftedPeopleList.adapter = adapter
                    giftedPeopleList.setHasFixedSize(true)
                }
            }  else {
                binding.run {
                   defaultMessageToUser.getVisible()
                   topProgressBar.getGone()
                   giftedPeopleList.getGone()
                   openFullTopList.getGone()
                   if (giftCategoryCode == "PROFILE")
                    defaultMessageToUser.getGone()
                   else {
                   // The owner of the post or profile, as decided by isOwnSession, sees a neutral
                   // message, while anyone else sees the prompt to be the first supporter.
                   defaultMessageToUser.text = if (GeneralUtils.isOwnSession(mContext, if (!isNullOrEmpty(feedMetadata)) { feedMetadata?.POST_ID } else { profileDetailsModel?.USERID }))
                       "People who support will be here"
                   else mContext.getString(R.string.be_the_first_one_to_support)}
             }
            }
        }
        // These lines run after the request is issued; if the callback runs later, it decides the
        // final visibility of the message.
        if(giftCategoryCode == "PROFILE") {
            binding.defaultMessageToUser.getGone()
        }
        else {
            binding.defaultMessageToUser.getVisible()
        }
    }
    /**
     * On a downward scroll, when more pages remain and no load is running, it marks a load as in
     * progress; hideViews clears that mark.
     */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val isScrolledDown = dy > 0
            if (isScrolledDown && currentPointer < nextPointer && nextPointer != -1 && !isloading) {
                try {
                    isloading = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * The first page creates the adapter keyed by the target's PERSON_ID or USERID, which must be
     * non-null; later pages are appended only if an adapter already exists.
     */
    private fun setUpRecyclerView(list: List<VirtualGiftResult>) {
        if(pagecount == 1) {
            virtualGiftRecyclerViewAdapter = VirtualGiftRecyclerViewAdapter(mContext,
                (if (feedMetadata != null) feedMetadata?.PERSON_ID else profileDetailsModel?.USERID)!!,
                ArrayList(list))
            { isLightTypeList: Boolean, view: View, gift: VirtualGiftResult ->
                childView = view
                // Stored here because the balance callback and the purchase steps read the gift
                // from this field, not from the lambda parameter.
                virtualGiftResult = gift

                //CleverTap
                if (feedMetadata != null) {
                    CleverTapUtils.commonVirtualGiftClicked(
                        "Gift Screen",
                        "gift_select",
                        gift.GIFT_ITEM_TITLE,
                        gift.GIFT_ITEM_PRICE,
                        getDefaultPreferences(mContext).getValueString("USERID"),
                        feedMetadata?.POST_ID,
                        feedMetadata?.POST_ATTACHMENTS?.firstOrNull()?.POST_ATTACHMENT_TYPE,
                        feedMetadata?.FIRSTNAME,
                        feedMetadata?.POST_CONTENT,
                        feedMetadata?.PERSON_ID
                    )
                }
                // Shows the progress bar and locks the sheet before the balance request; the two
                // failure branches of fetchBalanceAndProceed undo both.
                requireView().findViewById<ProgressBar>(R.id.progressBar)!!.getVisible()
                enableDisableView(binding.root, false)
                fetchBalanceAndProceed(gift.GIFT_ITEM_ICON, gift.GIFT_ITEM_TITLE)

            }
            virtualGiftRecyclerViewAdapter!!.setHasStableIds(true)
        }

        else{
            if (virtualGiftRecyclerViewAdapter != null) {
                virtualGiftRecyclerViewAdapter!!.addAll(ArrayList(list))
            }
        }
    }

    /**
     * Clears the loading mark so the scroll listener may start the next page.
     */
    fun hideViews() {
        binding.run {
            isloading = false
        }
    }


    /**
     * Refreshes the wallet balance, stores it in preferences and in walletBalance, then compares
     * it with the price of virtualGiftResult to choose a payment path.
     */
    private fun fetchBalanceAndProceed(giftItemIcon: String, giftItemTitle: String) {

        PaymentOptionsRepository.getWalletBalance(mContext, "checkBalance") { response ->

            if (response != null && response.isSuccess && virtualGiftResult != null) {
                if(response.result.balance != null) {
                    defaultPreferences.SavePreferences(Variables.WALLET_BALANCE,response.result.balance)
                    walletBalance = response.result.balance.toDouble()

                    // Balance lower than the gift price: offer payment options
                    if (walletBalance.compareTo(virtualGiftResult?.GIFT_ITEM_PRICE!!.toDouble()) != 0 && walletBalance.compareTo(virtualGiftResult?.GIFT_ITEM_PRICE!!.toDouble()) <= 0) {

                        // The shortfall to top up. Example: price 50 and balance 20 give 30.
                        val requiredPrice = (virtualGiftResult?.GIFT_ITEM_PRICE?.toDouble()
                            ?.minus(walletBalance)) ?: 0.0
                        // Built before the branch below; its callback validates the add-money
                        // order only when it reports success with a response.
                        val virtualGiftPaymentOptionDialog = VirtualGiftPaymentOptionDialog(mContext,
                            walletBalance, requiredPrice,
                            if (feedMetadata != null) feedMetadata?.FIRSTNAME else profileDetailsModel?.FIRSTNAME,
                                virtualGiftResult?.GIFT_ITEM_ID,
                                if (feedMetadata != null) feedMetadata?.POST_ID
                                else profileDetailsModel?.USERID,
                                 giftItemIcon, giftItemTitle,isGiftSendClicked,
                                virtualGiftResult,
                            { isSuccess, addMoneyResponse ->
                                if (isSuccess && addMoneyResponse != null) {
                                    validateOrderPayment(addMoneyResponse)
                                }
                            })
                        // A balance of exactly zero with a price above 50 opens
                        // PaymentOptionDialog; every other short-balance case opens the dialog
                        // built above. Example: balance 0 and price 100 take the first path,
                        // balance 10 and price 100 the second.
                        if(walletBalance.equals(0.00)){
                            if(virtualGiftResult?.GIFT_ITEM_PRICE!!.toDouble() > 50.0) {
                                val paymentOptionDialog = PaymentOptionDialog.newInstance(
                                walletBalance, requiredPrice, selectedPurchase, null, virtualGiftResult,
                                    if (feedMetadata != null) feedMetadata?.FIRSTNAME else profileDetailsModel?.FIRSTNAME,
                                    virtualGiftResult?.GIFT_ITEM_ID,
                    if (feedMetadata != null) feedMetadata?.POST_ID else profileDetailsModel?.USERID
                )

                                paymentOptionDialog.show(Utils.getAppCompatActivity(mContext).supportFragmentManager, "paymentDialog")
                                paymentOptionDialog.setLiveShowPurchaseEnable(true)
                                // A successful purchase in the payment dialog locks the sheet
                                // again and places the gift order.
                                paymentOptionDialog.setTicketPurchasedCallBack { isSuccess, giftTitle, amount,paymentType ->
                                    if (isSuccess) {
                                        view?.findViewById<ProgressBar>(R.id.progressBar)?.getVisible()
                                        enableDisableView(binding.root, false)
                                        startBuyLiveEvent()
                                    }

                                }
                                // Both the ticket helper and the discount callback below also lead
                                // to an order placed with startBuyLiveEvent.
                                paymentOptionDialog.setPurchaseTicket(RecentNewGiftCategoryPurchaseTicket(this@RecentNewGiftCategory))

                                paymentOptionDialog.setEnoughBalanceAfterDiscountCallBack {
                                    startBuyLiveEvent()
                                }
                            } else{
                                virtualGiftPaymentOptionDialog.show()
                            }

                        } else{
                            virtualGiftPaymentOptionDialog.show()
                        }

                    } else {
                        // Delegates the rest of purchaseConfirmed to
                        // RecentNewGiftCategoryPurchaseConfirmed and overrides only startPurchase
                        // to place the order.
                        val confirmedCallback = object : purchaseConfirmed by RecentNewGiftCategoryPurchaseConfirmed(this@RecentNewGiftCategory) { override fun startPurchase() {
                            startBuyLiveEvent()
                        } }
                        // Reloaded on every tap, so prices added to preferences since the sheet
                        // opened are taken into account.
                        this.allowedPriceArray = fetchArrayFromSharedPreference(defaultPreferences)

                        // A price of 21 or more skips confirmation only when its exact string is
                        // in the stored list; a lower price skips it only when
                        // "IS_DONT_ASK_ME_AGAIN_CHECKED" is true.
                        if(virtualGiftResult?.GIFT_ITEM_PRICE!!.toDouble() >= 21.0){

                            if(this.allowedPriceArray.isEmpty()) {
                                isDirectGifted = false
                                showVirtualGiftConfirmDialog(virtualGiftResult,confirmedCallback)
                            } else{
                                // The match is on strings, so "25" and "25.0" count as different
                                // prices.
                                if(allowedPriceArray.contains(virtualGiftResult?.GIFT_ITEM_PRICE)){
                                    // Direct path: the greeting is shown at once and flagged, so
                                    // validatePaymentStatus will not repeat it, and the order
                                    // follows after a 1000 ms delay.
                                    playAnimation()
                                    isAlreadyVisible = true
                                    isDirectGifted = true
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        startBuyLiveEvent()
                                    }, 1000)
                                }
                                else {
                                    isDirectGifted = false
                                    showVirtualGiftConfirmDialog(virtualGiftResult,confirmedCallback)
                                }
                            }

                        } else {
                            //When amount is less than 21 rs.
                            if(!defaultPreferences.getValueBoolean("IS_DONT_ASK_ME_AGAIN_CHECKED", false)){
                                isDirectGifted = false
                                showVirtualGiftConfirmDialog(virtualGiftResult,confirmedCallback)
                            } else {
                                isDirectGifted = true
                                playAnimation()
                                isAlreadyVisible = true
                                Handler().postDelayed({
                                    startBuyLiveEvent()
                                }, 1000)
                            }
                        }

                    }
                } else {
                    // No balance in the response: hide the progress bar and unlock the sheet.
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.getGone()
                    enableDisableView(binding.root, true)
                }
            } else {
                // Null or failed response, or no gift selected: the same unlock as above.
                view?.findViewById<ProgressBar>(R.id.progressBar)?.getGone()
                enableDisableView(binding.root, true)
            }
        }
    }



    /**
     * Requires a non-null target first name and gift title, icon and price. A failed ticket result
     * hides the progress bar and unlocks the sheet; a successful one keeps the sheet locked until
     * the order finishes.
     */
    private fun showVirtualGiftConfirmDialog(virtualGiftResult: VirtualGiftResult?,confirmCallback: purchaseConfirmed) {
        VirtualGiftConfirmDialog(mContext, (if (feedMetadata != null) feedMetadata?.FIRSTNAME else profileDetailsModel?.FIRSTNAME)!!,
            virtualGiftResult?.GIFT_ITEM_TITLE!!, virtualGiftResult?.GIFT_ITEM_ICON!!, virtualGiftResult?.GIFT_ITEM_PRICE!!, confirmCallback, PurchaseTicket{ isTicketPurchased ->
            if (!isTicketPurchased) {
                requireView().findViewById<ProgressBar>(R.id.progressBar)!!.getGone()
                enableDisableView(binding.root, true)
            } else {
                enableDisableView(binding.root, false)
            }

        }, isGiftSendClicked).show()


    }

    /**
     * Shows the greeting with the target's name and photo unless the post type is EVENT; profile
     * targets still get it, and nothing is shown when no presenter is found for the activity.
     */
    fun playAnimation(){

        var dialog: VirtualGiftGreetingDialog? = null

        if (!feedMetadata?.POST_TYPE.equals("EVENT", false) ) {
        val userFirstName =
            if (feedMetadata != null) feedMetadata?.FIRSTNAME else profileDetailsModel?.FIRSTNAME
        val userProfilePic =
            if (feedMetadata != null) feedMetadata?.PHOTO else profileDetailsModel?.PHOTO

        dialog = VirtualGiftGreetingDialog(
            mContext,
            userFirstName,
            userProfilePic,
            defaultPreferences.getValueString("FIRSTNAME")
        )
            val dialogFragmentPresenter = DialogFragmentPresenterProviders.of(mContext as FragmentActivity) ?: return
            dialog.let {
                dialogFragmentPresenter.show(dialog, "greetings")
            }
        }
    }

   /**
    * Builds the order JSON and places it. The amount is the gift price minus walletBalance,
    * floored at zero: price 50 with balance 80 sends 0.0, and price 50 with balance 20 sends 30.0.
    */
   fun startBuyLiveEvent() {

    val buyTicketJson = JSONObject()
    try {
        buyTicketJson.put("categoryCode", selectedPurchase)
        buyTicketJson.put("giftItemId", virtualGiftResult?.GIFT_ITEM_ID)
        val requiredAmount = virtualGiftResult?.GIFT_ITEM_PRICE?.toDouble()?.minus(walletBalance) ?: 0.0
        buyTicketJson.put("amount", if (requiredAmount < 0) 0.0 else requiredAmount)

        // Posts are sent as feedId and profiles as portfolioId.
        if(feedMetadata != null) {
            buyTicketJson.put("feedId", feedMetadata?.POST_ID)
        }else{
            buyTicketJson.put("portfolioId", profileDetailsModel?.USERID)
        }
        buyTicketJson.put("paymentMethodCode", "NOJOTOMONEY")
    } catch (e: JSONException) {
        e.printStackTrace()
    }

    // A success goes on to validatePaymentStatus, which dismisses the sheet; the other branch
    // leaves it open and unlocked.
    PaymentOptionsRepository.buyLiveEvent(mContext, "placeOrder", buyTicketJson.toString()) { addMoneyResponse ->
        logE("addMoneyResponse -> $addMoneyResponse")

           // Only a successful order is validated; a null or failed response shows the error, hides the progress and unlocks the sheet.
           if (addMoneyResponse != null&&addMoneyResponse.isSuccess) {
                           validatePaymentStatus(addMoneyResponse)
           } else {
               mContext.toast(addMoneyResponse?.message ?: "Something went wrong.")
               view?.findViewById<ProgressBar>(R.id.progressBar)?.getGone()
               enableDisableView(binding.root, true)
           }

    }


}

/**
 * Confirms an order created through the add-money dialog by sending its ORDER_ID with an empty
 * transaction id, then applies the same success handling as a wallet purchase.
 */
private fun validateOrderPayment(addMoneyResponse: AddMoneyResponse) {
    val validateOrder = JSONObject()

    try {

        validateOrder.put("orderId", addMoneyResponse.result.ORDER_ID)
        validateOrder.put("paymentMethodTxnId", "")
    } catch (e: JSONException) {
        e.printStackTrace()
    }

    PaymentOptionsRepository.validatePaymentStatus(mContext, "validateOrderPayment", validateOrder.toString()) { response: AddMoneyResponse? ->

        validatePaymentStatus(response)


    }

}

/**
 * For a successful response with a result, it forwards virtualGiftResult, which must be non-null,
 * to the caller, refreshes the balance, hides the progress bar, shows the greeting if needed,
 * dismisses the sheet and logs events; a null or failed response changes nothing here.
 */
private fun validatePaymentStatus(response: AddMoneyResponse?) {

    if(response != null && response.isSuccess) {
        response.result?.let {

            onPaymentSuccess.onPaymentSuccess(virtualGiftResult!!)
            fetchWalletBalance()
            view?.findViewById<ProgressBar>(R.id.progressBar)?.getGone()
            // Live shows skip the greeting, and so does a direct purchase that already showed it
            // in playAnimation.
            if (!isLiveShow && !isAlreadyVisible) {
                var dialog: VirtualGiftGreetingDialog? = null

                val userFirstName = if (feedMetadata != null) feedMetadata?.FIRSTNAME else profileDetailsModel?.FIRSTNAME
                val userProfilePic = if (feedMetadata != null) feedMetadata?.PHOTO else profileDetailsModel?.PHOTO

                dialog = VirtualGiftGreetingDialog(mContext, userFirstName, userProfilePic, defaultPreferences.getValueString("FIRSTNAME"))

                if (!feedMetadata?.POST_TYPE.equals("EVENT", false) ) {
                    val dialogFragmentPresenter = DialogFragmentPresenterProviders.of(mContext as FragmentActivity)
                    dialog.let {
                        dialogFragmentPresenter?.show(dialog, "greetings")
                    }
                }
            }
            // Dismissed before the events below, which still read the fields held by this
            // instance.
            dismiss()

            // PC_Payment_Status is logged only for post targets whose first order transaction is
            // non-null.
            if (response.result.ORDER_TRANSACTIONS.size > 0 ) {
                if( response.result.ORDER_TRANSACTIONS[0] != null){
                    if (feedMetadata != null) {
                        CleverTapUtils.chargedEventVG(
                            "Gift Screen",
                            "PC_Payment_Status",
                            virtualGiftResult?.GIFT_ITEM_TITLE,
                            virtualGiftResult?.GIFT_ITEM_PRICE,
                            getDefaultPreferences(mContext).getValueString("USERID"),
                            feedMetadata?.POST_ID,
                            feedMetadata?.POST_TYPE,
                            feedMetadata?.FIRSTNAME,
                            feedMetadata?.POST_CONTENT,
                            response.result.ORDER_TOTAL_PRICE,
                            feedMetadata?.PERSON_ID,
                            null,
                            null,
                            "gift",
                            defaultPreferences.getValueString(Variables.InsideGifttabName),
                            null
                        )
                    }
                }
            }

            // Payment_Charged is logged when the order has at least one item; posts add the live
            // event id from the first EVENT_DATA entry, and profiles pass their user id with the
            // post fields left null.
            if( response.result.ORDER_ITEMS.size > 0){
                val orderItem: OrderItem = response.result.ORDER_ITEMS[0]
                if (feedMetadata != null){
                    CleverTapUtils.chargedEventVG(
                        this.screenName,
                        "Payment_Charged",
                        virtualGiftResult?.GIFT_ITEM_TITLE,
                        virtualGiftResult?.GIFT_ITEM_PRICE,
                        getDefaultPreferences(mContext).getValueString("USERID"),
                        feedMetadata?.POST_ID,
                        feedMetadata?.POST_TYPE,
                        feedMetadata?.FIRSTNAME,
                        feedMetadata?.POST_CONTENT,
                        response.result.ORDER_TOTAL_PRICE,
                        feedMetadata?.PERSON_ID,
                        if (isDirectGifted) "direct_gifted" else null,
                        if(!isNullOrEmpty(feedMetadata?.EVENT_DATA) && (feedMetadata?.EVENT_DATA != null)) feedMetadata?.EVENT_DATA?.get(0)?.LIVE_EVENT_ID else null,
                        "gift",
                        defaultPreferences.getValueString(Variables.InsideGifttabName),
                        "inside"
                    )
                }
                else if(profileDetailsModel != null){
                    CleverTapUtils.chargedEventVG(
                        screenName,
                        "Payment_Charged",
                        virtualGiftResult?.GIFT_ITEM_TITLE,
                        virtualGiftResult?.GIFT_ITEM_PRICE,
                        getDefaultPreferences(mContext).getValueString("USERID"),
                        null,
                        null,
                        profileDetailsModel?.FIRSTNAME,
                        null,
                        response.result.ORDER_TOTAL_PRICE,
                        profileDetailsModel?.USERID,
                        if (isDirectGifted) "direct_gifted" else null,
                        null,
                        "gift",
                        defaultPreferences.getValueString(Variables.InsideGifttabName),
                        "inside"
                    )
                }
            }


        }

    }


}

    /**
     * Sets the enabled state on the view and, recursively, on every child; the back button is
     * enabled again on each call, so the sheet can always be closed while the rest is locked.
     */
    fun enableDisableView(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        if (view is ViewGroup) {
            val group = view as ViewGroup
            for (idx in 0 until group.childCount) {
                enableDisableView(group.getChildAt(idx), enabled)
            }
        }
        binding.back.setEnabled(true)
    }

    /**
     * Applies the ScreenShotDialogTheme style to this dialog.
     */
    override fun getTheme(): Int {
        return R.style.ScreenShotDialogTheme
    }
}
