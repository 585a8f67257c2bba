/*
 * Runs a checkout screen with three modes chosen by boolean intent extras: topping up the wallet,
 * buying a subscription plan, or buying a live event ticket. onCreate binds the views and requests
 * the wallet balance and the payment methods; the balance callback then reads the intent, works
 * out the payable amount and applies any coupon passed in. Coupons go through
 * ReferralOfferRepository.applyOffer and come back to onOfferAppliedResponse, which redraws the
 * bill. Picking a method takes one of two paths. It either places an order (addMoney, then
 * getOrderDetailResponse, then MakePayment with request 1010) or starts a recurring payment
 * (makePaymentForSubscription, request 2020), and onActivityResult finishes or reports the
 * purchase. The methods share cashamount, walletBalance, the offer fields and the methodSelected
 * guard, so each recalculation overwrites what the last one set.
 */
package com.velraria.cinco.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velraria.cinco.R;
import com.velraria.cinco.adapter.PaymentOptionsAdapter;
import com.velraria.cinco.dialog.CustomProgressLoader;
import com.velraria.cinco.dialog.InfoProviderDialog;
import com.velraria.cinco.dialog.PaymentFailedDialog;
import com.velraria.cinco.dialog.SelectPromoCodeDialog;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.interfaces.EnablePayOptionCallBack;
import com.velraria.cinco.interfaces.LiveTicketPurchased;
import com.velraria.cinco.interfaces.NestedSelectionListener;
import com.velraria.cinco.interfaces.onPromoCodeEnteredManually;
import com.velraria.cinco.interfaces.onPromoItemClick;
import com.velraria.cinco.model.AddMoneyResponse;
import com.velraria.cinco.model.FeedEventData;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.NjtSubscriptionPlan;
import com.velraria.cinco.model.OfferDetailModel;
import com.velraria.cinco.model.OfferDetailResponse;
import com.velraria.cinco.model.PaymentMethodBank;
import com.velraria.cinco.model.PaymentMethods;
import com.velraria.cinco.model.PaymentMethodsApiResponse;
import com.velraria.cinco.model.PaymentMethodsParent;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.PaymentOptionsRepository;
import com.velraria.cinco.repositories.ReferralOfferRepository;
import com.velraria.cinco.repositories.WalletBalanceApiResponse;
import com.velraria.cinco.utils.BuyLiveEvent;
import com.velraria.cinco.utils.BuySubscriptionUtils;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;

