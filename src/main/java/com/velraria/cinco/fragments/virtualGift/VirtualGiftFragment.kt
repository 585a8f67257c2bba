/*
 * Shows a bottom-anchored dialog that lists purchasable virtual gifts in a paged grid and runs the
 * purchase of a tapped gift for either a feed post or a profile. Loading starts in onCreateView
 * through callApiAfterTabName, whose results reach setUpRecyclerView, which builds the adapter on
 * the first page and appends later pages as the scroll listener asks for more. A tap refreshes the
 * wallet balance in fetchBalanceAndProceed, which either confirms and orders the gift from the
 * wallet through startBuyLiveEvent or sends the shortfall to a payment dialog whose success leads
 * to validateOrderPayment. Both paths end in validatePaymentStatus, which notifies
 * onPaymentSuccess, refreshes the host's balance, shows a greeting and records analytics. A
 * secondary constructor must supply either feedMetadata or profileDetailsModel, because many
 * branches force-unwrap the other one when the first is null.
 */
package com.velraria.cinco.fragments.virtualGift

import ablanco.com.dialogfragmentpresenter.DialogFragmentPresenterProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.FullScreenFeedDetails
import com.velraria.cinco.MainActivity
import com.velraria.cinco.R
import com.velraria.cinco.activity.AddMoney
import com.velraria.cinco.activity.GridToListActivity
import com.velraria.cinco.activity.LiveActivity
import com.velraria.cinco.adapter.VirtualGiftRecyclerViewAdapter
import com.velraria.cinco.config.Variables
import com.velraria.cinco.connection.ConnectionDetector
import com.velraria.cinco.databinding.FragmentVirtualGiftBinding
import com.velraria.cinco.dialog.PaymentOptionDialog
import com.velraria.cinco.dialog.VirtualGiftConfirmDialog
import com.velraria.cinco.extensions.addArrayToSharedPreference
import com.velraria.cinco.extensions.fetchArrayFromSharedPreference
import com.velraria.cinco.extensions.getDefaultPreferences
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment.OpenSupportedByFragment
import com.velraria.cinco.interfaces.GiftIconClickedListener
import com.velraria.cinco.interfaces.PurchaseTicket
import com.velraria.cinco.interfaces.VirtualGiftPurchaseSuccess
import com.velraria.cinco.interfaces.purchaseConfirmed
import com.velraria.cinco.model.AddMoneyResponse
import com.velraria.cinco.model.FeedMetaData
import com.velraria.cinco.model.ProfileDetailsModel
import com.velraria.cinco.model.VirtualGiftResponse
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.PaymentOptionsRepository
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.VelrariaAnimationUtils
import com.velraria.cinco.utils.Utils
import iknow.android.utils.DeviceUtil
import im.ene.toro.exoplayer.ExoPlayerViewHelper
import im.ene.toro.exoplayer.Playable
import kotlin.properties.Delegates
import org.json.JSONException
import org.json.JSONObject

/**
 * The no-argument constructor is what the fragment framework uses to recreate the dialog. An
 * instance made that way has no recipient, no callbacks and an empty category, and
 * isGiftSendClicked stays uninitialised until a secondary constructor sets it.
 */
class VirtualGiftFragment() : DialogFragment() {

    /**
     * Inflated in onCreateView only after the first page request has been started. All UI updates
     * in the network and dialog callbacks go through this binding.
     */
    internal lateinit var binding: FragmentVirtualGiftBinding
    private var virtualGiftRecyclerViewAdapter: VirtualGiftRecyclerViewAdapter? = null
    /**
     * Incremented at the start of every callApiAfterTabName call, so the value 1 marks the first
     * page. setUpRecyclerView compares against 1 to choose between building the grid and appending
     * to it, and the empty-result branches compare against 1 to choose between hiding the grid and
     * only stopping the spinner.
     */
    private var pagecount = 0
    /**
     * True while a page request is in flight. The scroll listener checks it, so one scroll gesture
     * starts at most one request.
     */
    private var isloading = false
    /**
     * Paging cursors copied from the last non-empty response. nextPointer is sent as the offset of
     * the next request, and the scroll listener treats -1 as the end of the list.
     */
    private var currentPointer = 0
    private var nextPointer = 0
    /**
     * Sent as categoryCode in the placeOrder body and handed to PaymentOptionDialog as the
     * purchase kind. It is never reassigned in this class.
     */
    private var SELECTED_PURCHASE: String = "VIRTUALGIFT"
    private lateinit var mContext: Context
    /**
     * Gift most recently tapped in the grid. fetchBalanceAndProceed, startBuyLiveEvent and
     * validatePaymentStatus all read this field rather than a parameter, so a later tap changes
     * the gift those steps act on.
     */
    private var virtualGiftResult: VirtualGiftResponse.VirtualGiftResult? = null
    /**
     * Page size from Utils().generateResultPerPage for the current connection. The first page
     * overrides it to 25, and 0 is treated as no data.
     */
    private var feedPerPage = 0
    /**
     * Balance parsed from the latest checkBalance response. startBuyLiveEvent computes the cash
     * amount from this value.
     */
    private var walletBalance: Double = 0.0

