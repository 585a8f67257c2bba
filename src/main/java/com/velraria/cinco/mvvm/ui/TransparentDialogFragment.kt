/*
 * Hosts a short flow for buying a boost for a story or a live show. Once its view exists, it
 * fetches the wallet balance and compares it with the boost amount. If the balance is short it
 * opens a payment options dialog, otherwise a confirmation dialog. Either dialog, on success,
 * calls startBuyLiveEventForBoost, which places the order. A successful order goes to
 * validatePaymentStatus, which stores a preference flag, tells ticketPurchased and changeColor,
 * logs a charged event and swaps this dialog for a BoostConfirmDialog. isFromLiveShow picks the
 * live-show values (buzzPlanId, buzzPlanListingPrice, liveEventId) or the story values (feedId,
 * boostAmount) throughout.
 */
package com.velraria.cinco.mvvm.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.velraria.cinco.MainActivity
import com.velraria.cinco.databinding.TransparentDialogBinding
import com.velraria.cinco.dialog.ConfirmEventPurchaseDialog
import com.velraria.cinco.dialog.PaymentOptionDialog
import com.velraria.cinco.interfaces.DialogClose
import com.velraria.cinco.interfaces.LiveTicketPurchased
import com.velraria.cinco.interfaces.purchaseConfirmed
import com.velraria.cinco.model.AddMoneyResponse
import com.velraria.cinco.model.OrderItem
import com.velraria.cinco.model.OrderTransaction
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.PaymentOptionsRepository
import com.velraria.cinco.repositories.WalletBalanceApiResponse
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * All inputs arrive through the constructor and are copied into fields in init; none of them go
 * into the arguments Bundle. Every constructor value has a default, so the system can make the
 * dialog again (the phone turned, the process restored) through the no-argument constructor; that
 * one has no listener and closes.
 */