import iknow.android.utils.UnitConverter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddMoneyOptions extends VelrariaBaseActivity implements PaymentOptionsRepository.WalletBalanceApiResponseCallBack, PaymentOptionsRepository.OrderDetailApiResponseCallback,
        PaymentOptionsRepository.PaymentOptionsApiResponseCallBack, ReferralOfferRepository.applyOfferCallback, EnablePayOptionCallBack {

    /**
     * Amount sent to payment. In top-up mode it starts from the "value" extra; otherwise it is the
     * payable amount plus any extra top-up picked from the popup menu. The wallet toggle, promo
     * apply/remove and the menu all overwrite it.
     */
    double cashamount = 0;
    /**
     * Filled from the placeOrder response and passed to both MakePayment and PaymentFailedDialog.
     */
    String orderId = "";
    CustomProgressLoader mProgressDialog;
    /**
     * Read from the intent; the failure handler compares it with "ADD_MONEY_ACTIVITY" to decide
     * whether to set a cancelled result.
     */
    String previousActivity = "";
    @BindView(R.id.back_btn)
    ImageButton backBtn;
    @BindView(R.id.add_money_options_list)
    RecyclerView addMoneyOptionsList;
    @BindView(R.id.wallet_icon)
    public AppCompatCheckBox walletIcon;
    @BindView(R.id.addMoneyBtn)
    AppCompatTextView addMoneyBtn;
    @BindView(R.id.addMoneyText)
    AppCompatTextView addMoneyText;
    @BindView(R.id.confirm_purchase)
    AppCompatTextView confirmPurchase;
    @BindView(R.id.oneClickPayment)
    AppCompatTextView oneClickPayment;
    @BindView(R.id.addMoneyLayout)
    ConstraintLayout addMoneyLayoutNew;
    @BindView(R.id.payable_amount_txt)
    AppCompatTextView payableAmountTxt;
    @BindView(R.id.walletPrice)
    AppCompatTextView walletPrice;
    @BindView(R.id.payableGroup)
    Group payableGroup;
    @BindView(R.id.promo_code_applied)
    LinearLayout promoCodeApplied;
    /**
     * The three mode flags are set in getIntentData, which only runs after a successful wallet
     * response. Until then they keep these false defaults.
     */
    boolean isLiveEventPurchase = false;
    boolean isSubscription = false;
    boolean isAddMoneyOnly = false;
    private NjtSubscriptionPlan njtSubscriptionPlan;
    @BindView(R.id.event_subs_nm)
    public AppCompatTextView eventSubsNm;
    @BindView(R.id.event_price_amount)
    public AppCompatTextView eventPrice;
    @BindView(R.id.availableBalance)
    AppCompatTextView availableBalance;
    @BindView(R.id.low_balance)
    public AppCompatTextView lowBalanceAlert;
    @BindView(R.id.available_bal)
    public AppCompatTextView availableBalanceTxt;
    @BindView(R.id.totalBillText)
    AppCompatTextView totalBillText;
    @BindView(R.id.totalBillAmount)
    AppCompatTextView totalBillAmount;
    @BindView(R.id.watlletDivider)
    View watlletDivider;
    DefaultPreferences defaultPreferences;
    @BindView(R.id.needHelp)
    LinearLayout needHelp;
    @BindView(R.id.selectToPay)
    public AppCompatTextView selectToPay;
    @BindView(R.id.discount_amount)
    AppCompatTextView discountAmountTxt;
    @BindView(R.id.apply_promo_txt)
    AppCompatTextView applyPromoTxt;
    @BindView(R.id.velraria_wallet)
    AppCompatTextView velrariaWallet;
    @BindView(R.id.velrariaWalletText)
    AppCompatTextView velrariaWalletText;
    @BindView(R.id.promo_code)
    AppCompatTextView promoCodeTxt;
    @BindView(R.id.promo_payable_amount)
    AppCompatTextView promoPayableAmount;
    @BindView(R.id.promo_close)
    AppCompatImageView promoClose;
    @BindView(R.id.available_bal_amount)
    public AppCompatTextView availableBalanceAmount;
    @BindView(R.id.wallet_detail_layout)
    public ConstraintLayout walletDetailLayout;
    @BindView(R.id.payAmount)
    AppCompatTextView payAmountButton;
    @BindView(R.id.payAmountLayout)
    ConstraintLayout payAmountLayout;
    @BindView(R.id.appliedCouponDivider)
    View appliedCouponDivider;
    @BindView(R.id.cashbackGroup)
    Group cashbackGroup;
    @BindView(R.id.discountDivider)
    View discountDivider;
    @BindView(R.id.discountApplied)
    AppCompatTextView discountApplied;
    @BindView(R.id.cashbackAmount)
    AppCompatTextView cashbackAmount;
    private FeedMetaData feedMetaData;
    private FeedEventData feedEventData;
    /**
     * Filtered list from the payment-methods response; setListAdapter hands it to the adapter.
     */
    private List<PaymentMethodsParent> paymentMethodsParentList;
    NestedSelectionListener nestedSelectionListener;
    /**
     * Current payment selection, forwarded to MakePayment as extras and cleared by
     * resetValuesAfterFailure after a failed or cancelled payment.
     */
    PaymentMethodsParent paymentMethodsParent;
    PaymentMethods paymentMethod;
    PaymentMethodBank paymentMethodBank;
    private static final String TAG = "AddMoneyOptions";
    private final boolean isRecurring = false;
    /**
     * Digits taken from the chosen popup menu title; it stays "0" until the user picks one. Every
     * payable calculation adds Double.parseDouble of this value, so it must remain a parseable
     * number.
     */
    private String addMoneySelectedPrice = "0";
    /**
     * Guard that lets one selection start one payment. It becomes true after addMoney or
     * makePaymentForSubscription is launched and only handlePaymentResponseWhenFailed sets it back
     * to false.
     */
    private boolean methodSelected = false;
    String userIdGiftReciever = "";
    String categoryCode = "";
    String totalAmount = "";
    /**
     * Raw balance string from the wallet API. It is parsed again by every calculation rather than
     * stored as a number.
     */
    String walletBalance = "0.00";
    boolean isRedeemReward = false;
    /**
     * Coupon from the COUPON_CODE extra or the promo dialog; deselectPromoCodeSelection sets it to
     * an empty string rather than null.
     */
    String promoCode;
    /**
     * Set together with offerApplied on a successful offer response and cleared together in
     * deselectPromoCodeSelection. Most checks test both fields.
     */
    OfferDetailModel offerDetailModelApply;
    private boolean offerApplied = false;
    /**
     * Filled by applyRewardOrOffer only for live events and subscriptions; applyPromoCode uses its
     * own local variable of the same name that also covers ADDMONEY.
     */
    String purchaseType = "";


    /**
     * Binding comes first because every later step touches bound views. Intent data is not read
     * here but in the wallet callback, after the balance is known.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_money_options);
        ButterKnife.bind(this);
        defaultPreferences = new DefaultPreferences(this);
        // The response arrives in getResponse(WalletBalanceApiResponse), which drives the rest of
        // the setup.
        FetchWalletBalance();
        // Category code is picked from the mode flags, which at this point still hold whatever
        // getIntentData last set.
        FetchPaymentOptionsData();
        // Must follow ButterKnife.bind because it attaches listeners to bound views. It also
        // creates nestedSelectionListener, which setListAdapter later passes to the adapter.
        setListeners();
        CleverTapUtils.screenVisited("PAYMENT GATEWAY SCREEN");
    }

    @Override
    protected void onResume() {
        super.onResume();
        CommonExtensionsKt.trackScreen("PAYMENT GATEWAY SCREEN");
    }

    public void FetchWalletBalance() {
        PaymentOptionsRepository.getWalletBalance(this, "checkBalance", this);
    }

    /**
     * Does nothing unless the response is non-null, successful and carries a balance. Otherwise
     * the intent is never read and the screen keeps its layout defaults.
     */
    @Override
    public void getResponse(WalletBalanceApiResponse walletBalanceApiResponse) {
        if (walletBalanceApiResponse != null) {
            if (walletBalanceApiResponse.isSuccess()) {
                if (walletBalanceApiResponse.result.getBALANCE() != null) {
                    walletBalance = walletBalanceApiResponse.result.getBALANCE();
                    // Runs after walletBalance is stored because it compares the balance with 50
                    // and 0 and subtracts it from the plan price.
                    getIntentData();
                    // A coupon takes precedence: the shortfall text is then set from
                    // onOfferAppliedResponse. Without one, the shortfall is price minus balance,
                    // e.g. plan 499 with balance 120 shows 379 still needed.
                    if (promoCode != null && !promoCode.isEmpty()) {
                        applyRewardOrOffer(promoCode);
                    } else if (isSubscription) {
                        if (njtSubscriptionPlan != null)
                            resetLowBalanceAlert(String.valueOf(GeneralUtils.parseAndRoundOff(njtSubscriptionPlan.getTOTAL_SELLING_PRICE())
                                    - GeneralUtils.parseAndRoundOff(walletBalance)));
                    } else if (isLiveEventPurchase) {
                        if (feedEventData != null)
                            resetLowBalanceAlert(String.valueOf(GeneralUtils.parseAndRoundOff(feedEventData.getORDER_PRICE_PER_TICKET())
                                    - GeneralUtils.parseAndRoundOff(walletBalance)));
                    }
                    // When an offer is already active outside top-up mode, the discount also
                    // counts toward the shortfall. For example, plan 499, balance 100 and discount
                    // 50 give 499 − (100 + 50) = 349.
                    if (!isAddMoneyOnly & offerDetailModelApply != null & offerApplied) {
                        resetLowBalanceAlert(String.valueOf(GeneralUtils.parseAndRoundOff(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()) -
                                (GeneralUtils.parseAndRoundOff(walletBalance) + GeneralUtils.parseAndRoundOff(offerDetailModelApply.getDISCOUNT()))));
                    }
                    // The same balance is shown twice: once as the available amount and once as a
                    // deduction line in the bill.
                    availableBalanceAmount.setText(GeneralUtils.formatRupees(walletBalance));
                    walletPrice.setText("- " + GeneralUtils.formatRupees(walletBalance));
                }
            }
        }
    }

    /**
     * Reads the mode and purchase data from the intent and shapes the layout for that mode. It
     * runs again on every successful wallet response, so all values are recomputed from the extras
     * each time.
     */
    private void getIntentData() {
        isAddMoneyOnly = getIntent().getBooleanExtra("ADDMONEY", false);
        isLiveEventPurchase = getIntent().getBooleanExtra("LIVEEVENTTICKET", false);

        // Balances under 50 count as low. A zero balance hides the whole wallet row and shifts the
        // checkbox margins, while 0 < balance < 50 shows a red low-balance label. Outside top-up
        // mode the add-money section is shown so the user can add an extra amount.
        if (Double.parseDouble(walletBalance) < 50) {
            if (Double.parseDouble(walletBalance) == 0 || Double.parseDouble(walletBalance) == 0) {
                walletIcon.setVisibility(View.GONE);
                velrariaWallet.setVisibility(View.GONE);
                availableBalance.setVisibility(View.GONE);
                availableBalanceAmount.setVisibility(View.GONE);
                appliedCouponDivider.setVisibility(View.GONE);
                // The cast requires walletIcon to sit directly inside a ConstraintLayout.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) walletIcon.getLayoutParams();
                layoutParams.setMargins(UnitConverter.pxToDp(15), 0, 0, UnitConverter.pxToDp(24));
                walletIcon.setLayoutParams(layoutParams);
            } else {
                availableBalance.setVisibility(View.VISIBLE);
                availableBalance.setText(R.string.low_balance);
                availableBalance.setTextColor(ContextCompat.getColor(this, R.color.red));
            }
            if (!isAddMoneyOnly)
                addMoneyLayoutNew.setVisibility(View.VISIBLE);
        }

        // Top-up mode hides every bill, promo and wallet-deduction widget; the other modes show
        // the wallet details and the promo entry.
        if (isAddMoneyOnly) {
            availableBalanceAmount.setVisibility(View.GONE);
            availableBalanceTxt.setVisibility(View.GONE);
            promoCodeApplied.setVisibility(View.GONE);
            discountApplied.setVisibility(View.GONE);
            totalBillText.setVisibility(View.GONE);
            totalBillAmount.setVisibility(View.GONE);
            discountDivider.setVisibility(View.GONE);
            payableGroup.setVisibility(View.GONE);
            cashbackGroup.setVisibility(View.GONE);
            applyPromoTxt.setVisibility(View.GONE);
            watlletDivider.setVisibility(View.GONE);

        } else {
            walletDetailLayout.setVisibility(View.VISIBLE);
            watlletDivider.setVisibility(View.VISIBLE);
            payableGroup.setVisibility(View.VISIBLE);
            applyPromoTxt.setVisibility(View.VISIBLE);
        }
        // The "feedMetaData" extra is used without a null check, so live-event launches must
        // supply it. Only the first EVENT_DATA entry is used, and an empty list leaves the title
        // and price unset.
        if (isLiveEventPurchase) {
            feedMetaData = getIntent().getParcelableExtra("feedMetaData");
            if (feedMetaData.getEVENT_DATA().size() > 0) {
                feedEventData = feedMetaData.getEVENT_DATA().get(0);
                eventSubsNm.setText(feedEventData.getEVENT_TITLE());
                eventPrice.setText(GeneralUtils.formatRupees(feedEventData.getORDER_PRICE_PER_TICKET()));
            }
        }
        // These extras are read after the earlier layout branches, so the top-up and live-event
        // checks above have already run.
        isSubscription = getIntent().getBooleanExtra("SUBSCRIPTION", false);
        userIdGiftReciever = getIntent().getStringExtra("USERID");
        cashamount = getIntent().getDoubleExtra("value", 0);
        previousActivity = getIntent().getStringExtra("previousActivity");

        // Title, price, payable and pay button all show the "value" extra, e.g. value 500 shows
        // "Pay ₹ 500".
        if (isAddMoneyOnly) {
            eventSubsNm.setText("Add money to Velraria Wallet");
            eventPrice.setVisibility(View.VISIBLE);
            eventPrice.setText(GeneralUtils.formatRupees(String.valueOf(cashamount)));
            walletDetailLayout.setVisibility(View.GONE);
            promoPayableAmount.setText(GeneralUtils.formatRupeeWithSpace(String.valueOf(cashamount)));
            payAmountButton.setText(getResources().getString(R.string.pay) + " " + GeneralUtils.formatRupeeWithSpace(String.valueOf(cashamount)));
        }

        // The "njtSubscriptionPlan" extra is dereferenced directly, so subscription launches must
        // carry it.
        if (isSubscription) {
            njtSubscriptionPlan = getIntent().getParcelableExtra("njtSubscriptionPlan");
            eventSubsNm.setText("Velraria Gold" + " - " + njtSubscriptionPlan.getSUBSCRIPTION_PLAN_NAME());
            eventPrice.setVisibility(View.VISIBLE);
            eventPrice.setText(GeneralUtils.formatRupeeWithSpace(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()));
            // The wallet callback checks this right after getIntentData returns and applies the
            // coupon if it is non-empty.
            promoCode = getIntent().getStringExtra("COUPON_CODE");
            Log.e(TAG, "getIntentData: walletBalance: " + walletBalance);
            // With a non-zero balance the payable is price − balance when the checkbox is checked,
            // otherwise the full price, then clamped by roundOffPrice. For example, price 499 with
            // balance 520 checked gives −21, which clamps to 0, and cashamount becomes just the
            // extra top-up. With a zero balance the full price is shown and cashamount keeps the
            // "value" extra.
            if (GeneralUtils.parseAndRoundOff(walletBalance) != 0) {
                double priceNew = walletIcon.isChecked() ?
                        GeneralUtils.parseAndRoundOff(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()) - GeneralUtils.parseAndRoundOff(walletBalance) :
                        GeneralUtils.parseAndRoundOff(njtSubscriptionPlan.getTOTAL_SELLING_PRICE());

                priceNew = roundOffPrice(priceNew);
                cashamount = Double.parseDouble(addMoneySelectedPrice) + priceNew;

                promoPayableAmount.setText(GeneralUtils.formatRupeeWithSpace(String.valueOf(priceNew)));
                payAmountButton.setText(getResources().getString(R.string.pay) + " " + GeneralUtils.formatRupeeWithSpace(
                        String.valueOf(priceNew + Double.parseDouble(addMoneySelectedPrice))
                ));
            } else {
                promoPayableAmount.setText(GeneralUtils.formatRupeeWithSpace(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()));
                payAmountButton.setText(getResources().getString(R.string.pay) + " " + GeneralUtils.formatRupeeWithSpace(
                        String.valueOf(Double.parseDouble(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()) + Double.parseDouble(addMoneySelectedPrice))
                ));
            }
        }
        // Read last, after all the pricing above; only confirmPurchase uses it.
        isRedeemReward = getIntent().getBooleanExtra("REDEEM_REWARD", false);
    }


    /**
     * Stores the code and works out the order total and purchase type for the active mode, then
     * asks the server to validate the code; the answer arrives in onOfferAppliedResponse. In
     * top-up mode neither branch runs, so totalAmount and purchaseType keep their earlier values,
     * which start empty.
     */
    private void applyRewardOrOffer(String promoCodeValue) {
        promoCode = promoCodeValue;
        if (isSubscription) {
            totalAmount = njtSubscriptionPlan.getTOTAL_SELLING_PRICE();
        } else if (isLiveEventPurchase && feedMetaData.getEVENT_DATA().size() > 0) {
            totalAmount = feedMetaData.getEVENT_DATA().get(0).getORDER_PRICE_PER_TICKET();
        }
        if (isLiveEventPurchase) purchaseType = "LIVEEVENTTICKET";
        else if (isSubscription) purchaseType = "SUBSCRIPTION";
        ReferralOfferRepository.applyOffer(this, "checkPromocode", promoCodeValue, totalAmount, purchaseType, this);

    }

    /**
     * Picks the category by checking subscription, then live event, then top-up. If none is set,
     * categoryCode keeps its earlier value, initially empty. The result comes back in
     * getResponse(PaymentMethodsApiResponse).
     */
    private void FetchPaymentOptionsData() {
        if (isSubscription)
            categoryCode = "SUBSCRIPTION";
        else if (isLiveEventPurchase)
            categoryCode = "LIVEEVENTTICKET";
        else if (isAddMoneyOnly)
            categoryCode = "ADDMONEY";
        PaymentOptionsRepository.getPaymentOptions(this, "paymentMethod", categoryCode, this);
    }


    /**
     * Builds a fresh adapter each time the method list arrives. The adapter gets the current
     * nestedSelectionListener instance, so setListeners must already have run, and its enable
     * callback is setPayOptionEnable.
     */
    private void setListAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        addMoneyOptionsList.setLayoutManager(layoutManager);
        PaymentOptionsAdapter paymentOptionsAdapter = new PaymentOptionsAdapter(this, paymentMethodsParentList, nestedSelectionListener, this::setPayOptionEnable);
        addMoneyOptionsList.setAdapter(paymentOptionsAdapter);


    }

    /**
     * Attaches all interactive handlers. handlePaymentResponseWhenFailed runs it again after a
     * back press from the payment screen, replacing each listener with a new instance.
     */
    private void setListeners() {

        // Handles a tap in the nested method list. A childPosition of -1 means a method was chosen
        // without a bank row, so paymentMethodBank keeps whatever it held. Otherwise the bank at
        // childPosition is stored as well.
        nestedSelectionListener = (parentItem, groupPosition, childPosition) -> {
            paymentMethodsParent = parentItem;
            String paymentMethodCode = parentItem.getPAYMENT_METHODS().get(groupPosition).getPAYMENT_METHOD_CODE();
            if (childPosition == -1) {
                paymentMethod = paymentMethodsParent.getPAYMENT_METHODS().get(groupPosition);
            } else {
                paymentMethod = paymentMethodsParent.getPAYMENT_METHODS().get(groupPosition);
                paymentMethodBank = paymentMethodsParent.getPAYMENT_METHODS().get(groupPosition).getPAYMENT_METHOD_BANKS().get(childPosition);
            }
            // Only the first selection starts a payment. Later taps only update the stored
            // selection until a failure clears methodSelected.
            if (!methodSelected) {
                CleverTapUtils.paymentMethodSelected("PAYMENT GATEWAY SCREEN", "PaymentSelect", paymentMethodCode,
                        String.valueOf(cashamount), paymentMethod.getPAYMENT_METHOD_NAME());
                // Recurring methods, where IS_RECURRING is "1" and getIS_RECURRING_NEEDED is true,
                // skip order placement and go straight to MakePayment with request 2020. Every
                // other method places an ADDMONEY order first.
                if (paymentMethod.IS_RECURRING.equals("1") && paymentMethod.getIS_RECURRING_NEEDED()) {
                    makePaymentForSubscription();
                } else {
                    addMoney(paymentMethodCode);
                }
                methodSelected = true;
            }
        };
        payAmountLayout.setOnClickListener(view -> {

        });

        // Recomputes the subscription payable whenever the wallet checkbox changes. With the box
        // checked and a plan present, it subtracts the balance, plus the discount for a
        // non-cashback offer. With it unchecked, it charges the price, less the discount for a
        // non-cashback offer. For example, price 499, balance 100 and a flat 50 offer give 349
        // checked, while a cashback offer gives 399 checked.
        walletIcon.setOnCheckedChangeListener((compoundButton, b) -> {
            // Setting the same checked state again does not re-trigger the listener, because
            // CompoundButton ignores an unchanged state.
            walletIcon.setChecked(b);
            if (walletIcon.isChecked())
                walletIcon.setButtonTintList(ColorStateList.valueOf(ResourcesCompat.getColor(getResources(), R.color.red, null)));
            else
                walletIcon.setButtonTintList(ColorStateList.valueOf(ResourcesCompat.getColor(getResources(), R.color.seprator_color_dark, null)));

            double price;
            if (walletIcon.isChecked() && njtSubscriptionPlan != null && njtSubscriptionPlan.getTOTAL_SELLING_PRICE() != null) {
                CleverTapUtils.buttonClick("PAYMENT GATEWAY SCREEN", "Wallet on");
                if (offerApplied) {
                    if (offerDetailModelApply.getOFFER_TYPE().equals("CASHBACK"))
                        price = GeneralUtils.parseAndRoundOff(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()) - GeneralUtils.parseAndRoundOff(walletBalance);
                    else
                        price = GeneralUtils.parseAndRoundOff(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()) - (GeneralUtils.parseAndRoundOff(walletBalance) + GeneralUtils.parseAndRoundOff(offerDetailModelApply.getDISCOUNT()));
                } else {
                    price = GeneralUtils.parseAndRoundOff(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()) - GeneralUtils.parseAndRoundOff(walletBalance);
                    CommonExtensionsKt.logE(AddMoneyOptions.this, "Price if njtSubscriptionPlan not null and wallet Check: " + price);
                }
            } else {
                CleverTapUtils.buttonClick("PAYMENT GATEWAY SCREEN", "Wallet off");
                // Without a plan, as in the top-up and live-event modes, the price falls to 0
                // here.
                if (njtSubscriptionPlan == null)
                    price = 0;
                else if (!offerApplied) {
                    price = GeneralUtils.parseAndRoundOff(njtSubscriptionPlan.getTOTAL_SELLING_PRICE());
                    CommonExtensionsKt.logE(AddMoneyOptions.this, "Price if njtSubscriptionPlan not null: " + price);
                } else {
                    if (offerDetailModelApply.getOFFER_TYPE().equals("CASHBACK"))
                        price = GeneralUtils.parseAndRoundOff(njtSubscriptionPlan.getTOTAL_SELLING_PRICE());
                    else
                        price = GeneralUtils.parseAndRoundOff(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()) - GeneralUtils.parseAndRoundOff(offerDetailModelApply.getDISCOUNT());
                }
            }
            // A zero result, including the no-plan case, hides the method list and pay bar and
            // shows the confirm button. Any positive result restores the list and pay bar.
            price = roundOffPrice(price);
            CommonExtensionsKt.logE(AddMoneyOptions.this, "Price after roundOff: " + price);
            if (price == 0) {
                addMoneyOptionsList.setVisibility(View.GONE);
                lowBalanceAlert.setVisibility(View.GONE);
                payAmountLayout.setVisibility(View.GONE);
                confirmPurchase.setVisibility(View.VISIBLE);
            } else {
                addMoneyOptionsList.setVisibility(View.VISIBLE);
                lowBalanceAlert.setVisibility(View.GONE);
                selectToPay.setVisibility(View.VISIBLE);
                watlletDivider.setVisibility(View.VISIBLE);
                payAmountLayout.setVisibility(View.VISIBLE);
                confirmPurchase.setVisibility(View.GONE);
            }
            // The pay label and cashamount both add the extra top-up chosen in the popup. For
            // example, a payable of 349 with an extra 100 shows "Pay  ₹ 449".
            cashamount = Double.parseDouble(addMoneySelectedPrice) + price;
            promoPayableAmount.setText(GeneralUtils.formatRupeeWithSpace(String.valueOf(price)));
            payAmountButton.setText(getResources().getString(R.string.pay) + "  " + GeneralUtils.formatRupeeWithSpace(String.valueOf(price + Double.parseDouble(addMoneySelectedPrice))));
            CommonExtensionsKt.logE(AddMoneyOptions.this, "Price if njtSubscriptionPlan not null and wallet Check: " + payAmountButton.getText());
        });

        // Opens a WhatsApp help message whose suffix depends on the mode; every non-top-up mode
        // gets the "Velraria Gold" text.
        needHelp.setOnClickListener(view -> {
            CleverTapUtils.overAllTrackEvent("PAYMENT GATEWAY SCREEN", "NeedHelp");
            if (isAddMoneyOnly)
                GeneralUtils.needHelpOnWhatsApp(this, getString(R.string.i_need_help) + " AddMoney.");
            else
                GeneralUtils.needHelpOnWhatsApp(this, getString(R.string.i_need_help) + " Velraria Gold.");
        });

        // Lets the user add an extra amount from a fixed menu. The pay total is built from the
        // digits in the button text plus the digits in the payable text, and cashamount is parsed
        // back out of the pay button label. These labels must therefore keep only the amounts as
        // digits.
        addMoneyBtn.setOnClickListener(view -> {
            CleverTapUtils.buttonClick("PAYMENT GATEWAY SCREEN", "amount_select");
            PopupMenu popup = new PopupMenu(this, addMoneyBtn);
            popup.getMenuInflater().inflate(R.menu.add_money_menu, popup.getMenu());

            popup.setOnMenuItemClickListener(item -> {
                // The title's digits are stored first so later wallet or promo recalculations add
                // this amount too.
                addMoneySelectedPrice = GeneralUtils.getProperDigitFromString(item.getTitle().toString());
                CleverTapUtils.amountSelect("PAYMENT GATEWAY SCREEN", "amount_select", addMoneySelectedPrice);
                addMoneyBtn.setText("");
                addMoneyBtn.setText(Html.fromHtml("+ " + item.getTitle()));
                payAmountButton.setText("Pay " + GeneralUtils.formatRupeeWithSpace(
                        String.valueOf(Double.parseDouble(GeneralUtils.getProperDigitFromString(addMoneyBtn.getText().toString()))
                                + Double.parseDouble(GeneralUtils.getProperDigitFromString(promoPayableAmount.getText().toString())))
                ));
                // Parses the label just written, so the total here follows the exact text produced
                // by formatRupeeWithSpace.
                cashamount = Double.parseDouble(GeneralUtils.getProperDigitFromString(payAmountButton.getText().toString()));
                addMoneyText.setTextColor(ContextCompat.getColor(AddMoneyOptions.this, R.color.dull_black));
                addMoneyBtn.setTextColor(ContextCompat.getColor(AddMoneyOptions.this, R.color.pure_green));
                TextViewCompat.setCompoundDrawableTintList(addMoneyBtn, ColorStateList.valueOf(ContextCompat.getColor(AddMoneyOptions.this, R.color.darker_gray)));
                addMoneyBtn.setBackgroundTintList(null);
                addMoneyBtn.setBackgroundDrawable(ContextCompat.getDrawable(AddMoneyOptions.this, R.drawable.round_corner_with_black_stoke));
                return true;
            });

            popup.show();
        });

        // Only shows an explanatory dialog; it changes no pricing state.
        oneClickPayment.setOnClickListener(view -> {
            CleverTapUtils.buttonClick("PAYMENT GATEWAY SCREEN", "add_money_info");
            new InfoProviderDialog(this, R.drawable.ic_wallet, R.string.why_velraria_wallet_balance, R.string.velraria_wallet_balance_description).show();
        });
    }

    /**
     * The loader is created once and reused for later orders. handlePaymentResponseWhenFailed
     * dismisses it, while a successful order leaves it to the launched payment screen.
     */
    private void showProgressDialog() {
        if (mProgressDialog == null)
            mProgressDialog = new CustomProgressLoader(this);
        mProgressDialog.show();
        mProgressDialog.getCircularProgressBar().setVisibility(View.GONE);
        mProgressDialog.getInderminateProgressBar().setVisibility(View.VISIBLE);
        mProgressDialog.setLoaderMessage(getString(R.string.please_wait));
    }

    /**
     * Builds the placeOrder body. The category is always "ADDMONEY": non-top-up purchases are paid
     * by first adding the money to the wallet. When an offer is active, only the JSON gets the
     * re-rounded amount and cashamount itself is left unchanged. The reply is handled in
     * getOrderDetailResponse.
     */
    private void addMoney(String paymentMethodCode) {

        JSONObject jsonObject = new JSONObject();
        try {
            if (isAddMoneyOnly) {
                cashamount = GeneralUtils.removeDecimalFinalAmount(cashamount);
                jsonObject.put("amount", cashamount);
            } else {
                if (offerDetailModelApply != null && offerApplied)
                    jsonObject.put("amount", GeneralUtils.parseAndRoundOff(GeneralUtils.removeDecimalFinalAmount(cashamount)).doubleValue());
                else {
                    cashamount = GeneralUtils.removeDecimalFinalAmount(cashamount);
                    jsonObject.put("amount", cashamount);
                }
            }
            Log.e(TAG, "addMoney: price -> " + cashamount);
            jsonObject.put("categoryCode", "ADDMONEY");
            jsonObject.put("paymentMethodCode", paymentMethodCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The loader stays visible until a payment failure dismisses it or the next screen covers
        // it.
        showProgressDialog();
        PaymentOptionsRepository.addMoney(this, "placeOrder", jsonObject.toString(), this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @OnClick(R.id.back_btn)
    public void close() {
        finish();
    }

    /**
     * Clears the coupon state and widgets, then recomputes the payable for the active mode as if
     * no offer had been applied. It is also the fallback when the server rejects a code.
     */
    @OnClick(R.id.promo_close)
    public void deselectPromoCodeSelection() {
        promoCode = "";
        applyPromoTxt.setVisibility(View.VISIBLE);
        promoCodeTxt.setText("Promo Code ");
        promoPayableAmount.setText("₹ ");
        promoCodeApplied.setVisibility(View.GONE);
        selectToPay.setVisibility(View.VISIBLE);
        watlletDivider.setVisibility(View.VISIBLE);
        promoCodeApplied.setVisibility(View.GONE);
        discountApplied.setVisibility(View.GONE);
        totalBillText.setVisibility(View.GONE);
        totalBillAmount.setVisibility(View.GONE);
        discountDivider.setVisibility(View.GONE);
        discountAmountTxt.setText("");
        discountAmountTxt.setVisibility(View.GONE);
        cashbackGroup.setVisibility(View.GONE);
        // Both offer fields are cleared here, so any later calculation in this method that reads
        // offerDetailModelApply sees null.
        offerApplied = false;
        offerDetailModelApply = null;

        //Add Money
        if (isAddMoneyOnly) {
            if (GeneralUtils.parseAndRoundOff(walletBalance) != 0) {
                double priceNew = walletIcon.isChecked() ?
                        GeneralUtils.parseAndRoundOff(offerDetailModelApply.getORDER_TOTAL_PRICE()) - GeneralUtils.parseAndRoundOff(walletBalance) :
                        GeneralUtils.parseAndRoundOff(offerDetailModelApply.getORDER_TOTAL_PRICE());

                priceNew = roundOffPrice(priceNew);
                cashamount = Double.parseDouble(addMoneySelectedPrice) + priceNew;

                promoPayableAmount.setText(GeneralUtils.formatRupeeWithSpace(String.valueOf(priceNew)));
                payAmountButton.setText(getResources().getString(R.string.pay) + "  " + GeneralUtils.formatRupeeWithSpace(String.valueOf(priceNew + Double.parseDouble(addMoneySelectedPrice))));
            } else {
                promoPayableAmount.setText(GeneralUtils.formatRupeeWithSpace(offerDetailModelApply.getORDER_TOTAL_PRICE()));
                payAmountButton.setText(getResources().getString(R.string.pay) + "  " + GeneralUtils.formatRupeeWithSpace(String.valueOf(Double.parseDouble(offerDetailModelApply.getORDER_TOTAL_PRICE()) + Double.parseDouble(addMoneySelectedPrice))));
            }
        }

        //Subscription
        if (isSubscription) {
            if (GeneralUtils.parseAndRoundOff(walletBalance) != 0) {
                double priceNew = walletIcon.isChecked() ?
                        GeneralUtils.parseAndRoundOff(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()) - GeneralUtils.parseAndRoundOff(walletBalance) :
                        GeneralUtils.parseAndRoundOff(njtSubscriptionPlan.getTOTAL_SELLING_PRICE());
                priceNew = roundOffPrice(priceNew);
                cashamount = Double.parseDouble(addMoneySelectedPrice) + priceNew;
                promoPayableAmount.setText(GeneralUtils.formatRupeeWithSpace(String.valueOf(priceNew)));
                payAmountButton.setText(getResources().getString(R.string.pay) + "  " + GeneralUtils.formatRupeeWithSpace(String.valueOf(priceNew + Double.parseDouble(addMoneySelectedPrice))));
            } else {
                cashamount = GeneralUtils.parseAndRoundOff(Double.parseDouble(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()) + Double.parseDouble(addMoneySelectedPrice));
                cashamount = roundOffPrice(cashamount);
                promoPayableAmount.setText(GeneralUtils.formatRupeeWithSpace(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()));
                payAmountButton.setText(getResources().getString(R.string.pay) + "  " + GeneralUtils.formatRupeeWithSpace(String.valueOf(Double.parseDouble(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()) + Double.parseDouble(addMoneySelectedPrice))));
            }
        }
        // Restores the method list and pay bar, since an applied offer may have hidden them for a
        // zero payable.
        addMoneyOptionsList.setVisibility(View.VISIBLE);
        confirmPurchase.setVisibility(View.GONE);
        payAmountLayout.setVisibility(View.VISIBLE);
        // The shortfall uses totalAmount as last set by applyRewardOrOffer, not the plan price
        // read here.
        resetLowBalanceAlert(String.valueOf(GeneralUtils.parseAndRoundOff(totalAmount) - GeneralUtils.parseAndRoundOff(walletBalance)));

    }


    /**
     * Opens the promo dialog. A listed offer and a typed code both go through applyRewardOrOffer;
     * a null listed offer is ignored.
     */
    @OnClick(R.id.apply_promo_txt)
    public void applyPromoCode() {
        Log.e(TAG, "applyPromoCode: Called");
        CleverTapUtils.overAllTrackEvent("PAYMENT GATEWAY SCREEN", "apply_promocode_click");
        onPromoItemClick promoItemClick = model -> {
            if (model != null) {
                applyRewardOrOffer(model.getOFFER_CODE());
            }
        };
        onPromoCodeEnteredManually onPromoCodeEnteredManually = promoCode -> applyRewardOrOffer(promoCode);
        String purchaseType = "";
        if (isLiveEventPurchase)
            purchaseType = "LIVEEVENTTICKET";
        else if (isSubscription)
            purchaseType = "SUBSCRIPTION";
        else if (isAddMoneyOnly)
            purchaseType = "ADDMONEY";
        new SelectPromoCodeDialog(this, purchaseType, promoItemClick, onPromoCodeEnteredManually).show();

    }

    /**
     * Redraws the bill after a successful offer. It uses the server's ORDER_TOTAL_PRICE as the
     * payable, less the balance when the wallet box is checked, clamped by roundOffPrice, plus the
     * extra top-up for cashamount. Cashback offers show the cashback row, while flat discounts
     * show the discount, total bill and discount rows.
     */
    private void setUIpromocodeLayout() {
        applyPromoTxt.setVisibility(View.GONE);
        payableGroup.setVisibility(View.VISIBLE);
        promoCodeTxt.setText(offerDetailModelApply.getOFFER_CODE());
        discountAmountTxt.setText("- " + GeneralUtils.formatRupees(offerDetailModelApply.getDISCOUNT()));
        double priceNew = walletIcon.isChecked() ?
                GeneralUtils.parseAndRoundOff(offerDetailModelApply.getORDER_TOTAL_PRICE()) - GeneralUtils.parseAndRoundOff(walletBalance) :
                GeneralUtils.parseAndRoundOff(offerDetailModelApply.getORDER_TOTAL_PRICE());
        priceNew = roundOffPrice(priceNew);
        cashamount = Double.parseDouble(addMoneySelectedPrice) + priceNew;
        promoPayableAmount.setText(GeneralUtils.formatRupeeWithSpace(String.valueOf(priceNew)));
        payAmountButton.setText(getResources().getString(R.string.pay) + "  " + GeneralUtils.formatRupeeWithSpace(String.valueOf(priceNew + Double.parseDouble(addMoneySelectedPrice))));

        discountAmountTxt.setVisibility(View.VISIBLE);
        payableAmountTxt.setVisibility(View.VISIBLE);
        promoCodeApplied.setVisibility(View.VISIBLE);


        if (offerDetailModelApply.getOFFER_TYPE().equals("CASHBACK")) {
            cashbackGroup.setVisibility(View.VISIBLE);
            discountApplied.setVisibility(View.GONE);
            totalBillText.setVisibility(View.GONE);
            totalBillAmount.setVisibility(View.GONE);
            discountAmountTxt.setVisibility(View.GONE);
        } else {
            promoCodeApplied.setVisibility(View.VISIBLE);
            discountApplied.setVisibility(View.VISIBLE);
            totalBillText.setVisibility(View.VISIBLE);
            totalBillAmount.setVisibility(View.VISIBLE);
        }


        discountDivider.setVisibility(View.VISIBLE);
        promoPayableAmount.setVisibility(View.VISIBLE);


        // The subscription-only block replaces the generic figures above. finalAmount is plan
        // price − discount, shown beside the cashback or as the total bill.
        if (!walletBalance.isEmpty() && isSubscription && njtSubscriptionPlan != null) {
            double finalAmount = GeneralUtils.parseAndRoundOff(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()) - GeneralUtils.parseAndRoundOff(offerDetailModelApply.getDISCOUNT());
            if (offerDetailModelApply.getOFFER_TYPE().equals("CASHBACK"))
                cashbackAmount.setText("(- " + GeneralUtils.formatRupeeWithSpace(offerDetailModelApply.getDISCOUNT()) + ") = " +
                        GeneralUtils.formatRupeeWithSpace(String.valueOf(finalAmount)));
            else totalBillAmount.setText(GeneralUtils.formatRupeeWithSpace(String.valueOf(finalAmount)));

            // If the balance plus discount still falls short, only the shortfall text changes. For
            // example, 499 > 100 + 50 gives 349 needed.
            if (GeneralUtils.parseAndRoundOff(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()) > (GeneralUtils.parseAndRoundOff(walletBalance)) +
                    GeneralUtils.parseAndRoundOff(offerDetailModelApply.getDISCOUNT())) {
                resetLowBalanceAlert(String.valueOf(GeneralUtils.parseAndRoundOff(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()) -
                        (GeneralUtils.parseAndRoundOff(walletBalance) + GeneralUtils.parseAndRoundOff(offerDetailModelApply.getDISCOUNT()))));
            } else if (GeneralUtils.parseAndRoundOff(offerDetailModelApply.getORDER_TOTAL_PRICE()) <= GeneralUtils.parseAndRoundOff(walletBalance)) {
                double finalAmnt = walletIcon.isChecked() ?
                        GeneralUtils.parseAndRoundOff(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()) - (GeneralUtils.parseAndRoundOff(walletBalance)
                                + GeneralUtils.parseAndRoundOff(offerDetailModelApply.getDISCOUNT())) :
                        GeneralUtils.parseAndRoundOff(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()) - GeneralUtils.parseAndRoundOff(offerDetailModelApply.getDISCOUNT());

                if (finalAmnt <= 0) {
                    finalAmnt = 0;
                    addMoneyOptionsList.setVisibility(View.GONE);
                    selectToPay.setVisibility(View.GONE);
                    lowBalanceAlert.setVisibility(View.GONE);
                    payAmountLayout.setVisibility(View.GONE);
                    confirmPurchase.setText(getResources().getString(R.string.pay) + " " + GeneralUtils.formatRupees(String.valueOf(0)));
                    confirmPurchase.setVisibility(View.VISIBLE);
                }
                // Written as a bare number, without the rupee formatting used for this field
                // elsewhere.
                promoPayableAmount.setText(String.valueOf(finalAmnt));
                resetLowBalanceAlert(String.valueOf(finalAmnt));
            }
        }
    }

    /**
     * Completes a purchase the wallet fully covers. It picks the BuySubscriptionUtils constructor
     * by case: gift with or without an offer, redeemed reward, or plain offer code. If none
     * applies, nothing is bought, and the activity finishes either way.
     */
    @OnClick(R.id.confirm_purchase)
    public void confirmPurchase() {
        BuySubscriptionUtils buySubscriptionUtils = null;
        if (userIdGiftReciever != null && !userIdGiftReciever.isEmpty()) {
            if (offerDetailModelApply != null & offerApplied) {
                buySubscriptionUtils = new BuySubscriptionUtils(this
                        , njtSubscriptionPlan, offerDetailModelApply.getOFFER_CODE(), userIdGiftReciever);
            } else {
                buySubscriptionUtils = new BuySubscriptionUtils(this
                        , njtSubscriptionPlan, userIdGiftReciever);
            }
        } else if (isRedeemReward)
            buySubscriptionUtils = new BuySubscriptionUtils(this
                    , offerDetailModelApply.getOFFER_CODE(), njtSubscriptionPlan, isRedeemReward);
        else {
            if (offerDetailModelApply != null)
                buySubscriptionUtils = new BuySubscriptionUtils(this
                        , offerDetailModelApply.getOFFER_CODE(), njtSubscriptionPlan);
            else {
                buySubscriptionUtils = null;
            }

        }
        if (buySubscriptionUtils != null)
            buySubscriptionUtils.startbuySubscription();
        finish();
    }

    /**
     * Only the text changes; each caller decides elsewhere whether lowBalanceAlert is visible.
     */
    private void resetLowBalanceAlert(String price) {
        String needMoreMoney = String.format(getResources().getString(R.string.low_balance_you_need_more_in_your_wallet), GeneralUtils.formatRupees(price));
        lowBalanceAlert.setText(needMoreMoney);
    }

    /**
     * Request 1010 returns from the order-based payment started in getOrderDetailResponse; request
     * 2020 returns from the recurring payment started in makePaymentForSubscription. A cancelled
     * result from either goes to the failure handler.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1010) {
            if (resultCode == Activity.RESULT_OK) {
                // A success result is set before any branch, so the caller sees RESULT_OK even if
                // the follow-up purchase below goes wrong.
                setResult(Activity.RESULT_OK, new Intent());
                // For subscriptions, the top-up was only the first step: the plan is now bought
                // from the refilled wallet. A gift buys for the recipient, with or without the
                // offer. A coupon buys with that code only when cashamount is positive. Otherwise
                // the helper's FetchWalletBalance is called.
                if (isSubscription) {
                    finish();
                    if (userIdGiftReciever != null) {
                        defaultPreferences.SavePreferencesBoolean("Gift", true);

                        BuySubscriptionUtils b = offerDetailModelApply != null & offerApplied ?
                                new BuySubscriptionUtils(this, njtSubscriptionPlan, offerDetailModelApply.getOFFER_CODE(), userIdGiftReciever) :
                                new BuySubscriptionUtils(this, njtSubscriptionPlan, userIdGiftReciever);
                        b.startbuySubscription();
                    } else if (promoCode != null && !promoCode.isEmpty()) {
                        if (cashamount > 0) {
                            BuySubscriptionUtils b = new BuySubscriptionUtils(this, promoCode, njtSubscriptionPlan);
                            b.startbuySubscription();
                        }
                    } else {
                        BuySubscriptionUtils a = new BuySubscriptionUtils(this, njtSubscriptionPlan);
                        a.FetchWalletBalance();
                    }

                } else if (isLiveEventPurchase & feedMetaData != null) {
                    LiveTicketPurchased liveTicketPurchased = (val, purpose, addMoneyResponse, isDirectPurchase) -> {
                        if (feedMetaData.getEVENT_DATA().size() > 0) {
                            FeedEventData eventData = feedMetaData.getEVENT_DATA().get(0);
                            eventData.setIS_EVENT_SUBSCRIBED(1);
                            defaultPreferences.SavePreferencesBoolean("IS_EVENT_PURCHASED", true);
                            finish();
                        }
                    };
                    BuyLiveEvent buyLiveEvent = new BuyLiveEvent(this, feedMetaData, liveTicketPurchased);
                    buyLiveEvent.setScreenName("PAYMENT GATEWAY SCREEN");
                    buyLiveEvent.FetchWalletBalance(false);

                } else {
                    defaultPreferences.SavePreferencesBoolean("MONEY_ADDEDD", true);
                    if (getIntent().getBooleanExtra("isNeedToShowOrderMoney", true)) {
                        AddMoneyResponse addMoneyResponse = data.getParcelableExtra("addMoneyResponse");
                        Intent orderDetailsIntent = new Intent(AddMoneyOptions.this, OrderDetailsActivity.class);
                        orderDetailsIntent.putExtra("orderDetail", addMoneyResponse.getResult());
                        orderDetailsIntent.putExtra("previousActivity", previousActivity);
                        startActivity(orderDetailsIntent);
                    } else {
                        setResult(Activity.RESULT_OK, new Intent());
                    }
                    finish();
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                handlePaymentResponseWhenFailed(data);
            }
        } else if (requestCode == 2020) {
            if (resultCode == Activity.RESULT_OK) {
                if (data!=null && data.hasExtra("addMoneyResponse")) {
                    try {
                        new Handler().postDelayed(() -> {
                            AddMoneyResponse addMoneyResponse = data.getParcelableExtra("addMoneyResponse");
                            if(addMoneyResponse!=null && addMoneyResponse.getResult()!=null) {
                                Intent orderDetailsIntent = new Intent(AddMoneyOptions.this, OrderDetailsActivity.class);
                                orderDetailsIntent.putExtra("orderDetail", addMoneyResponse.getResult());
                                orderDetailsIntent.putExtra("SUBSCRIPTION" , true);
                                orderDetailsIntent.putExtra("previousActivity", "Add_Money");
                                startActivity(orderDetailsIntent);
                            }
                        },500);
                    }catch ( Exception e){
                        e.printStackTrace();
                    }
                }
                finish();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                handlePaymentResponseWhenFailed(data);
            }
        }

    }

    /**
     * Clears only the selection; the guard flag is reset separately by the failure handler.
     */
    private void resetValuesAfterFailure() {
        paymentMethodsParent = null;
        paymentMethod = null;
        paymentMethodBank = null;
    }

    private void ToastMsg(String msg) {
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * On success, stores the order id and opens MakePayment with the order, amount and selection.
     * Top-up passes cashamount as is with an ADDMONEY flag, while other modes re-round it first
     * with removeDecimalFinalAmount. A null or failed response does nothing here.
     */
    @Override
    public void getOrderDetailResponse(AddMoneyResponse addMoneyResponse) {
        if (addMoneyResponse != null) {
            if (addMoneyResponse.isSuccess()) {
                orderId = addMoneyResponse.getResult().getORDER_ID();
                Intent makePaymentIntent = new Intent(AddMoneyOptions.this, MakePayment.class);
                makePaymentIntent.putExtra("addMoneyResponse", addMoneyResponse);
                makePaymentIntent.putExtra("orderId", orderId);
                if (isAddMoneyOnly) {
                    makePaymentIntent.putExtra("cashamount", cashamount);
                    makePaymentIntent.putExtra("ADDMONEY", true);
                } else {
                    cashamount = GeneralUtils.removeDecimalFinalAmount(cashamount);
                    makePaymentIntent.putExtra("cashamount", cashamount);
                }
                makePaymentIntent.putExtra("paymentMethodsParent", paymentMethodsParent);
                makePaymentIntent.putExtra("paymentMethodBank", paymentMethodBank);
                makePaymentIntent.putExtra("paymentMethod", paymentMethod);
                makePaymentIntent.putExtra("previousActivity", "ADD_MONEY_OPTIONS_ACTIVITY");
                makePaymentIntent.putExtra("LIVEEVENTTICKET", isLiveEventPurchase);
                startActivityForResult(makePaymentIntent, 1010);
            }
        }
    }

    /**
     * The server list is filtered through the repository before the adapter is built; any failure
     * only shows a connectivity toast.
     */
    @Override
    public void getResponse(PaymentMethodsApiResponse paymentMethodsApiResponse) {
        if (paymentMethodsApiResponse != null && paymentMethodsApiResponse.isSuccess()) {
            paymentMethodsParentList = PaymentOptionsRepository.getFilteredPaymentOptions(paymentMethodsApiResponse.getResult(), AddMoneyOptions.this);
            setListAdapter();
        } else {
            ToastMsg(getResources().getString(R.string.check_your_internet_connectivity));
        }
    }

    /**
     * Success stores the offer, records analytics and redraws the bill. A failure toasts and runs
     * deselectPromoCodeSelection, so a rejected code also resets any earlier offer and recomputes
     * the payable.
     */
    @Override
    public void onOfferAppliedResponse(OfferDetailResponse response) {
        if (response != null && response.getSuccess()) {
            offerApplied = true;
            offerDetailModelApply = response.getResult();
            Log.e(TAG, "onOfferAppliedResponse: " + offerDetailModelApply.getOFFER_CODE());
            GeneralUtils.toastMsg(AddMoneyOptions.this, getResources().getString(R.string.promo_code_applied));
            CleverTapUtils.promoCodeCT("PAYMENT GATEWAY SCREEN", "promocode_redeemed_successfully", "promoCode",
                    offerDetailModelApply.getOFFER_CODE(), offerDetailModelApply.getOFFER_VALUE());
            setUIpromocodeLayout();

        } else {
            CleverTapUtils.promoCodeFailedCT("PAYMENT GATEWAY SCREEN", "promocode_failed", "Wrong PromoCode");
            GeneralUtils.toastMsg(AddMoneyOptions.this, getResources().getString(R.string.selected_promocode_not_applicable));
            deselectPromoCodeSelection();
        }

    }

    /**
     * This toast only appears until setPayOptionEnable installs its own click listener on the same
     * view, which replaces the one bound here.
     */
    @OnClick(R.id.payAmount)
    public void payAmount() {
        Toast.makeText(this, "Please select a payment method", Toast.LENGTH_SHORT).show();
    }

    /**
     * Adapter callback that arms or disarms the pay button. Enabling styles it red and installs a
     * listener that stores the method at position and starts the same recurring-or-order path as
     * the nested list. That listener does not touch paymentMethodBank, which keeps its earlier
     * value. Disabling greys the button; a disabled view ignores clicks, so the listener stays
     * attached but inactive.
     */
    @Override
    public void setPayOptionEnable(PaymentMethodsParent methodsParent, int position, boolean isButtonEnable) {
        if (isButtonEnable) {
            Log.d(TAG, "setListenersass: here in line no 1076");
            payAmountButton.setEnabled(true);
            payAmountButton.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.red_button, null));
            payAmountButton.setTextColor(getResources().getColor(R.color.white));
            Log.d(TAG, "getIntentData: i am in line no 1064");
            payAmountButton.setOnClickListener(view -> {
                CleverTapUtils.paymentMethodSelected("PAYMENT GATEWAY SCREEN", "PaymentSelect", methodsParent.getPAYMENT_METHODS().get(position).getPAYMENT_METHOD_CODE(), String.valueOf(cashamount), "");
                paymentMethodsParent = methodsParent;
                paymentMethod = methodsParent.getPAYMENT_METHODS().get(position);
                if (!methodSelected) {
                    if (paymentMethod.IS_RECURRING.equals("1") && paymentMethod.getIS_RECURRING_NEEDED()) {
                        makePaymentForSubscription();
                    } else {
                        addMoney(methodsParent.getPAYMENT_METHODS().get(position).getPAYMENT_METHOD_CODE());
                    }
                    methodSelected = true;
                }
            });
        } else {
            payAmountButton.setEnabled(false);
            payAmountButton.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gray_light_button, null));
            payAmountButton.setTextColor(getResources().getColor(R.color.dull_black));
            Log.d(TAG, "getIntentData: i am in line no 1082");
        }
    }

    /**
     * Starts a recurring payment directly, without placing an order. With an active offer, the
     * amount and plan total both drop by the discount: cashamount 499 with discount 50 sends 449,
     * and totalPlanAmount becomes 499 − 50. The result returns with request 2020.
     */
    private void makePaymentForSubscription() {
        Intent intent = new Intent(AddMoneyOptions.this, MakePayment.class);
        String totalPlanAmount;
        if (offerDetailModelApply != null && offerApplied) {
            intent.putExtra("cashamount", GeneralUtils.parseAndRoundOff(cashamount - GeneralUtils.parseAndRoundOff(offerDetailModelApply.getDISCOUNT())).doubleValue());
            totalPlanAmount = String.valueOf(GeneralUtils.parseAndRoundOff(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()) - GeneralUtils.parseAndRoundOff(offerDetailModelApply.getDISCOUNT()));
        } else {
            intent.putExtra("cashamount", cashamount);
            totalPlanAmount = njtSubscriptionPlan.getTOTAL_SELLING_PRICE();
        }

        // The code is sent only when non-empty, so a removed coupon, stored as an empty string, is
        // not passed on.
        if (promoCode != null && !promoCode.equals(""))
            intent.putExtra("promoCode", promoCode);
        intent.putExtra("isRecurring", true);
        intent.putExtra("subscriptionPlanId", njtSubscriptionPlan.getSUBSCRIPTION_PLAN_ID());
        intent.putExtra("paymentMethodsParent", paymentMethodsParent);
        intent.putExtra("paymentMethodBank", paymentMethodBank);
        intent.putExtra("paymentMethod", paymentMethod);
        intent.putExtra("totalPlanAmount", totalPlanAmount);
        intent.putExtra("previousActivity", "ADD_MONEY_OPTIONS_ACTIVITY");
        intent.putExtra("LIVEEVENTTICKET", isLiveEventPurchase);
        intent.putExtra("PURPOSE", "Add_Money");
        startActivityForResult(intent, 2020);
    }

    /**
     * Re-arms selection after a failed or cancelled payment by resetting the guard and clearing
     * the chosen method. If the payment screen reports a back press, all listeners are attached
     * again.
     */
    private void handlePaymentResponseWhenFailed(Intent data) {
        methodSelected = false;
        resetValuesAfterFailure();
        if (data != null) {
            boolean buttonPressed = data.getBooleanExtra("backButtonPressed", false);
            if (buttonPressed) {
                setListeners();
            }
        }
        // A cancelled result is set only when this screen was opened from the add-money screen.
        if (previousActivity.equals("ADD_MONEY_ACTIVITY")) {
            setResult(Activity.RESULT_CANCELED, new Intent());
        }

        // Expects an "errorResponse" JSON string with an "error" object holding "description",
        // "reason" and an optional "metadata". Any missing or malformed part is caught, which
        // skips both the failure dialog and the toast.
        if (data != null) {
            try {
                data.getIntExtra("code", 0);
                String responseJSON = data.getStringExtra("errorResponse");
                JSONObject payloadResponseJSON = new JSONObject(responseJSON);
                JSONObject errorResponse = payloadResponseJSON.getJSONObject("error");
                JSONObject jsonObject = errorResponse.optJSONObject("metadata");
                Log.e(TAG, "handlePaymentResponseWhenFailed: " + GeneralUtils.getJsonString(jsonObject, "order_id") + " json -> " + payloadResponseJSON);
                // The dialog label is "AddMoney" for top-ups and "SUBSCRIPTION" for every other
                // mode, live events included.
                if (isAddMoneyOnly)
                    new PaymentFailedDialog(AddMoneyOptions.this, eventSubsNm.getText().toString(), "ADD_MONEY_ACTIVITY", orderId, "AddMoney").show();
                else
                    new PaymentFailedDialog(AddMoneyOptions.this, eventSubsNm.getText().toString(), "ADD_MONEY_ACTIVITY", orderId, "SUBSCRIPTION").show();
                ToastMsg(errorResponse.getString("description") + ":\n" + errorResponse.getString("reason"));

            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "Exception in onPaymentError", e);
            }
        }
        // Dismissed last, so the loader from addMoney stays up while the error is parsed and
        // shown.
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();

    }

    // Amounts between 0 and 1 are raised to 1; non-positive amounts become 0.
    private double roundOffPrice(double roundOffPrice) {
        // For example, 0.4 becomes 0.4 + 0.6 and then goes through parseAndRoundOff, −21 becomes
        // 0, and 12.5 is returned unchanged.
        if (roundOffPrice > 0 && roundOffPrice < 1)
            roundOffPrice = GeneralUtils.parseAndRoundOff(roundOffPrice + (1 - roundOffPrice));
        else if (roundOffPrice <= 0)
            roundOffPrice = 0;
        return roundOffPrice;
    }

    /**
     * The back-button analytics event fires on every destroy, including after finish() from a
     * completed purchase.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        CleverTapUtils.onBackPressed("AddMoneyOptions","PGS_Back_BUTTON");
    }
}
