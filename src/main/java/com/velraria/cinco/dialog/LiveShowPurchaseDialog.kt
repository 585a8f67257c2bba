/*
 * Shows a full-screen dialog, tracked in analytics as the "Trial Over Screen", that asks the
 * viewer to buy a ticket for a live show and then runs the purchase against the wallet. Pressing
 * the pay button, picking a promo offer or applying a typed code first fetches the wallet balance.
 * If the balance covers the price, a ConfirmEventPurchaseDialog asks for confirmation; otherwise a
 * PaymentOptionDialog offers other ways to pay the shortfall. Confirmation leads to
 * startBuyLiveEvent, which places the order, and a successful order goes to validatePaymentStatus,
 * which sends analytics and reports success through LiveTicketPurchased. Fields carry state
 * between these asynchronous steps, and isTicketBooked tells onDismiss whether to report an
 * unbooked result.
 */
package com.velraria.cinco.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.velraria.cinco.R
import com.velraria.cinco.activity.LiveActivity
import com.velraria.cinco.activity.OrderDetailsActivity
import com.velraria.cinco.databinding.DialogLiveShowPurchaseBinding
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.interfaces.LiveTicketPurchased
import com.velraria.cinco.interfaces.onPromoCodeEnteredManually
import com.velraria.cinco.interfaces.onPromoItemClick
import com.velraria.cinco.interfaces.purchaseConfirmed
import com.velraria.cinco.model.AddMoneyResponse
import com.velraria.cinco.model.FeedEventData
import com.velraria.cinco.model.FeedMetaData
import com.velraria.cinco.model.NjtSubscriptionPlan
import com.velraria.cinco.model.OfferDetailModel
import com.velraria.cinco.model.OrderTransaction
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.PaymentOptionsRepository
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.Utils

import org.json.JSONException
import org.json.JSONObject

/**
 * mContext serves resource strings, preferences, every repository call and the fragment manager
 * for the payment dialog. feedMetaData.EVENT_DATA must hold at least one event, because
 * onViewCreated reads index 0 without a check. liveTicketPurchased receives every outcome, both
 * success and the "unBooked" result reported from onDismiss.
 */