    /**
     * Player that the host registers through setAnyPlayerHelper. The lifecycle methods check this
     * field first and fall back to playable only when it is null.
     */
    private var exoPlayerViewHelper: ExoPlayerViewHelper? = null
    private var playable: Playable? = null
    /**
     * Delegates.notNull makes a read throw until the first gift tap assigns the tapped view.
     */
    private var childView by Delegates.notNull<View>()
    /**
     * Read from the Variables.Tab_For_Api argument, falling back to empty when the argument is
     * absent. It is passed as the tab filter of every page request.
     */
    private var tabNameLatest: String = ""
    /**
     * Lazy, so it is built on first use. That first use must come after onAttach has set mContext,
     * or the lateinit access throws.
     */
    private val defaultPreferences: DefaultPreferences by lazy {
        DefaultPreferences(
            mContext
        )
    }
    private var screenName = ""
    private var categoryCode = ""
    /**
     * Prices the user has allowed to be gifted without a confirmation step. fetchBalanceAndProceed
     * reloads this list from preferences before every check.
     */
    private var allowedPriceArray = ArrayList<String>()
    /**
     * Icon and title of the tapped gift, kept as fields so the confirmation callbacks can pass
     * them to giftIconClicked after fetchBalanceAndProceed returns.
     */
    private var giftItemIcon = ""
    /**
     * True when a gift was sent without a confirmation dialog. validatePaymentStatus reports that
     * case to analytics as "direct_gifted".
     */
    private var isDirectGifted = false
    private var giftItemTitle = ""

    /**
     * Set to true whenever a greeting is shown before the order completes. validatePaymentStatus
     * checks it so that it does not show a second greeting.
     */
    internal var isAlreadyVisible = false

    /**
     * Requests the next page only while scrolling down (dy > 0), only while currentPointer <
     * nextPointer and nextPointer is not -1, and only when no request is pending. For example,
     * with current 0 and next 25, scrolling down requests offset 25.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (dy > 0) {
                if ((currentPointer < nextPointer) and (nextPointer != -1)) {
                    if (!isloading) {
                        try {
                            binding.progressPagignation.getVisible()
                            callApiAfterTabName()
                            // callApiAfterTabName already sets the flag itself, so a request that
                            // fails with an exception never reaches this line and leaves isloading
                            // unchanged.
                            isloading = true
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            }
        }
    }
    /**
     * Recipient when the gift is for a post. When it is non-null it takes priority over
     * profileDetailsModel everywhere in this class.
     */
    private var feedMetadata: FeedMetaData? = null
    /**
     * Caller's callback, invoked with the purchased gift once an order validates, and also invoked
     * from the supported-by list.
     */
    private var onPaymentSuccess: VirtualGiftPurchaseSuccess? = null
    /**
     * In a live show, no greeting or animation dialog is shown after a purchase.
     */
    private var isLiveShow = false
    internal lateinit var isGiftSendClicked: GiftIconClickedListener
    /**
     * Recipient when the gift is for a profile. Its userid is used as the recipient id and as
     * portfolioId in orders.
     */
    private var profileDetailsModel: ProfileDetailsModel? = null

    /**
     * Feed-post variant: orders carry the post id as feedId, and analytics use the post's fields.
     */
    constructor(
        screenName: String,
        feedMetaData: FeedMetaData,
        giftCategoryCode: String,
        onPaymentSuccess: VirtualGiftPurchaseSuccess,
        isLiveShow: Boolean,
        isGiftSendClicked: GiftIconClickedListener
    ) : this() {
        this.screenName = screenName
        this.feedMetadata = feedMetaData
        this.onPaymentSuccess = onPaymentSuccess
        this.categoryCode = giftCategoryCode
        this.isLiveShow = isLiveShow
        this.isGiftSendClicked = isGiftSendClicked
    }

    /**
     * Profile variant: orders carry the profile's userid as portfolioId, and analytics use only
     * the profile name and id.
     */
    constructor(
        screenName: String,
        profileDetailsModel: ProfileDetailsModel,
        isLiveShow: Boolean,
        giftCategoryCode: String,
        onPaymentSuccess: VirtualGiftPurchaseSuccess,
        isGiftSendClicked: GiftIconClickedListener
    ) : this() {
        this.screenName = screenName
        this.profileDetailsModel = profileDetailsModel
        this.onPaymentSuccess = onPaymentSuccess
        this.isLiveShow = isLiveShow
        this.categoryCode = giftCategoryCode
        this.isGiftSendClicked = isGiftSendClicked
    }

