/*
 * Runs a Google Play Billing purchase for one plan. Constructing the object connects the
 * BillingClient, and once setup succeeds it fetches details for skuList, launches a purchase flow
 * for each returned product, then queries existing purchases of skuType. Purchases from
 * onPurchasesUpdated or from that query are filtered to unacknowledged PURCHASED ones that contain
 * gpc_plan_id. Their tokens are sent to PaymentOptionsRepository for server validation instead of
 * being acknowledged here, and a successful validation opens OrderDetailsActivity. The cleanUp
 * lambda receives the billingClient after the validation callback or after a failed purchase
 * update, and disconnects lead to a reconnect.
 */
package com.velraria.cinco.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import com.android.billingclient.api.querySkuDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.velraria.cinco.activity.OrderDetailsActivity
import com.velraria.cinco.dialog.CustomProgressLoader
import com.velraria.cinco.extensions.getDefaultPreferences
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.repositories.PaymentOptionsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// SKUs - SKUs need to be matching with SKUs that are added to Play Store Console

class GooglePlayBillingUtils(
    val mContext: Context,
    private val gpc_plan_id: String,
    private val skuType: String,
    private val skuList: List<String>,
    private val cleanUp: BillingClient.() -> Unit
) : PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Built only when validatePurchaseItem first shows it.
     */
    private val customProgressLoader by lazy {
        CustomProgressLoader(mContext)
    }

    /**
     * Although lazy, init touches it through connectToBillingService, so the client is built
     * during construction. This object is its PurchasesUpdatedListener, so every flow result comes
     * back through onPurchasesUpdated. Pending purchases are delivered but later ignored, because
     * processPurchases accepts only the PURCHASED state.
     */
    private val billingClient: BillingClient by lazy {
         BillingClient.newBuilder(mContext).setListener(this)
            .enablePendingPurchases()
            .build()
    }

    /**
     * The connection result arrives asynchronously in onBillingSetupFinished, which starts all
     * further work.
     */
    init {
        connectToBillingService()
    }

    /**
     * Skips startConnection only when the client already reports ready, so calls from the
     * disconnect paths do nothing on a live connection.
     */
    private fun connectToBillingService() {
        logE(this, "Connection status -> ${billingClient.connectionState}")
        if (!billingClient.isReady) {
            billingClient.startConnection(this)
        }
    }

    /**
     * Receives the outcome of every flow launched by purchase, as well as purchase updates the
     * library reports on its own.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            BillingResponseCode.OK -> {
                if (purchases != null) {
                    processPurchases(purchases)
                } else {
                    logE(this, "No Purchases found")
                }
            }
            // The owned purchase is fetched again and goes through processPurchases, so a plan
            // bought earlier but never validated still reaches the server.
            BillingResponseCode.ITEM_ALREADY_OWNED -> {
                CoroutineScope(Dispatchers.Main).launch {
                    queryPurchases() //Access Item as we already have it's subscription.
                }
            }
            // Only reconnects, and setup success then reruns both queries, including relaunching
            // the purchase flow.
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> connectToBillingService()
            else -> {
                logE(
                    this, "Failed to onPurchasesUpdated, responseCode -> ${
                        billingResult.responseCode
                    }, responseMessage -> ${billingResult.debugMessage}"
                )
                // Every other code, including a user cancel, ends the billing session through the
                // caller's cleanUp.
                cleanUp(billingClient)
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        connectToBillingService()
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Only OK continues; any other setup result is neither logged nor retried.
        if (billingResult.responseCode == BillingResponseCode.OK) {
            // Both calls run in sequence in one coroutine, so existing purchases are queried only
            // after the detail query has returned and the flows have been launched.
            CoroutineScope(Dispatchers.Main).launch {
                querySkuDetailsAsync()
                queryPurchases()
            }
        }
    }

    /**
     * Only a null list reaches the log branch. An empty list launches nothing and logs nothing.
     * When several SKUs match, a flow is launched for each in turn.
     */
    private suspend fun querySkuDetailsAsync() {
        val params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(skuType).build()

        val skuDetailsResult: SkuDetailsResult = withContext(Dispatchers.IO) {
            billingClient.querySkuDetails(params)
        }

        // Process the result.
        skuDetailsResult.skuDetailsList?.forEach { skuDetail ->
            purchase(skuDetail)
        } ?: run {
            logE(this, "queryOneTimeProducts: No SKU found for the query")
        }
    }

    /**
     * mContext must be an Activity, because the cast fails otherwise. A launch failure is only
     * logged, and cleanUp is not called.
     */
    private fun purchase(skuDetails: SkuDetails) {
        val billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
        val responseCode = billingClient.launchBillingFlow(
            mContext as Activity, billingFlowParams
        )

        if (responseCode.responseCode != BillingResponseCode.OK) {
            logE(this, "Failed to launch billing flow $responseCode")
        }
    }

    /**
     * A failed query shows a toast and stops there without calling cleanUp.
     */
    private suspend fun queryPurchases() {
        val queryPurchaseResult: PurchasesResult = withContext(Dispatchers.IO) {
            billingClient.queryPurchasesAsync(skuType)
        }
        if (queryPurchaseResult.billingResult.responseCode == BillingResponseCode.OK) {
            processPurchases(queryPurchaseResult.purchasesList)
        } else { //failed to query purchases
            toast(mContext, "Subscription failed. Please try again, after sometime.")
        }
    }

    /**
     * Example: a PENDING purchase, a PURCHASED one whose skus lack gpc_plan_id, or one already
     * acknowledged is passed over. Each unacknowledged PURCHASED purchase for the plan triggers
     * its own validation request.
     */
    private fun processPurchases(purchases: List<Purchase>) {
        for (purchase in purchases) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.skus.contains(
                    gpc_plan_id
                )
            ) {
                if (!purchase.isAcknowledged) {
                    logE(
                        this,
                        "PurchaseToken -> ${purchase.purchaseToken}, OrderId -> ${purchase.orderId}"
                    )

                    // The purchase is validated on the server instead of being acknowledged here.
                    val pToken = purchase.purchaseToken
                    validatePurchaseItem(pToken)
                }
            }
        }
    }

    private fun validatePurchaseItem(purchaseToken: String) {
        // The loader cannot be dismissed by an outside touch, so the user waits for the server
        // reply, which dismisses it.
        customProgressLoader.setCanceledOnTouchOutside(false)
        customProgressLoader.show()

        // The callback covers three cases: no response, a response with order details, and a
        // response with only a message. cleanUp runs at its end in each of these cases.
        PaymentOptionsRepository.validateGooglePlayPayment(mContext, purchaseToken, gpc_plan_id) { response ->
            if (customProgressLoader.isShowing) {
                customProgressLoader.dismiss()
            }

            // A null or empty response falls to the generic refund toast at the end.
            if (!isNullOrEmpty(response)) {
                val orderDetails = response.result
                if (!isNullOrEmpty(orderDetails)) {
                    logE(this, "OrderDetails -> $orderDetails")
                    try {
                        // The order details must be Parcelable to travel as the "orderDetail"
                        // extra. The two other extras mark this as a subscription opened from the
                        // buy flow.
                        CoroutineScope(Dispatchers.Main).launch {
                            val intent = Intent(mContext, OrderDetailsActivity::class.java)
                            intent.putExtra("orderDetail", orderDetails as Parcelable)
                            intent.putExtra("SUBSCRIPTION", true)
                            intent.putExtra("previousActivity", "BUY_SUBSCRIPTION_ACTIVITY")
                            mContext.startActivity(intent)
                        }
                    } catch (exce: Exception) {
                        exce.printStackTrace()
                        toast(
                            mContext,
                            "Something went wrong, Please try after sometime.\nIf your money is deducted then you will get refund within 5 working days."
                        )
                    }
                } else { // handle error case, indicated by the message.
                    // An empty message shows nothing. A message that equals the exact text
                    // compared below also shows nothing, so a token the server has already handled
                    // raises no error toast.
                    val message: String = response.message
                    if (message.isNotEmpty()) {
                        if (response.message != "Token alerady validated") {
                            toast(
                                mContext,
                                "Unable to verify your purchase. If your money is deducted then you will get refund within 5 working days."
                            )
                        }
                    }
                }
            } else {
                toast(
                    mContext,
                    "Something went wrong, Please try after sometime.\nIf your money is deducted then you will get refund within 5 working days."
                )
            }
            //here you can cleanup your activity related to Google Play Billing
            cleanUp(billingClient)
        }
    }

    private fun acknowledgePurchase(purchase: Purchase) {
        if (purchase.skus.contains(gpc_plan_id) && !purchase.isAcknowledged) {
            acknowledge(purchase.purchaseToken)
        } else {
            cleanUp(billingClient)  //here you can cleanup your activity related to Google Play Billing
        }
    }

    private fun acknowledge(purchaseToken: String) {
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        billingClient.acknowledgePurchase(params) { billingResult ->
            if (billingResult.responseCode == BillingResponseCode.OK) {
                logE(this, "Ja ${mContext.getDefaultPreferences().getValueString("FIRSTNAME")} Ja .. De diya tuje Subscription .. Dekh le Live Show Streamly p. :):)")
            } else {
                logE(this, "Failed to acknowledge purchase $billingResult")
                logE(this, "Nhi Denge Subscription .. Ja Ukhd le Jo Ukhd skta h.")
            }
            cleanUp(billingClient)  //here you can cleanup your activity related to Google Play Billing
        }
    }
}
