/*
 * Runs the purchase of a live event ticket from the in-app wallet, with a bottom-sheet dialog for
 * choosing the ticket and paying for it. FetchWalletBalance picks the path. Gold members are
 * subscribed at once, free tickets or a hidden chooser go straight to the balance check, and
 * otherwise the chooser is shown, whose pay button starts that same check. getResponse compares
 * the balance with the price and then opens PaymentOptionDialog for a shortfall, opens a
 * confirmation dialog, or places the order. The order reply ends in validatePaymentStatus. Results
 * reach the caller through LiveTicketPurchased.
 */
package com.velraria.cinco.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velraria.cinco.R;
import com.velraria.cinco.activity.LiveActivity;
import com.velraria.cinco.activity.OrderDetailsActivity;
import com.velraria.cinco.dialog.ConfirmEventPurchaseDialog;
import com.velraria.cinco.dialog.PaymentOptionDialog;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.interfaces.LiveTicketPurchased;
import com.velraria.cinco.interfaces.purchaseConfirmed;
import com.velraria.cinco.model.AddMoneyResponse;
import com.velraria.cinco.model.FeedEventData;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.NjtSubscriptionPlan;
import com.velraria.cinco.model.OfferDetailModel;
import com.velraria.cinco.model.OrderDetail;
import com.velraria.cinco.model.OrderItem;
import com.velraria.cinco.model.OrderTransaction;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.PaymentOptionsRepository;
import com.velraria.cinco.repositories.WalletBalanceApiResponse;
import com.velraria.cinco.utils.datetime.DateTimeUtils;
import com.velraria.cinco.widget.CustomTextView;

import iknow.android.utils.DeviceUtil;