    /**
     * The host activity stored here is later cast to FragmentActivity, AppCompatActivity or one of
     * four concrete activities, so the dialog must be hosted by an activity of those types.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Window theme applied to this dialog.
     */
    override fun getTheme(): Int {
        return R.style.ScreenShotDialogTheme
    }

    /**
     * Anchors the window at the bottom at full device width, then sets the root height to 60% of
     * the device height. For example, a 2000 px tall screen gives a 1200 px sheet. This runs on
     * every start, after the view and binding exist.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val wlp = window?.attributes
        wlp?.gravity = Gravity.BOTTOM

        window?.attributes = wlp
        wlp?.width = DeviceUtil.getDeviceWidth()
        dialog?.window?.attributes = wlp

        val layoutParams = binding.mainRootLayout.layoutParams
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        layoutParams.height = DeviceUtil.getDeviceHeight() * 60 / 100
        binding.mainRootLayout.layoutParams = layoutParams
    }

    /**
     * Resets the paging state so a recreated view starts again from offset 0, then starts the
     * first page request before the layout is inflated.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        pagecount = 0
        nextPointer = 0
        currentPointer = 0
        feedPerPage = 0

        val args = arguments
        val value = args?.getString(Variables.Tab_For_Api)
        tabNameLatest = value ?: ""
        callApiAfterTabName()

        binding = FragmentVirtualGiftBinding.inflate(inflater, container, false)

        // Seeds the allowed-price preference with the current, initially empty, list only when the
        // key is missing, so a stored list is never overwritten here.
        if (defaultPreferences.isKeyContains("ALLOWED_PAYMENT_ARRAY").not()) {
            defaultPreferences.addArrayToSharedPreference(allowedPriceArray)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.back.setOnClickListener {
            dismiss()
        }

        // The label and the red dot reflect a rounded balance below 10. For example, 9.4 shows the
        // low-balance label, while 10 shows the normal one.
        var buyCoinsText: String
        val balance = GeneralUtils.parseAndRoundOff(defaultPreferences.getValueString(Variables.WALLET_BALANCE))

        if (balance < 10) {
            buyCoinsText = getString(R.string.low_balance)
            binding.dot.getVisible()
        } else {
            buyCoinsText = getString(R.string.balance)
            binding.dot.getGone()
        }

        // The amount text is formatted from the stored string itself, not from the rounded value
        // used for the threshold.
        binding.walletBalance.text =
            "$buyCoinsText ${GeneralUtils.formatRupeeWithSpace(defaultPreferences.getValueString(Variables.WALLET_BALANCE))}"

        // Stops the parent from intercepting touches so the grid can scroll inside the dialog. The
        // event is forwarded to the grid's own handler and then reported as consumed.
        binding.giftRecyclerView.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            v.onTouchEvent(event)
            true
        }

        // Pulse the add-money icon when the balance is low
        if (balance < 10) {
            VelrariaAnimationUtils.scaleUpAnimPulse(context, binding.money)
        }
        // Asks the host to refresh its balance and immediately opens AddMoney, so the extra
        // carries the balance that is currently stored in preferences.
        binding.money.setOnClickListener {
            CleverTapUtils.buttonClick("Gift Screen", "AddMoney")
            fetchWalletBalance()
            val intentContact = Intent(context, AddMoney::class.java)
            intentContact.putExtra(
                "wallet_balance",
                defaultPreferences.getValueString(Variables.WALLET_BALANCE)
            )
            startActivity(intentContact)
        }
    }

    /**
     * Opens the supported-by list for the same post or profile. When feedMetadata is null,
     * profileDetailsModel must be non-null or the !! throws. A purchase made from that list is
     * forwarded to onPaymentSuccess and, outside live shows, shows a greeting except for posts
     * whose type is EVENT.
     */
    fun openFullTop() {
        // Analytics event
        if (feedMetadata.isNullOrEmpty().not()) {
            CleverTapUtils.commonVirtualGiftClicked(
                "Gift Screen",
                "gifted_user_menu_click",
                null, null,
                mContext.getDefaultPreferences()
                    .getValueString("USERID"),
                feedMetadata?.getPOST_ID(),
                feedMetadata?.getPOST_ATTACHMENTS()?.firstOrNull()?.getPOST_ATTACHMENT_TYPE(),
                feedMetadata?.firstname,
                feedMetadata?.getPOST_CONTENT(),
                feedMetadata?.getPERSON_ID()
            )
        }

        // The listener's greeting is built before the EVENT check, so event posts still reach
        // onPaymentSuccess but return before the greeting is shown.
        val virtualGiftListSupportedBy = OpenSupportedByFragment.newInstance(object :
            VirtualGiftPurchaseSuccess {
            override fun onPaymentSuccess(giftGif: VirtualGiftResponse.VirtualGiftResult) {
                onPaymentSuccess?.onPaymentSuccess(giftGif)
                if (isLiveShow) return
                val virtualGiftGreetingDialog = VirtualGiftGreetingDialog(
                    mContext,
                    if (feedMetadata != null) feedMetadata?.firstname else profileDetailsModel?.firstname,
                    if (feedMetadata != null) feedMetadata?.photo else profileDetailsModel?.photo,
                    defaultPreferences.getValueString("FIRSTNAME")
                )
                if (feedMetadata?.getPOST_TYPE() == "EVENT") return
                DialogFragmentPresenterProviders.of(mContext as FragmentActivity)
                    ?.show(virtualGiftGreetingDialog, "greetings")
            }
        }, "", (feedMetadata ?: profileDetailsModel!!) as Parcelable)
        virtualGiftListSupportedBy.show(
            (mContext as AppCompatActivity).supportFragmentManager,
            "virtualGiftList"
        )
    }

