/*
 * Runs one wallet purchase. FetchWalletBalance asks for the balance. getResponse then either
 * places the order through startbuySubscription or sends the plan, promo code, reward flag and
 * receiver to AddMoneyOptions. The placeOrder answer comes back through getOrderDetailResponse
 * into validatePaymentStatus, and only a successful answer that did not fail saves the Gold or
 * gift flags and opens OrderDetailsActivity. The object is its own callback for all three
 * repository calls, so its fields carry the purchase through the whole flow.
 */
package com.velraria.cinco.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.cinco.activity.AddMoneyOptions;
import com.velraria.cinco.activity.OrderDetailsActivity;
import com.velraria.cinco.model.AddMoneyResponse;
import com.velraria.cinco.model.NjtSubscriptionPlan;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.PaymentOptionsRepository;
import com.velraria.cinco.repositories.WalletBalanceApiResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Buys a Velraria Gold plan from the wallet, for the user or as a gift to another user. The order
 * is placed with the backend, which decides whether it succeeded; only its answer marks the user
 * as Gold. When the wallet is short, the payment-options screen tops it up first.
 */
public class BuySubscriptionUtils implements PaymentOptionsRepository.WalletBalanceApiResponseCallBack,
        PaymentOptionsRepository.OrderDetailApiResponseCallback, PaymentOptionsRepository.ValidatePaymentStatusApiResponseCallback {

    private static final String TAG = "BuySubscriptionUtils";

    private final Context context;
    private final NjtSubscriptionPlan plan;
    private final DefaultPreferences preferences;
    /**
     * Empty means no code; setPromoCode turns null into empty, so startbuySubscription can call
     * isEmpty without a null check.
     */
    private String promoCode = "";
    @Nullable
    private String giftedToId;
    /**
     * When true, the order carries isRedeemReward 1 and AddMoneyOptions gets REDEEM_REWARD.
     */
    private boolean isRedeemReward;

    public BuySubscriptionUtils(Context context, NjtSubscriptionPlan plan) {
        this.context = context;
        this.plan = plan;
        this.preferences = new DefaultPreferences(context);
    }

    public BuySubscriptionUtils(Context context, String promoCode, NjtSubscriptionPlan plan) {
        this(context, plan);
        setPromoCode(promoCode);
    }

    public BuySubscriptionUtils(Context context, String promoCode, NjtSubscriptionPlan plan, boolean isRedeemReward) {
        this(context, promoCode, plan);
        this.isRedeemReward = isRedeemReward;
    }

    /** A gift of the plan to the user giftedToId. */
    public BuySubscriptionUtils(Context context, NjtSubscriptionPlan plan, String giftedToId) {
        this(context, plan);
        this.giftedToId = giftedToId;
    }

    /**
     * Runs the gift constructor first and then sets the code, so the result is a gift with a promo
     * code.
     */
    public BuySubscriptionUtils(Context context, NjtSubscriptionPlan plan, String promoCode, String giftedToId) {
        this(context, plan, giftedToId);
        setPromoCode(promoCode);
    }

    public void setPromoCode(@Nullable String promoCode) {
        this.promoCode = promoCode == null ? "" : promoCode;
    }

    /** Checks the wallet; the purchase goes on in getResponse. */
    public void FetchWalletBalance() {
        // The answer arrives in getResponse, because this object is passed as the callback.
        PaymentOptionsRepository.getWalletBalance(context, "checkBalance", this);
    }

    /** Enough balance places the order; otherwise the payment-options screen covers the rest. */
    @Override
    public void getResponse(WalletBalanceApiResponse response) {
        // A missing or failed answer, or one without a balance, ends the flow with a toast, and no
        // order is placed.
        if (response == null || !response.isSuccess() || response.result.getBALANCE() == null) {
            GeneralUtils.toastMsg(context, "Could not read your wallet balance, please try again.");
            return;
        }
        // Both values are rounded before they are compared, and equality is enough: if both round
        // to 99, the order is placed.
        if (GeneralUtils.parseAndRoundOff(response.result.getBALANCE()) >= GeneralUtils.parseAndRoundOff(plan.getTOTAL_SELLING_PRICE())) {
            startbuySubscription();
            return;
        }
        // When the balance is short, the purchase options go to AddMoneyOptions, and this flow
        // ends here.
        Intent intent = new Intent(context, AddMoneyOptions.class);
        intent.putExtra("SUBSCRIPTION", true);
        intent.putExtra("njtSubscriptionPlan", plan);
        intent.putExtra("COUPON_CODE", promoCode);
        intent.putExtra("REDEEM_REWARD", isRedeemReward);
        if (giftedToId != null) intent.putExtra("USERID", giftedToId);
        intent.putExtra("previousActivity", "BUY_SUBSCRIPTION");
        // A context that is not an activity can only start an activity in a new task.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Places the wallet order for the plan (a gift order when a receiver is set). */
    public void startbuySubscription() {
        JSONObject order = new JSONObject();
        try {
            order.put("categoryCode", "SUBSCRIPTION");
            order.put("subscriptionPlanId", plan.getSUBSCRIPTION_PLAN_ID());
            // The rounded selling price, raised to 0 if it is negative.
            order.put("amount", Math.max(0, GeneralUtils.parseAndRoundOff(plan.getTOTAL_SELLING_PRICE())));
            order.put("paymentMethodCode", "NOJOTOMONEY");
            if (!promoCode.isEmpty()) order.put("promocode", promoCode);
            if (isRedeemReward) order.put("isRedeemReward", 1);
        } catch (JSONException e) {
            Log.e(TAG, "startbuySubscription", e);
        }
        // A non-empty receiver sends a gift order with that id; otherwise the plan goes through
        // buyLiveEvent as the user's own wallet order.
        if (giftedToId != null && !giftedToId.isEmpty()) {
            PaymentOptionsRepository.giftVelrariaGold(context, "placeOrder", order.toString(), giftedToId, this);
        } else {
            PaymentOptionsRepository.buyLiveEvent(context, "placeOrder", order.toString(), this);
        }
    }

    /** The placeOrder answer is the payment status of a wallet order. */
    @Override
    public void getOrderDetailResponse(AddMoneyResponse response) {
        // The order answer is checked directly, with no separate status request.
        validatePaymentStatus(response);
    }

    @Override
    public void validatePaymentStatus(AddMoneyResponse response) {
        // A status of "failed", in any letter case, counts as failure just like a missing or
        // unsuccessful answer; the server's message is shown when it has one.
        if (response == null || !response.isSuccess() || response.getResult() == null
                || "failed".equalsIgnoreCase(response.getResult().getORDER_PAYMENT_STATUS_CODE())) {
            GeneralUtils.toastMsg(context, response != null && response.getMessage() != null ? response.getMessage() : "Purchase failed, please try again.");
            return;
        }
        // A gift sets only the Gift flag; the buyer's Gold flags are set only for their own
        // purchase.
        boolean gift = giftedToId != null && !giftedToId.isEmpty();
        if (gift) {
            preferences.SavePreferencesBoolean("Gift", true);
        } else {
            preferences.SavePreferencesBoolean("IS_GOLD_USER", true);
            preferences.SavePreferencesBoolean("IS_GOLD_PURCHASE_SUCCESS", true);
        }
        showOrder(response);
    }

    /**
     * Reached only after validatePaymentStatus has accepted the response, so getResult is not null
     * here.
     */
    private void showOrder(@NonNull AddMoneyResponse response) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("orderDetail", response.getResult());
        intent.putExtra("SUBSCRIPTION", true);
        intent.putExtra("previousActivity", "Add_Money");
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