import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyLiveEvent implements PaymentOptionsRepository.WalletBalanceApiResponseCallBack, PaymentOptionsRepository.OrderDetailApiResponseCallback, PaymentOptionsRepository.ValidatePaymentStatusApiResponseCallback {

    /**
     * Set from the balance reply in getResponse and parsed again in startbuyLiveEvent, so placing
     * an order expects the balance check to have run first.
     */
    String walletBalance = "";
    private static final String TAG = "BuyLiveEvent";
    CustomTextView ctaButton;
    DefaultPreferences defaultPreferences;
    Context mContext;
    FeedMetaData feedMetaData;
    FeedEventData feedEventData;
    LiveTicketPurchased ticketPurchased;
    private LiveActivity.ResumeLiveShowTime liveShowTime;
    /**
     * When true, a sufficient balance opens ConfirmEventPurchaseDialog before ordering.
     * FetchWalletBalance sets it, and forces it to false for free or chooser-less purchases.
     */
    boolean showConfirmDialog = false;
    /**
     * Category code sent with the order and compared with equalsIgnoreCase everywhere.
     * "LIVEEVENTTICKET" takes its price from the event, while "SUBSCRIPTION" uses
     * selectSubscriptionPlanPrice.
     */
    private String selectedPurchase = "LIVEEVENTTICKET";
    private double selectSubscriptionPlanPrice = 0.0;
    private String selectedSubscriptionPlanId;
    private NjtSubscriptionPlan njtSubscriptionPlan;
    private String selectSubscriptionPlan;
    String screenName = "";
    /**
     * Created only on the paid path of FetchWalletBalance, so it stays null for gold, free or
     * chooser-less purchases. Each use below checks for null.
     */
    ChooseTicketOrSubscription chooseTicketOrSubscription;
    ConfirmEventPurchaseDialog dialog;
    public String promoCode = "";
    boolean isCTAClicked = false;
    private RemovePaymentLoader removePaymentLoader;
    List<OfferDetailModel> offerDetailModelList;
    OfferDetailModel bestOffer = null;
    OfferDetailModel selectedOffer = null;
    /**
     * When true, the typed promoCode takes priority over selectedOffer when PaymentOptionDialog is
     * built.
     */
    private boolean isPromoCodeEnteredManually = false;
    private boolean shouldHideChooser = false;
    private String purchaseType = "Ticket";
    /**
     * When true, the order details screen is not opened after a successful ticket purchase.
     */
    private boolean showBookingConfirmActivity = false;
    /**
     * Passed to ResumeLiveShowTime when the chooser closes. Only the back button and back press
     * set it, so earlier closes report false.
     */
    private boolean isNeedToDismissProgressBar = false;

    /**
     * No live-show callback is given here, so closing the chooser notifies nobody. Outside
     * LiveActivity, the order details screen opens after a purchase.
     */
    public BuyLiveEvent(Context context, FeedMetaData feedMetaData, LiveTicketPurchased ticketPurchased) {
        mContext = context;
        this.feedMetaData = feedMetaData;
        this.ticketPurchased = ticketPurchased;
        defaultPreferences = new DefaultPreferences(context);
        Log.e(TAG, "BuyLiveEvent: " + feedMetaData);
    }

    /**
     * Adds the ResumeLiveShowTime callback, which the chooser calls on each close and which is
     * also handed to the payment dialogs.
     */
    public BuyLiveEvent(Context context, FeedMetaData feedMetaData, LiveTicketPurchased ticketPurchased,
                        LiveActivity.ResumeLiveShowTime liveShowTime) {
        mContext = context;
        this.feedMetaData = feedMetaData;
        this.ticketPurchased = ticketPurchased;
        this.liveShowTime = liveShowTime;
        defaultPreferences = new DefaultPreferences(context);
        Log.e(TAG, "BuyLiveEvent: " + feedMetaData);
    }

    /**
     * Preselects a plan and offers. subscriptionPlan must not be null, because its name and id are
     * read at once. The best offer's code becomes both promoCode and selectedOffer, so getResponse
     * sends it unless a code is entered manually.
     */
    public BuyLiveEvent(Context context, FeedMetaData feedMetaData, LiveTicketPurchased ticketPurchased,
                        boolean shouldHideChooser, String purchaseType, NjtSubscriptionPlan subscriptionPlan, double priceOfSubscription,
                        List<OfferDetailModel> offerDetailModelList, OfferDetailModel bestOffer
    ) {
        mContext = context;
        this.feedMetaData = feedMetaData;
        this.ticketPurchased = ticketPurchased;
        defaultPreferences = new DefaultPreferences(context);
        this.shouldHideChooser = shouldHideChooser;
        this.purchaseType = purchaseType;
        njtSubscriptionPlan = subscriptionPlan;
        selectSubscriptionPlan = subscriptionPlan.getSUBSCRIPTION_PLAN_NAME();
        selectedSubscriptionPlanId = subscriptionPlan.getSUBSCRIPTION_PLAN_ID();
        selectSubscriptionPlanPrice = priceOfSubscription;
        selectedPurchase = "LIVEEVENTTICKET";
        this.offerDetailModelList = offerDetailModelList;
        this.bestOffer = bestOffer;
        if (bestOffer != null) {
            promoCode = bestOffer.getOFFER_CODE();
        }
        selectedOffer = bestOffer;
        isPromoCodeEnteredManually = false;

    }

    /**
     * Like the first constructor, but passing true for shouldShowConfirmActivity stops the order
     * details screen from opening after a ticket purchase.
     */
    public BuyLiveEvent(Context context, FeedMetaData feedMetaData,boolean shouldShowConfirmActivity, LiveTicketPurchased ticketPurchased) {
        mContext = context;
        this.feedMetaData = feedMetaData;
        this.ticketPurchased = ticketPurchased;
        defaultPreferences = new DefaultPreferences(context);
        Log.e(TAG, "BuyLiveEvent: " + feedMetaData);
        showBookingConfirmActivity = shouldShowConfirmActivity;
    }

    /**
     * screenName goes with the payment, charge, buying and help reports, so set it before a
     * purchase starts.
     */
    public void setScreenName(String screenName) {
        this.screenName = screenName;

    }


    /**
     * Starts the asynchronous balance request. The reply arrives in getResponse on this object.
     */
    public void fetchBalanceAndProceed() {
        PaymentOptionsRepository.getWalletBalance(mContext, "checkBalance", this);
    }

    /**
     * Entry point of the flow. The event is always the first EVENT_DATA entry, and feedEventData
     * keeps its previous value when that list is empty.
     */
    public void FetchWalletBalance(boolean showConfirmDialog) {

        this.showConfirmDialog = showConfirmDialog;


        if (feedMetaData != null && feedMetaData.getEVENT_DATA().size() > 0) {
            feedEventData = feedMetaData.getEVENT_DATA().get(0);
        }

        if (feedEventData != null && feedEventData.getIS_GOLD_MEMBER() == 1) { // gold members join the event directly
            joinLiveEvent(null);
        } else if (shouldHideChooser || (feedEventData != null && feedEventData.getORDER_PRICE_PER_TICKET().equals("0.00")) || (feedEventData.getORDER_PRICE_PER_TICKET().equals("0"))) { // chooser hidden or free ticket
            // Free or chooser-less purchases skip confirmation, so a sufficient balance places the
            // order at once.
            this.showConfirmDialog = false;
            fetchBalanceAndProceed();

        } else {
            // The chooser's pay button calls fetchBalanceAndProceed, which continues this same
            // flow.
            chooseTicketOrSubscription = new ChooseTicketOrSubscription(mContext, liveShowTime);
            chooseTicketOrSubscription.show();
        }

    }


    @Override
    public void getResponse(WalletBalanceApiResponse balanceApiResponse) {
        if (balanceApiResponse != null) {
            if (balanceApiResponse.isSuccess()) {
                if (balanceApiResponse.result.getBALANCE() != null) {
                    walletBalance = balanceApiResponse.result.getBALANCE();

                    double priceDifference = 0;
                    double balanceTocompare = Double.parseDouble(walletBalance);

                    if ("LIVEEVENTTICKET".equalsIgnoreCase(selectedPurchase)) {

                        // Re-read from feedMetaData so the compared price belongs to the current
                        // post.
                        feedEventData = null;
                        if (feedMetaData.getEVENT_DATA().size() > 0) {
                            feedEventData = feedMetaData.getEVENT_DATA().get(0);
                        }
                        // A post without a show has no ticket to price, so nothing is bought.
                        if (feedEventData == null) {
                            return;
                        }

                        // Only the sign of Double.compare matters. A balance of 50 against
                        // "120.00" gives -1 and the shortfall path. A balance of exactly 120 gives
                        // 0, so an exact balance is enough to order.
                        priceDifference = Double.compare(balanceTocompare, Double.parseDouble(feedEventData.getORDER_PRICE_PER_TICKET()));


                    } else if ("SUBSCRIPTION".equalsIgnoreCase(selectedPurchase)) {
                        // For a subscription, the plan price stored by the constructor is compared
                        // instead.
                        priceDifference = Double.compare(balanceTocompare, selectSubscriptionPlanPrice);

                    }
                    if (priceDifference < 0) {
                        // balance is not enough, offer payment options for the rest
                        double amount = 0;
                        PaymentOptionDialog paymentDialog;

                        if ("LIVEEVENTTICKET".equalsIgnoreCase(selectedPurchase)) {
                            amount = Double.parseDouble(feedEventData.getORDER_PRICE_PER_TICKET());

                        } else {
                            amount = selectSubscriptionPlanPrice;
                        }

                        // The shortfall handed to the payment dialog, for example a price of 120
                        // with a balance of 50 gives 70.
                        double remainingAmount = amount - balanceTocompare;


                        // Chooses the code to send: a manually entered promoCode first, then the
                        // selected offer's code, then promoCode. With neither an offer nor a code,
                        // the overload without a promo code is used.
                        if (selectedOffer != null || !promoCode.isEmpty()) {
                            if (isPromoCodeEnteredManually) {
                                paymentDialog = PaymentOptionDialog.newInstance(balanceTocompare, remainingAmount, selectedPurchase,
                                        feedEventData, njtSubscriptionPlan, feedMetaData.getFIRSTNAME(), promoCode, liveShowTime, this::isNeedToRemoveLoader, "");
                            } else if (selectedOffer != null) {
                                paymentDialog = PaymentOptionDialog.newInstance(balanceTocompare, remainingAmount, selectedPurchase,
                                        feedEventData, njtSubscriptionPlan, feedMetaData.getFIRSTNAME(), selectedOffer.getOFFER_CODE(), liveShowTime, this::isNeedToRemoveLoader, "");
                            } else
                                paymentDialog = PaymentOptionDialog.newInstance(balanceTocompare, remainingAmount, selectedPurchase,
                                        feedEventData, njtSubscriptionPlan, feedMetaData.getFIRSTNAME(), promoCode, liveShowTime, this::isNeedToRemoveLoader, "");


                        } else
                            paymentDialog = PaymentOptionDialog.newInstance(balanceTocompare, remainingAmount, selectedPurchase,
                                    feedEventData, njtSubscriptionPlan, feedMetaData.getFIRSTNAME(), liveShowTime, this::isNeedToRemoveLoader);

                        // requireNonNull makes a context without an activity fail here, before the
                        // dialog is shown.
                        paymentDialog.show(Objects.requireNonNull(Utils.getAppCompatActivity(mContext)).getSupportFragmentManager(), "paymentDialog");
                        // flag with isTicketPurchased means the dialog completed the ticket
                        // payment. flag alone means money was added, so the order is then placed
                        // from the wallet. A false flag with "Recurring" means a recurring payment
                        // that still needs the event subscription.
                        paymentDialog.setTicketPurchasedCallBack((flag, typeOfPurchase, response, isTicketPurchased) -> {

                            if (flag) {
                                if (isTicketPurchased) {

                                    if (selectedPurchase.equalsIgnoreCase("LIVEEVENTTICKET")) {

                                        // The chooser is closed only while its activity is not
                                        // finishing.
                                        if (chooseTicketOrSubscription != null && !Utils.getActivity(mContext).isFinishing())
                                            chooseTicketOrSubscription.dismiss();
                                        ticketPurchased.ticketValidated(true, selectedPurchase, null, false);
                                        
                                        // Outside LiveActivity, and unless the caller asked
                                        // otherwise, the order screen shows the order from the
                                        // dialog's response.
                                        if (!(mContext instanceof LiveActivity) && !showBookingConfirmActivity) {
                                            Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                                            intent.putExtra("orderDetail", response.getResult());
                                            intent.putExtra("previousActivity", "EXPLORE_FRAG");
                                            mContext.startActivity(intent);
                                        }

                                    }
                                } else {

                                    // Orders with the outer promoCode, which the chooser may have
                                    // changed through getOuterClassPromoCode.
                                    startbuyLiveEvent(promoCode);
                                }
                            } else if (typeOfPurchase.equals("Recurring")) {
                                ticketPurchased.ticketValidated(true, "Recurring", response, false);
                                subscribeLiveEvent(feedEventData.getLIVE_EVENT_ID(), response);
                            }
                        });
                        // Called when a discount makes the balance enough. The lambda's promoCode
                        // shadows the field, so the discounted code is ordered with and the field
                        // keeps its value.
                        paymentDialog.setEnoughBalanceAfterDiscountCallBack(promoCode -> {

                            startbuyLiveEvent(promoCode);

                        });
                    } else {
                        // The balance covers the price, so the code either confirms first or
                        // orders directly.
                        if (showConfirmDialog) {
                            purchaseConfirmed confirmEventPurchase = new purchaseConfirmed() {
                                @Override
                                public void startPurchase() {
                                    startbuyLiveEvent(promoCode);


                                }

                                @Override
                                public void startPurchase(String promocodeVal) {
                                    // The confirmed code replaces promoCode so that later steps
                                    // use it.
                                    promoCode = promocodeVal;
                                    startbuyLiveEvent(promoCode);

                                }
                            };
                            // Title and price depend on the category. A subscription shows the
                            // stored plan name and plan price.
                            String title = ("LIVEEVENTTICKET".equalsIgnoreCase(selectedPurchase))
                                    ? feedEventData.getEVENT_TITLE() : "Velraria Gold - " + selectSubscriptionPlan;

                            String price = ("LIVEEVENTTICKET".equalsIgnoreCase(selectedPurchase))
                                    ? feedEventData.getORDER_PRICE_PER_TICKET() : String.valueOf(selectSubscriptionPlanPrice);
                            // The dialog receives isNeedToRemoveLoader, which lets it hide the
                            // chooser's spinner.
                            dialog = new ConfirmEventPurchaseDialog(mContext,
                                    confirmEventPurchase, title, price, walletBalance, selectedPurchase, null, feedMetaData.getFIRSTNAME(),
                                    this::isNeedToRemoveLoader);

                            dialog.setLiveShowPurchaseEnable(true);

                            dialog.show();
                            Log.e(TAG, "startPurchase 297: idd");

                        } else {
                            startbuyLiveEvent(promoCode);

                        }
                    }
                }
            }
        }
    }

    /**
     * Subscribes to the event after a recurring payment. Outside LiveActivity it then opens the
     * order screen marked as a subscription, whatever status is returned.
     */
    private void subscribeLiveEvent(String licveEventId, AddMoneyResponse response) {
        PaymentOptionsRepository.subscribeLiveEvent(mContext, licveEventId, status -> {
            if (!(mContext instanceof LiveActivity)) {
                Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                intent.putExtra("orderDetail", response.getResult());
                intent.putExtra("SUBSCRIPTION", true);
                intent.putExtra("previousActivity", "Add_Money");
                mContext.startActivity(intent);
            }
        });


    }

    /**
     * Builds the placeOrder body and sends it with this object as the callback. Nothing is sent
     * when the post has no event.
     */
    public void startbuyLiveEvent(String promocode) {

        JSONObject jsonObject = new JSONObject();

        if (feedMetaData.getEVENT_DATA().size() > 0) {
            FeedEventData data = feedMetaData.getEVENT_DATA().get(0);
            try {
                jsonObject.put("categoryCode", selectedPurchase);

                // Both the key and the value follow the category: tickets send liveEventId from
                // the event, and other categories send subscriptionPlanId.
                jsonObject.put(("LIVEEVENTTICKET".equalsIgnoreCase(selectedPurchase)) ? "liveEventId" : "subscriptionPlanId", ("LIVEEVENTTICKET".equalsIgnoreCase(selectedPurchase)) ? data.getLIVE_EVENT_ID() : selectedSubscriptionPlanId);
                Double myAmount = Double.valueOf(Double.parseDouble(walletBalance));
                // A ticket priced "99.00" gives an amount of 99.0. A negative price is sent as 0.
                double orderAmount = ("LIVEEVENTTICKET".equalsIgnoreCase(selectedPurchase)) ? (Double.parseDouble(data.getORDER_PRICE_PER_TICKET())) : selectSubscriptionPlanPrice;

                if (orderAmount < 0) {
                    orderAmount = 0;
                }

                jsonObject.put("amount", orderAmount);
                jsonObject.put("paymentMethodCode", "NOJOTOMONEY");

                // A null or empty code leaves the promocode key out of the body entirely.
                if (promocode != null && !promocode.isEmpty()) {
                    try {
                        jsonObject.put("promocode", promocode);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            PaymentOptionsRepository.buyLiveEvent(mContext, "placeOrder", jsonObject.toString(), this);
            // The spinner shows only if the chooser exists. validatePaymentStatus or
            // isNeedToRemoveLoader hides it again.
            if (chooseTicketOrSubscription != null && chooseTicketOrSubscription.progressBar != null)
                chooseTicketOrSubscription.progressBar.setVisibility(ProgressBar.VISIBLE);
        }

    }

    /**
     * The placeOrder reply goes straight to validatePaymentStatus, without a separate validation
     * request.
     */
    @Override
    public void getOrderDetailResponse(AddMoneyResponse response) {
        Log.e(TAG, "getOrderDetailResponse: " + response);
        validatePaymentStatus(response);
    }

    /**
     * Builds a body with the order id and an empty transaction id, and posts it to
     * validateOrderPayment, with the reply going to validatePaymentStatus.
     */
    private void validateOrderPayment(AddMoneyResponse response) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", response.getResult().getORDER_ID());
            jsonObject.put("paymentMethodTxnId", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        PaymentOptionsRepository.validatePaymentStatus(mContext, "validateOrderPayment", jsonObject.toString(), this);
    }

    @Override
    public void validatePaymentStatus(AddMoneyResponse response) {
        if (response != null) {
            if (response.isSuccess()) {

                OrderDetail orderDetail = response.getResult();

                if (orderDetail != null) {
                    OrderTransaction orderTransaction = null;
                    if (orderDetail.getORDER_TRANSACTIONS().size() > 0) {
                        orderTransaction = orderDetail.getORDER_TRANSACTIONS().get(0);

                        if (orderTransaction != null) {
                            Log.d(TAG, "validatePaymentStatus: here in line no " + "screenName " + screenName);
                            CleverTapUtils.sendPaymentStatus(screenName, "PC_Payment_Status", orderDetail.getORDER_PAYMENT_STATUS_CODE(), orderDetail.getORDER_TOTAL_PRICE(),
                                    orderTransaction.getPAYMENT_METHOD_NAME(), orderDetail.getORDER_ID(), orderTransaction.getTRANSACTION_ID(), orderDetail.getORDER_TITLE());

                        }
                    }


                    // Reads orderTransaction from the block above, so this report relies on the
                    // order having at least one transaction.
                    if (orderDetail.getORDER_ITEMS().size() > 0) {

                        OrderItem orderItem = orderDetail.getORDER_ITEMS().get(0);

                        CleverTapUtils.chargedEvent(screenName, "Payment_Charged", "ONLINE_EVENT", "EVENT", orderDetail.getORDER_TOTAL_PRICE(), orderTransaction.getPAYMENT_METHOD_NAME(),
                                orderItem.getITEM_ID(), orderItem.getITEM_TITLE(), orderItem.getITEM_RESOURCE_LINK(), orderItem.getITEM_DESCRIPTION(), orderDetail.getORDER_DATETIME()
                                , orderDetail.getORDER_ID(), orderTransaction.getTRANSACTION_ID(), orderItem.getITEM_IMAGE(), orderDetail.getOFFER_ID(), orderDetail.getDISCOUNT(),
                                orderDetail.getORDER_TOTAL_PRICE_WITHOUT_DISCOUNT(), feedMetaData.getPOST_CATEGORY(), "", "");
                    }
                }

                // For tickets it hides the spinner, closes the chooser and reports success to the
                // caller without a response object.
                if (selectedPurchase.equalsIgnoreCase("LIVEEVENTTICKET")) {
                    if (chooseTicketOrSubscription != null && chooseTicketOrSubscription.progressBar != null)
                        chooseTicketOrSubscription.progressBar.setVisibility(ProgressBar.GONE);
                    if (chooseTicketOrSubscription != null)
                        chooseTicketOrSubscription.dismiss();

                    ticketPurchased.ticketValidated(true, selectedPurchase, null, false);

                    if (!(mContext instanceof LiveActivity) && !showBookingConfirmActivity) {
                        Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                        intent.putExtra("orderDetail", response.getResult());
                        intent.putExtra("previousActivity", "EXPLORE_FRAG");
                        mContext.startActivity(intent);
                    }

                } else {
                    // The gold flag is saved in preferences. The response is passed on so the
                    // order screen can show it.
                    defaultPreferences.SavePreferencesBoolean("IS_GOLD_USER", true);
                    joinLiveEvent(response);
                }
            }
        }
    }

    /**
     * Gold members arrive here with a null response, so no order screen opens for them.
     * feedEventData must already be set, as FetchWalletBalance does.
     */
    public void joinLiveEvent(AddMoneyResponse response) {
        PaymentOptionsRepository.subscribeLiveEvent(mContext, feedEventData.getLIVE_EVENT_ID(), status -> {
            if (status) {
                ticketPurchased.ticketValidated(true, selectedPurchase, null, false);
                // The save toast shows only once: the flag defaults to true and is cleared on
                // first use.
                if (defaultPreferences.getValueBoolean("is_need_to_show_saved_list_dialog", true)) {
                    defaultPreferences.SavePreferencesBoolean("is_need_to_show_saved_list_dialog", false);
                    GeneralUtils.showSaveEventToItemToast(mContext, 1000);
                }
                if (!(mContext instanceof LiveActivity) && response != null) {
                    Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                    intent.putExtra("orderDetail", response.getResult());
                    intent.putExtra("previousActivity", "EXPLORE_FRAG");
                    mContext.startActivity(intent);
                }

            }
        });

    }

    /**
     * Dialogs receive this as a method reference. It hides the chooser's spinner only when asked
     * to and only when the chooser exists.
     */
    public void isNeedToRemoveLoader(boolean isNeedToRemoveLoader) {
        if (isNeedToRemoveLoader && chooseTicketOrSubscription != null && chooseTicketOrSubscription.progressBar != null) {
            chooseTicketOrSubscription.progressBar.setVisibility(ProgressBar.GONE);
        }
    }

    /**
     * Single-method shape that matches isNeedToRemoveLoader.
     */
    public interface RemovePaymentLoader {
        void isNeedToRemoveLoader(boolean stopLoader);
    }

    /**
     * An inner, non-static dialog, so it reads and writes the outer purchase state, such as
     * selectedPurchase, promoCode and feedEventData, directly.
     */
    public class ChooseTicketOrSubscription extends Dialog {

        private final Context mContext;
        @BindView(R.id.eventItemName)
        AppCompatTextView ticketTitle;
        @BindView(R.id.eventItemPrice)
        AppCompatTextView ticketPrice;
        @BindView(R.id.CTAButton)
        AppCompatTextView CTAButton;


        List<NjtSubscriptionPlan> njtSubscriptionPlanList;
        @BindView(R.id.event_sel_layout)
        ConstraintLayout eventSelectionLayout;
        @BindView(R.id.needHelp)
        LinearLayout needHelp;

        @BindView(R.id.userName)
        AppCompatTextView userNameTextView;
        @BindView(R.id.backButton)
        public AppCompatImageView backButton;
        @BindView(R.id.totalBooking)
        AppCompatTextView totalBooking;
        @BindView(R.id.radioButtonTickPrice)
        public RadioButton ticketRB;

        @BindView(R.id.showTime)
        AppCompatTextView showTime;
        private final LiveActivity.ResumeLiveShowTime liveShowTime;

        @BindView(R.id.progressBar)
        ProgressBar progressBar;


        public ChooseTicketOrSubscription(Context context, LiveActivity.ResumeLiveShowTime liveShowTime) {
            super(context, R.style.myCustomdialogstyle);
            mContext = context;
            this.liveShowTime = liveShowTime;
        }

        @Override
        protected void onStart() {
            super.onStart();
            // Anchors the sheet to the bottom, then rereads the attributes and stretches the sheet
            // to the device width.
            WindowManager.LayoutParams wlp = getWindow().getAttributes();
            wlp.gravity = Gravity.BOTTOM;
            getWindow().setAttributes(wlp);
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.width = DeviceUtil.getDeviceWidth();
            getWindow().setAttributes(layoutParams);
            setCanceledOnTouchOutside(true);

        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.choose_ticket_or_subscription_dialog);
            // Views are bound after the layout is set, because the binding looks them up in the
            // window's decor view.
            ButterKnife.bind(this);
            initViews();


        }

        public void initViews() {
            // The text is filled only when both the post and the event are present. The listeners
            // below are attached either way.
            if (feedMetaData != null && feedEventData != null) {

                CommonExtensionsKt.logE(this, "initViews category: " + feedMetaData.getPOST_CATEGORY());
                userNameTextView.setText("by " + feedMetaData.getFIRSTNAME());


                ticketTitle.setText(feedEventData.getEVENT_TITLE());
                String priceToShow = GeneralUtils.formatRupees(feedEventData.getORDER_PRICE_PER_TICKET());
                ticketPrice.setText(priceToShow);
                CTAButton.setText("Buy for " + priceToShow);

                // For example, 12 tickets booked gives "12 " followed by the booking string
                // resource.
                totalBooking.setText(String.valueOf(String.valueOf(feedEventData.getTOTAL_TICKET_BOOKED()) + " " +
                        mContext.getString(R.string.booking)));

                showTime.setText(DateTimeUtils.formatWithPattern(feedEventData.getEVENT_START_DATETIME(), "dd MMM yyyy | hh:mm a"));

            }


            // Tapping the ticket row selects the ticket category again and restores the price text
            // on the button.
            eventSelectionLayout.setOnClickListener(view -> {
                selectedPurchase = "LIVEEVENTTICKET";
                String price = GeneralUtils.formatRupees(feedEventData.getORDER_PRICE_PER_TICKET());
                CTAButton.setText("Buy for " + price);

            });

            // Reports the help tap, then opens help with the post id in the message.
            needHelp.setOnClickListener(view -> {
                CleverTapUtils.overAllTrackEvent(screenName, "NeedHelp");
                GeneralUtils.needHelpOnWhatsApp(mContext, "Hey! I need help with Ticket Purchase\n\nPostId - " + feedMetaData.getPOST_ID());

            });


        }


        @OnClick(R.id.backButton)
        public void onClickBackButton(View view) {
            // Marks a close made by the user, so dismiss passes true to ResumeLiveShowTime.
            isNeedToDismissProgressBar = true;
            dismiss();
        }

        @Override
        public void dismiss() {
            super.dismiss();
            CommonExtensionsKt.logE(this, "dismissed");
            if (liveShowTime != null) {
                liveShowTime.needToUpdateLiveShowFreeTime(isNeedToDismissProgressBar);
            }
        }

        @OnClick(R.id.CTAButton)
        public void onClickPayNow(View view) {
            isCTAClicked = true;
            Log.e("hhshiss", "onClickPayNow: i am here");
            selectedPurchase = "LIVEEVENTTICKET";

            // Shows the spinner and stops outside taps from closing the sheet while the balance
            // check and order run.
            progressBar.setVisibility(ProgressBar.VISIBLE);
            setCanceledOnTouchOutside(false);
            // The report depends on the host: inside LiveActivity it is a button click, and
            // elsewhere it carries the full event details plus the user id from preferences.
            if (mContext instanceof LiveActivity) {
                CleverTapUtils.buttonClick("Live Show Screen Purchase Popup", "Select Event");
            } else {
                CleverTapUtils.buyingEvent(screenName, "Select_Event", feedMetaData.getPOST_ID(), feedEventData.getLIVE_EVENT_ID(),
                        feedEventData.getEVENT_TITLE(), feedEventData.getEVENT_START_DATETIME(), feedEventData.getEVENT_URL(), feedEventData.getORDER_PRICE_PER_TICKET(), feedEventData.getARTIST_ID(), defaultPreferences.getValueString("USERID"));
            }
            //getWalletBalance
            fetchBalanceAndProceed();


        }

        @Override
        public void onBackPressed() {
            super.onBackPressed();
            isNeedToDismissProgressBar = true;
            dismiss();
        }

        /**
         * Lets code holding the chooser set the outer promoCode that later orders use.
         */
        public void getOuterClassPromoCode(String promocode) {

            promoCode = promocode;
        }
    }

}