    /**
     * Delegates to whichever of the four supported host activities is attached. For any other host
     * this does nothing.
     */
    private fun fetchWalletBalance() {
        if (this.mContext is MainActivity) {
            (mContext as MainActivity).fetchWalletBalance()
        } else if (this.mContext is LiveActivity) {
            (mContext as LiveActivity).fetchWalletBalance()
        } else if (this.mContext is GridToListActivity) {
            (mContext as GridToListActivity).fetchWalletBalance()
        } else if (this.mContext is FullScreenFeedDetails) {
            (mContext as FullScreenFeedDetails).fetchWalletBalance()
        }
    }


    /**
     * Pauses the host's player once the activity is created, so media stops while the sheet is
     * open.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Pause whichever player is attached
        try {
            if (exoPlayerViewHelper != null) {
                exoPlayerViewHelper?.pause()
            } else {
                playable?.pause()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On resume, pauses the player only if it is playing, so an already paused player is left
     * untouched.
     */
    override fun onResume() {
        super.onResume()
        // Pause whichever player is attached if it is playing
        try {
            if (exoPlayerViewHelper != null) {
                if (exoPlayerViewHelper?.isPlaying == true) {
                    exoPlayerViewHelper?.pause()
                }
            } else {
                if (playable?.isPlaying == true) {
                    playable?.pause()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * After adjusting the player, this drops both references and dismisses the dialog. Any pause
     * of the host therefore closes the sheet, and a new instance needs setAnyPlayerHelper called
     * again.
     */
    override fun onPause() {
        super.onPause()
        // Toggle whichever player is attached, then release it
        try {
            if (exoPlayerViewHelper != null) {
                if (exoPlayerViewHelper?.isPlaying == true) {
                    exoPlayerViewHelper?.pause()
                } else {
                    exoPlayerViewHelper?.play()
                }
            } else {
                if (playable?.isPlaying == true) {
                    playable?.pause()
                } else {
                    playable?.play()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        exoPlayerViewHelper = null
        playable = null

        dismiss()

    }

    /**
     * Accepts an ExoPlayerViewHelper or a Playable and ignores null and every other type. If both
     * have been set, the lifecycle methods act on the ExoPlayerViewHelper only.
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
     * On the first page, builds the adapter with the recipient id (the post author's person id or
     * the profile's userid), a four-column grid and the scroll listener, so the listener is added
     * once. Later pages are appended through addAll, which does nothing if the first page never
     * created an adapter.
     */
    private fun setUpRecyclerView(data: List<VirtualGiftResponse.VirtualGiftResult>) {
        if (pagecount == 1) {
            virtualGiftRecyclerViewAdapter = VirtualGiftRecyclerViewAdapter(
                mContext,
                if (feedMetadata != null) feedMetadata?.getPERSON_ID()!! else profileDetailsModel?.userid!!,
                ArrayList(data)
            ) { _, view, virtualGiftResult ->
                childView = view
                this.virtualGiftResult = virtualGiftResult
                if (feedMetadata != null) {
                    CleverTapUtils.commonVirtualGiftClicked(
                        "Gift Screen",
                        "gift_select",
                        virtualGiftResult.GIFT_ITEM_TITLE,
                        virtualGiftResult.GIFT_ITEM_PRICE,
                        mContext.getDefaultPreferences()
                            .getValueString("USERID"),
                        feedMetadata?.getPOST_ID(),
                        feedMetadata?.getPOST_ATTACHMENTS()?.firstOrNull()?.getPOST_ATTACHMENT_TYPE(),
                        feedMetadata?.firstname,
                        feedMetadata?.getPOST_CONTENT(),
                        feedMetadata?.getPERSON_ID()
                    )
                }
                // Shown here and hidden by fetchBalanceAndProceed once a balance arrives, or by
                // the cancel paths of the dialogs.
                binding.progressBar.getVisible()
                virtualGiftResult.let {
                    giftItemIcon = virtualGiftResult.GIFT_ITEM_ICON
                    giftItemTitle = virtualGiftResult.GIFT_ITEM_TITLE
                    fetchBalanceAndProceed(virtualGiftResult.GIFT_ITEM_ICON, virtualGiftResult.GIFT_ITEM_TITLE)
                }
            }
            // Stable ids let the grid keep item identity across the appends done for later pages.
            virtualGiftRecyclerViewAdapter?.setHasStableIds(true)
            binding.giftRecyclerView.adapter = virtualGiftRecyclerViewAdapter

            binding.giftRecyclerView.layoutManager = GridLayoutManager(mContext, 4)
            binding.giftRecyclerView.apply { setHasFixedSize(true) }
            binding.giftRecyclerView.addOnScrollListener(scrollListener)
        } else {
            virtualGiftRecyclerViewAdapter?.addAll(ArrayList(data))
        }
    }

    /**
     * Empty state for the first page: the grid is hidden, the no-data view is shown and loading is
     * cleared.
     */
    fun hideViews() {
        isloading = false
        binding.giftRecyclerView.getGone()
        binding.noDataFound.getVisible()
        binding.progressBar.getGone()
    }

    // Fetch the wallet balance before sending the selected gift
    private fun fetchBalanceAndProceed(giftItemIcon: String, giftItemTitle: String) {
        PaymentOptionsRepository.getWalletBalance(mContext, "checkBalance") {
            if (it != null && it.isSuccess && virtualGiftResult != null) {
                if (it.result.getBALANCE() != null) {

                    // The fresh balance is saved to preferences before any branch, so later reads
                    // such as the AddMoney extra see it.
                    defaultPreferences.SavePreferences(
                        Variables.WALLET_BALANCE,
                        it.result.getBALANCE()
                    )

                    binding.progressBar.getGone()
                    walletBalance = it.result.getBALANCE()?.toDouble()!!

                    // Check whether the wallet balance covers the gift price
                    if (walletBalance.compareTo(virtualGiftResult?.GIFT_ITEM_PRICE?.toDouble()!!) == 0 || walletBalance > virtualGiftResult?.GIFT_ITEM_PRICE?.toDouble()!!) {
                        // Confirmation results go to a PurchaseConfirmedListener bound to this
                        // fragment, through interface delegation.
                        val purchaseConfirmedInsideGiftBox = object : purchaseConfirmed by PurchaseConfirmedListener(this@VirtualGiftFragment) {
                            fun itemPurchasedConfirmed(
                                isPurchaseConfirmed: Boolean,
                                isPurchaseSuccess: Boolean
                            ) {
                                if (isPurchaseConfirmed) {
                                    if (isPurchaseSuccess) {
                                        if (isLiveShow.not()) {
                                            playAnimation()
                                            isGiftSendClicked.giftIconClicked(
                                                false,
                                                this@VirtualGiftFragment.giftItemIcon,
                                                this@VirtualGiftFragment.giftItemTitle
                                            )
                                            isAlreadyVisible = true
                                        }
                                    }
                                } else {
                                    // Remove the progress bar if the user cancels
                                    binding.progressBar.getGone()
                                    binding.root.enableDisableView(true)
                                }
                            }
                        }
                        allowedPriceArray = defaultPreferences.fetchArrayFromSharedPreference()
                        // Gifts priced 100 or more need confirmation unless their price string is
                        // already in the allowed list. The match is exact on the string, and an
                        // empty list always asks.
                        if (virtualGiftResult?.GIFT_ITEM_PRICE?.toDouble()!! >= 100) {
                            if (allowedPriceArray.isEmpty()) {
                                isDirectGifted = false
                                showVirtualGiftConfirmDialog(virtualGiftResult, purchaseConfirmedInsideGiftBox)
                            } else if (allowedPriceArray.contains(virtualGiftResult?.GIFT_ITEM_PRICE)) {
                                // Price already allowed by the user: gift directly
                                playAnimation()
                                isAlreadyVisible = true
                                isDirectGifted = true
                                Handler(Looper.getMainLooper()).postDelayed({
                                    startBuyLiveEvent()
                                }, 1000)
                                isGiftSendClicked.giftIconClicked(false, giftItemIcon, giftItemTitle)
                            } else {
                                isDirectGifted = false
                                showVirtualGiftConfirmDialog(virtualGiftResult, purchaseConfirmedInsideGiftBox)
                                Log.d("tag", "fetchBalanceAndProceedInsideGiftBox: here in line no 628")
                            }
                        } else if (defaultPreferences.getValueBoolean("IS_DONT_ASK_ME_AGAIN_CHECKED", false).not()) {
                            isDirectGifted = false
                            showVirtualGiftConfirmDialog(virtualGiftResult, purchaseConfirmedInsideGiftBox)
                        } else {
                            isDirectGifted = true
                            playAnimation()
                            isGiftSendClicked.giftIconClicked(false, giftItemIcon, giftItemTitle)
                            isAlreadyVisible = true
                            Handler(Looper.getMainLooper()).postDelayed({
                                startBuyLiveEvent()
                            }, 1000)
                        }
                    } else {

                        // Cash amount still needed on top of the wallet balance
                        val cashAmount = if (virtualGiftResult?.GIFT_ITEM_PRICE != null) {
                            virtualGiftResult?.GIFT_ITEM_PRICE?.toDouble()!! - walletBalance
                        } else 0.toDouble()

                        // Built on every shortfall but shown only when the full payment options
                        // are not used. On success, it notifies the host and validates the
                        // returned order; on failure, it hides the spinner and re-enables the
                        // view.
                        val virtualGiftPaymentOptionDialog = VirtualGiftPaymentOptionDialog(
                            mContext, walletBalance, cashAmount,
                            if (feedMetadata != null) feedMetadata?.firstname else profileDetailsModel?.firstname,
                            virtualGiftResult?.GIFT_ITEM_ID, if (feedMetadata != null) feedMetadata?.getPOST_ID() else profileDetailsModel?.userid, giftItemIcon, giftItemTitle, isGiftSendClicked,
                            virtualGiftResult
                        ) { isPaymentSuccess, addMoneyResponse ->
                            if (isPaymentSuccess) {
                                isGiftSendClicked.giftIconClicked(false, giftItemIcon, giftItemTitle)
                                addMoneyResponse?.let { response -> validateOrderPayment(response) }
                            } else {
                                binding.progressBar.getGone()
                                binding.root.enableDisableView(true)
                            }
                        }

                        // Empty wallet and a costly gift: offer the full payment options
                        if (walletBalance == 0.toDouble() && virtualGiftResult?.GIFT_ITEM_PRICE?.toDouble()!! > 50) {
                            val paymentOptionDialog = PaymentOptionDialog.newInstance(
                                walletBalance,
                                cashAmount,
                                SELECTED_PURCHASE,
                                null, virtualGiftResult, if (feedMetadata != null) feedMetadata?.firstname else profileDetailsModel?.firstname, virtualGiftResult?.GIFT_ITEM_ID, if (feedMetadata != null) feedMetadata?.getPOST_ID() else profileDetailsModel?.userid
                            )
                            paymentOptionDialog.show(Utils.getAppCompatActivity(mContext).supportFragmentManager, "paymentDialog")

                            // A bought ticket notifies the host, shows the spinner again and
                            // places the wallet order.
                            paymentOptionDialog.setLiveShowPurchaseEnable(true)
                            paymentOptionDialog.setTicketPurchasedCallBack(
                                { isBuyTicket, _, _, _ ->
                                    if (isBuyTicket) {
                                        isGiftSendClicked.giftIconClicked(
                                            false, giftItemIcon, giftItemTitle
                                        )
                                        binding.progressBar.getVisible()
                                        startBuyLiveEvent()
                                    }
                                })

                            // A cancelled purchase restores the spinner and the enabled state so
                            // the user can pick again.
                            paymentOptionDialog.purchaseTicket = object : PurchaseTicket {
                                override fun isTicketPurchased(isTicketPurchased: Boolean) {
                                    if (isTicketPurchased.not()) {
                                        binding.progressBar.getGone()
                                        binding.root.enableDisableView(true)
                                    }
                                }
                            }
                            // When a discount makes the wallet sufficient, the order is placed
                            // straight from the wallet.
                            paymentOptionDialog.setEnoughBalanceAfterDiscountCallBack(
                                {
                                    // Enough balance after the discount
                                    startBuyLiveEvent()
                                })
                        } else {
                            virtualGiftPaymentOptionDialog.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Requires a recipient first name and a non-null gift; otherwise the !! throws. A cancelled
     * purchase hides the spinner and re-enables the view, and a completed one notifies the host
     * with the stored icon and title.
     */
    private fun showVirtualGiftConfirmDialog(
        virtualGiftResult: VirtualGiftResponse.VirtualGiftResult?, confirmCallback: purchaseConfirmed
    ) {
        VirtualGiftConfirmDialog(
            mContext,
            if (feedMetadata != null) feedMetadata?.firstname!! else profileDetailsModel?.firstname!!,
            virtualGiftResult?.GIFT_ITEM_TITLE!!,
            virtualGiftResult!!.GIFT_ITEM_ICON,
            virtualGiftResult.GIFT_ITEM_PRICE,
            confirmCallback, object : PurchaseTicket {
                override fun isTicketPurchased(isTicketPurchased: Boolean) {
                    if (!isTicketPurchased) {
                        binding.progressBar.getGone()
                        binding.root.enableDisableView(true)
                    } else {
                        isGiftSendClicked.giftIconClicked(
                            false, this@VirtualGiftFragment.giftItemIcon,
                            giftItemTitle
                        )
                    }
                }
            }, isGiftSendClicked
        ).show()
    }

    /**
     * Shows the greeting dialog outside live shows. It names the recipient, their photo and the
     * user's stored first name, and requires the host to be a FragmentActivity.
     */
    internal fun playAnimation() {
        if (isLiveShow.not()) {
            val virtualGiftGreetingDialog = VirtualGiftGreetingDialog(
                mContext,
                if (feedMetadata != null) feedMetadata?.firstname else profileDetailsModel?.firstname,
                if (feedMetadata != null) feedMetadata?.photo else profileDetailsModel?.photo,
                defaultPreferences.getValueString("FIRSTNAME")
            )
            DialogFragmentPresenterProviders.of(mContext as FragmentActivity)
                ?.show(virtualGiftGreetingDialog, "greetings")
        }
    }

    // Place the gift order paid from the wallet
    internal fun startBuyLiveEvent() {
        val `object` = JSONObject()

        try {
            `object`.put("categoryCode", SELECTED_PURCHASE)
            `object`.put("giftItemId", virtualGiftResult?.GIFT_ITEM_ID)

            val walletBalanceD = walletBalance

            var cashAmount = if (virtualGiftResult?.GIFT_ITEM_PRICE != null) {
                virtualGiftResult?.GIFT_ITEM_PRICE?.toDouble()!! - walletBalanceD
            } else 0.toDouble()

            logE("wallet: $walletBalanceD cashAmount: $cashAmount")

            // Negative amounts are clamped to zero
            cashAmount = if (cashAmount < 0) 0.toDouble() else cashAmount

            logE("cashAmount after: $cashAmount")

            `object`.put("amount", virtualGiftResult?.GIFT_ITEM_PRICE)
            if (feedMetadata != null) `object`.put("feedId", feedMetadata?.getPOST_ID()) else `object`.put(
                "portfolioId",
                profileDetailsModel?.userid
            )
            // Fixed payment-method code sent with every order placed here.
            `object`.put("paymentMethodCode", "NOJOTOMONEY")

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        PaymentOptionsRepository.buyLiveEvent(
            mContext,
            "placeOrder",
            `object`.toString()
        ) {
            logE("addMoneyResponse -> $it")
            if (it != null && it.isSuccess) {
                validatePaymentStatus(it)
            }
        }
    }

    /**
     * Validates an order that was paid outside the wallet, using the ORDER_ID returned by the
     * payment dialog. The response is handled by validatePaymentStatus, the same as a wallet
     * order.
     */
    private fun validateOrderPayment(addMoneyResponse: AddMoneyResponse) {
        val `object` = JSONObject()
        try {
            `object`.put("orderId", addMoneyResponse.result.getORDER_ID())
            `object`.put("paymentMethodTxnId", "")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        PaymentOptionsRepository.validatePaymentStatus(
            mContext,
            "validateOrderPayment", `object`.toString()
        ) {
            validatePaymentStatus(it)
        }

    }

    /**
     * On success, notifies the caller, refreshes the host balance, hides the progress bar, shows
     * the greeting unless one was already shown, and records analytics.
     */
    private fun validatePaymentStatus(it: AddMoneyResponse?) {
        if (it != null && it.isSuccess) {
            it.result?.let { validatePaymentStatusModel ->
                onPaymentSuccess?.onPaymentSuccess(virtualGiftResult!!)
                fetchWalletBalance()
                binding.progressBar.getGone()

                // Show the greeting only if it was not shown already
                if (isLiveShow.not() && isAlreadyVisible.not()) {
                    val virtualGiftGreetingDialog = VirtualGiftGreetingDialog(
                        mContext,
                        if (feedMetadata != null) feedMetadata?.firstname else profileDetailsModel?.firstname,
                        if (feedMetadata != null) feedMetadata?.photo else profileDetailsModel?.photo,
                        defaultPreferences.getValueString("FIRSTNAME")
                    )

                    DialogFragmentPresenterProviders.of(mContext as FragmentActivity)
                        ?.show(virtualGiftGreetingDialog, "greetings")
                }

                // The payment-status event is sent only for posts, and only when the first order
                // transaction exists.
                if (validatePaymentStatusModel.getORDER_TRANSACTIONS().size > 0 && validatePaymentStatusModel.getORDER_TRANSACTIONS()[0] != null && feedMetadata != null) {
                    CleverTapUtils.chargedEventVG(
                        "Gift Screen",
                        "PC_Payment_Status", virtualGiftResult?.GIFT_ITEM_TITLE,
                        virtualGiftResult?.GIFT_ITEM_PRICE,
                        mContext.getDefaultPreferences()
                            .getValueString("USERID"),
                        feedMetadata?.getPOST_ID(),
                        feedMetadata?.getPOST_TYPE(),
                        feedMetadata?.firstname,
                        feedMetadata?.getPOST_CONTENT(),
                        validatePaymentStatusModel.getORDER_TOTAL_PRICE(),
                        feedMetadata?.getPERSON_ID(),
                        null,
                        null,
                        "gift",
                        defaultPreferences.getValueString(Variables.InsideGifttabName),
                        null
                    )
                }

                // Analytics
                if (validatePaymentStatusModel.getORDER_ITEMS().size > 0) {
                    // Post purchases report post fields and the first live event id when event
                    // data is present. Profile purchases report only the name and userid.
                    if (feedMetadata != null) {
                        CleverTapUtils.chargedEventVG(
                            screenName, "Payment_Charged",
                            virtualGiftResult?.GIFT_ITEM_TITLE,
                            virtualGiftResult?.GIFT_ITEM_PRICE,
                            mContext.getDefaultPreferences()
                                .getValueString("USERID"),
                            feedMetadata?.getPOST_ID(),
                            feedMetadata?.getPOST_TYPE(),
                            feedMetadata?.firstname,
                            feedMetadata?.getPOST_CONTENT(),
                            validatePaymentStatusModel.getORDER_TOTAL_PRICE(),
                            feedMetadata?.getPERSON_ID(),
                            if (isDirectGifted) "direct_gifted" else null,
                            if (feedMetadata?.getEVENT_DATA().isNullOrEmpty().not()) feedMetadata?.getEVENT_DATA()?.get(
                                0
                            )?.getLIVE_EVENT_ID() else null,
                            "gift",
                            "",
                            "inside"
                        )
                    } else if (profileDetailsModel != null) {
                        CleverTapUtils.chargedEventVG(
                            screenName, "Payment_Charged",
                            virtualGiftResult?.GIFT_ITEM_TITLE,
                            virtualGiftResult?.GIFT_ITEM_PRICE,
                            mContext.getDefaultPreferences()
                                .getValueString("USERID"),
                            null,
                            null,
                            profileDetailsModel?.firstname,
                            null,
                            validatePaymentStatusModel.getORDER_TOTAL_PRICE(),
                            profileDetailsModel?.userid,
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

    // Enable or disable the whole view tree, keeping the back button enabled
    internal fun View.enableDisableView(enabled: Boolean) {
        isEnabled = enabled
        if (this is ViewGroup) {
            for (idx in 0 until this.childCount) {
                this.getChildAt(idx).enableDisableView(enabled)
            }
        }
        binding.back.isEnabled = true
    }

    /**
     * Each call counts as a new page and checks the connection first. A zero page size shows the
     * empty state on the first page and otherwise only stops the footer spinner. Results update
     * both cursors before being handed to setUpRecyclerView.
     */
    fun callApiAfterTabName() {
        pagecount++
        isloading = true

        ConnectionDetector(mContext, {
            // The page size depends on the connection value passed to the callback. The first page
            // then overrides any positive size with 25.
            feedPerPage = Utils().generateResultPerPage(it)

            if (feedPerPage > 0) {
                if (pagecount == 1) {
                    feedPerPage = 25
                }

                PaymentOptionsRepository.getVirtualGiftResponse(
                    mContext,
                    nextPointer.toString(),
                    feedPerPage.toString(),
                    categoryCode,
                    tabNameLatest,
                ) {
                    isloading = false
                    binding.progressPagignation.getGone()
                    binding.giftRecyclerView.getVisible()
                    binding.progressBar.getGone()
                    if (it != null && !it.result.isNullOrEmpty()) {
                        currentPointer = it.currentPointer.toInt()
                        nextPointer = it.nextPointer.toInt()
                        setUpRecyclerView(it.result as List<VirtualGiftResponse.VirtualGiftResult>)
                    } else {
                        // An empty later page leaves the grid and both cursors unchanged, so the
                        // next downward scroll asks for the same offset again.
                        if (pagecount == 1) {
                            hideViews()
                        }
                    }
                }
            } else {
                if (pagecount == 1) hideViews() else {
                    isloading = false
                    binding.progressPagignation.getGone()
                }
            }
        }).checkConnection()
    }
}