class TransparentDialogFragment(boostAmount: String = "", feedId: String = "", finalViews: String = "",
                                thumb: String = "", buzzPlanId: String = "", buzzPlanListingPrice: String = "", isFromLiveShow: Boolean = false,
    changeColor: PaymentSuccess? = null
) :
    DialogFragment() {
    /**
     * Set in onCreateView; being lateinit, any read before that throws.
     */
    private lateinit var binding: TransparentDialogBinding
    private var boostAmount: String = ""
    private var feedId: String = ""
    private var finalViews: String = ""
    private var thumb: String = ""
    private var price = 0
    /**
     * Set in onAttach; the repository calls, the child dialogs and defaultPreferences all need it,
     * so none of them may run before attach.
     */
    private lateinit var mContext: Context
    /**
     * When true, onViewCreated skips the balance check and opens BoostConfirmDialog instead; it is
     * cleared before use, so that happens at most once per instance.
     */
    private var showBoostConfirmDialog = false
    private var dialogClose: DialogClose? = null
    /**
     * Set by the caller; after a successful order it gets ticketValidated(true, selectedPurchase,
     * null, false). If it is null, no one is told.
     */
    var ticketPurchased: LiveTicketPurchased? = null
    /**
     * Holds the last balance the server returned, parsed from its string form, and is passed on to
     * both child dialogs.
     */
    private var walletBalance = 0.0
    /**
     * Passed to both child dialogs as the purchase category; the order JSON writes the same text
     * as a literal.
     */
    private var selectedPurchase = "ADVERTISEMENT"
    private var isFromLiveShow = false
    private var showConfirmDialog = true
    /**
     * Used only when isFromLiveShow is true: it goes to the payment options dialog, the order JSON
     * and the charged event.
     */
    private var buzzPlanId = ""
    private var buzzPlanListingPrice = ""
    private var confirmEventPurchaseDialog: ConfirmEventPurchaseDialog? = null


    private var changeColor: PaymentSuccess? = null
    /**
     * Built on first use, which comes after onAttach has set mContext; building it earlier would
     * hit the lateinit field unset.
     */
    private val defaultPreferences: DefaultPreferences by lazy { DefaultPreferences(mContext) }


    init {
        this.boostAmount = boostAmount
        this.feedId = feedId
        this.finalViews = finalViews
        this.thumb = thumb
        this.buzzPlanId = buzzPlanId
        this.buzzPlanListingPrice = buzzPlanListingPrice
        this.isFromLiveShow = isFromLiveShow
        this.changeColor=changeColor

    }
    /**
     * Returns the stock DialogFragment dialog unchanged; the content comes from onCreateView.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return super.onCreateDialog(savedInstanceState)

    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (changeColor == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment adds the returned root to the dialog itself.
        binding = TransparentDialogBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onStart() {
        super.onStart()
        // The fragment lifecycle runs onStart after onViewCreated, so dialogClose is assigned
        // after the balance request goes out; it is read only inside that request's callback, when
        // the child dialogs are built.
        dismissCallBackCheck()
    }

    /**
     * Each call replaces dialogClose with a new object whose only action is to dismiss this
     * fragment; the child dialogs receive it so they can close this host.
     */
    private fun dismissCallBackCheck() {

        dialogClose = object : DialogClose {
            override fun dialogCloseCallBack() {
                dismiss()
            }
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows BoostConfirmDialog with false, the same flag the story success path uses, and then
        // closes this host.
        if (showBoostConfirmDialog) {
            showBoostConfirmDialog = false

            val boostConfirmDialog =
                BoostConfirmDialog(feedId, finalViews, thumb, false)

            boostConfirmDialog.show(
                parentFragmentManager,
                "BoostConfirmDialog"
            )
            this.dismiss()


        } else {
            fetchBalanceAndProceed()
        }
    }

    private fun fetchBalanceAndProceed() {
        // Any null, unsuccessful or BALANCE-less response falls through without doing anything, so
        // no dialog opens and this host stays up.
        PaymentOptionsRepository.getWalletBalance(mContext, "checkBalance")
            { response: WalletBalanceApiResponse? ->
                if (response != null && response.isSuccess && response.result.BALANCE != null) {
                    val balance = response.result.BALANCE
                    walletBalance = balance.toDouble()
                    // The comparison uses boostAmount on both paths. For example, "40" against
                    // "50" gives -1 and leads to payment options, while an equal balance gives 0
                    // and leads to the confirmation dialog.
                    val balanceCheck = response.result.BALANCE.toDouble().compareTo(boostAmount.toDouble())
                    // Balance below the boost amount: offer the payment options instead
                    if (balanceCheck < 0) {

                        if (isFromLiveShow) {

                            Log.d(
                                "TAG",
                                "fetchBalanceAndProceed: line no 165 ${isFromLiveShow}"
                            )
                            // Live-show variant: the title counts minutes, feedId is passed as the
                            // event id, the boolean is true and buzzPlanId is passed last.
                            val paymentOptionDialog = PaymentOptionDialog.newInstance(
                                walletBalance, boostAmount.toDouble(), selectedPurchase,
                                null,
                                null, "", null,
                                null, null,
                                "Boost Your Live Show $finalViews  Min",
                                feedId,
                                dialogClose, true, "",
                                buzzPlanId
                            )
                            // Shown through the activity's supportFragmentManager, not
                            // parentFragmentManager, so it is not a child of this fragment.
                            paymentOptionDialog.show(
                                Utils.getAppCompatActivity(mContext).supportFragmentManager,
                                "paymentDialog"
                            )
                            paymentOptionDialog.setLiveShowPurchaseEnable(true)
                            // Only isPurchaseValidated is read; the other three values are
                            // ignored, and false does nothing.
                            paymentOptionDialog.setTicketPurchasedCallBack { isPurchaseValidated, reason, startPurchaseWithDiscount, string ->
                                if (isPurchaseValidated) {
                                    startBuyLiveEventForBoost()
                                }
                            }

                            // Reached when a discount makes the balance enough; the order is
                            // placed at once, with no further check here.
                            paymentOptionDialog.setEnoughBalanceAfterDiscountCallBack {
                                startBuyLiveEventForBoost()
                            }
                        } else {

                            // Story variant: the title counts views, the boolean is false and the
                            // plan id is empty.
                            val paymentOptionDialog = PaymentOptionDialog.newInstance(
                                walletBalance, boostAmount.toDouble(), selectedPurchase,
                                null,
                                null, "", null,
                                null, null,
                                "Boost Your Story  $finalViews  Views",
                                feedId,
                                dialogClose, false, "",
                                ""
                            )
                            paymentOptionDialog.show(
                                Utils.getAppCompatActivity(mContext).supportFragmentManager,
                                "paymentDialog"
                            )
                            // Set to true on the story path as well, the same as on the live-show
                            // path.
                            paymentOptionDialog.setLiveShowPurchaseEnable(true)
                            paymentOptionDialog.setTicketPurchasedCallBack { isPurchaseValidated, reason, startPurchaseWithDiscount, string ->
                                if (isPurchaseValidated) {
                                    startBuyLiveEventForBoost()
                                }
                            }

                            paymentOptionDialog.setEnoughBalanceAfterDiscountCallBack {
                                startBuyLiveEventForBoost()
                            }
                        }


                    } else {

                        // Both overloads place the same order; any promo code passed in is not
                        // used.
                        val purchaseConfirmed: purchaseConfirmed = object : purchaseConfirmed {
                            override fun startPurchase(promocodeVal: String) {
                                startBuyLiveEventForBoost()
                            }
                            override fun startPurchase() {
                                startBuyLiveEventForBoost()
                            }
                        }
                        if (isFromLiveShow) {

                            Log.d(
                                "TAG",
                                "fetchBalanceAndProceed: line no 134 ${isFromLiveShow}"
                            )

                            // The price is shown as a parsed double, so "99" appears as "99.0".
                            // The story branch below passes boostAmount as written.
                            confirmEventPurchaseDialog = ConfirmEventPurchaseDialog(
                                mContext,
                                purchaseConfirmed,
                                "Boost Your Live Show $finalViews Min",
                                buzzPlanListingPrice.toDouble().toString(),
                                walletBalance.toString(),
                                selectedPurchase,
                               dialogClose
                            )
                        } else {
                            Log.d(
                                "TAG",
                                "fetchBalanceAndProceed: line no 146 ${isFromLiveShow}"
                            )
                            confirmEventPurchaseDialog = ConfirmEventPurchaseDialog(
                                mContext,
                                purchaseConfirmed,
                                "Boost Your Story $finalViews Views",
                                boostAmount,
                                walletBalance.toString(),
                                selectedPurchase,
                                dialogClose
                            )
                        }


                        // The !! holds because both branches just above assign the field.
                        confirmEventPurchaseDialog!!.show()

                    }
                }
            }
    }


    /**
     * Public, so a caller can place an order directly. The amount is written as the string of a
     * parsed double; for example boostAmount "50" becomes "50.0". The live-show order carries
     * liveEventId and buzzPlanId, and the story order carries feedId.
     */
    fun startBuyLiveEventForBoost() {
        val data = JSONObject()
        try {
            if (isFromLiveShow) {


                Log.d(
                    "TAG",
                    "fetchBalanceAndProceed: line no 236 ${isFromLiveShow}"
                )

                data.put("categoryCode", "ADVERTISEMENT")
                    .put("amount", buzzPlanListingPrice.toDouble().toString())
                    .put("paymentMethodCode", "NOJOTOMONEY")
                    .put("liveEventId", feedId)
                    .put("buzzPlanId",buzzPlanId)
            } else {

                data.put("categoryCode", "ADVERTISEMENT")
                    .put("amount", boostAmount.toDouble().toString())
                    .put("paymentMethodCode", "NOJOTOMONEY")
                    .put("feedId", feedId)
                Log.d(
                    "TAG",
                    "fetchBalanceAndProceed22: here in line no 229"

                )
            }


        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // A failed or null response is only logged, so this host stays open and no callback fires.
        PaymentOptionsRepository.buyLiveEvent(
            mContext,
            "placeOrder", data.toString()
        ) { response ->
            if (response != null && response.isSuccess) {

                // validatePaymentStatus checks isSuccess again on the same response, so its else
                // branch is not reached from here.
                validatePaymentStatus(response)

            } else {
                Log.d(
                    "TAG",
                    "validatePaymentStatus: here in 232"

                )
            }
        }


    }




    private fun validatePaymentStatus(response: AddMoneyResponse?) {
        if (response != null && response.isSuccess) {
            if (isFromLiveShow) {

                // Stored as the string "true" or "false" before anything else happens, so the flag
                // is set even if a later step throws.
                defaultPreferences.SavePreferences("showLiveInsightDialog", "true")

            }else{

                defaultPreferences.SavePreferences("showLiveInsightDialog", "false")
            }
            var paymentTransaction: OrderTransaction? = null
            val result = response.result
            // The caller is told before the analytics event and before this dialog closes.
            ticketPurchased?.ticketValidated(true, selectedPurchase, null, false)
            if (isFromLiveShow) {

                Log.d(
                    "TAG",
                    "fetchBalanceAndProceed: line no 284 ${isFromLiveShow}"
                )
                if (result != null) {

                    // Only the first transaction and the first item are used. When ORDER_ITEMS is
                    // non-empty, ORDER_TRANSACTIONS must be too, or the !! below throws.
                    if (result.ORDER_TRANSACTIONS.size > 0) {
                        paymentTransaction = result.ORDER_TRANSACTIONS[0] as OrderTransaction
                    }
                    if (result.ORDER_ITEMS.size > 0) {
                        val item = result.ORDER_ITEMS[0] as OrderItem
                        // The live-show event is tagged "Live" and ends with buzzPlanId; its price
                        // is the order total from the server.
                        CleverTapUtils.chargedEvent(
                            "screenName",
                            "Payment_Charged",
                            "",
                            "boost",
                            result.ORDER_TOTAL_PRICE,
                            paymentTransaction!!.PAYMENT_METHOD_NAME,
                            item.ITEM_ID,
                            item.ITEM_TITLE,
                            item.ITEM_RESOURCE_LINK,
                            item.ITEM_DESCRIPTION,
                            result.ORDER_DATETIME,
                            result.ORDER_ID,
                            paymentTransaction!!.TRANSACTION_ID,
                            item.ITEM_IMAGE,
                            result.OFFER_ID,
                            result.DISCOUNT,
                            result.ORDER_TOTAL_PRICE_WITHOUT_DISCOUNT,
                            " feedMetaData.getPOST_CATEGORY()",
                            "Live",
                            buzzPlanId
                        )
                    }
                }


                // changeColor is null only in the dialog the system made again, which closes in
                // onCreate, so it is set here.
                changeColor!!.changeButtonColour(true)
                // Passes true to mark a live show. It is shown on parentFragmentManager before
                // this host closes.
                val boostConfirmDialog =
                    BoostConfirmDialog(feedId, finalViews, thumb, true)

                boostConfirmDialog.show(
                    parentFragmentManager,
                    "BoostConfirmDialog"
                )
                // Closing this host leaves BoostConfirmDialog as the visible dialog.
                this.dismiss()

            } else {
                Log.d(
                    "TAG",
                    "fetchBalanceAndProceed: line no 327${isFromLiveShow}"
                )

                if (result != null) {

                    // Same rule as the live path: an item with no transaction makes
                    // paymentTransaction!! throw.
                    if (result.ORDER_TRANSACTIONS.size > 0) {
                        paymentTransaction = result.ORDER_TRANSACTIONS[0] as OrderTransaction
                    }






                    Log.d(
                        "TAG",
                        "validatePaymentStatus: $result"
                    )
                    if (result.ORDER_ITEMS.size > 0) {
                        val item = result.ORDER_ITEMS[0] as OrderItem
                        // The story event is tagged "content" and ends with finalViews instead of
                        // a plan id.
                        CleverTapUtils.chargedEvent(
                            "screenName",
                            "Payment_Charged",
                            "",
                            "boost",
                            result.ORDER_TOTAL_PRICE,
                            paymentTransaction!!.PAYMENT_METHOD_NAME,
                            item.ITEM_ID,
                            item.ITEM_TITLE,
                            item.ITEM_RESOURCE_LINK,
                            item.ITEM_DESCRIPTION,
                            result.ORDER_DATETIME,
                            result.ORDER_ID,
                            paymentTransaction!!.TRANSACTION_ID,
                            item.ITEM_IMAGE,
                            result.OFFER_ID,
                            result.DISCOUNT,
                            result.ORDER_TOTAL_PRICE_WITHOUT_DISCOUNT,
                            " feedMetaData.getPOST_CATEGORY()",
                            "content",
                            finalViews
                        )
                        // This is an exact text match. Only then, and only when the context is
                        // MainActivity, is the profile screen asked to reload its data.
                        if (item.ITEM_DESCRIPTION == "Story Boosted") {

                            if (mContext is MainActivity) {
                                Log.d(
                                    "TAG",
                                    "validatePaymentStatus: here in 382"
                                )

                                (mContext as MainActivity).userProfileFragment.isNeedToCallApi()
                            }
                        }

                    }

                }


                // Runs even when the server returned no result, since it sits outside the null
                // check above.
                changeColor!!.changeButtonColour(true)
                val boostConfirmDialog =
                    BoostConfirmDialog(feedId, finalViews, thumb, false)

                boostConfirmDialog.show(
                    parentFragmentManager,
                    "BoostConfirmDialog"
                )
                this.dismiss()

            }

        }  else {
            // An unsuccessful response is only logged: no preference is saved, no callback fires
            // and the dialog stays open.
            Log.d(
                "TAG",
                "validatePaymentStatus: here in 287"

            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Implemented by whoever opens this dialog; every successful order calls it with true.
     */
    interface PaymentSuccess  {
        fun changeButtonColour(isNeedToChangeColor: Boolean)
    }

    /**
     * Each call makes its own scope on the main dispatcher and keeps no job, so nothing here
     * cancels it. The action runs on the main thread after delayMillis, even if this fragment has
     * been dismissed by then.
     */
    fun performDelayedAction(delayMillis: Long, action: () -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            delay(delayMillis)
            action()
        }
    }
}
