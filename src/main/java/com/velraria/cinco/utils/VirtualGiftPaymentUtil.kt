/*
 * Runs the purchase of a virtual gift for a feed post. It fetches the wallet balance, then either
 * pays from the wallet or offers top-up payment options, places the order and reports the outcome.
 * proceedPayment is the entry point, and it stores the fetched balance in the shared top-level
 * walletBalance. startBuyLiveEvent later reads that value to compute the order amount, so the
 * balance fetch has to happen before any order. A wallet payment goes through a confirm dialog, or
 * straight to purchase when the don't-ask-again preference is set. The order response then flows
 * into validatePaymentStatus, which calls finalPaymentResult and logs a CleverTap event tagged by
 * the shared isDirectGifted flag.
 */
package com.velraria.cinco.utils

import android.content.Context
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import com.velraria.cinco.activity.LiveActivity
import com.velraria.cinco.config.Variables
import com.velraria.cinco.dialog.VirtualGiftConfirmDialog
import com.velraria.cinco.extensions.fetchArrayFromSharedPreference
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.fragments.virtualGift.VirtualGiftGreetingDialog
import com.velraria.cinco.fragments.virtualGift.VirtualGiftPaymentOptionDialog
import com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment.OnDialogCloseListener
import com.velraria.cinco.interfaces.FinalPaymentResult
import com.velraria.cinco.interfaces.GiftIconClickedListener
import com.velraria.cinco.interfaces.PurchaseTicket
import com.velraria.cinco.interfaces.purchaseConfirmed
import com.velraria.cinco.model.AddMoneyResponse
import com.velraria.cinco.model.FeedMetaData
import com.velraria.cinco.model.VirtualGiftResponse.VirtualGiftResult
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.PaymentOptionsRepository
import com.velraria.cinco.repositories.WalletBalanceApiResponse

import org.json.JSONException
import org.json.JSONObject

/**
 * The listeners are held for the life of the instance and are invoked from asynchronous callbacks.
 * Outside LiveActivity, the wallet path casts mContext to AppCompatActivity, so mContext must be
 * such an activity there.
 */
