/*
 * Shows one virtual gift (icon, title, price) in a full-screen bottom sheet and lets the user send
 * it to the person behind a feed post, a profile or a booking record. A send tap fetches the
 * wallet balance, which is kept in walletBalance. If the balance covers the price, a confirm
 * dialog opens. Otherwise a payment-options dialog asks for the shortfall. Either route ends in
 * startBuyLiveEvent, which places the order, validates it when the server asks, and on success
 * notifies both listeners and logs analytics events. Every field comes from the constructors, so
 * onCreate closes a sheet that the system rebuilt without them.
 */
package com.velraria.cinco.fragments.virtualGift

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velraria.cinco.R
import com.velraria.cinco.config.Variables
import com.velraria.cinco.databinding.VirtualGiftDetailDialogBinding
import com.velraria.cinco.dialog.ConfirmEventPurchaseDialog
import com.velraria.cinco.dialog.PaymentOptionDialog
import com.velraria.cinco.extensions.getDefaultPreferences
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.interfaces.VirtualGiftPurchaseSuccess
import com.velraria.cinco.interfaces.purchaseConfirmed
import com.velraria.cinco.model.AddMoneyResponse
import com.velraria.cinco.model.BookingAndRevenueDetailModel
import com.velraria.cinco.model.FeedMetaData
import com.velraria.cinco.model.OrderItem
import com.velraria.cinco.model.ProfileDetailsModel
import com.velraria.cinco.model.VirtualGiftResponse
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.PaymentOptionsRepository
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.Utils

import org.json.JSONException
import org.json.JSONObject

class VirtualGiftDetailDialog : BottomSheetDialogFragment {
    private lateinit var binding: VirtualGiftDetailDialogBinding
    /**
     * Stays 0.0 until a balance fetch succeeds. startBuyLiveEvent reads it to work out how much of
     * the price the wallet cannot cover.
     */
    private var walletBalance: Double = 0.0
    /**
     * Category code sent to both payment dialogs and to the order request.
     */
    private val selectedPurchase: String = "VIRTUALGIFT"
    /**
     * Built on first use from the context passed to the constructor. It is null when that context
     * was null, so the tab-name lookup in validatePaymentStatus then yields null.
     */
    private val defaultPreferences: DefaultPreferences? by lazy { mContext?.let { DefaultPreferences(it) } }
    private var confirmEventPurchaseDialog: ConfirmEventPurchaseDialog? = null
    private var bookingAndRevenueDetailResult: BookingAndRevenueDetailModel.BookingAndRevenueDetailResult? =
        null
    private var userName: String? = null
    private var mContext: Context? = null
    private var result: VirtualGiftResponse.VirtualGiftResult? = null
    private var onPaymentSuccess: VirtualGiftPurchaseSuccess? = null
    private var paymentSuccessOnGiftDetailDialog: PaymentSuccessOnGiftDetailDialog? = null
    /**
     * Left uninitialized by the no-argument constructor. onCreate uses this to tell a rebuilt
     * sheet from one made through the full constructors.
     */
    private lateinit var screenName: String
    private var feedMetaData: FeedMetaData? = null
    private var profileDetailsModel: ProfileDetailsModel? = null