class LiveShowPurchaseDialog(
    private val mContext: Context,
    private val feedMetaData: FeedMetaData,
    private val liveTicketPurchased: LiveTicketPurchased
) : DialogFragment(),
    onPromoItemClick, onPromoCodeEnteredManually {
    private lateinit var binding: DialogLiveShowPurchaseBinding
    private var actualBill = ""
    /**
     * Holds the purchase category, either "LIVEEVENTTICKET" or "SUBSCRIPTION", compared ignoring
     * case. It chooses the price, the request id key and the dialog texts, so it must be set
     * before fetchBalanceAndProceed runs; it starts empty.
     */
    private var selectedPurchase = ""
    private lateinit var defaultPreferences: DefaultPreferences
    /**
     * The subscription name, price and id are read only on the "SUBSCRIPTION" branches, for the
     * confirmation title, the price comparison and the "subscriptionPlanId" request field.
     */
    private var selectSubscriptionPlan: String? = null
    private var selectSubscriptionPlanPrice = 0.0
    private var selectedSubscriptionPlanId: String? = null
    private var walletBalance = ""
    private var confirmEventPurchaseDialog: ConfirmEventPurchaseDialog? = null
    private var offerDetailModelList: List<OfferDetailModel>? = null
    private var bestOffer: OfferDetailModel? = null
    /**
     * The first entry of feedMetaData.EVENT_DATA. It is set in onViewCreated and read again in
     * startBuyLiveEvent; the non-null assertions elsewhere depend on it being set.
     */
    private var feedEventData: FeedEventData? = null
    /**
     * An empty string means no promo code. The value comes from onPromoCodeSelection,
     * onApplyClicked or the confirmation dialog's startPurchase(String), and it travels into the
     * order request and the PaymentOptionDialog.
     */
    var promoCode = ""
    private var njtSubscriptionPlanList: List<NjtSubscriptionPlan>? = null
    /**
     * Passed unchanged to PaymentOptionDialog.newInstance.
     */
    private var njtSubscriptionPlan: NjtSubscriptionPlan? = null
    private var showConfirmDialog = true
    private var isCTAClicked = false
    /**
     * Set to true before each success-path dismiss() so that onDismiss does not also send the
     * failure callback.
     */
    private var isTicketBooked=false

    fun getOfferDetailModelList(): List<OfferDetailModel>? {
        return offerDetailModelList
    }

    fun setOfferDetailModelList(offerDetailModelList: List<OfferDetailModel>?) {
        this.offerDetailModelList = offerDetailModelList
    }

    fun getBestOffer(): OfferDetailModel? {
        return bestOffer
    }

    fun setBestOffer(bestOffer: OfferDetailModel?) {
        this.bestOffer = bestOffer
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogLiveShowPurchaseBinding.inflate(inflater, container, false)

        CleverTapUtils.screenVisited("Trial Over Screen")
        return binding.root
    }


    /**
     * Resizes the window in onStart because the dialog's window exists by then. MATCH_PARENT in
     * both directions plus a transparent background lets the layout fill the screen.
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CleverTapUtils.overAllTrackEvent("Trial Over Screen","Trial_Over")
        logE(this, "FeedMetaData: -> $feedMetaData")
        // Throws IndexOutOfBoundsException if EVENT_DATA is empty.
        feedEventData = feedMetaData.EVENT_DATA[0]
        // Preferences must be created here, before the adjustFreeTrial call below reads "USERID"
        // from them.
        defaultPreferences = DefaultPreferences(mContext)

        feedEventData?.let {
            CleverTapUtils.adjustFreeTrial(it.LIVE_EVENT_ID, defaultPreferences.getValueString("USERID"))
        }

        binding.apply {
            showCover.setImageURI(feedEventData?.EVENT_THUMBNAIL)
            eventItemName.text=feedEventData?.EVENT_TITLE
            val eventPrice = GeneralUtils.formatRupees(feedEventData?.ORDER_PRICE_PER_TICKET)
            eventItemPrice.text=eventPrice
            // The button label joins the localized pay string with the formatted price, for
            // example "<pay> ₹49" if formatRupees renders a price of 49 that way.
            val eventPriceUpdate = "${mContext.resources.getString(R.string.pay)} $eventPrice"
            CTAButton.text = eventPriceUpdate
            buyMessage.setText(Html.fromHtml("To continue watching this show, purchase its <b><font color='red'>Ticket</font></b>"), TextView.BufferType.SPANNABLE)
            eventSelLayout.setOnClickListener(object: View.OnClickListener{
                override fun onClick(v: View?) {
                    // Reading the extension property shows the progress bar
                    progressBar.visible
                    // Clicking the event row restores the pay label with the event price.
                    CTAButton.text = "Pay ${GeneralUtils.formatRupees(feedEventData?.ORDER_PRICE_PER_TICKET)}"
                }

            })
            backBtn.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dismiss()
                }
            })

            // selectedPurchase is set before fetchBalanceAndProceed because the balance callback
            // branches on it.
            CTAButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    isCTAClicked=true
                    selectedPurchase = "LIVEEVENTTICKET"
                    CleverTapUtils.buttonClick("Trial Over Screen","Select Event")
                    fetchBalanceAndProceed()

                }
            })

            needHelp.needHelp.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    CleverTapUtils.overAllTrackEvent("Trial Over Screen","NeedHelp")
                    // The WhatsApp help message includes POST_ID so support can identify the show.
                    GeneralUtils.needHelpOnWhatsApp(mContext, "Hey! I need help with Show Purchase\n\nPostId - ${feedMetaData.POST_ID}")
                }
            })
        }
    }

    /**
     * Fetches the wallet balance and compares it with the price of the selected purchase. A
     * shortfall opens PaymentOptionDialog; an equal or larger balance opens the confirmation
     * dialog. Nothing further happens when the response is null, unsuccessful or has no BALANCE.
     */
    private fun fetchBalanceAndProceed() {
        PaymentOptionsRepository.getWalletBalance(mContext, "checkBalance") {
            if (it != null && it.isSuccess) {
                if (it.result.BALANCE != null) {
                    walletBalance = it.result.BALANCE
                    val wallet = walletBalance.toDouble()
                    // Double.compareTo gives negative, zero or positive. An unknown category
                    // yields 0, which is treated as enough balance. For example, if promo
                    // selection triggers this before the CTA is pressed, selectedPurchase is still
                    // empty, so walletCompare is 0 and the confirm branch runs.
                    val walletCompare: Int =
                        if (selectedPurchase.equals(
                                "LIVEEVENTTICKET",
                                ignoreCase = true
                            )
                        ) {
                            // The double-bang throws if feedEventData or its ticket price is null.
                            wallet.compareTo(feedEventData?.ORDER_PRICE_PER_TICKET?.toDouble()!!)
                        } else if (selectedPurchase.equals(
                                "SUBSCRIPTION",
                                ignoreCase = true
                            )
                        ) {
                            wallet.compareTo(selectSubscriptionPlanPrice)
                        } else {
                            0
                        }

                    // Wallet balance is below the price: offer other payment options
                    if (walletCompare < 0) {
                        val select =
                            if (selectedPurchase.equals(
                                    "LIVEEVENTTICKET",
                                    ignoreCase = true
                                )
                            ) {
                                feedEventData!!.ORDER_PRICE_PER_TICKET.toDouble()
                            } else {
                                selectSubscriptionPlanPrice
                            }

                        // With a price of 200 and a wallet of 150, priceDifference is 50, the
                        // amount PaymentOptionDialog must cover.
                        val priceDifference = select - wallet
                        // When a promo code is set, the longer overload carries it into the
                        // payment dialog; otherwise the eight-argument overload is used without
                        // one.
                        val dialog = if (promoCode.isNotEmpty()) {
                            PaymentOptionDialog.newInstance(
                                wallet,
                                priceDifference,
                                selectedPurchase,
                                feedEventData,
                                njtSubscriptionPlan,
                                feedMetaData.FIRSTNAME,
                                promoCode,
                                null,
                                null,
                                ""
                            )
                        } else {
                            PaymentOptionDialog.newInstance(
                                wallet,
                                priceDifference,
                                selectedPurchase,
                                feedEventData,
                                njtSubscriptionPlan,
                                feedMetaData.FIRSTNAME,
                                null,
                                null
                            )
                        }

                        dialog.show(
                            Utils.getAppCompatActivity(mContext).supportFragmentManager,
                            "paymentDialog"
                        )
                        dialog.setLiveShowPurchaseEnable(true)
                        // A true status means the shortfall is now covered, so the order is placed
                        // with the current promoCode. A false status with category "Recurring"
                        // reports success, subscribes to the event and closes the dialog. Any
                        // other false status does nothing here.
                        dialog.setTicketPurchasedCallBack { status, selectedPurchaseCategory, addMoneyResponse, recurring ->
                            if (status) {
                                startBuyLiveEvent(promoCode)
                            } else {
                                if (selectedPurchaseCategory == "Recurring") {
                                    liveTicketPurchased.ticketValidated(true,"Recurring", addMoneyResponse, recurring)
                                    subscribeLiveEvent(feedEventData?.LIVE_EVENT_ID!!, addMoneyResponse)
                                    // isTicketBooked is set before dismiss() so onDismiss skips
                                    // the "unBooked" callback.
                                    isTicketBooked = true
                                    dismiss()
                                }
                            }
                        }

                        // The value this callback delivers is passed straight to startBuyLiveEvent
                        // as the promo code; the promoCode field is left unchanged.
                        dialog.setEnoughBalanceAfterDiscountCallBack {
                            startBuyLiveEvent(it)
                        }


                    } else {
                        // The balance covers the price, for example a wallet of 250 against a
                        // price of 200.
                        if (showConfirmDialog) {
                            // startPurchase(String) stores the code in promoCode before ordering,
                            // so later retries reuse it.
                            val out: purchaseConfirmed = object : purchaseConfirmed {
                                override fun startPurchase() {
                                    startBuyLiveEvent(promoCode)
                                }

                                override fun startPurchase(promocodeVal: String) {
                                    promoCode = promocodeVal
                                    startBuyLiveEvent(promoCode)
                                }

                            }

                            // This covers a balance check that ran before any category was chosen,
                            // such as one triggered by a promo callback.
                            if (selectedPurchase.isEmpty()) {
                                selectedPurchase = "LIVEEVENTTICKET"
                            }

                            // The title and price shown depend on the category: the event title
                            // and ticket price for a ticket, or "Velraria Gold - <plan>" and the
                            // plan price for a subscription.
                            confirmEventPurchaseDialog = ConfirmEventPurchaseDialog(
                                mContext,
                                out,
                                if (selectedPurchase.equals(
                                        "LIVEEVENTTICKET",
                                        ignoreCase = true
                                    )
                                ) {
                                    feedEventData!!.EVENT_TITLE
                                } else {
                                    "Velraria Gold - $selectSubscriptionPlan"
                                },
                                if (selectedPurchase.equals(
                                        "LIVEEVENTTICKET",
                                        ignoreCase = true
                                    )
                                ) {
                                    feedEventData!!.ORDER_PRICE_PER_TICKET
                                } else {
                                    "$selectSubscriptionPlanPrice"
                                },
                                walletBalance,
                                selectedPurchase,
                                null,
                                feedMetaData.FIRSTNAME
                            )
                            confirmEventPurchaseDialog!!.show()
                        } else {
                            startBuyLiveEvent(promoCode)
                        }
                    }
                }
            }
        }
    }

    /**
     * Subscribes the user to the event. When the host context is a LiveActivity it stops there;
     * otherwise it opens OrderDetailsActivity with the order result, flagged as a subscription
     * coming from "Add_Money".
     */
    private fun subscribeLiveEvent(eventId: String, addMoneyResponse: AddMoneyResponse) {
        PaymentOptionsRepository.subscribeLiveEvent(mContext, eventId) {
            if(mContext is LiveActivity)
                return@subscribeLiveEvent
            val intent= Intent(mContext,OrderDetailsActivity::class.java)
            intent.putExtra("orderDetail",addMoneyResponse.result as Parcelable)
            intent.putExtra("SUBSCRIPTION",true)
            intent.putExtra("previousActivity","Add_Money")
            mContext.startActivity(intent)
        }
    }

    /**
     * Builds the "placeOrder" JSON body with categoryCode, either liveEventId or
     * subscriptionPlanId, amount, paymentMethodCode and an optional promocode, then sends it. When
     * EVENT_DATA is empty, no request is made.
     */
    fun startBuyLiveEvent(promoCode: String?) {

        Log.d("TAG", "validatePaymentStatusHere: here 560")
        val objPaySureCall = JSONObject()
        if (feedMetaData.EVENT_DATA.size > 0) {
            // feedEventData is re-read from EVENT_DATA so the request uses the current first
            // event.
            feedEventData = feedMetaData.EVENT_DATA[0]

            try {
                objPaySureCall.put("categoryCode", selectedPurchase)
                // The key and value are chosen together. A ticket sends the event's LIVE_EVENT_ID
                // under "liveEventId"; any other category sends selectedSubscriptionPlanId under
                // "subscriptionPlanId".
                objPaySureCall.put(
                    if (selectedPurchase.equals(
                            "LIVEEVENTTICKET",
                            ignoreCase = true
                        )
                    ) {
                        "liveEventId"
                    } else {
                        "subscriptionPlanId"
                    },
                    if (selectedPurchase.equals(
                            "LIVEEVENTTICKET",
                            ignoreCase = true
                        )
                    ) {
                        feedEventData?.LIVE_EVENT_ID
                    } else {
                        selectedSubscriptionPlanId
                    }
                )

                val wallet = walletBalance.toDouble()
                val mainPrice =
                    if (selectedPurchase.equals(
                            "LIVEEVENTTICKET",
                            ignoreCase = true
                        )
                    ) {
                        feedEventData?.ORDER_PRICE_PER_TICKET?.toDouble()!!
                    } else {
                        selectSubscriptionPlanPrice
                    }

                val priceDifference = mainPrice - wallet
                // Only the part the wallet cannot cover is sent, and it never goes below zero. A
                // price of 200 with a wallet of 150 sends 50.0; with a wallet of 250 the
                // difference is -50, so 0.0 is sent.
                objPaySureCall.put("amount", if (priceDifference < 0) 0.0 else priceDifference)
                objPaySureCall.put("paymentMethodCode", "NOJOTOMONEY")

                // A null or empty code adds no "promocode" key at all.
                if (promoCode != null && promoCode.isNotEmpty()) {
                    try {
                        objPaySureCall.put("promocode", promoCode)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            PaymentOptionsRepository.buyLiveEvent(
                mContext,
                "placeOrder",
                objPaySureCall.toString()
            ) {
                // Any successful response continues to validation; any other response is ignored.
                if (it != null && it.isSuccess) {
                    validatePaymentStatus(it)
                }
            }
        }
    }

    private fun validateOrderPayment(addMoneyResponse: AddMoneyResponse) {
        val objValidateTransaction = JSONObject()

        try {
            objValidateTransaction.put(
                "orderId",
                addMoneyResponse.result.ORDER_ID
            )
            objValidateTransaction.put("paymentMethodTxnId", "")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        PaymentOptionsRepository.validatePaymentStatus(
            mContext,
            "validateOrderPayment",
            objValidateTransaction.toString()
        ) {
            validatePaymentStatus(it)
        }
    }

    /**
     * Runs only for a non-null, successful response. Payment-status analytics need a non-null
     * result and at least one transaction; the charged event also needs at least one order item.
     * After that, a ticket purchase finishes here, and any other category goes on to
     * joinLiveEvent.
     */
    private fun validatePaymentStatus(response: AddMoneyResponse?) {
        if (response != null && response.isSuccess) {
            val orderDetails = response.result

            if (orderDetails != null) {
                var orderTransaction: OrderTransaction? = null

                // Only the first transaction is used. If the list is empty, orderTransaction stays
                // null and the charged event below is skipped even when items exist.
                if (orderDetails.ORDER_TRANSACTIONS.size > 0) {
                    orderTransaction = orderDetails.ORDER_TRANSACTIONS[0]

                    if (orderTransaction != null) {
                        CleverTapUtils.sendPaymentStatus(
                            "Live Show Screen",
                            "PC_Payment_Status",
                            orderDetails.ORDER_PAYMENT_STATUS_CODE,
                            orderDetails.ORDER_TOTAL_PRICE,
                            orderTransaction.PAYMENT_METHOD_NAME,
                            orderDetails.ORDER_ID,
                            orderTransaction.TRANSACTION_ID,
                            orderDetails.ORDER_TITLE
                        )
                    }
                }

                if (orderDetails.ORDER_ITEMS.size > 0 && orderTransaction != null) {
                    val orderItem = orderDetails.ORDER_ITEMS[0]
                    CleverTapUtils.chargedEvent(
                        "Live Show Screen",
                        "Payment_Charged",
                        "ONLINE_EVENT",
                        "EVENT",
                        orderDetails.ORDER_TOTAL_PRICE,
                        orderTransaction.PAYMENT_METHOD_NAME,
                        orderItem.ITEM_ID,
                        orderItem.ITEM_TITLE,
                        orderItem.ITEM_RESOURCE_LINK,
                        orderItem.ITEM_DESCRIPTION,
                        orderDetails.ORDER_DATETIME,
                        orderDetails.ORDER_ID,
                        orderTransaction.TRANSACTION_ID,
                        orderItem.ITEM_IMAGE,
                        orderDetails.OFFER_ID,
                        orderDetails.DISCOUNT,
                        orderDetails.ORDER_TOTAL_PRICE_WITHOUT_DISCOUNT,
                        feedMetaData.POST_CATEGORY,
                        "",
                        ""
                    )
                }
            }
            // The ticket branch runs even when response.result is null, so success is reported
            // without any analytics.
            if (selectedPurchase.equals("LIVEEVENTTICKET", ignoreCase = true)) {
                // The flag is set before dismiss() so that onDismiss does not report "unBooked".
                isTicketBooked = true
                Log.d("TAG", "validatePaymentStatusHere: posT_CATEGORY  691 ${feedMetaData.POST_CATEGORY}")
                dismiss()
                liveTicketPurchased.ticketValidated(true, selectedPurchase, null, false)
            } else {
                joinLiveEvent(response)
            }
        }
    }

    /**
     * Subscribes to the first event after a non-ticket payment. The callback's Boolean decides the
     * outcome: true closes the dialog and reports success, while false leaves the dialog open and
     * sends nothing.
     */
    private fun joinLiveEvent(response: AddMoneyResponse) {

        PaymentOptionsRepository.subscribeLiveEvent(
            mContext,
            feedEventData!!.LIVE_EVENT_ID
        ) {
            if (it) {
                isTicketBooked = true
                dismiss()
                liveTicketPurchased.ticketValidated(true, selectedPurchase, null, false)
            }
        }
    }

    /**
     * Shows the tip toast on every dismissal, whether or not a ticket was booked. Closing through
     * the back button or any path that leaves isTicketBooked false reports ticketValidated(false,
     * "unBooked", null, false).
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        toast(this,"Pro Tip: You can watch Unlimited LIVE Show trials on Velraria!",5000)
        if (!isTicketBooked) {
            liveTicketPurchased.ticketValidated(false,"unBooked",null,false)
        }
    }

    /**
     * A null offer keeps the current promoCode. The balance check then reruns with the existing
     * selectedPurchase, so the new code applies to whichever dialog opens next.
     */
    override fun onPromoCodeSelection(offerDetailModel: OfferDetailModel?) {
        offerDetailModel?.let {
            promoCode=it.OFFER_CODE
        }
        fetchBalanceAndProceed()
    }

    override fun onApplyClicked(promocode: String?) {
        // The code entered by the user replaces promoCode outright; the double-bang means a null
        // argument throws.
        promoCode=promocode!!
        fetchBalanceAndProceed()
    }
}