class VirtualGiftPaymentUtil(
    private val mContext: Context,
    private val screenName: String,
    private val defaultPreferences: DefaultPreferences,
    private val virtualGiftResult: VirtualGiftResult?,
    private val feedMetaData: FeedMetaData,
    private val purchaseConfirmed: purchaseConfirmed,
    private val purchaseTicket: PurchaseTicket,
    private val showThankYouDialogAfterSuccess: OnDialogCloseListener? = null,
    private val finalPaymentResult: FinalPaymentResult,
    private var isGiftSendClicked: GiftIconClickedListener,
) {


    /**
     * Returns at once, and all further work happens in the balance callback below.
     */
    fun proceedPayment() {
        val supportFragmentManager: FragmentManager =
            Utils.getAppCompatActivity(mContext).supportFragmentManager

        // Nothing further happens if the response is null or unsuccessful, or if virtualGiftResult
        // is null. In that case finalPaymentResult is never called.
        PaymentOptionsRepository.getWalletBalance(mContext, "checkBalance",
            PaymentOptionsRepository.WalletBalanceApiResponseCallBack { walletBalanceResponse ->
                if (walletBalanceResponse != null && walletBalanceResponse.isSuccess && virtualGiftResult != null) {
                    val result = walletBalanceResponse.result
                    // The fresh balance is persisted under WALLET_BALANCE and also kept in the
                    // shared walletBalance, which startBuyLiveEvent subtracts from the gift price
                    // later.
                    defaultPreferences.SavePreferences(
                        Variables.WALLET_BALANCE, walletBalanceResponse.result.balance
                    )
                    walletBalance = result.balance.toDouble()
                    // enough balance: pay from the wallet, otherwise offer other payment options
                    if (walletBalance >= virtualGiftResult.GIFT_ITEM_PRICE.toDouble()) {
                        // Wraps the caller's purchaseConfirmed. On confirmation it forwards the
                        // call first, then, outside LiveActivity, shows the greeting dialog and
                        // places the order. Inside LiveActivity it only places the order.
                        val purchaseConfirmedLocal = object : purchaseConfirmed {
                            override fun startPurchase() {
                                Log.d("checkpaymentlog", "onSuccess: VirtualPayment i am here 55")
                                purchaseConfirmed.startPurchase()
                                if (mContext !is LiveActivity) {
                                    // Both the greeting and the order are skipped when the
                                    // activity is finishing or its fragment manager is destroyed,
                                    // so in that case no order is placed at all.
                                    if (!(mContext as AppCompatActivity).isFinishing && !mContext.getSupportFragmentManager().isDestroyed) {
                                        val virtualGiftGreetingDialog =
                                            VirtualGiftGreetingDialog(
                                                mContext,
                                                feedMetaData.firstname,
                                                feedMetaData.photo,
                                                defaultPreferences.getValueString("FIRSTNAME")
                                            )
                                        val fragmentManager =
                                            mContext.getSupportFragmentManager()
                                        virtualGiftGreetingDialog.show(
                                            fragmentManager,
                                            "greetings"
                                        )
                                        // The greeting dialog gets showThankYouDialogAfterSuccess
                                        // as its listener, which is null when the caller passed
                                        // none.
                                        virtualGiftGreetingDialog.mListener = (
                                            showThankYouDialogAfterSuccess
                                        )
                                        startBuyLiveEvent()
                                    }
                                } else {
                                    // In LiveActivity no greeting dialog is shown, and the order
                                    // is placed right away.
                                    startBuyLiveEvent()
                                    Log.d("TAG", "proceedPaymentLive: here in line no 80")
                                }
                            }

                            // Same steps as the no-argument overload, except that the promo code
                            // is forwarded to the caller's purchaseConfirmed.
                            override fun startPurchase(promocodeVal: String?) {
                                purchaseConfirmed.startPurchase(promocodeVal)
                                if (mContext !is LiveActivity) {
                                    // skip if the activity is finishing or its fragment manager is gone
                                    if (!(mContext as AppCompatActivity).isFinishing && !mContext.getSupportFragmentManager().isDestroyed) {
                                        val virtualGiftGreetingDialog =
                                            VirtualGiftGreetingDialog(
                                                mContext,
                                                feedMetaData.firstname,
                                                feedMetaData.photo,
                                                defaultPreferences.getValueString("FIRSTNAME")
                                            )
                                        val fragmentManager =
                                            mContext.getSupportFragmentManager()
                                        virtualGiftGreetingDialog.show(
                                            fragmentManager,
                                            "greetings"
                                        )
                                        virtualGiftGreetingDialog.mListener = (
                                            showThankYouDialogAfterSuccess
                                        )
                                        startBuyLiveEvent()
                                    }
                                } else {
                                    startBuyLiveEvent()
                                    Log.d(
                                        "checkpaymentlog",
                                        "onSuccess: VirtualPayment i am here 89"
                                    )
                                }
                            }
                        }

                        // Only whether the stored list is empty decides the route. Its entries and
                        // the gift price are logged, but they are not compared.
                        allowedPriceArray =
                            fetchArrayFromSharedPreference(defaultPreferences)
                        // An empty list always leads to the confirm dialog, whatever the
                        // don't-ask-again preference says.
                        if (allowedPriceArray.isEmpty()) {
                            Log.d(
                                "TAG", "proceedPaymentLive: here in line no 123"
                            )
                            // The flag is cleared because it is shared state, so a direct gift
                            // made earlier cannot tag this confirm-dialog purchase.
                            isDirectGifted = false
                            showVirtualGiftConfirmDialog(
                                mContext,
                                feedMetaData,
                                virtualGiftResult = virtualGiftResult,
                                purchaseConfirmedLocal,
                                purchaseTicket
                            )
                        } else {
                            val virtualGiftResultPrice = virtualGiftResult.GIFT_ITEM_PRICE

                            Log.d(
                                "TAG",
                                "proceedPaymentLive: here in line no 133 allowedPriceArray " + allowedPriceArray + "virtualGiftResult.GIFT_ITEM_PRICE " + virtualGiftResultPrice
                            )
                            // With don't-ask-again set, the confirm dialog is skipped. The
                            // caller's purchaseConfirmed (not the wrapper) is called directly, and
                            // the greeting and order steps follow inline.
                            if (defaultPreferences.getValueBoolean("IS_DONT_ASK_ME_AGAIN_CHECKED", false)) {
                                Log.d("TAG", "proceedPaymentLive: here in line no 131")
                                purchaseConfirmed.startPurchase()
                                // Set before the order is placed, so that validatePaymentStatus
                                // tags the analytics event as direct_gifted.
                                isDirectGifted = true
                                logE("isLiveActivity: ${(mContext is LiveActivity)}")
                                if (mContext !is LiveActivity) {
                                    // skip if the activity is finishing or its fragment manager is gone
                                    if (!(mContext as AppCompatActivity).isFinishing && !mContext.getSupportFragmentManager().isDestroyed) {
                                        val virtualGiftGreetingDialog =
                                            VirtualGiftGreetingDialog(
                                                mContext,
                                                feedMetaData.firstname,
                                                feedMetaData.photo,
                                                defaultPreferences.getValueString("FIRSTNAME")
                                            )
                                        Log.d(
                                            "TAG", "proceedPaymentLive: here in line no 150"
                                        )
                                        val fragmentManager =
                                            mContext.getSupportFragmentManager()
                                        virtualGiftGreetingDialog.show(
                                            fragmentManager,
                                            "greetings"
                                        )
                                        virtualGiftGreetingDialog.mListener = (
                                            showThankYouDialogAfterSuccess
                                        )
                                        startBuyLiveEvent()
                                    }
                                } else {
                                    startBuyLiveEvent()
                                    Log.d(
                                        "TAG", "proceedPaymentLive: here in line no 164"
                                    )
                                }
                            } else {
                                Log.d(
                                    "TAG",
                                    "proceedPaymentLive: here in line no 166 " + defaultPreferences.getValueBoolean(
                                        "IS_DONT_ASK_ME_AGAIN_CHECKED"
                                    )
                                )
                                // Cleared for the same reason as in the empty-list branch.
                                isDirectGifted = false
                                showVirtualGiftConfirmDialog(
                                    mContext,
                                    feedMetaData,
                                    virtualGiftResult = virtualGiftResult,
                                    purchaseConfirmedLocal,
                                    purchaseTicket
                                )
                            }

                        }

                    } else if (walletBalance < virtualGiftResult.GIFT_ITEM_PRICE.toDouble()) {
                        Log.d("TAG", "proceedPaymentLive: here in line no 183")
                        // The amount still to be paid by other means. For example, price 50 with
                        // balance 20 gives 30, which is passed to the option dialog together with
                        // the balance.
                        val difference = virtualGiftResult.GIFT_ITEM_PRICE.toDouble() - walletBalance
                        val paymentOptionDialog = VirtualGiftPaymentOptionDialog(
                            mContext,
                            walletBalance,
                            difference,
                            feedMetaData.firstname,
                            virtualGiftResult.GIFT_ITEM_ID,
                            feedMetaData.POST_ID,
                            virtualGiftResult.GIFT_ITEM_ICON,
                            virtualGiftResult.GIFT_ITEM_TITLE,
                            isGiftSendClicked,
                            virtualGiftResult = virtualGiftResult
                        ) { isGiftPurchased, _ ->
                            logE("isGiftPurchased $isGiftPurchased")

                            // A completed purchase places the order through startBuyLiveEvent. Any
                            // other outcome reports failure straight to finalPaymentResult.
                            if (isGiftPurchased) {
                                startBuyLiveEvent()
                            } else {
                                finalPaymentResult.onFailure()
                            }

                        }
                        // For a finishing activity the dialog is not shown, and then neither the
                        // order nor finalPaymentResult is triggered.
                        if (!Utils.getActivity(mContext).isFinishing()) {
                            paymentOptionDialog.show()
                        }
                    }

                }
            })

    }


    /**
     * Shows the confirm dialog only while the activity is not finishing. proceedPayment passes its
     * wrapper here, so confirming also shows the greeting and places the order. The parameters
     * shadow the same-named properties.
     */
    private fun showVirtualGiftConfirmDialog(
        mContext: Context,
        feedMetaData: FeedMetaData, virtualGiftResult: VirtualGiftResult, purchaseConfirmed: purchaseConfirmed, purchaseTicket: PurchaseTicket
    ) {
        if (!Utils.getActivity(mContext).isFinishing()) {

            VirtualGiftConfirmDialog(
                mContext,
                feedMetaData.firstname,
                virtualGiftResult.GIFT_ITEM_TITLE, virtualGiftResult.GIFT_ITEM_ICON,
                virtualGiftResult.GIFT_ITEM_PRICE,
                purchaseConfirmed,
                purchaseTicket,
                isGiftSendClicked
            ).show()
        }
    }

    /**
     * Builds the placeOrder body and sends it. A successful response goes straight to
     * validatePaymentStatus, while a null or unsuccessful one is dropped without calling
     * finalPaymentResult.
     */
    private fun startBuyLiveEvent() {
        val buyLiveEventJSONObject = JSONObject()
        var amount: Double? = null
        try {
            buyLiveEventJSONObject.put("categoryCode", "VIRTUALGIFT")
            buyLiveEventJSONObject.put("giftItemId", virtualGiftResult?.GIFT_ITEM_ID)

            // Null when virtualGiftResult is null, and it then stays null through the subtraction
            // and the clamp.
            amount = virtualGiftResult?.GIFT_ITEM_PRICE?.toDouble()

            // part of the price not covered by the wallet, never below zero
            amount =
                amount?.minus(walletBalance)

            // For example, price 50 with walletBalance 80 gives -30, which is sent as 0, and price
            // 50 with balance 20 gives 30. walletBalance is the value read in proceedPayment and
            // is not re-fetched after a top-up.
            if (amount != null && amount < 0) {
                amount = 0.0;
            }

            buyLiveEventJSONObject.put("amount", amount)
            buyLiveEventJSONObject.put("feedId", feedMetaData.POST_ID)
            // The same fixed paymentMethodCode is sent on both the wallet route and the top-up
            // route.
            buyLiveEventJSONObject.put("paymentMethodCode", "NOJOTOMONEY")
            Log.d("printkrde", "startBuyLiveEvent: $buyLiveEventJSONObject")
        } catch (e: JSONException) {
            // On a JSONException the request is still sent, carrying only the fields put before
            // the failure.
            e.printStackTrace()
        }

        PaymentOptionsRepository.buyLiveEvent(
            mContext,
            "placeOrder",
            buyLiveEventJSONObject.toString()
        ) { addMoneyResponse: AddMoneyResponse? ->
            if (addMoneyResponse != null && addMoneyResponse.isSuccess) {
                Log.d("TAG", "startBuyLiveEvent: here in line no 296")
                validatePaymentStatus(addMoneyResponse)
            }
        }
    }

    private fun validateOrderPayment(addMoneyResponse: AddMoneyResponse) {
        val validateOrderPaymentJsonObject = JSONObject()
        try {
            validateOrderPaymentJsonObject.put("orderId", addMoneyResponse.result.ORDER_ID)
            validateOrderPaymentJsonObject.put("paymentMethodTxnId", "")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        PaymentOptionsRepository.validatePaymentStatus(
            mContext,
            "validateOrderPayment",
            validateOrderPaymentJsonObject.toString()
        ) { addMoneyResponse -> validatePaymentStatus(addMoneyResponse) }
    }

    /**
     * Success is reported only when the response is successful and carries a result. A successful
     * response with a null result calls neither onSuccess nor onFailure.
     */
    private fun validatePaymentStatus(addMoneyResponse: AddMoneyResponse?) {
        if (addMoneyResponse != null && addMoneyResponse.isSuccess) {
            val orderDetail = addMoneyResponse.result
            if (orderDetail != null) {
                finalPaymentResult.onSuccess()
                // The analytics event is sent only for orders with at least one item. It uses the
                // first EVENT_DATA entry's LIVE_EVENT_ID when the list is non-empty.
                if (orderDetail.ORDER_ITEMS.size > 0) {
                    // Set to direct_gifted only when proceedPayment took the don't-ask-again
                    // route.
                    val sts = if (isDirectGifted) "direct_gifted" else null
                    CleverTapUtils.liveShowDirect(
                        screenName,
                        "Payment_Charged",
                        virtualGiftResult?.GIFT_ITEM_TITLE,
                        virtualGiftResult?.GIFT_ITEM_PRICE,
                        defaultPreferences.getValueString("USERID"),
                        feedMetaData.POST_ID,
                        feedMetaData.POST_TYPE,
                        feedMetaData.firstname,
                        feedMetaData.POST_CONTENT,
                        orderDetail.ORDER_TOTAL_PRICE,
                        feedMetaData.PERSON_ID,
                        sts,
                        if ((feedMetaData.EVENT_DATA != null) && (feedMetaData.EVENT_DATA!!.isNotEmpty())) feedMetaData.EVENT_DATA?.get(
                            0
                        )?.LIVE_EVENT_ID else null,
                        "outside"
                    )
                }
            }
        } else {
            // A null or unsuccessful response reports failure.
            finalPaymentResult.onFailure()
        }
    }
}