    /**
     * The fields are set directly by the constructors below, not through fragment arguments, so the
     * dialog made again by the system through this constructor has none of them and closes itself
     * in onCreate.
     */
    constructor()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (the phone turned, the process restored), the sheet has no gift,
        // context or listeners, which only the constructors set, so it closes before its view is made.
        if (!::screenName.isInitialized) dismiss()
    }

    /**
     * Supplies the sheet's style, which the base class uses when it creates its dialog.
     */
    override fun getTheme(): Int {
        return R.style.ScreenShotDialogTheme
    }

    override fun onStart() {
        super.onStart()
        // Each time the sheet starts, the root layout and the window are stretched to the whole
        // screen. The window background is made transparent so only the layout's own drawing
        // shows.
        val dialog: Dialog? = dialog
        if (dialog != null) {
            val root = dialog.findViewById<ConstraintLayout>(R.id.root)
            root.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

            val window = dialog.window

            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val layoutParams = root.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            root.layoutParams = layoutParams
        }
    }

    /**
     * Exactly one of the three model fields is set, chosen by the runtime type of model. Later
     * code reads them in a fixed order: feed first, then profile, then booking. Any other type, or
     * null, leaves all three null, so ids and names taken from them become null.
     */
    constructor(
        mContext: Context?,
        screenName: String,
        onPaymentSuccess: VirtualGiftPurchaseSuccess?,
        userName: String?,
        result: VirtualGiftResponse.VirtualGiftResult?,
        paymentSuccessOnGiftDetailDialog: PaymentSuccessOnGiftDetailDialog?,
        model: Any? = FeedMetaData()
    ) : this() {
        when (model) {
            is FeedMetaData -> {
                this.feedMetaData = model
            }

            is ProfileDetailsModel -> {
                this.profileDetailsModel = model
            }

            is BookingAndRevenueDetailModel.BookingAndRevenueDetailResult -> {
                this.bookingAndRevenueDetailResult = model
            }
        }
        this.mContext = mContext
        this.screenName = screenName
        this.onPaymentSuccess = onPaymentSuccess
        this.userName = userName
        this.result = result
        this.paymentSuccessOnGiftDetailDialog = paymentSuccessOnGiftDetailDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching it; the dialog framework adds the returned root
        // itself.
        binding = VirtualGiftDetailDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fills the sheet from the gift record. When there is no gift, the title becomes null and
        // the price text shows "null" after the currency entity.
        binding.badgeIcon.setImageURI(Uri.parse(result?.GIFT_ITEM_ICON), this)
        binding.sub1.text = result?.GIFT_ITEM_TITLE
        binding.sub2.text = Html.fromHtml("&#8377; " + result?.GIFT_ITEM_PRICE)

        // The id checked is the feed author's PERSON_ID, else the profile's USERID, else the
        // booking's POST_ID. When GeneralUtils.isOwnSession returns true for it, the send button
        // is hidden.
        if (GeneralUtils.isOwnSession(
                mContext,
                if (feedMetaData != null) {
                    feedMetaData?.PERSON_ID
                } else if (profileDetailsModel != null) {
                    profileDetailsModel?.USERID
                } else {
                    bookingAndRevenueDetailResult?.POST_ID
                }
            )
        ) {
            binding.sendGift.getGone()
        } else {
            binding.sendGift.getVisible()
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }
        // This runs after the own-session check, so on both profile screens the button stays
        // hidden whatever that check returned.
        if (screenName == "Own Profile Screen" || screenName == "Other Profile Screen") {
            binding.sendGift.getGone()
        }
        // The click event is sent only for a feed model. The balance request is started before the
        // sheet is dismissed, and its callback keeps using the stored context and fields after
        // dismissal.
        binding.sendGift.setOnClickListener {
            if (feedMetaData != null) {
                CleverTapUtils.commonVirtualGiftClicked(
                    "Gift People List Screen", "send_gift",
                    result?.GIFT_ITEM_TITLE,
                    result?.GIFT_ITEM_PRICE,
                    mContext?.getDefaultPreferences()?.getValueString("USERID"),
                    feedMetaData?.POST_ID,
                    if (feedMetaData?.POST_ATTACHMENTS?.isNotEmpty() == true) feedMetaData?.POST_ATTACHMENTS?.get(
                        0
                    )?.POST_ATTACHMENT_TYPE else null,
                    feedMetaData?.FIRSTNAME,
                    feedMetaData?.POST_CONTENT,
                    feedMetaData?.PERSON_ID
                )
            }
            fetchBalanceAndProceed()
            dismiss() // Close the dialog
        }
    }

    private fun fetchBalanceAndProceed() {
        // Nothing at all happens when the response is null or failed, or when the gift or balance
        // is missing; the user sees no message.
        PaymentOptionsRepository.getWalletBalance(mContext, "checkBalance") { response ->
            if (response != null && response.isSuccess) {
                if (result != null && response.result.BALANCE != null) {
                    val balance = response.result.BALANCE.toDouble()
                    walletBalance = balance
                    // Enough balance: confirm directly, otherwise offer payment options for the shortfall
                    if (balance.compareTo(result?.GIFT_ITEM_PRICE?.toDouble()!!) >= 0) {
                        val confirmed = object : purchaseConfirmed {
                            // Both overloads place the order the same way; any promo code given to
                            // the second is ignored.
                            override fun startPurchase() {
                                startBuyLiveEvent()
                            }

                            override fun startPurchase(promocodeVal: String) {
                                startBuyLiveEvent()
                            }
                        }
                        // Needs a non-null context because of the forced unwrap. The recipient
                        // name is taken from whichever model field is set.
                        confirmEventPurchaseDialog = ConfirmEventPurchaseDialog(
                            mContext!!,
                            confirmed,
                            result?.GIFT_ITEM_TITLE + " - Gift",
                            result?.GIFT_ITEM_PRICE,
                            walletBalance.toString(),
                            selectedPurchase,
                            null,
                            if (feedMetaData != null) {
                                feedMetaData?.FIRSTNAME
                            } else if (profileDetailsModel != null) {
                                profileDetailsModel?.FIRSTNAME
                            } else {
                                bookingAndRevenueDetailResult?.FIRSTNAME
                            },
                            result?.GIFT_ITEM_ICON,
                            null
                        )
                        confirmEventPurchaseDialog?.show()

                    } else {
                        // The shortfall the payment dialog must collect. For example, a price of
                        // 80 with a balance of 50 gives 30.0. A null price gives 0.0.
                        val excessAmount = result?.GIFT_ITEM_PRICE?.toDouble()?.minus(balance) ?: 0.0
                        PaymentOptionDialog.newInstance(
                            walletBalance.toDouble(),
                            excessAmount,
                            selectedPurchase,
                            null,
                            result,
                            if (feedMetaData != null) {
                                feedMetaData?.FIRSTNAME
                            } else if (profileDetailsModel != null) {
                                profileDetailsModel?.FIRSTNAME
                            } else {
                                bookingAndRevenueDetailResult?.FIRSTNAME
                            },
                            result?.GIFT_ITEM_ID,
                            if (feedMetaData != null) {
                                feedMetaData?.POST_ID
                            } else if (profileDetailsModel != null) {
                                profileDetailsModel?.USERID
                            } else {
                                bookingAndRevenueDetailResult?.POST_ID
                            },
                        ).apply {
                            // This sheet is dismissed right after the balance request starts, so
                            // the payment dialog is hosted by the activity's fragment manager,
                            // which is reached through the stored context.
                            this.show(Utils.getAppCompatActivity(mContext).supportFragmentManager, "paymentDialog")
                            this.setLiveShowPurchaseEnable(true)
                            // The order is placed only when payment went through the gateway. The
                            // promo code, transaction id and sub-merchant flag passed to this
                            // callback are not used.
                            this.setTicketPurchasedCallBack { fromGateWay, appliedPromoCode, txnPaymentId, isSubMerchant ->
                                if (fromGateWay) {
                                    startBuyLiveEvent()
                                }
                            }
                            // Called when a discount leaves the wallet able to pay the rest, so
                            // the order is placed with no gateway step.
                            this.setEnoughBalanceAfterDiscountCallBack {
                                startBuyLiveEvent()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the order request and sends it. It is public so callers outside the balance flow can
     * place the order too, using whatever walletBalance holds at that moment.
     */
    fun startBuyLiveEvent() {
        var json = JSONObject()
        // A JSONException here is only printed, and the request still goes out with the keys
        // already added.
        try {
            json.put("categoryCode", selectedPurchase)
            json.put("giftItemId", result?.GIFT_ITEM_ID)
            // The amount is the part of the price the wallet cannot cover, floored at zero. A
            // price of 80 with a balance of 50 sends 30.0. With a balance of 100 the difference is
            // -20, so 0.0 is sent.
            val diff = result?.GIFT_ITEM_PRICE?.toDouble()?.minus(walletBalance) ?: 0.0
            json.put("amount", if (diff < 0.0) 0.0 else diff)
            // The id under "feedId" is the feed POST_ID, the profile USERID or the booking
            // POST_ID, in that order of preference.
            json.put(
                "feedId",
                if (feedMetaData != null) {
                    feedMetaData?.POST_ID
                } else if (profileDetailsModel != null) {
                    profileDetailsModel?.USERID
                } else {
                    bookingAndRevenueDetailResult?.POST_ID
                }
            )
            json.put("paymentMethodCode", "NOJOTOMONEY")

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        PaymentOptionsRepository.buyLiveEvent(
            mContext,
            "placeOrder",
            json.toString()
        ) { response ->
            if (response != null && response.isSuccess && response.isActionRequired) {
                this.validateOrderPayment(response)
            } else {
                this.validatePaymentStatus(response)
            }
        }
    }

    /**
     * Asks the server to confirm the order it just created, identified by the returned ORDER_ID.
     * The validation result then goes through the same success handling as a direct order
     * response.
     */
    private fun validateOrderPayment(addMoneyResponse: AddMoneyResponse) {
        val json = JSONObject()
        try {
            json.put("orderId", addMoneyResponse.result.ORDER_ID)
            json.put("paymentMethodTxnId", "")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        PaymentOptionsRepository.validatePaymentStatus(
            mContext,
            "validateOrderPayment",
            json.toString()
        ) { response ->
            this.validatePaymentStatus(
                response
            )
        }
    }

    /**
     * Acts only when the response is non-null, successful and carries a result. Any other response
     * is dropped silently. On success the gift must still be set, or the forced unwrap throws.
     * Both listeners are notified and the sheet is dismissed before any analytics call.
     */
    private fun validatePaymentStatus(response: AddMoneyResponse?) {
        Log.d("TAG", "validatePaymentStatus: VirtualGiftDetailsDialoghere in line no 296")
        if (response != null && response.isSuccess) {
            response.result?.let {
                onPaymentSuccess?.onPaymentSuccess(result!!)
                paymentSuccessOnGiftDetailDialog?.onPaymentSuccess(true)
                dismiss()
                // The payment-status event needs a non-null first transaction and a feed model.
                // Both profile screens map to "profile_gift"; every other screen maps to "gift".
                if (it.ORDER_TRANSACTIONS.size > 0 && it.ORDER_TRANSACTIONS[0] != null) {
                    if (feedMetaData != null) {
                        CleverTapUtils.chargedEventVG(
                            "Gift People List Screen",
                            "PC_Payment_Status",
                            result?.GIFT_ITEM_TITLE,
                            result?.GIFT_ITEM_PRICE,
                            mContext?.getDefaultPreferences()?.getValueString("USERID"),
                            feedMetaData?.POST_ID,
                            if (feedMetaData?.POST_ATTACHMENTS?.isNotEmpty() == true) feedMetaData?.POST_ATTACHMENTS?.get(
                                0
                            )?.POST_ATTACHMENT_TYPE else null,
                            feedMetaData?.FIRSTNAME,
                            feedMetaData?.POST_CONTENT,
                            it.ORDER_TOTAL_PRICE,
                            feedMetaData?.PERSON_ID,
                            null,
                            null,
                            when (screenName) {
                                "Own Profile Screen" ->
                                    "profile_gift"

                                "Other Profile Screen" ->
                                    "profile_gift"

                                else -> "gift"
                            },
                            defaultPreferences?.getValueString(
                                Variables.InsideGifttabName
                            ) ?: "",
                            null
                        )
                    }
                }
                // The charged event needs at least one order item and a feed model. It adds the
                // first live event id when the post carries event data.
                if (it.ORDER_ITEMS.size > 0) {
                    val orderItem: OrderItem = it.ORDER_ITEMS.get(0)
                    if (feedMetaData != null) {
                        CleverTapUtils.chargedEventVG(
                            "Gift People List Screen",
                            "Payment_Charged",
                            result?.GIFT_ITEM_TITLE,
                            result?.GIFT_ITEM_PRICE,
                            mContext?.getDefaultPreferences()?.getValueString("USERID"),
                            feedMetaData?.POST_ID,
                            if (feedMetaData?.POST_ATTACHMENTS?.isNotEmpty() == true) feedMetaData?.POST_ATTACHMENTS?.get(
                                0
                            )?.POST_ATTACHMENT_TYPE else null,
                            feedMetaData?.FIRSTNAME,
                            feedMetaData?.POST_CONTENT,
                            it.ORDER_TOTAL_PRICE,
                            feedMetaData?.PERSON_ID,
                            null,
                            if (!feedMetaData?.EVENT_DATA.isNullOrEmpty()) feedMetaData?.EVENT_DATA?.get(
                                0
                            )?.LIVE_EVENT_ID else null,
                            when (screenName) {
                                "Own Profile Screen" ->
                                    "profile_gift"

                                "Other Profile Screen" ->
                                    "profile_gift"

                                else -> "gift"
                            },
                            defaultPreferences?.getValueString(
                                Variables.InsideGifttabName
                            ),
                            "inside"
                        )
                    }
                }
            }
        }
    }

    /**
     * Maps the short argument s to userName. Because no model is passed, model takes its default,
     * a new FeedMetaData. The feed branch therefore supplies ids and names, and the feed-only
     * analytics calls run.
     */
    constructor(
        context: Context?, screenName: String, success: VirtualGiftPurchaseSuccess?,
        s: String?,
        result: VirtualGiftResponse.VirtualGiftResult?,
        dialog: PaymentSuccessOnGiftDetailDialog?,
    ) : this(
        mContext = context,
        screenName = screenName,
        onPaymentSuccess = success,
        userName = s,
        result = result,
        paymentSuccessOnGiftDetailDialog = dialog
    )

    /**
     * Told of a finished purchase. In this class it is only ever called with true, after a
     * successful payment response.
     */
    interface PaymentSuccessOnGiftDetailDialog {
        fun onPaymentSuccess(success: Boolean)
    }
}
