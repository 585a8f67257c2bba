/*
 * Runs a full-screen payment sheet for whatever the purpose argument names: a live event ticket, a
 * subscription, a virtual gift, an advertisement boost or a wallet top-up. onCreateDialog copies
 * the arguments into fields, onViewCreated asks for payment methods and lays out the prices, and
 * the wallet checkbox, add-money menu and promo code flows each recompute amountTobePaid and the
 * pay button label. Choosing a method places an order through PaymentOptionsRepository, and
 * getOrderDetailResponse then starts the MakePayment or PayTmPayments activity, or opens Razorpay
 * checkout inside the embedded web view. Gateway results come back through the listener built in
 * setListeners or through onActivityResult, are checked by validatePaymentStatus, and end in the
 * callbacks the caller supplied.
 */
package com.velraria.cinco.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velraria.cinco.R;
import com.velraria.cinco.activity.LiveActivity;
import com.velraria.cinco.activity.MakePayment;
import com.velraria.cinco.activity.PayTmPayments;
import com.velraria.cinco.adapter.PaymentOptionsAdapter;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.connection.ConnectionDetector;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.interfaces.DialogClose;
import com.velraria.cinco.interfaces.EnablePayOptionCallBack;
import com.velraria.cinco.interfaces.LiveTicketPurchased;
import com.velraria.cinco.interfaces.NestedSelectionListener;
import com.velraria.cinco.interfaces.PurchaseTicket;
import com.velraria.cinco.interfaces.enoughBalanceAfterDiscount;
import com.velraria.cinco.interfaces.onPromoCodeEnteredManually;
import com.velraria.cinco.interfaces.onPromoItemClick;
import com.velraria.cinco.model.AddMoneyResponse;
import com.velraria.cinco.model.FeedEventData;
import com.velraria.cinco.model.NjtSubscriptionPlan;
import com.velraria.cinco.model.OfferDetailModel;
import com.velraria.cinco.model.OfferDetailResponse;
import com.velraria.cinco.model.OfferListResponse;
import com.velraria.cinco.model.OrderDetail;
import com.velraria.cinco.model.OrderTransaction;
import com.velraria.cinco.model.PaymentMethodBank;
import com.velraria.cinco.model.PaymentMethods;
import com.velraria.cinco.model.PaymentMethodsApiResponse;
import com.velraria.cinco.model.PaymentMethodsParent;
import com.velraria.cinco.model.VirtualGiftResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.PaymentOptionsRepository;
import com.velraria.cinco.repositories.ReferralOfferRepository;
import com.velraria.cinco.utils.BuyLiveEvent;
import com.velraria.cinco.utils.BuySubscriptionUtils;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.ExpiryDateTextWatcher;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.widget.CustomButton;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.razorpay.Razorpay;
import com.razorpay.ValidateVpaCallback;
import com.razorpay.ValidationListener;

import iknow.android.utils.UnitConverter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The dialog is its own callback for every repository call it makes and for the adapter's
 * selection events. Replies arrive in getResponse, getOrderDetailResponse, validatePaymentStatus,
 * onOfferAppliedResponse and onOfferListResponse, and each of them changes the shared price and
 * selection fields below.
 */
public class PaymentOptionDialog extends DialogFragment implements NestedSelectionListener,
        PaymentOptionsRepository.PaymentOptionsApiResponseCallBack,
        PaymentOptionsRepository.OrderDetailApiResponseCallback,
        PaymentOptionsRepository.ValidatePaymentStatusApiResponseCallback, ReferralOfferRepository.applyOfferCallback,
        EnablePayOptionCallBack, ReferralOfferRepository.offerListResponseCallback {
    private static final String TAG = "PaymentOptionDialog";
    @BindView(R.id.add_money_layout)
    ConstraintLayout addMoneyLayout;
    @BindView(R.id.add_money_options_list)
    RecyclerView paymentOptionRecyclerView;
    /**
     * Created lazily by showProgressDialog and reused afterwards; every response handler dismisses
     * it only when it is currently showing, so a reply that arrives after the loader was closed
     * does nothing to it.
     */
    private CustomProgressLoader mProgressDialog;
    /**
     * Assigned in getOrderDetailResponse for methods other than UPI and PAYTM, or in
     * EnterUpiIdDialog. The card number watchers and every submit path call it, so those paths
     * only work after an order has been placed.
     */
    Razorpay razorpay;
    /**
     * Checkout payload. addBasicDetails replaces it with a new object on every submit, the
     * method-specific helper then adds its fields, and sendRequest or sendPayLaterRequest hands it
     * to Razorpay.
     */
    private JSONObject options;
    /**
     * Built only in onViewCreated, when the wallet balance is non-zero and below 50 and the
     * purpose is not VIRTUALGIFT; the add-money button's click listener shows this instance.
     */
    private PopupMenu popupMenu;
    @BindView(R.id.addMoneyBtn)
    AppCompatTextView addMoneyBtn;
    @BindView(R.id.top_bar)
    ConstraintLayout titleBar;
    @BindView(R.id.toperDivider)
    View toperDivider;

    @BindView(R.id.payAmount)
    AppCompatTextView payAmountButton;

    @BindView(R.id.available_bal)
    AppCompatTextView availableBalanceTxt;
    @BindView(R.id.available_bal_amount)
    AppCompatTextView availableBalanceAmount;
    @BindView(R.id.velraria_wallet)
    AppCompatTextView velrariaWallet;
    @BindView(R.id.velrariaWalletText)
    AppCompatTextView velrariaWalletText;
    @BindView(R.id.oneClickPayment)
    AppCompatTextView oneClickPayment;
    /**
     * Public, and its checked state feeds every price calculation in this class; the listener set
     * in setWalletIconListeners recomputes the amounts on each toggle.
     */
    @BindView(R.id.wallet_icon)
    public
    AppCompatCheckBox walletIcon;

    @BindView(R.id.event_price_amount)
    AppCompatTextView totalPriceTextView;

    @BindView(R.id.payableGroup)
    Group payableGroup;
    @BindView(R.id.cashbackGroup)
    Group cashbackGroup;

    @BindView(R.id.walletPrice)
    AppCompatTextView walletPrice;
    @BindView(R.id.availableBalance)
    AppCompatTextView availableBalance;
    @BindView(R.id.watlletDivider)
    View watlletDivider;
    @BindView(R.id.totalBillText)
    AppCompatTextView totalBillText;

    @BindView(R.id.payable_amount_txt)
    AppCompatTextView payableAmountTxt;
    @BindView(R.id.discountApplied)
    AppCompatTextView discountApplied;
    @BindView(R.id.totalBillAmount)
    AppCompatTextView totalBillAmount;
    @BindView(R.id.cashbackAmount)
    AppCompatTextView cashbackAmount;
    @BindView(R.id.apply_promo_txt)
    AppCompatTextView applyPromoTxt;
    @BindView(R.id.promo_close)
    AppCompatImageView promoClose;
    @BindView(R.id.back_btn)
    ImageButton backBtn;
    @BindView(R.id.addMoneyLayout)
    ConstraintLayout addMoneyLayoutNew;

    @BindView(R.id.payAmountLayout)
    ConstraintLayout payAmountLayout;

    @BindView(R.id.low_balance)
    AppCompatTextView lowBalanceAlert;
    @BindView(R.id.promo_code_applied)
    LinearLayout promoCodeApplied;
    @BindView(R.id.discount_amount)
    AppCompatTextView discountAmountTxt;
    @BindView(R.id.promo_payable_amount)
    AppCompatTextView promoPayableAmount;
    @BindView(R.id.discountDivider)
    View discountDivider;
    @BindView(R.id.appliedCouponDivider)
    View appliedCouponDivider;


    @BindView(R.id.confirm_purchase)
    AppCompatTextView confirmPurchase;
    @BindView(R.id.promo_code)
    AppCompatTextView promoCodeTxt;

    @BindView(R.id.selectOptionToPayText)
    AppCompatTextView selectOptionToPayText;
    @BindView(R.id.selectToPay)
    AppCompatTextView selectToPay;
    @BindView(R.id.event_subs_nm)
    AppCompatTextView paymentForTitle;

    @BindView(R.id.liveShowText)
    AppCompatTextView liveShowText;

    @BindView(R.id.wallet_detail_layout)
    ConstraintLayout walletDetailsLayout;
    @BindView(R.id.userNameLayout)
    ConstraintLayout userNameLayout;
    @BindView(R.id.userName)
    AppCompatTextView userNameTextView;

    /**
     * Receives false with an empty purpose on close or back, false with the purpose after a failed
     * MakePayment result, and true with the order response after validation or a successful
     * MakePayment result.
     */
    public LiveTicketPurchased ticketPurchasedCallBack;
    private String title = "";
    PaymentMethodsParent paymentMethodsParent;
    PaymentMethods paymentMethod;
    PaymentMethodBank paymentMethodBank;
    @BindView(R.id.frame)
    public FrameLayout frameLayout;
    PaymentResultWithDataListener paymentResultWithDataListener;
    @BindView(R.id.web_view)
    public WebView webView;
    /**
     * Set from the placed order's ORDER_ID in getOrderDetailResponse and sent back by
     * validateOrderPayment and validatePayTmPayment, so validation only makes sense after an order
     * has been placed.
     */
    private String orderId = "";
    /**
     * Read from the arguments. Zero hides the wallet rows in onViewCreated; a value below 50
     * brings up the low-balance text and the top-up row.
     */
    private double walletBalance = 0.0;
    /**
     * The last successful order response. addBasicDetails reads its action's entity_reference as
     * the checkout order_id, and the PAYTM branch reads both entity references from it.
     */
    AddMoneyResponse passThisToMakePayment;
    String paymentMethodCode;
    DefaultPreferences defaultPreferences;
    /**
     * The amount actually charged. It starts from the argument and is overwritten by every
     * recalculation as the payable price plus addMoneySelectedPrice when the wallet is on. It is
     * passed through removeDecimalFinalAmount before it goes into a payload.
     */
    private double amountTobePaid;
    Double finalAmountTobePaid;
    /**
     * Holds the unchanged amountTobePaidFinal argument so that the ADVERTISEMENT wallet toggle can
     * always start again from the full price; Bundle.getDouble gives 0.0 when the creating
     * overload did not store the key.
     */
    double finalAmountTobePaidBoost;
    private String purpose;
    private FeedEventData feedEventData;
    private NjtSubscriptionPlan njtSubscriptionPlan;
    private String userName;
    /**
     * Non-null once the card form has been inflated into the frame. The payment error handler
     * passes cardsView == null to showPaymentOptionsUIshowWebViewFrame, so the card form stays in
     * view after a failed card payment instead of the option list coming back.
     */
    private View cardsView;
    /**
     * Assigned in onCreateDialog. DialogFragment builds the dialog before it calls onCreateView,
     * so the inflation in onCreateView already sees this context.
     */
    private Context mContext;
    LiveActivity.ResumeLiveShowTime liveShowTime;
    BuyLiveEvent.RemovePaymentLoader removePaymentLoader;

    CustomButton btnSubmit;
    String cardNumber;
    AppCompatEditText cardNumberET;

    AppCompatTextView expiry_mmHint;
    AppCompatTextView nameHint;
    AppCompatEditText nameET;
    AppCompatEditText cvvET;
    EditText dateMM;
    double cashamount;

    String expMonth;
    String expYear;
    /**
     * Guard against a second order from repeated taps. It is set to true after addMoney or
     * purchaseTicketDirect and set back to false on a gateway error, a failed validation, a
     * cancelled PayTmPayments result or a failed MakePayment result.
     */
    private boolean methodSelected = false;
    private boolean showPaymentOptionList = false;
    private String vpa = "";
    /**
     * Set to true together with offerDetailModelApply in onOfferAppliedResponse, and cleared
     * together with it in deselectPromoCodeSelection; the wallet toggle reads both fields to
     * decide whether to subtract the discount.
     */
    private boolean offerApplied = false;
    OfferDetailModel offerDetailModelApply;
    @BindView(R.id.offerProgressBar)
    ProgressBar offerProgressBar;
    /**
     * Starts as the first listed offer in onOfferListResponse and is replaced by any candidate
     * with a larger OFFER_VALUE; it is applied only when the caller passed no offer code.
     */
    private OfferDetailModel bestOffer;
    @BindView(R.id.needHelp)
    LinearLayout needHelp;

    @BindView(R.id.addMoneyText)
    AppCompatTextView addMoneyText;
    AppCompatTextView errorMessageCard;
    AppCompatTextView errorMessageExpiry;

    private boolean isLiveShowPurchase = false;
    private boolean isVirtualGift = false;
    private VirtualGiftResponse.VirtualGiftResult virtualGiftResult;

    private String virtualGiftId = "";
    private String feedId = "";
    private String myFeedId = "";
    private String boostPrice = "";
    private String buzzPlanId = "";
    /**
     * Becomes true as soon as the pay button listener runs, before any payment outcome is known,
     * and onDismiss reports it to purchaseTicket.
     */
    private boolean isTicketPurchased = false;

    private final boolean isRecurring = false;
    private String subscriptionId = "";
    private final String subscriptionPlanId = "";
    private String recurringOrderId = "";
    private final String totalPrice = "";
    /**
     * Null unless the offerCode argument was present. When set, onOfferListResponse applies it
     * instead of the best offer it found.
     */
    private String selectedOfferCode = null;
    /**
     * The extra top-up amount as a numeric string. It stays "0" until an add-money menu item is
     * chosen and is added to the payable price in every recalculation, so it must always be
     * parseable by Double.parseDouble.
     */
    private String addMoneySelectedPrice = "0";
    /**
     * Mirrors the checkbox. Together with a non-zero balance it decides whether a chosen method
     * leads to addMoney or to purchaseTicketDirect.
     */
    private boolean isWalletChecked = true;
    /**
     * Set to true while purchaseTicketDirect builds its payload, then forwarded to MakePayment and
     * to ticketPurchasedCallBack so the receiver can tell a direct order from a wallet top-up.
     */
    private boolean isDirectPayment = false;
    /**
     * Defaults to true, and only the boost overload of newInstance sets it. It chooses between
     * sending liveEventId with buzzPlanId, or feedId, in the direct order payload.
     */
    private boolean isFromLiveShow = true;
    private DialogClose dialogCloses;
    private boolean isUncheck=false;
    /**
     * These three fields keep the code, raw response and payment data of the most recent gateway
     * error, written in onPaymentError.
     */
    private PaymentData payErrorPaymentData;
    private String payErrorResponse;
    int payErrorCode;
    private boolean backButtonPressed = false;

    enoughBalanceAfterDiscount enoughBalanceAfterDiscount;
    public PurchaseTicket purchaseTicket;

    public void setTicketPurchasedCallBack(LiveTicketPurchased ticketPurchasedCallBack) {
        this.ticketPurchasedCallBack = ticketPurchasedCallBack;
    }

    /**
     * When an offer is applied, this callback takes precedence over ticketPurchasedCallBack in
     * validatePaymentStatus, and it is the only action confirmPurchase takes for a live ticket.
     */
    public void setEnoughBalanceAfterDiscountCallBack(enoughBalanceAfterDiscount enoughBalanceAfterDiscount) {
        this.enoughBalanceAfterDiscount = enoughBalanceAfterDiscount;
    }
    public void setPurchaseTicket(PurchaseTicket purchaseTicket) {
        this.purchaseTicket = purchaseTicket;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates with mContext rather than the inflater parameter. ButterKnife then fills every
        // @BindView field, so no bound view may be touched before this returns.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.add_money_options, container, false);
        ButterKnife.bind(this, rootView);
        // The literal is the screen name passed to CleverTapUtils, and the same literal is used as
        // the first argument of every tracking call in this class.
        CleverTapUtils.screenVisited("PAYMENT GATEWAY SCREEN");
        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Preferences are needed later by sendPayLaterRequest and onOfferListResponse, so they are
        // created before any of those flows can start.
        defaultPreferences = new DefaultPreferences(mContext);
        // Starts the asynchronous method list request first; the list is filled later in
        // getResponse. setUI relies on purpose, which onCreateDialog has already set.
        getPayMentOptions();
        setUI();
        // Attaches the wallet toggle, help, add-money and info listeners after setUI has drawn the
        // first prices, so only user toggles trigger the recalculation.
        setWalletIconListeners();

        // Below 50 the wallet is treated as low: for example, a balance of 20 keeps the wallet
        // rows and shows the red low-balance label, while a balance of 0 hides the wallet rows
        // entirely.
        if (walletBalance < 50) {
            if (walletBalance == 0 || walletBalance == 0.0) {
                addMoneyLayoutNew.setVisibility(View.GONE);
                walletIcon.setVisibility(View.GONE);
                velrariaWallet.setVisibility(View.GONE);
                availableBalance.setVisibility(View.GONE);
                availableBalanceAmount.setVisibility(View.GONE);
                appliedCouponDivider.setVisibility(View.GONE);
                // With the wallet rows gone, the checkbox margins are reset through
                // UnitConverter.pxToDp so that the remaining layout still lines up.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) walletIcon.getLayoutParams();
                layoutParams.setMargins(UnitConverter.pxToDp(15), 0, 0, UnitConverter.pxToDp(24));
                walletIcon.setLayoutParams(layoutParams);
            } else {

                availableBalance.setVisibility(View.VISIBLE);
                availableBalance.setText(R.string.low_balance);
                availableBalance.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            }

            // Gifts never get the top-up row. For the other purposes with a non-zero balance, the
            // first menu entry is checked and applied at once, so the first pay label already
            // includes the default top-up amount.
            if (!purpose.equals("VIRTUALGIFT")) {
                if (walletBalance != 0 || walletBalance != 0.0) {
                    addMoneyLayoutNew.setVisibility(View.VISIBLE);
                    popupMenu = new PopupMenu(mContext, addMoneyBtn);
                    popupMenu.getMenuInflater().inflate(R.menu.add_money_menu, popupMenu.getMenu());
                    popupMenu.getMenu().getItem(0).setChecked(true);
                    if (popupMenu.getMenu().getItem(0).isChecked()) {
                        CleverTapUtils.buttonClick("PAYMENT GATEWAY SCREEN", "amount_select");
                        itemSelected(popupMenu.getMenu().getItem(0));
                    }
                }
            }
        }

    }

    private void setWalletIconListeners() {
        // Recomputes the payable price for the current purpose whenever the checkbox flips, then
        // switches between the option list and the zero-amount confirm button and rewrites the pay
        // label.
        walletIcon.setOnCheckedChangeListener((buttonView, isChecked) -> {

            isWalletChecked = isChecked;
            // CompoundButton.setChecked does nothing when the state is unchanged, so calling it
            // here with the same value does not fire this listener again.
            walletIcon.setChecked(isChecked);
            if (walletIcon.isChecked()) {
                // With the wallet on and a balance under 50, the top-up row is offered; with the
                // wallet off its tint turns grey and the row is left as it was, except for live
                // tickets, which hide it further down.
                if(walletBalance<50)
                    addMoneyLayoutNew.setVisibility(View.VISIBLE);
                else
                    addMoneyLayoutNew.setVisibility(View.GONE);
                walletIcon.setButtonTintList(ColorStateList.valueOf(ResourcesCompat.getColor(mContext.getResources(), R.color.red, null)));
            } else {
                walletIcon.setButtonTintList(ColorStateList.valueOf(ResourcesCompat.getColor(mContext.getResources(), R.color.seprator_color_dark, null)));
            }
            double price = 0.0;

            // Example for a subscription priced 499 with a wallet of 120 and a 100 discount offer:
            // wallet on gives 499 − (120 + 100) = 279, and wallet off gives 399.
            if (purpose.equals("SUBSCRIPTION")) {
                if (walletIcon.isChecked()) {
                    CleverTapUtils.buttonClick("PAYMENT GATEWAY SCREEN","Wallet on");
                    if (offerApplied) {
                        // A CASHBACK offer does not lower the price, so its DISCOUNT is left out
                        // here: with the same numbers, wallet on gives 499 − 120 = 379.
                        if(offerDetailModelApply.getOFFER_TYPE().equals("CASHBACK")) {
                            price = GeneralUtils.parseAndRoundOff(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()) - GeneralUtils.parseAndRoundOff(walletBalance);
                        }
                        else{
                            price = GeneralUtils.parseAndRoundOff(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()) - (GeneralUtils.parseAndRoundOff(walletBalance) +
                                    GeneralUtils.parseAndRoundOff(offerDetailModelApply.getDISCOUNT()));
                        }
                    } else {
                        price = GeneralUtils.parseAndRoundOff(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()) - GeneralUtils.parseAndRoundOff(walletBalance);
                    }
                } else {

                    CleverTapUtils.buttonClick("PAYMENT GATEWAY SCREEN","Wallet off");
                    if (offerApplied) {
                        if(offerDetailModelApply.getOFFER_TYPE().equals("CASHBACK")) {
                            price = GeneralUtils.parseAndRoundOff(njtSubscriptionPlan.getTOTAL_SELLING_PRICE());
                        }
                        else{
                            price = GeneralUtils.parseAndRoundOff(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()) -
                                    GeneralUtils.parseAndRoundOff(offerDetailModelApply.getDISCOUNT());
                        }
                    } else {
                        price = GeneralUtils.parseAndRoundOff(njtSubscriptionPlan.getTOTAL_SELLING_PRICE());
                    }


                }
            } else if (purpose.equals("LIVEEVENTTICKET")) {
                // Live tickets use Double.parseDouble directly, so a non-numeric
                // ORDER_PRICE_PER_TICKET throws NumberFormatException from inside this listener.
                // Turning the wallet off also hides the top-up row.
                if (!walletIcon.isChecked()) {
                    addMoneyLayoutNew.setVisibility(View.GONE);
                    CleverTapUtils.buttonClick("PAYMENT GATEWAY SCREEN","Wallet off");
                    price = Double.parseDouble(feedEventData.getORDER_PRICE_PER_TICKET());
                } else {
                    CleverTapUtils.buttonClick("PAYMENT GATEWAY SCREEN","Wallet on");
                    price = Double.parseDouble(feedEventData.getORDER_PRICE_PER_TICKET()) - walletBalance;
                }
            } else if (purpose.equals("VIRTUALGIFT")) {
                if (!walletIcon.isChecked()) {
                    CleverTapUtils.buttonClick("PAYMENT GATEWAY SCREEN","Wallet off");
                    price = GeneralUtils.parseAndRoundOff(virtualGiftResult.getGIFT_ITEM_PRICE());
                } else {
                    CleverTapUtils.buttonClick("PAYMENT GATEWAY SCREEN","Wallet on");
                    price = GeneralUtils.parseAndRoundOff(virtualGiftResult.getGIFT_ITEM_PRICE()) - GeneralUtils.parseAndRoundOff(walletBalance);
                }
            } else if (purpose.equals("ADVERTISEMENT")) {

                if (walletIcon.isChecked()) {
                    CleverTapUtils.buttonClick("PAYMENT GATEWAY SCREEN","Wallet on");
                    price = Double.parseDouble(String.valueOf(finalAmountTobePaidBoost)) - Double.parseDouble(String.valueOf(walletBalance));
                    availableBalanceAmount.setText(GeneralUtils.formatRupeeWithSpace(String.valueOf(walletBalance)));
                    promoPayableAmount.setText(String.format("%.2f", price));
                    payAmountButton.setText(getResources().getString(R.string.pay) +" \u20b9 " +String.valueOf
                      (price+String.format("%.2f", Double.parseDouble(addMoneySelectedPrice) + price)));


                } else {
                    CleverTapUtils.buttonClick("PAYMENT GATEWAY SCREEN","Wallet off");
                    availableBalanceAmount.setText(GeneralUtils.formatRupeeWithSpace(String.valueOf(walletBalance)));
                    price = GeneralUtils.parseAndRoundOff(finalAmountTobePaidBoost);

                }
            }
            // Clamps the result: a ticket of 299 with a wallet of 350 gives −51, which becomes 0
            // and leads to the confirm button branch below.
            price = roundOffPrice(price);

            // A zero amount needs no gateway, so the method list and pay row give way to
            // confirmPurchase.
            if (price == 0) {
                paymentOptionRecyclerView.setVisibility(View.GONE);
                lowBalanceAlert.setVisibility(View.GONE);
                payAmountLayout.setVisibility(View.GONE);
                confirmPurchase.setVisibility(View.VISIBLE);
            } else {
                paymentOptionRecyclerView.setVisibility(View.VISIBLE);
                lowBalanceAlert.setVisibility(View.GONE);
                selectToPay.setVisibility(View.VISIBLE);
                payAmountLayout.setVisibility(View.VISIBLE);
                confirmPurchase.setVisibility(View.GONE);
            }
            if (walletIcon.isChecked()) {

                // With the wallet on, any chosen top-up is charged on top of the price; with it
                // off (below), the top-up is left out of amountTobePaid.
                amountTobePaid = price + Double.parseDouble(addMoneySelectedPrice);
                // String.valueOf of a finite double always contains a decimal point, for example
                // 279.0, so the two-decimal formatting here is the one that gets applied.
                if (String.valueOf(amountTobePaid).contains(".")) {
                    Log.d(TAG, "setWalletIconListeners: here in 461");
                    promoPayableAmount.setText(String.format("%.2f", (price)));
                    payAmountButton.setText(getResources().getString(R.string.pay) +" \u20b9 " +String.format("%.2f", price+ Double.parseDouble(addMoneySelectedPrice)));

                } else {
                    Log.d(TAG, "setWalletIconListeners: here in 464");
                    promoPayableAmount.setText(String.valueOf(price));
                    payAmountButton.setText(getResources().getString(R.string.pay) +" \u20b9 "+ String.valueOf(price + Double.parseDouble(addMoneySelectedPrice)));
                }
            } else {

                // Wallet off: the charged amount is just the price, and the label shows it without
                // the top-up.
                amountTobePaid = price;
                Log.d(TAG, "setWalletIconListenersfff: "+price+
                        "amountTobePaid "+ amountTobePaid);
                Log.d(TAG, "setWalletIconListeners: here in 469");
                promoPayableAmount.setText(String.valueOf(price));
                payAmountButton.setText(getResources().getString(R.string.pay) +" \u20b9 "+ String.valueOf(price));

            }


        });

        // The help text depends on what is being bought: gift title with post and gift ids, event
        // title with post URL, or a fixed product label for everything else, sent through
        // GeneralUtils.needHelpOnWhatsApp.
        needHelp.setOnClickListener(v -> {
            CleverTapUtils.overAllTrackEvent("PAYMENT GATEWAY SCREEN", "NeedHelp");
            if (virtualGiftResult != null) {
                GeneralUtils.needHelpOnWhatsApp(mContext, mContext.getString(R.string.i_need_help) + " " + virtualGiftResult.getGIFT_ITEM_TITLE() + "\n\n" +
                        "PostId - " + feedId + "\n\n" +
                        "VirtualGIftId - " + virtualGiftId);
            } else if (purpose.equals("LIVEEVENTTICKET")) {
                GeneralUtils.needHelpOnWhatsApp(mContext, mContext.getString(R.string.i_need_help) + " *" + feedEventData.getEVENT_TITLE() + "*\n\n" + "PostId - " + feedEventData.getPOST_URL());
            } else {

                GeneralUtils.needHelpOnWhatsApp(mContext, mContext.getString(R.string.i_need_help) + " Velraria Gold");
            }
        });

        // Shows the menu built in onViewCreated, and sets the item listener again on each click so
        // that any chosen entry goes through itemSelected.
        addMoneyBtn.setOnClickListener(v -> {
            CleverTapUtils.buttonClick("PAYMENT GATEWAY SCREEN","amount_select");

            popupMenu.setOnMenuItemClickListener(item -> {

                itemSelected(item);

                return true;
            });

            // display the popup menu
            popupMenu.show();

        });
        // Opens an explanatory info dialog about the wallet balance; it changes no payment state.
        oneClickPayment.setOnClickListener(view -> {
            CleverTapUtils.buttonClick("PAYMENT GATEWAY SCREEN","add_money_info");
            new InfoProviderDialog(mContext, R.drawable.ic_wallet, R.string.why_velraria_wallet_balance, R.string.velraria_wallet_balance_description).show();
        });
    }

    /**
     * Records the top-up amount by assigning addMoneySelectedPrice inside the tracking call's
     * argument. It relies on GeneralUtils.getProperDigitFromString to pull the number out of the
     * menu title and out of the labels.
     */
    private void itemSelected(MenuItem item) {
        CleverTapUtils.amountSelect("PAYMENT GATEWAY SCREEN","amount_select", addMoneySelectedPrice = GeneralUtils.getProperDigitFromString(item.getTitle().toString()));
        addMoneyBtn.setText("");
        addMoneyBtn.setText(Html.fromHtml("+ " + item.getTitle()));
        // The pay label is the top-up plus the current payable text: for example, 100 and 279 give
        // "Pay" with 379.
        payAmountButton.setText("Pay " + GeneralUtils.formatRupeeWithSpace(String.valueOf(Double.parseDouble(GeneralUtils.getProperDigitFromString(addMoneyBtn.getText().toString())) + Double.parseDouble(GeneralUtils.getProperDigitFromString(promoPayableAmount.getText().toString())))));
        // The charged amount is read back from the label just written, so the label and
        // amountTobePaid hold the same number.
        amountTobePaid = Double.parseDouble(GeneralUtils.getProperDigitFromString(payAmountButton.getText().toString()));
        addMoneyText.setTextColor(ContextCompat.getColor(mContext, R.color.dull_black));
        addMoneyBtn.setTextColor(ContextCompat.getColor(mContext, R.color.pure_green));
        TextViewCompat.setCompoundDrawableTintList(addMoneyBtn, ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.darker_gray)));
        addMoneyBtn.setBackgroundTintList(null);
        addMoneyBtn.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.round_corner_with_black_stoke));
    }


    /**
     * Minimal overload: it stores no offerCode, title or amountTobePaidFinal, so title reads as
     * null and finalAmountTobePaidBoost as 0.0 in onCreateDialog.
     */
    public static PaymentOptionDialog newInstance(double walletBalance, double amountTobePaid, String purpose, FeedEventData feedEventData, NjtSubscriptionPlan njtSubscriptionPlan, String userName, LiveActivity.ResumeLiveShowTime liveShowTime, BuyLiveEvent.RemovePaymentLoader removePaymentLoader) {
        PaymentOptionDialog paymentOptionDialog = new PaymentOptionDialog();
        Bundle args = new Bundle();
        args.putDouble("walletBalance", walletBalance);
        args.putDouble("amountTobePaid", amountTobePaid);
        args.putString("purpose", purpose);
        args.putParcelable("feedEventData", feedEventData);
        args.putParcelable("njtSubscriptionPlan", njtSubscriptionPlan);
        args.putString("userName", userName);
        // Callbacks are assigned to fields, not put in the Bundle, so an instance that the
        // framework recreates from its arguments has none of them; every use null-checks them.
        paymentOptionDialog.liveShowTime = liveShowTime;
        paymentOptionDialog.removePaymentLoader = removePaymentLoader;
        paymentOptionDialog.setArguments(args);
        Log.e(TAG, "newInstance: " + feedEventData);
        return paymentOptionDialog;
    }

    /**
     * Boost overload. feedId goes into myFeedId, which purchaseTicketDirect sends; the separate
     * feedId field is reserved for the gift post id. dialogClose, isFromLiveShow, boostPrice and
     * buzzPlanId are also kept on the instance only.
     */
    public static PaymentOptionDialog newInstance(double walletBalance, double amountTobePaid, String purpose, FeedEventData feedEventData, NjtSubscriptionPlan njtSubscriptionPlan, String userName, String offerCode, LiveActivity.ResumeLiveShowTime liveShowTime, BuyLiveEvent.RemovePaymentLoader removePaymentLoader, String title,String feedId,DialogClose dialogClose,boolean isFromLiveShow,String boostPrice,String buzzPlanId) {
        PaymentOptionDialog paymentOptionDialog = new PaymentOptionDialog();
        Bundle args = new Bundle();
        args.putDouble("walletBalance", walletBalance);
        args.putDouble("amountTobePaid", amountTobePaid);
        // Stored a second time because amountTobePaid is overwritten by recalculation, while the
        // ADVERTISEMENT toggle needs the original value.
        args.putDouble("amountTobePaidFinal", amountTobePaid);
        args.putString("purpose", purpose);
        args.putParcelable("feedEventData", feedEventData);
        args.putParcelable("njtSubscriptionPlan", njtSubscriptionPlan);
        args.putString("userName", userName);
        args.putString("offerCode", offerCode);
        args.putString("title", title);
        paymentOptionDialog.myFeedId = feedId;
        paymentOptionDialog.boostPrice = boostPrice;
        paymentOptionDialog.buzzPlanId = buzzPlanId;
        paymentOptionDialog.isFromLiveShow = isFromLiveShow;
        paymentOptionDialog.liveShowTime = liveShowTime;
        paymentOptionDialog.removePaymentLoader = removePaymentLoader;
        paymentOptionDialog.setArguments(args);
        Log.e(TAG, "newInstance: " + feedEventData);
        paymentOptionDialog.dialogCloses = dialogClose;
        return paymentOptionDialog;
    }

    /**
     * Same arguments as the boost overload without its extra fields, so isFromLiveShow stays true
     * and myFeedId stays empty.
     */
    public static PaymentOptionDialog newInstance(double walletBalance,
                                                  double amountTobePaid,
                                                  String purpose,
                                                  FeedEventData feedEventData,
                                                  NjtSubscriptionPlan njtSubscriptionPlan,
                                                  String userName,
                                                  String offerCode,
                                                  LiveActivity.ResumeLiveShowTime liveShowTime,
                                                  BuyLiveEvent.RemovePaymentLoader removePaymentLoader,
                                                  String title) {

        PaymentOptionDialog paymentOptionDialog = new PaymentOptionDialog();
        Bundle args = new Bundle();
        args.putDouble("walletBalance", walletBalance);
        args.putDouble("amountTobePaid", amountTobePaid);
        args.putDouble("amountTobePaidFinal", amountTobePaid);
        args.putString("purpose", purpose);
        args.putParcelable("feedEventData", feedEventData);
        args.putParcelable("njtSubscriptionPlan", njtSubscriptionPlan);
        args.putString("userName", userName);
        args.putString("offerCode", offerCode);
        args.putString("title", title);
        paymentOptionDialog.liveShowTime = liveShowTime;
        paymentOptionDialog.removePaymentLoader = removePaymentLoader;
        paymentOptionDialog.setArguments(args);
        Log.e(TAG, "newInstance: " + feedEventData);
        return paymentOptionDialog;
    }

    /**
     * Gift overload. The presence of the virtualGiftResult key is what makes onCreateDialog set
     * isVirtualGift and read the gift and post ids.
     */
    public static PaymentOptionDialog newInstance(double walletBalance,
                                                  double amountTobePaid,
                                                  String purpose,
                                                  FeedEventData feedEventData,
                                                  VirtualGiftResponse.VirtualGiftResult virtualGiftResult,
                                                  String userName,
                                                  String virtualGiftId,
                                                  String feedId) {

        PaymentOptionDialog paymentOptionDialog = new PaymentOptionDialog();
        Bundle args = new Bundle();
        args.putDouble("walletBalance", walletBalance);
        args.putDouble("amountTobePaid", amountTobePaid);
        args.putString("purpose", purpose);
        args.putParcelable("feedEventData", feedEventData);
        args.putParcelable("virtualGiftResult", virtualGiftResult);
        args.putString("virtualGiftId", virtualGiftId);
        args.putString("feedId", feedId);
        args.putString("userName", userName);
        paymentOptionDialog.setArguments(args);
        return paymentOptionDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Runs before onCreateView, so the context and all the argument fields are ready before
        // the layout is inflated and setUI runs.
        mContext = getActivity();
        if (getArguments() != null) {
            walletBalance = getArguments().getDouble("walletBalance");
            amountTobePaid = getArguments().getDouble("amountTobePaid");
            finalAmountTobePaidBoost = getArguments().getDouble("amountTobePaidFinal");
            title = getArguments().getString("title");
            CommonExtensionsKt.logE(this, "amountTobePaid: " + amountTobePaid);
            purpose = getArguments().getString("purpose");
            // containsKey only tells whether the overload stored the key. A null Parcelable still
            // counts as present, so feedEventData or njtSubscriptionPlan can stay null here, and
            // setUI checks for that.
            if (getArguments().containsKey("feedEventData")) {
                feedEventData = getArguments().getParcelable("feedEventData");
            }
            if (getArguments().containsKey("njtSubscriptionPlan")) {
                njtSubscriptionPlan = getArguments().getParcelable("njtSubscriptionPlan");
            }
            userName = getArguments().getString("userName");
            if (getArguments().containsKey("virtualGiftResult")) {
                isVirtualGift = true;
                virtualGiftResult = getArguments().getParcelable("virtualGiftResult");
                virtualGiftId = getArguments().getString("virtualGiftId");
                feedId = getArguments().getString("feedId");
            }
            if (getArguments().containsKey("offerCode")) {
                selectedOfferCode = getArguments().getString("offerCode");
            }
        }
        // The custom Dialog sends back presses to the same callbacks the close button uses, in
        // this order: dialogCloses, then removePaymentLoader with true, then ticketValidated with
        // false.
        return new Dialog(mContext, getTheme()) {
            @Override
            public void onBackPressed() {
                    super.onBackPressed();
                    if (dialogCloses != null) {
                        dialogCloses.dialogCloseCallBack();
                    }
                    if (removePaymentLoader != null) {
                        removePaymentLoader.isNeedToRemoveLoader(true);
                    }
                    if(ticketPurchasedCallBack != null)
                    {
                        ticketPurchasedCallBack.ticketValidated(false, "", null, false);
                    }
            }
        };
    }

    @Override
    public void show(final FragmentManager manager, final String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (final Exception ex) {
            Log.d(TAG, "Exception",ex);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the window to full screen with a transparent background so that the layout
            // supplies all of the visible surface.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private void setListeners() {
        // Creates the gateway result listener. sendRequest calls this before razorpay.submit so
        // the listener is never null at submit time; afterPaymentFailed also rebuilds it when the
        // MakePayment activity reports a back press.
        paymentResultWithDataListener = new PaymentResultWithDataListener() {
            @Override
            public void onPaymentSuccess(String s, PaymentData paymentData) {
                try {
                    Log.e(TAG, "onPaymentSuccess: validate");
                    // A reported success is not trusted on its own: the payment id is sent for
                    // server-side validation, and only validatePaymentStatus ends the flow.
                    validateOrderPayment(paymentData);
                } catch (Exception e) {
                    Log.e(TAG, "Exception in onPaymentSuccess", e);
                }
            }

            @Override
            public void onPaymentError(int code, String response, PaymentData paymentData) {
                try {
                    // Expects a JSON body with an error object holding metadata. If the body has
                    // no error object, the next line throws, the catch block runs, and no failure
                    // dialog or reset takes place.
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject paymentDetail = jsonObject.optJSONObject("error");
                    JSONObject metaData = paymentDetail.optJSONObject("metadata");
                    payErrorCode = code;
                    payErrorResponse = response;
                    payErrorPaymentData = paymentData;
                    CleverTapUtils.sendPaymentFailedStatus("PAYMENT GATEWAY SCREEN", "Payment_Failed", GeneralUtils.getJsonString(paymentDetail, "code"),
                            GeneralUtils.getJsonString(paymentDetail, "description"), GeneralUtils.getJsonString(paymentDetail, "reason"),
                            GeneralUtils.getJsonString(metaData, "payment_id"),
                            GeneralUtils.getJsonString(metaData, "order_id"),
                            String.valueOf(amountTobePaid),
                            purpose);
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    // The failure dialog variant follows the purpose: gift title for gifts, none
                    // for subscriptions, and the event title for every other purpose.
                    if (purpose.equals("VIRTUALGIFT")) {
                        PaymentFailedDialog paymentFailedDialog = new PaymentFailedDialog(mContext, paymentForTitle.getText().toString(),"PAYMENT GATEWAY SCREEN",orderId, "VIRTUALGIFT", virtualGiftResult.getGIFT_ITEM_TITLE());
                        paymentFailedDialog.show();
                    } else if(purpose.equals("SUBSCRIPTION"))    {
                        PaymentFailedDialog paymentFailedDialog = new PaymentFailedDialog(mContext, paymentForTitle.getText().toString(),"PAYMENT GATEWAY SCREEN",orderId, "SUBSCRIPTION");
                        paymentFailedDialog.show();
                    }
                    else
                    {
                        PaymentFailedDialog paymentFailedDialog = new PaymentFailedDialog(mContext,paymentForTitle.getText().toString(),"PAYMENT GATEWAY SCREEN",orderId, "LIVEEVENTTICKET", feedEventData.getEVENT_TITLE());
                        paymentFailedDialog.show();
                    }

                    // getString throws when description or reason is missing, which skips the
                    // reset lines after it.
                    GeneralUtils.toastMsg(mContext, paymentDetail.getString("description") + ":\n" + paymentDetail.getString("reason"));
                    // Clearing the guard and the selection lets the user pick a method again, and
                    // the option list comes back unless the card form is in use.
                    methodSelected = false;
                    resetValuesAfterFailure();
                    showPaymentOptionsUIshowWebViewFrame(cardsView == null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    private void resetValuesAfterFailure() {
        // Drops the chosen group, method and bank. Callers pair this with methodSelected = false
        // so that the next selection starts from nothing.
        paymentMethodsParent = null;
        paymentMethod = null;
        paymentMethodBank = null;
    }

    public void setLiveShowPurchaseEnable(boolean enable) {
        // Setting this to true stops onDismiss from asking liveShowTime to update its free time.
        isLiveShowPurchase = enable;
    }

    private void setUI() {
        // setUI fills in title, totals and the first pay label from the arguments for each
        // purpose, using the same wallet-minus-price rule as the toggle listener.
        Log.d(TAG, "purposeCode: line no 788 " + purpose);
        if (purpose.equals("ADDMONEY"))
        {
            walletDetailsLayout.setVisibility(View.GONE);
        }
        else
        {
            walletDetailsLayout.setVisibility(View.VISIBLE);
            payableGroup.setVisibility(View.VISIBLE);
            appliedCouponDivider.setVisibility(View.VISIBLE);
        }


        // Live tickets also show the host name. Example with a ticket of 299 and a balance of 120
        // with the wallet on: price 179, and amountTobePaid 179 plus any top-up.
        if (purpose.equals("LIVEEVENTTICKET") && feedEventData != null) {
            Log.d(TAG, "purposeCode: here in line no 801");
            paymentForTitle.setText(feedEventData.getEVENT_TITLE());
            applyPromoTxt.setVisibility(View.GONE);
            userNameLayout.setVisibility(View.VISIBLE);
            userNameTextView.setText("by " + userName);
            totalPriceTextView.setText(GeneralUtils.formatRupeeWithSpace(feedEventData.getORDER_PRICE_PER_TICKET()));
            availableBalanceAmount.setText(GeneralUtils.formatRupeeWithSpace(String.valueOf(walletBalance)));

            if (walletBalance != 0) {
                double price;
                if (walletIcon.isChecked()) {
                    price = GeneralUtils.parseAndRoundOff(feedEventData.getORDER_PRICE_PER_TICKET()) - walletBalance;
                } else {
                    price = GeneralUtils.parseAndRoundOff(feedEventData.getORDER_PRICE_PER_TICKET());
                }
                CommonExtensionsKt.logE(this, "Price if Wallet Checked: " + price);
                price = roundOffPrice(price);
                CommonExtensionsKt.logE(this, "Price roundOff: " + price);
                amountTobePaid = price + Double.parseDouble(addMoneySelectedPrice);
                if (String.valueOf(amountTobePaid).contains(".")) {
                    promoPayableAmount.setText(String.format("%.2f", price));
                    Log.d(TAG, "setUI: Here 778 " + promoPayableAmount.getText());

                } else {
                    promoPayableAmount.setText(String.valueOf(price));
                    Log.d(TAG, "setUI: Here 780 " + promoPayableAmount.getText());
                }
                // finalAmountTobePaid is a boxed Double whose toString also always contains a
                // decimal point for finite values, so the two-decimal label is the one written.
                finalAmountTobePaid = price + Double.parseDouble(addMoneySelectedPrice);
                if (finalAmountTobePaid.toString().contains("."))
                {
                    Log.d(TAG, "setUI: Here 786 " + promoPayableAmount.getText());
                    promoPayableAmount.setText(String.format("%.2f", price));
                    payAmountButton.setText(mContext.getResources().getString(R.string.pay)+" \u20b9 "+ String.format("%.2f", (price + Double.parseDouble(addMoneySelectedPrice))));
                }
                else {
                    Log.d(TAG, "setUI: Here 790 " + promoPayableAmount.getText());
                    payAmountButton.setText(mContext.getResources().getString(R.string.pay)+" "+ price + Double.parseDouble(addMoneySelectedPrice));

                }
                CommonExtensionsKt.logE(this, "Price if walletChecked: " + payAmountButton.getText());

            } else {
                // With no balance, the full ticket price is payable and the label adds the current
                // top-up to it.
                promoPayableAmount.setText(GeneralUtils.formatRupeeWithSpace(feedEventData.getORDER_PRICE_PER_TICKET()));
                payAmountButton.setText(mContext.getResources().getString(R.string.pay) + "\u20b9 " +GeneralUtils.formatRupeeWithSpace(String.valueOf(Double.parseDouble(feedEventData.getORDER_PRICE_PER_TICKET()) + Double.parseDouble(addMoneySelectedPrice))));

                CommonExtensionsKt.logE(this, "Price if walletNotChecked: " + payAmountButton.getText());
            }
            // The low-balance text is preformatted with the amount still needed; onViewCreated and
            // the toggle decide whether it is visible.
            resetLowBalanceAlert(String.valueOf(amountTobePaid));
        }
        if (purpose.equals("SUBSCRIPTION") && njtSubscriptionPlan != null) {
            // Subscriptions start the offer fetch here. Its reply can apply an offer later through
            // onOfferAppliedResponse, and then setUIpromocodeLayout overwrites the amounts written
            // below.
            offerProgressBar.setVisibility(View.VISIBLE);
            fetchOffers();
            paymentForTitle.setText("Velraria Gold" + " - " + njtSubscriptionPlan.getSUBSCRIPTION_PLAN_NAME());
            userNameLayout.setVisibility(View.GONE);
            totalPriceTextView.setText(GeneralUtils.formatRupeeWithSpace(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()));
            availableBalanceAmount.setText(GeneralUtils.formatRupeeWithSpace(String.valueOf(walletBalance)));
            if (walletBalance != 0) {
                double price;
                if (walletIcon.isChecked()) {
                    price = GeneralUtils.parseAndRoundOff(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()) - walletBalance;
                } else {
                    price = GeneralUtils.parseAndRoundOff(njtSubscriptionPlan.getTOTAL_SELLING_PRICE());
                }
                price = roundOffPrice(price);
                amountTobePaid = price + Double.parseDouble(addMoneySelectedPrice);
                promoPayableAmount.setText(GeneralUtils.formatRupeeWithSpace(String.valueOf(price)));
                payAmountButton.setText(mContext.getResources().getString(R.string.pay) + " " +GeneralUtils.formatRupeeWithSpace(String.valueOf(price + Double.parseDouble(addMoneySelectedPrice))));

            } else {
                promoPayableAmount.setText(GeneralUtils.formatRupeeWithSpace(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()));
                payAmountButton.setText(mContext.getResources().getString(R.string.pay) +" "+ GeneralUtils.formatRupeeWithSpace(String.valueOf(Double.parseDouble(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()) + Double.parseDouble(addMoneySelectedPrice))));

            }
            resetLowBalanceAlert(String.valueOf(amountTobePaid));
        } else if (purpose.equals("VIRTUALGIFT")) {
            hideViewsVirtualGift();
            payAmountButton.setText(mContext.getResources().getString(R.string.pay) +" "+ GeneralUtils.formatRupeeWithSpace(String.valueOf(amountTobePaid)));
            resetLowBalanceAlert(String.valueOf(amountTobePaid));

        }
        Log.d(TAG, "setsaasUI: 899 "+purpose);
        if (purpose.equals("ADVERTISEMENT")) {
            Log.d(TAG, "purposeCode: here in line 903");
            applyPromoTxt.setVisibility(View.GONE);
            userNameLayout.setVisibility(View.GONE);
            paymentForTitle.setText(title);
            totalPriceTextView.setText(GeneralUtils.formatRupeeWithSpace(String.valueOf(amountTobePaid)));
            availableBalanceAmount.setText(GeneralUtils.formatRupeeWithSpace(String.valueOf(walletBalance)));

            double price;
            // Example for a boost of 500 with a wallet of 200 and the wallet on: price 300, which
            // also becomes the new amountTobePaid plus any top-up.
            if (walletIcon.isChecked()) {
                price = GeneralUtils.parseAndRoundOff(amountTobePaid) - walletBalance;
            } else {
                price = GeneralUtils.parseAndRoundOff(amountTobePaid);
            }
            CommonExtensionsKt.logE(this, "Price if Wallet Checked: " + price);
            price = roundOffPrice(price);
            CommonExtensionsKt.logE(this, "Price roundOff: " + price);
            amountTobePaid = price + Double.parseDouble(addMoneySelectedPrice);
            if (String.valueOf(amountTobePaid).contains(".")) {
                promoPayableAmount.setText(GeneralUtils.formatRupeeWithSpace(String.valueOf(price)));
                Log.d(TAG, "setUI: Here 778");
            } else {
                promoPayableAmount.setText(String.valueOf(price));
                Log.d(TAG, "setUI: Here 780");
            }

            finalAmountTobePaid = price + Double.parseDouble(addMoneySelectedPrice);
            if (finalAmountTobePaid.toString().contains("."))
            {
                Log.d(TAG, "setUI: Here 786");
                payAmountButton.setText(mContext.getResources().getString(R.string.pay) + " " + String.format("%.2f", (price + Double.parseDouble(addMoneySelectedPrice))));

            }
            else {
                    Log.d(TAG, "setUI: Here 790");
                    payAmountButton.setText(mContext.getResources().getString(R.string.pay)+" "+price+ Double.parseDouble(addMoneySelectedPrice));
            }
        }


        // A wallet top-up shows only the total to add; the wallet section stays hidden.
        if (purpose.equals("ADDMONEY"))
        {
            walletDetailsLayout.setVisibility(View.GONE);
            totalPriceTextView.setVisibility(View.VISIBLE);
            totalPriceTextView.setText(GeneralUtils.formatRupeeWithSpace(String.valueOf(amountTobePaid)));
        }

        // An empty listener still makes the layout clickable, so taps on the pay row are consumed
        // there and do not reach the views underneath.
        payAmountLayout.setOnClickListener(v -> {
        });
    }

    private void hideViewsVirtualGift() {
        // Gifts show a minimal sheet: only the select-option prompt and the method list stay in
        // view, and the title bar, wallet rows, top-up row and help link are hidden.
        selectOptionToPayText.setVisibility(View.VISIBLE);
        titleBar.setVisibility(View.GONE);
        toperDivider.setVisibility(View.GONE);
        walletDetailsLayout.setVisibility(View.GONE);
        watlletDivider.setVisibility(View.GONE);
        selectToPay.setVisibility(View.GONE);
        addMoneyLayoutNew.setVisibility(View.GONE);
        needHelp.setVisibility(View.GONE);
    }

    private void addMoney(String paymentMethodCode) {
        // Places a wallet top-up order for the chosen method whatever the purpose is, for the
        // amount that removeDecimalFinalAmount returns. The reply arrives in
        // getOrderDetailResponse.
        JSONObject json = new JSONObject();
        try {

            // The rounded value is written back so that later checkout payloads and UPI extras use
            // the same figure that the order carried.
            amountTobePaid = GeneralUtils.removeDecimalFinalAmount(amountTobePaid);

            json.put("amount", amountTobePaid);
            json.put("categoryCode", "ADDMONEY");
            json.put("paymentMethodCode", paymentMethodCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showProgressDialog();
        PaymentOptionsRepository.addMoney(mContext, "placeOrder", json.toString(), this);
    }


    private void showProgressDialog() {
        // Reuses one loader instance and switches it to the indeterminate spinner with the
        // please-wait message each time it is shown.
        if (mProgressDialog == null) {
            mProgressDialog = new CustomProgressLoader(mContext);

        }
        mProgressDialog.show();
        mProgressDialog.getCircularProgressBar().setVisibility(View.GONE);
        mProgressDialog.getInderminateProgressBar().setVisibility(View.VISIBLE);
        mProgressDialog.setLoaderMessage(mContext.getResources().getString(R.string.please_wait));
    }

    public void getPayMentOptions() {
        // Sends the purpose with the request so the list can differ per purpose; the reply comes
        // to getResponse.
        PaymentOptionsRepository.getPaymentOptions(mContext, "paymentMethod", purpose, this);
    }

    @Override
    public void onSelectPaymentOption(PaymentMethodsParent paymentMethodsParent, int position, int position1) {
        this.paymentMethodsParent = paymentMethodsParent;
        paymentMethodCode = paymentMethodsParent.getPAYMENT_METHODS().get(position).getPAYMENT_METHOD_CODE();
        if (position1 == -1) {
            paymentMethod = paymentMethodsParent.getPAYMENT_METHODS().get(position);
        } else {
            paymentMethod = paymentMethodsParent.getPAYMENT_METHODS().get(position);
            // A bank index also records the bank, which startPayment needs for net banking.
            paymentMethodBank = paymentMethodsParent.getPAYMENT_METHODS().get(position).getPAYMENT_METHOD_BANKS().get(position1);
        }

        // UPI is paid through the pay button, not on selection
        if (paymentMethod != null) {
            if ("UPI".equalsIgnoreCase(paymentMethod.getPAYMENT_METHOD_CODE()))
            {
                return;
            }
        }

        // Only the first selection after a reset places an order; later taps are ignored until a
        // failure clears methodSelected.
        if (!methodSelected) {
            CleverTapUtils.paymentMethodSelected("PAYMENT GATEWAY SCREEN", "PaymentSelect", paymentMethodCode, String.valueOf(amountTobePaid),paymentMethod.getPAYMENT_METHOD_NAME());
            // && binds before ||: gifts always go through addMoney, and other purposes do so only
            // with the wallet on and a non-zero balance. For example, a live ticket with the
            // wallet off goes to purchaseTicketDirect.
            if ((isWalletChecked) && (walletBalance != 0) || purpose.equals("VIRTUALGIFT")) {
                addMoney(paymentMethodCode);
            } else {
                purchaseTicketDirect();
            }
            methodSelected = true;
        }
    }

    @Override
    public void getResponse(PaymentMethodsApiResponse paymentMethodsApiResponse) {
        if (paymentMethodsApiResponse != null && paymentMethodsApiResponse.isSuccess()) {
            List<PaymentMethodsParent> filteredPaymentOptions = PaymentOptionsRepository.getFilteredPaymentOptions(paymentMethodsApiResponse.getResult(), mContext);
            paymentOptionRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            ViewCompat.setNestedScrollingEnabled(paymentOptionRecyclerView, false);
            // This dialog is passed for both listener parameters, so the adapter reports method
            // taps to onSelectPaymentOption and pay-button enabling to setPayOptionEnable.
            paymentOptionRecyclerView.setAdapter(new PaymentOptionsAdapter(mContext, filteredPaymentOptions, this, this));
        } else {
            GeneralUtils.toastMsg(mContext, mContext.getResources().getString(R.string.check_your_internet_connectivity));
        }
    }

    @Override
    public void getOrderDetailResponse(AddMoneyResponse addMoneyResponse) {
        if (addMoneyResponse != null && addMoneyResponse.isSuccess()) {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            passThisToMakePayment = addMoneyResponse;
            // UPI is handled by the MakePayment activity under request code 1010, with the order,
            // amount and chosen method passed as extras; onActivityResult handles its result.
            if (paymentMethodCode.equals("UPI")) {
                Log.e(TAG, "getOrderDetailResponse: UPI");
                orderId = addMoneyResponse.getResult().getORDER_ID();
                Intent intent = new Intent(mContext, MakePayment.class);
                intent.putExtra("addMoneyResponse", addMoneyResponse);
                intent.putExtra("orderId", orderId);
                intent.putExtra("isDirectPayment", isDirectPayment);

                amountTobePaid = GeneralUtils.removeDecimalFinalAmount(amountTobePaid);
                intent.putExtra("cashamount", (amountTobePaid));

                intent.putExtra("paymentMethodsParent", paymentMethodsParent);
                intent.putExtra("paymentMethodBank", paymentMethodBank);
                intent.putExtra("paymentMethod", paymentMethod);
                intent.putExtra("previousActivity", "ADD_MONEY_OPTIONS_ACTIVITY");
                intent.putExtra("LIVEEVENTTICKET", purpose);
                // The activity is launched only while the fragment is attached and visible;
                // otherwise the order stays placed but no payment screen opens.
                if (isAdded() && isVisible())
                    startActivityForResult(intent, 1010);
            } else if (paymentMethodCode.equalsIgnoreCase("PAYTM")) {
                Log.e(TAG, "getOrderDetailResponse: PAYTM");
                try {
                    orderId = addMoneyResponse.getResult().getORDER_ID();
                    Log.e(TAG, "getOrderDetailResponse: " + orderId);

                    double amt = GeneralUtils.removeDecimalFinalAmount(amountTobePaid);
                    String amount = String.valueOf(amt);


                    Intent intent = new Intent(mContext, PayTmPayments.class);
                    intent.putExtra("Order Id", passThisToMakePayment.getAction().entity_reference_1);
                    intent.putExtra("Transaction Id", passThisToMakePayment.getAction().entity_reference);
                    intent.putExtra("Amount", amount);
                    startActivityForResult(intent, 197);
                } catch (Exception e) {
                    e.printStackTrace();
                    GeneralUtils.toastMsg(mContext, "There is some error while using Payment, Please try another method");
                }
            } else {
                Log.e(TAG, "getOrderDetailResponse: OTHERS");
                // For every other method the option UI is hidden, a Razorpay instance is bound to
                // the hosting activity and the web view, and startPayment picks the form or
                // request for the chosen method.
                orderId = addMoneyResponse.getResult().getORDER_ID();
                showPaymentOptionsUIshowWebViewFrame(false);
                razorpay = new Razorpay(Objects.requireNonNull(Utils.getActivity(mContext)));
                razorpay.setWebView(webView);
                startPayment();
            }
        }
    }

    private void showPaymentOptionsUIshowWebViewFrame(boolean showPaymentOptions) {
        // true brings back the method list, or the reduced gift layout; false hides it all. Both
        // ways the frame is shown and the web view hidden, so an inline form or the choice list is
        // what the user sees next.
        if (showPaymentOptions) {
            if (purpose.equals("VIRTUALGIFT")) {
                titleBar.setVisibility(View.GONE);
                addMoneyLayoutNew.setVisibility(View.GONE);
                toperDivider.setVisibility(View.GONE);
                selectToPay.setVisibility(View.GONE);
                watlletDivider.setVisibility(View.GONE);
                walletDetailsLayout.setVisibility(View.GONE);
                needHelp.setVisibility(View.VISIBLE);
            } else {
                addMoneyLayout.setVisibility(View.VISIBLE);
                paymentOptionRecyclerView.setVisibility(View.VISIBLE);
                walletDetailsLayout.setVisibility(View.VISIBLE);
                payAmountLayout.setVisibility(View.VISIBLE);
                titleBar.setVisibility(View.VISIBLE);
                toperDivider.setVisibility(View.VISIBLE);
                selectToPay.setVisibility(View.VISIBLE);
                watlletDivider.setVisibility(View.VISIBLE);
            }
        } else {
            titleBar.setVisibility(View.GONE);
            addMoneyLayout.setVisibility(View.GONE);
            paymentOptionRecyclerView.setVisibility(View.GONE);
            walletDetailsLayout.setVisibility(View.GONE);
            payAmountLayout.setVisibility(View.GONE);
            watlletDivider.setVisibility(View.GONE);
            selectToPay.setVisibility(View.GONE);
            toperDivider.setVisibility(View.GONE);
            addMoneyLayoutNew.setVisibility(View.GONE);
        }
        frameLayout.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
    }


    private void startPayment() {

        try {
            if (paymentMethodsParent != null) {
                if (paymentMethod != null && Config.implementedWallets.contains(paymentMethod.getPAYMENT_METHOD_CODE())) {
                    // PAYLATER sends its lowercased code as the checkout method, while other
                    // wallets send their lowercased display name as the wallet id.
                    if (paymentMethod.getPAYMENT_METHOD_CODE().equals("PAYLATER")) {
                        submitPayLaterDetails(paymentMethod.getPAYMENT_METHOD_CODE().toLowerCase());
                    } else {
                        submitWalletDetails(paymentMethod.getPAYMENT_METHOD_NAME().toLowerCase());
                    }
                } else if (paymentMethod != null && Config.implementedCards.contains(paymentMethod.getPAYMENT_METHOD_CODE())) {
                    Log.d(TAG, "setListenersass: here in line no 1257");
                    // The card form replaces whatever the frame held, and cardsView records that
                    // it is now in use.
                    frameLayout.removeAllViews();
                    cardsView =
                            LayoutInflater.from(mContext).inflate(R.layout.fragment_payment_method_card, frameLayout, true);
                    cardsView.bringToFront();
                    setViewsAndListeners(cardsView);
                } else if (paymentMethod != null && "UPI".equalsIgnoreCase(paymentMethod.getPAYMENT_METHOD_CODE())) {
                    // The UPI form is inflated with a collect-request button, and the toast shows
                    // whatever the VPA field holds at inflation time.
                    frameLayout.removeAllViews();
                    View upiView = LayoutInflater.from(mContext).inflate(R.layout.fragment_payment_method_upi, frameLayout, true);
                    AppCompatEditText vpa = upiView.findViewById(R.id.vpa);
                    Toast.makeText(mContext, "TotalSellingPrice -> " + "\n" +
                            "UPI -> " + vpa.getText().toString(), Toast.LENGTH_SHORT).show();
                    upiView.findViewById(R.id.btn_upi_collect_req).setOnClickListener(new SubmitUPICollectRequest());
                } else if (paymentMethodsParent.getPAYMENT_METHOD_TYPE().equalsIgnoreCase("Netbanking")) {
                    // Needs paymentMethodBank from a two-index selection; when it is null, the
                    // call throws and the catch below only logs it.
                    submitNetbankingDetails(paymentMethodBank.getBANK_CODE());
                } else {
                    GeneralUtils.toastMsg(mContext, "Please Update the App");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.back_btn)
    public void close() {
        if (dialogCloses != null) {
            dialogCloses.dialogCloseCallBack();
        }
        if (ticketPurchasedCallBack != null) {
            ticketPurchasedCallBack.ticketValidated(false, "", null, false);

        }

        dismiss();
    }

    @OnClick(R.id.promo_close)
    public void deselectPromoCodeSelection() {
        applyPromoTxt.setVisibility(View.VISIBLE);
        promoCodeTxt.setText("Promo Code ");
        promoPayableAmount.setText("\u20b9 ");
        promoCodeApplied.setVisibility(View.GONE);
        promoCodeApplied.setVisibility(View.GONE);
        discountApplied.setVisibility(View.GONE);
        totalBillText.setVisibility(View.GONE);
        totalBillAmount.setVisibility(View.GONE);
        discountDivider.setVisibility(View.GONE);
        discountAmountTxt.setText("");
        discountAmountTxt.setVisibility(View.GONE);
        cashbackGroup.setVisibility(View.GONE);
        offerDetailModelApply = null;
        offerApplied = false;
        paymentOptionRecyclerView.setVisibility(View.VISIBLE);
        confirmPurchase.setVisibility(View.GONE);
        payAmountLayout.setVisibility(View.VISIBLE);

        if (purpose.equals("LIVEEVENTTICKET") && feedEventData != null) {
            if (walletBalance != 0) {
                double price;
                if (walletIcon.isChecked()) {
                    // Example for a ticket of 299, a balance of 120 and the wallet on: price 179,
                    // and the label shows 179 plus the top-up.
                    price = GeneralUtils.parseAndRoundOff(feedEventData.getORDER_PRICE_PER_TICKET()) - GeneralUtils.parseAndRoundOff(walletBalance);
                } else {
                    price = GeneralUtils.parseAndRoundOff(feedEventData.getORDER_PRICE_PER_TICKET());
                }
                price = roundOffPrice(price);
                amountTobePaid = price + Double.parseDouble(addMoneySelectedPrice);
                promoPayableAmount.setText(GeneralUtils.formatRupeeWithSpace(String.valueOf(price)));
                payAmountButton.setText(mContext.getResources().getString(R.string.pay)+" "+Html.fromHtml("&#8377;")+" "+(price+Double.parseDouble(addMoneySelectedPrice)));

            } else {
                promoPayableAmount.setText(GeneralUtils.formatRupeeWithSpace(feedEventData.getORDER_PRICE_PER_TICKET()));
                payAmountButton.setText(mContext.getResources().getString(R.string.pay)+" "+GeneralUtils.formatRupeeWithSpace(String.valueOf(Double.parseDouble(feedEventData.getORDER_PRICE_PER_TICKET()) + Double.parseDouble(addMoneySelectedPrice))));

            }
            // The low-balance text always uses price minus wallet, whether or not the checkbox is
            // on.
            resetLowBalanceAlert(String.valueOf(GeneralUtils.parseAndRoundOff(feedEventData.getORDER_PRICE_PER_TICKET()) - walletBalance));
        }

        else if (purpose.equals("SUBSCRIPTION") && njtSubscriptionPlan != null) {
            if (walletBalance != 0) {
                double price;
                if (walletIcon.isChecked()) {
                    price = GeneralUtils.parseAndRoundOff(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()) - GeneralUtils.parseAndRoundOff(walletBalance);
                } else {
                    price = GeneralUtils.parseAndRoundOff(njtSubscriptionPlan.getTOTAL_SELLING_PRICE());
                }
                price = roundOffPrice(price);
                amountTobePaid = price + Double.parseDouble(addMoneySelectedPrice);
                promoPayableAmount.setText(GeneralUtils.formatRupeeWithSpace(String.valueOf(price)));
                payAmountButton.setText(mContext.getResources().getString(R.string.pay)+" "+Html.fromHtml("&#8377;")+" "+(price+Double.parseDouble(addMoneySelectedPrice)));

            } else {
                // With no balance, the charged amount includes the top-up and is clamped by
                // roundOffPrice like the other branches.
                amountTobePaid = GeneralUtils.parseAndRoundOff(Double.parseDouble(njtSubscriptionPlan.getTOTAL_SELLING_PRICE())+ Double.parseDouble(addMoneySelectedPrice));
                amountTobePaid = roundOffPrice(amountTobePaid);
                promoPayableAmount.setText(GeneralUtils.formatRupeeWithSpace(String.valueOf(njtSubscriptionPlan.getTOTAL_SELLING_PRICE())));
                payAmountButton.setText(mContext.getResources().getString(R.string.pay)+" "+ GeneralUtils.formatRupeeWithSpace(String.valueOf(Double.parseDouble(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()) + Double.parseDouble(addMoneySelectedPrice))));

            }
            resetLowBalanceAlert(String.valueOf(GeneralUtils.parseAndRoundOff(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()) - walletBalance));
        }
    }


    @OnClick(R.id.apply_promo_txt)
    public void applyPromoCode() {

        onPromoItemClick promoItemClick = new onPromoItemClick() {
            @Override
            public void onPromoCodeSelection(OfferDetailModel offerDetailModel) {
                if (offerDetailModel != null)
                    applyRewardOrOffer(offerDetailModel.getOFFER_CODE());
            }
        };

        onPromoCodeEnteredManually promoEnteredManually = new onPromoCodeEnteredManually() {
            @Override
            public void onApplyClicked(String promocode) {
            }
        };

        new SelectPromoCodeDialog(mContext, purpose, promoItemClick, promoEnteredManually).show();

    }

    private void applyRewardOrOffer(String promocode) {

        if (purpose.equals("LIVEEVENTTICKET")) {
            if (feedEventData != null) {
                ReferralOfferRepository.applyOffer(mContext, "checkPromocode", promocode, feedEventData.getORDER_PRICE_PER_TICKET(), "LIVEEVENTTICKET", this);
            }
        } else if (purpose.equals("SUBSCRIPTION")) {
            if (njtSubscriptionPlan != null) {
                ReferralOfferRepository.applyOffer(mContext, "checkPromocode", promocode, njtSubscriptionPlan.getTOTAL_SELLING_PRICE(), "SUBSCRIPTION", this);
            }
        }
    }

    private void validateOrderPayment(PaymentData paymentData) {
        // Sends the placed order id together with the gateway payment id, so orderId must already
        // be set from getOrderDetailResponse.
        JSONObject json = new JSONObject();
        try {
            json.put("orderId", orderId);
            json.put("paymentMethodTxnId", paymentData.getPaymentId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showProgressDialog();
        PaymentOptionsRepository.validatePaymentStatus(mContext, "validateOrderPayment", json.toString(), this);
    }

    private void validatePayTmPayment(String gatewayResp) {
        // For the PAYTM activity path, only the order id is sent, and the reply goes to the same
        // validatePaymentStatus.
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", orderId);
            showProgressDialog();
            PaymentOptionsRepository.validatePaymentStatus(mContext, "validateOrderPayment", json.toString(), this);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }


    }


    private void resetLowBalanceAlert(String amount) {
        // The string resource is a format with one slot, filled here with the formatted amount.
        String lowBalanceFormattedAmount = String.format(mContext.getResources().getString(R.string.low_balance_you_need_more_in_your_wallet),
                GeneralUtils.formatRupeeWithSpace(amount));
        lowBalanceAlert.setText(lowBalanceFormattedAmount);
    }


    @Override
    public void validatePaymentStatus(AddMoneyResponse addMoneyResponse) {

        if (addMoneyResponse != null && addMoneyResponse.isSuccess()) {
            OrderDetail orderDetail = addMoneyResponse.getResult();

            // Tracking happens only when at least one transaction exists, and only the first one
            // is read.
            if(orderDetail != null && orderDetail.getORDER_TRANSACTIONS().size() > 0)
            {
                OrderTransaction orderTransaction = orderDetail.getORDER_TRANSACTIONS().get(0);
                if(orderTransaction != null) {

                    CleverTapUtils.sendPaymentStatus("PAYMENT GATEWAY SCREEN", "Payment_Status",
                            orderDetail.getORDER_PAYMENT_STATUS_CODE(),
                            orderDetail.getORDER_TOTAL_PRICE(),
                            orderTransaction.getPAYMENT_METHOD_NAME(),
                            orderDetail.getORDER_ID(),
                            orderTransaction.getTRANSACTION_ID(),
                            orderDetail.getORDER_TITLE());
                }
            }
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            // A failed status resets the selection and the guard, and returns without dismissing,
            // so the user can try another method.
            if (orderDetail != null && orderDetail.getORDER_PAYMENT_STATUS_CODE().equals("failed"))
            {
                resetValuesAfterFailure();
                methodSelected = false;
                return;
            }
            // An applied offer with its callback takes precedence; ticketPurchasedCallBack is
            // called only when either of those is missing.
            if (enoughBalanceAfterDiscount != null && offerDetailModelApply != null)
            {
                Log.e(TAG, "validatePaymentStatus: enoughBalanceAfterDiscount");
                enoughBalanceAfterDiscount.buyEventWithPromocode(offerDetailModelApply.getOFFER_CODE());
            }
           else  if (ticketPurchasedCallBack != null) {
                Log.e(TAG, "validatePaymentStatus: ticketPurchasedCallBack");
                ticketPurchasedCallBack.ticketValidated(true, purpose, addMoneyResponse, isDirectPayment);
            }
            if (getDialog() != null && getDialog().isShowing())
                dismiss();
        }
    }

    private void setViewsAndListeners(View view) {

        btnSubmit = view.findViewById(R.id.submit_card_details);
        AppCompatTextView finalCardPrice = view.findViewById(R.id.finalCardPrice);
        AppCompatTextView hint = view.findViewById(R.id.hint);
        AppCompatTextView back = view.findViewById(R.id.back);

        AppCompatTextView cardHint = view.findViewById(R.id.cardHint);
        expiry_mmHint = view.findViewById(R.id.expiry_mmHint);
        nameHint = view.findViewById(R.id.nameHint);


        finalCardPrice.setText("Total " + GeneralUtils.formatRupees(String.valueOf(amountTobePaid)));
        Log.d(TAG, "setViewsAndListeners: " + amountTobePaid);
        nameET = view.findViewById(R.id.name);
        cvvET = view.findViewById(R.id.cvv);
        cardNumberET = view.findViewById(R.id.cardNumber);
       dateMM = view.findViewById(R.id.expiry_mm);
        // The expiry field gets ExpiryDateTextWatcher and also a generic watcher below; both run
        // on each edit.
        dateMM.addTextChangedListener(new ExpiryDateTextWatcher());

        // The number formatter calls razorpay, which getOrderDetailResponse created before
        // startPayment inflated this form.
        cardNumberTextSeparate(cardNumberET, cardHint);

        errorMessageCard = view.findViewById(R.id.errorMessageCard);
        errorMessageExpiry = view.findViewById(R.id.errorMessageExpiry);

        // The key strings must match the names checked in createTextWatcher exactly, or that
        // field's styling is skipped.
        nameET.addTextChangedListener(createTextWatcher("nameEt"));
        cvvET.addTextChangedListener(createTextWatcher("cvvET"));
        cardNumberET.addTextChangedListener(createTextWatcher("cardNumberET"));
        dateMM.addTextChangedListener(createTextWatcher("dateMM"));


        hint.setOnClickListener(v -> {
            CvvCardDialog dialog = new CvvCardDialog();
            dialog.show(Utils.getAppCompatActivity(mContext).getSupportFragmentManager(), dialog.getTag());
        });


        btnSubmit.setOnClickListener(v -> {
            try {
                // Spaces added by the formatter are removed before validation and submission.
                String cardNumber = cardNumberET.getText().toString().replace(" ", "");
                if (validateInputs(nameET, cardNumber, dateMM, cvvET)) {
                    String name = nameET.getText().toString();
                    // Characters 0–1 are taken as the month and 2–3 as the year. Shorter text
                    // throws StringIndexOutOfBoundsException, which the catch below logs, and
                    // nothing is submitted.
                    String mm = dateMM.getText().toString().substring(0,2);
                    String yy =dateMM.getText().toString().substring(2,4);
                    String cvv = ((AppCompatEditText) view.findViewById(R.id.cvv)).getText().toString();
                   // The constructor itself builds and sends the card request, so creating the
                   // object is the whole submit.
                   new SubmitCardDetails(name, cardNumber, mm, yy, cvv);
                }
            } catch (Exception exception) {
                Log.e(TAG, "setViewsAndListeners: ", exception);
            }

        });
    }

    private TextWatcher createTextWatcher(final String editText) {
        // Each watcher styles only the field named by its key. Every watcher then checks all four
        // fields and enables the submit button only when none is empty.
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String newText = editable.toString();
                System.out.println("Text changed in " + editText + ": " + newText);

                if (editText.equals("cardNumberET")) {
                    if (editable.toString().length() == 0) {
                        Log.d(TAG, "cardNumberET: here in line no 971");
                        cardNumberET.setTypeface(null, Typeface.NORMAL);
                        cardNumberET.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    } else {
                        Log.d(TAG, "cardNumberET: here in line no 976");
                        cardNumberET.setTypeface(cardNumberET.getTypeface(), Typeface.BOLD);
                    }
                }

                if (editText.equals("dateMM")) {
                    if (editable.toString().length() > 0) {
                        expiry_mmHint.setVisibility(View.VISIBLE);
                    } else {
                        expiry_mmHint.setVisibility(View.GONE);
                    }
                    // Expiry is checked only once more than three characters are present; for
                    // example, "1330" becomes "13/30", which fails the month rule and shows the
                    // error.
                    if(editable.toString().length() >3 ) {
                        // Check if the input is a valid expiry date
                        String mm = editable.toString().substring(0, 2);
                        String year = editable.toString().substring(2, 4);

                        String dateStr = mm + "/" + year;
                        if (isValidCardDateCard(dateStr)) {
                            errorMessageExpiry.setVisibility(View.GONE);
                        } else {
                            errorMessageExpiry.setVisibility(View.VISIBLE);
                            errorMessageExpiry.setText("Enter valid Expiry");
                        }
                    }
                    // An emptied field drops the bold style, the error and any end drawable,
                    // including a card logo.
                    if (editable.toString().length() == 0) {
                        errorMessageExpiry.setVisibility(View.GONE);
                        Log.d(TAG, "cardNumberET: here in line no 982");
                        dateMM.setTypeface(null, Typeface.NORMAL);
                        dateMM.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                    } else {
                        Log.d(TAG, "cardNumberET: here in line no 987");
                        dateMM.setTypeface(dateMM.getTypeface(), Typeface.BOLD);
                    }
                }
                if (editText.equals("cvvET")) {
                    if (editable.toString().length() == 0) {
                        Log.d(TAG, "cardNumberET: here in line no 994");
                        cvvET.setTypeface(null, Typeface.NORMAL);
                        cvvET.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                    } else {
                        Log.d(TAG, "cardNumberET: here in line no 998");
                        cvvET.setTypeface(cvvET.getTypeface(), Typeface.BOLD);
                    }
                }
                if (editText.equals("nameEt")) {
                    if (editable.toString().length() > 0) {
                        nameHint.setVisibility(View.VISIBLE);
                    } else {
                        nameHint.setVisibility(View.GONE);
                    }
                    if (editable.toString().length() == 0) {
                        Log.d(TAG, "cardNumberET: here in line no 1004");
                        nameET.setTypeface(null, Typeface.NORMAL);
                        nameET.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                    } else {
                        nameET.setTypeface(nameET.getTypeface(), Typeface.BOLD);
                        Log.d(TAG, "cardNumberET: here in line no 1008");
                    }
                }
                // All four fields must be non-empty to enable submit; validateInputs makes the
                // content checks at click time.
                if (cardNumberET.getText().length() > 0 && dateMM.getText().length() > 0 && nameET.getText().length() > 0 && cvvET.getText().length() > 0) {
                    btnSubmit.setEnabled(true);
                    btnSubmit.setBackgroundResource(R.drawable.round_corner_white_button_stroke);
                    btnSubmit.setTextColor(getResources().getColor(R.color.white));
                    btnSubmit.setBackgroundTintList(ContextCompat.getColorStateList(mContext, R.color.red));

                } else {
                    btnSubmit.setEnabled(false);
                    btnSubmit.setBackgroundResource(R.drawable.round_corner_white_button_stroke);
                    btnSubmit.setTextColor(getResources().getColor(R.color.dull_black));
                    btnSubmit.setBackgroundColor(Color.parseColor("#dedfdf"));
                    btnSubmit.setBackgroundTintList(ContextCompat.getColorStateList(mContext, R.color.dull_black_white));

                }
            }

        };
    }


    private boolean isValidCardDateCard(String dateStr) {
        // The regex takes months 01–12 followed by exactly two year digits; anything else, such as
        // "00/30", is rejected before any parsing.
        if (!dateStr.matches("^(0[1-9]|1[0-2])/[0-9]{2}$")) {
            return false;
        }

        // Check if the date is not in the past
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;

        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/yy", Locale.getDefault());
        // Non-lenient parsing rejects impossible values. The two-digit "yy" year is placed by
        // SimpleDateFormat within the window around the current date.
        dateFormat.setLenient(false);

        try {
            Calendar inputDate = Calendar.getInstance();
            inputDate.setTime(dateFormat.parse(dateStr));

            int inputYear = inputDate.get(Calendar.YEAR);
            int inputMonth = inputDate.get(Calendar.MONTH) + 1;

            // If the input date is in the future or the same as the current date, it's valid
            if (inputYear > currentYear || (inputYear == currentYear && inputMonth >= currentMonth)) {
                return true;
            }

            // If the input date is in the past, it's invalid
            return false;
        } catch (ParseException e) {
            return false;
        }
    }

    private void cardNumberTextSeparate(AppCompatEditText editText, AppCompatTextView cardHint) {
        // 19 characters fit 16 digits plus the three separating spaces.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(19)});

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                String cardNetWork = razorpay.getCardNetwork(editable.toString());
                boolean isValid = razorpay.isValidCardNumber(editable.toString().replace(" ",""));
                Log.d(TAG, "afterTextChanged: "+isValid);

                // The error appears only after more than six characters, so a number is not
                // flagged while it is still short.
                if(!isValid && editable.toString().length()>6) {
                    errorMessageCard.setVisibility(View.VISIBLE);
                    errorMessageCard.setText("Please enter a valid card");
                } else {
                    errorMessageCard.setVisibility(View.GONE);
                }
                if (editable.toString().length() > 0) {
                    cardHint.setVisibility(View.VISIBLE);
                } else {
                    cardHint.setVisibility(View.GONE);
                }
                // Keeps the formatted text in the field, and setDynamicCardLogo updates the brand
                // icon on each edit.
                cardNumber = editable.toString();
                setDynamicCardLogo(editable);

                // Remove any previous formatting
                String cleanText = editable.toString().replaceAll("\\s+", "");

                // Limit the number of characters to 19
                if (cleanText.length() > 19) {
                    editText.setText(cleanText.substring(0, 19));
                    editText.setSelection(19);
                }

                // Format the card number with spaces
                StringBuilder formattedCardNumber = new StringBuilder();
                int length = cleanText.length();

                // Groups of four, with a space after each group except the last:
                // "1234567812345678" becomes "1234 5678 1234 5678", exactly 19 characters.
                for (int i = 0; i < length; i += 4) {
                    formattedCardNumber.append(cleanText, i, Math.min(i + 4, length));
                    if (i + 4 < length) {
                        formattedCardNumber.append(" ");
                    }
                }

                // Update the EditText with the formatted card number, detaching this watcher to avoid recursion
                if (editText.length() <= 19) {
                    editText.removeTextChangedListener(this);
                    editText.setText(formattedCardNumber.toString());
                    editText.setSelection(formattedCardNumber.length());
                    editText.addTextChangedListener(this);
                }

            }
        });
    }

    private void setDynamicCardLogo(Editable editable) {
        // Set the appropriate logo based on the entered card number
        if (razorpay.getCardNetwork(editable.toString()).contains("visa")) {
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.visa_payment);
            cardNumberET.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else if (razorpay.getCardNetwork(editable.toString()).contains("mastercard")) {
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.master_payment);
            cardNumberET.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else if (razorpay.getCardNetwork(editable.toString()).contains("rupay")) {
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.rupay_payment);
            cardNumberET.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }

    @Override
    public void onOfferAppliedResponse(OfferDetailResponse offerDetailResponse) {
        if (offerDetailResponse != null && offerDetailResponse.getSuccess()) {
            offerApplied = true;
            offerDetailModelApply = offerDetailResponse.getResult();
            setUIpromocodeLayout();
            GeneralUtils.toastMsg(mContext, mContext.getResources().getString(R.string.promo_code_applied));
        } else {
            GeneralUtils.toastMsg(mContext, mContext.getResources().getString(R.string.selected_promocode_not_applicable));
            deselectPromoCodeSelection();
        }

    }

    private boolean validateInputs(AppCompatEditText nameET, String cardNumber, EditText dateMM, AppCompatEditText cvvET) {
        // Checks run in order and the first failure wins, showing a toast and, for the number and
        // month checks, the inline error. Only when every check passes does it return true.
        boolean status = false;
        Log.d(TAG, "setViewsAndListeners: " + cardNumber);
        if (cardNumber.length() == 0) {
            GeneralUtils.toastMsg(mContext, getResources().getString(R.string.please_enter_card_number));
            errorMessageCard.setVisibility(View.VISIBLE);
            errorMessageCard.setText(getResources().getString(R.string.please_enter_card_number));
        } else if (dateMM.getText().toString().equalsIgnoreCase("MM")) {
            GeneralUtils.toastMsg(mContext, getResources().getString(R.string.please_enter_expiry_month));
            errorMessageCard.setVisibility(View.VISIBLE);
            errorMessageExpiry.setText(getResources().getString(R.string.please_enter_card_number));
        } else if (dateMM.getText().toString().equalsIgnoreCase("YYYY")) {
            GeneralUtils.toastMsg(mContext, getResources().getString(R.string.please_enter_expiry_year));
        } else if (cvvET.getText().length() <= 0) {
            GeneralUtils.toastMsg(mContext, getResources().getString(R.string.please_enter_cvv));
        } else if (nameET.getText().length() <= 0) {
            GeneralUtils.toastMsg(mContext, getResources().getString(R.string.please_enter_cardholder_name));
        } else {
            status = true;
        }
        return status;
    }

    private void setUIpromocodeLayout() {

        applyPromoTxt.setVisibility(View.GONE);
        payableGroup.setVisibility(View.VISIBLE);
        if(walletBalance !=0 || walletBalance != 0.0)
        appliedCouponDivider.setVisibility(View.VISIBLE);
        promoCodeTxt.setText(offerDetailModelApply.getOFFER_CODE());
        discountAmountTxt.setText("- " + GeneralUtils.formatRupeeWithSpace(offerDetailModelApply.getDISCOUNT()));
        double price;
        if (walletIcon.isChecked()) {
            // Example with an order total of 399 and a wallet of 120 on: price 279, and
            // amountTobePaid 279 plus the top-up.
            price = GeneralUtils.parseAndRoundOff(offerDetailModelApply.getORDER_TOTAL_PRICE()) - GeneralUtils.parseAndRoundOff(walletBalance);
        } else {
            price = GeneralUtils.parseAndRoundOff(offerDetailModelApply.getORDER_TOTAL_PRICE());
        }
        price = roundOffPrice(price);
        amountTobePaid = price + Double.parseDouble(addMoneySelectedPrice);
        promoPayableAmount.setText(GeneralUtils.formatRupeeWithSpace(String.valueOf(price)));
        payAmountButton.setText(mContext.getResources().getString(R.string.pay)+" "+Html.fromHtml("&#8377;")+" "+(price+Double.parseDouble(addMoneySelectedPrice)));

        discountAmountTxt.setVisibility(View.VISIBLE);

        payableAmountTxt.setVisibility(View.VISIBLE);
        promoCodeApplied.setVisibility(View.VISIBLE);
        promoPayableAmount.setVisibility(View.VISIBLE);

        // Cashback offers show the cashback group instead of the discount rows, since the payable
        // total is not reduced.
        if(offerDetailModelApply.getOFFER_TYPE().equals("CASHBACK")){
            cashbackGroup.setVisibility(View.VISIBLE);
            discountApplied.setVisibility(View.GONE);
            totalBillText.setVisibility(View.GONE);
            totalBillAmount.setVisibility(View.GONE);
            discountAmountTxt.setVisibility(View.GONE);
            discountDivider.setVisibility(View.VISIBLE);
        }
        else{
            promoCodeApplied.setVisibility(View.VISIBLE);
            discountApplied.setVisibility(View.VISIBLE);
            totalBillText.setVisibility(View.VISIBLE);
            totalBillAmount.setVisibility(View.VISIBLE);
        }
        discountDivider.setVisibility(View.VISIBLE);

        if (purpose.equals("LIVEEVENTTICKET") && feedEventData != null) {
            double price1;
            if (walletIcon.isChecked()) {
                // Example for a ticket of 199, a discount of 50 and a wallet of 200 on: 199 − 250
                // = −51, clamped to 0; 199 ≤ 250, so the confirm button shows a zero amount.
                price1 = GeneralUtils.parseAndRoundOff(feedEventData.getORDER_PRICE_PER_TICKET()) - (walletBalance + GeneralUtils.parseAndRoundOff(offerDetailModelApply.getDISCOUNT()));
            } else {
                price1 = GeneralUtils.parseAndRoundOff(feedEventData.getORDER_PRICE_PER_TICKET()) - GeneralUtils.parseAndRoundOff(offerDetailModelApply.getDISCOUNT());
            }
            if (price1 <= 0.0) {
                price1 = 0.0;
            }

            double totalAmount = GeneralUtils.parseAndRoundOff(feedEventData.getORDER_PRICE_PER_TICKET()) - GeneralUtils.parseAndRoundOff(offerDetailModelApply.getDISCOUNT());

            totalBillAmount.setText(GeneralUtils.formatRupeeWithSpace(String.valueOf(totalAmount)));


            resetLowBalanceAlert(String.valueOf(price1));
            // Both conditions must hold: the price must be covered by wallet plus discount, and
            // the clamped remainder must be zero.
            if (GeneralUtils.parseAndRoundOff(feedEventData.getORDER_PRICE_PER_TICKET()) <= (walletBalance + GeneralUtils.parseAndRoundOff(offerDetailModelApply.getDISCOUNT())) && price1 <= 0.0) {
                paymentOptionRecyclerView.setVisibility(View.GONE);
                lowBalanceAlert.setVisibility(View.GONE);
                confirmPurchase.setText(mContext.getResources().getString(R.string.pay) + " " + GeneralUtils.formatRupeeWithSpace("0"));
                confirmPurchase.setVisibility(View.VISIBLE);
                payAmountLayout.setVisibility(View.GONE);
            }
        } else if (purpose.equals("SUBSCRIPTION") && njtSubscriptionPlan != null) {
            double price1;
            if (walletIcon.isChecked()) {
                price1 = GeneralUtils.parseAndRoundOff(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()) - (walletBalance + GeneralUtils.parseAndRoundOff(offerDetailModelApply.getDISCOUNT()));
            } else {
                price1 = GeneralUtils.parseAndRoundOff(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()) - GeneralUtils.parseAndRoundOff(offerDetailModelApply.getDISCOUNT());
            }
            if (price1 <= 0.0) {
                price1 = 0.0;
            }

            double totalAmount = GeneralUtils.parseAndRoundOff(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()) - GeneralUtils.parseAndRoundOff(offerDetailModelApply.getDISCOUNT());

            if(offerDetailModelApply.getOFFER_TYPE().equals("CASHBACK")) {
                cashbackAmount.setText("(- "+GeneralUtils.formatRupeeWithSpace(offerDetailModelApply.getDISCOUNT())+") = " +GeneralUtils.formatRupeeWithSpace(String.valueOf(totalAmount)));
            } else {
                totalBillAmount.setText(GeneralUtils.formatRupeeWithSpace(String.valueOf(totalAmount)));
            }


            resetLowBalanceAlert(String.valueOf(price1));
            if (GeneralUtils.parseAndRoundOff(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()) <= (walletBalance + GeneralUtils.parseAndRoundOff(offerDetailModelApply.getDISCOUNT())) && price1 <= 0.0) {
                // A covered subscription switches to the confirm button only for non-cashback
                // offers; cashback keeps the normal payment path.
                if(!offerDetailModelApply.getOFFER_TYPE().equals("CASHBACK")) {
                    paymentOptionRecyclerView.setVisibility(View.GONE);
                    lowBalanceAlert.setVisibility(View.GONE);
                    confirmPurchase.setText(mContext.getResources().getString(R.string.pay) + " " + GeneralUtils.formatRupeeWithSpace("0"));
                    confirmPurchase.setVisibility(View.VISIBLE);
                    payAmountLayout.setVisibility(View.GONE);
                }
            }
        }
    }


    @OnClick(R.id.confirm_purchase)
    public void confirmPurchase() {
        if (purpose.equals("LIVEEVENTTICKET") && feedEventData != null) {

            if(enoughBalanceAfterDiscount != null)
            {
                enoughBalanceAfterDiscount.buyEventWithPromocode(offerDetailModelApply.getOFFER_CODE());
            }

        } else if (purpose.equals("SUBSCRIPTION") && (njtSubscriptionPlan != null)) {
            new BuySubscriptionUtils(mContext, offerDetailModelApply.getOFFER_CODE(), njtSubscriptionPlan).startbuySubscription();
        }
        dismiss();
    }

    @OnClick(R.id.payAmount)
    public void payAmount() {
        Toast.makeText(mContext, "Please select a payment method", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void setPayOptionEnable(PaymentMethodsParent paymentMethodsParent, int pos, boolean enable) {
        if (enable) {
            payAmountButton.setEnabled(true);
            payAmountButton.setBackgroundDrawable(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.red_button, null));
            payAmountButton.setTextColor(mContext.getResources().getColor(R.color.white));
            payAmountButton.setOnClickListener(v -> {

                Log.e(TAG, "setPayOptionEnable: " + amountTobePaid);
                paymentMethodCode = paymentMethodsParent.getPAYMENT_METHODS().get(pos).getPAYMENT_METHOD_CODE();
                this.paymentMethodsParent = paymentMethodsParent;

                CleverTapUtils.paymentMethodSelected("PAYMENT GATEWAY SCREEN", "PaymentSelect", paymentMethodCode, String.valueOf(amountTobePaid),"");
                paymentMethod = paymentMethodsParent.getPAYMENT_METHODS().get(pos);
                // Set before any order is placed, so onDismiss reports a purchase attempt even if
                // the payment later fails.
                isTicketPurchased = true;


                if (!methodSelected) {
                    if ((isWalletChecked) && (walletBalance != 0) || purpose.equals("VIRTUALGIFT")) {
                        addMoney(paymentMethodCode);
                    } else {
                        purchaseTicketDirect();
                    }
                    methodSelected = true;


                }

            });
        } else {
            payAmountButton.setEnabled(false);
            payAmountButton.setBackgroundDrawable(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.gray_light_button, null));
            payAmountButton.setTextColor(mContext.getResources().getColor(R.color.dull_black));
        }
    }


    private void purchaseTicketDirect() {
        // Places an order for the purpose itself, for the whole amount, instead of a wallet
        // top-up. Any PAYTM code is sent as PAYTM and every other method as RAZORPAY, and the
        // reply goes to getOrderDetailResponse.
        JSONObject json = new JSONObject();
        Log.d(TAG, "purchaseTicketDirect: " + feedId + myFeedId);

        try {
            amountTobePaid = GeneralUtils.removeDecimalFinalAmount(amountTobePaid);
            json.put("amount", amountTobePaid);
            json.put("categoryCode", purpose);
            if (isFromLiveShow) {
                json.put("liveEventId", myFeedId);
                json.put("buzzPlanId", buzzPlanId);
            } else {
                json.put("feedId", myFeedId);
            }
            if (paymentMethodCode.equalsIgnoreCase("PAYTM")) {
                json.put("paymentMethodCode", "PAYTM");
            } else {
                json.put("paymentMethodCode", "RAZORPAY");
            }
            // JSONObject.put replaces an existing key, so this value is the liveEventId that is
            // sent. A null feedEventData throws here, and the catch skips setting isDirectPayment.
            json.put("liveEventId", feedEventData.getLIVE_EVENT_ID());
            isDirectPayment = true;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        showProgressDialog();
        PaymentOptionsRepository.placeOrderForDirectPayment(mContext, "placeOrder", json.toString(), this::getOrderDetailResponse);
    }


    private void submitNetbankingDetails(String id) {
        // addBasicDetails first resets the payload, then the bank code from the chosen bank is
        // added and the request is sent.
        addBasicDetails();
        try {
            options.put("method", "netbanking");
            options.put("bank", id);
            sendRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void submitWalletDetails(String id) {
        // The id is the lowercased method name from startPayment; the request is sent even when a
        // put failed.
        addBasicDetails();
        try {
            options.put("method", "wallet");
            options.put("wallet", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendRequest();
    }

    public void submitPayLaterDetails(String name) {
        // Uses the lowercased code as the checkout method, with a fixed provider value, and goes
        // through sendPayLaterRequest, which adds contact details.
        addBasicDetails();
        try {
            options.put("method", name);
            options.put("provider", "icic");
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendPayLaterRequest();

    }
    private void sendPayLaterRequest() {
        // The stored email and mobile number are added when present; empty values get fixed
        // fallback strings so that field validation can still pass.
        String email = defaultPreferences.getValueString("email");
        String mobile = defaultPreferences.getValueString("MOBILE_NUMBER");

        try {
            if(!email.isEmpty())
            {
                options.put("email",email);
            } else {
                options.put("email","payer@mail.example");
            }
            if(!mobile.isEmpty())
            {
                options.put("contact",mobile);
            } else {
                options.put("contact","1234567890");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Unlike sendRequest, this path does not call setListeners before submit, so it uses
        // whatever result listener already exists.
        razorpay.validateFields(options, new ValidationListener() {
            @Override
            public void onValidationSuccess() {
                try {
                    webView.setVisibility(View.VISIBLE);
                   frameLayout.setVisibility(View.GONE);
                    razorpay.submit(options, paymentResultWithDataListener);
                } catch (Exception e) {
                    Log.e("com.example", "Exception: ", e);
                }
            }

            @Override
            public void onValidationError(Map<String, String> error) {
                Log.d("com.example", "Validation failed: " + error.get("field") + " " + error.get("description") + " " + error.get("reason"));
                Toast.makeText(mContext, error.get("field") + " " + error.get("description"), Toast.LENGTH_SHORT).show();
            }
        });
    }


    private class SubmitUPIIntentDetails implements View.OnClickListener {
        /**
         * Builds a UPI intent request with display_logo and a preferred and other app order list,
         * after checking that a VPA was entered.
         */
        @Override
        public void onClick(View v) {
            AppCompatEditText vpa = v.findViewById(R.id.vpa);
            if (vpa.getText().toString().isEmpty()) {
                GeneralUtils.toastMsg(mContext, mContext.getResources().getString(R.string.please_enter_upi_id));
            } else {
                addBasicDetails();
                try {
                    options.put("display_logo", true);
                    JSONArray jsonArray = new JSONArray();
                    jsonArray.put("in.org.npci.upiapp");
                    jsonArray.put("com.snapwork.hdfc");
                    options.put("description", "Credits towards consultation");
                    options.put("method", "upi");
                    options.put("_[flow]", "intent");
                    options.put("preferred_apps_order", jsonArray);
                    options.put("other_apps_order", jsonArray);
                    sendRequest();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    private class SubmitUPICollectRequest implements View.OnClickListener {
        /**
         * Sends a UPI collect request to the entered VPA; an empty field only raises a toast.
         */
        @Override
        public void onClick(View v) {
            AppCompatEditText vpa = v.findViewById(R.id.vpa);
            String vpas = vpa.getText().toString();
            if (vpas.isEmpty()) {
                GeneralUtils.toastMsg(mContext, mContext.getResources().getString(R.string.please_enter_upi_id));
            } else {
                addBasicDetails();
                try {
                    options.put("method", "upi");
                    options.put("vpa", vpas);
                    sendRequest();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Holds one set of card details; constructing it immediately adds them to a fresh payload and
     * submits.
     */
    public class SubmitCardDetails {

        String name;
        String cardNumber;
        String month;
        String year;
        String cvv;

        public SubmitCardDetails(String name, String cardNumber, String month, String year, String cvv) {
            this.name = name;
            this.cardNumber = cardNumber;
            this.month = month;
            this.year = year;
            this.cvv = cvv;
            addSpecificDetails();
        }

        public void addSpecificDetails() {
            addBasicDetails();
            try {
                options.put("method", "card");
                options.put("card[name]", name);
                options.put("card[number]", cardNumber);
                options.put("card[expiry_month]", month);
                options.put("card[expiry_year]", year);
                options.put("card[cvv]", cvv);
                sendRequest();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Bottom sheet for entering a VPA. It checks the VPA with Razorpay and, once it is valid,
     * places the order through the same addMoney-or-direct branch as the method list.
     */
    public class EnterUpiIdDialog extends BottomSheetDialog {
        @BindView(R.id.btn_upi_collect_req)
        CustomButton payUpiButton;
        @BindView(R.id.title)
        AppCompatTextView title;
        @BindView(R.id.vpa)
        AppCompatEditText upiEditTextView;
        @BindView(R.id.vpaError)
        AppCompatTextView vpaError;
        private final String paymentMethodCode;

        /**
         * Back also notifies dialogCloses and clears the chosen method, but leaves methodSelected
         * as it is.
         */
        @Override
        public void onBackPressed() {
            super.onBackPressed();
            if (dialogCloses != null) {
                dialogCloses.dialogCloseCallBack();
            }
            webView.getVisibility();
            resetValuesAfterFailure();
        }

        public EnterUpiIdDialog(Context context, String paymentMethodCode) {
            super(context, R.style.Velraria_Theme_Board);
            this.paymentMethodCode = paymentMethodCode;
        }

        @Override
        protected void onStart() {
            super.onStart();
            Objects.requireNonNull(getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            getWindow().setBackgroundDrawable(new ColorDrawable(ResourcesCompat.getColor(mContext.getResources(), R.color.semi_black_lil, null)));
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.fragment_payment_method_upi);
            ButterKnife.bind(this);
            // With an applied offer, the label subtracts the discount from amountTobePaid;
            // otherwise it shows amountTobePaid as it is.
            if (offerDetailModelApply != null && offerApplied) {
                payUpiButton.setText(mContext.getResources().getString(R.string.pay_rate,
                        GeneralUtils.formatRupeeWithSpace(String.valueOf(amountTobePaid - GeneralUtils.parseAndRoundOff(offerDetailModelApply.getDISCOUNT())))));
            } else {
                payUpiButton.setText(mContext.getResources().getString(R.string.pay_rate,
                        GeneralUtils.formatRupeeWithSpace(String.valueOf(amountTobePaid))));
            }
            payUpiButton.setOnClickListener(v -> {
                if (upiEditTextView != null && !TextUtils.isEmpty(upiEditTextView.getText())) {
                    showProgressDialog();
                    vpaError.setVisibility(View.INVISIBLE);
                    vpa = upiEditTextView.getText().toString();
                    // The VPA check needs a Razorpay instance, so one is created here when none
                    // exists yet.
                    if (razorpay == null) {
                        razorpay = new Razorpay(Objects.requireNonNull(Utils.getActivity(mContext)));
                    }
                    razorpay.isValidVpa(vpa, new ValidateVpaCallback() {
                        @Override
                        public void onResponse(JSONObject jsonObject) {
                            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                mProgressDialog.dismiss();
                            }
                            vpaError.setVisibility(View.INVISIBLE);
                            // The order is placed with this sheet's own method code; the sheet
                            // closes right after, and the order reply comes to
                            // getOrderDetailResponse.
                            if ((isWalletChecked) && (walletBalance != 0) || purpose.equals("VIRTUALGIFT")) {
                                addMoney(EnterUpiIdDialog.this.paymentMethodCode);
                            } else {
                                purchaseTicketDirect();
                            }
                            EnterUpiIdDialog.this.dismiss();
                        }

                        @Override
                        public void onFailure() {
                            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                mProgressDialog.dismiss();
                            }
                            // An invalid VPA only shows the inline error, with the loader closed
                            // and the sheet still open.
                            vpaError.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    vpaError.setVisibility(View.VISIBLE);
                }
            });
            // Tapping the title closes the sheet and clears the chosen method.
            title.setOnClickListener(v -> {
                dismiss();
                resetValuesAfterFailure();
            });
        }
    }

    private void addBasicDetails() {
        // Every checkout starts from these three fields; the order id comes from the last order
        // reply, so an order must have been placed first.
        try {
            options = new JSONObject();
            options.put("order_id", passThisToMakePayment.getAction().entity_reference);
            options.put("currency", "INR");
            // For example, if removeDecimalFinalAmount returns 279.0, the amount becomes "27900";
            // the cast to int drops any remaining fraction.
            options.put("amount", String.valueOf((int)(GeneralUtils.removeDecimalFinalAmount(amountTobePaid)*100))); // passed amount is in paisa. So multiplied it by 100
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void sendRequest() {
        // Razorpay validates the payload first. Only on success is the result listener built, the
        // web view shown over the frame, and the payment submitted. A validation error closes the
        // loader and shows the field, description and reason.
        razorpay.validateFields(options, new ValidationListener() {
            @Override
            public void onValidationSuccess() {
                try {
                    setListeners();
                   webView.setVisibility(View.VISIBLE);
                   frameLayout.setVisibility(View.GONE);
                    razorpay.submit(options, paymentResultWithDataListener);
                } catch (Exception e) {
                    Log.e("com.example", "Exception: ", e);
                }
            }

            @Override
            public void onValidationError(Map<String, String> error) {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                Toast.makeText(mContext, error.get("field") + " " + error.get("description") + " " + error.get("reason"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.e(TAG, "onActivityResult: PaymentOptionDialog");
        if (requestCode == 1010) {
            if (resultCode == Activity.RESULT_OK) {
                dismiss();
                afterPaymentSuccess(data != null ? (AddMoneyResponse) data.getParcelableExtra("addMoneyResponse") : null);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                afterPaymentFailed(data);
            }
        } else if (requestCode == 197) {
            if (resultCode == Activity.RESULT_OK) {
                validatePayTmPayment("");
            } else if (resultCode == Activity.RESULT_CANCELED) {
                methodSelected = false;
            }
        }
    }


    private void afterPaymentSuccess(AddMoneyResponse addMoneyResponse) {
        // Forwards the MakePayment result, which may be null when no data came back, with the
        // direct-payment flag.
        if (ticketPurchasedCallBack != null) {
            Log.e(TAG, "afterPaymentSuccess: makePayment: " + addMoneyResponse);
            ticketPurchasedCallBack.ticketValidated(true, purpose, addMoneyResponse, isDirectPayment);
        }
    }

    private void afterPaymentFailed(Intent data) {
        // Reports failure, clears the guard and the selection, rebuilds the gateway listener after
        // a back press, shows the error description and reason when the extra parses, and closes
        // the loader.
        if (ticketPurchasedCallBack != null) {
            ticketPurchasedCallBack.ticketValidated(false, purpose, null, isDirectPayment);
        }
        methodSelected = false;
        resetValuesAfterFailure();
        if (data != null) {
            if (data.getBooleanExtra("backButtonPressed", false))
                setListeners();
        }
        if (data != null) {
            int code = data.getIntExtra("code", 0);
            try {
                JSONObject responseObj = new JSONObject(data.getStringExtra("errorResponse"));
                JSONObject paymentDetail = responseObj.getJSONObject("error");
                GeneralUtils.toastMsg(mContext, paymentDetail.getString("description") + ":\n" + paymentDetail.getString("reason"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }

    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!isLiveShowPurchase && liveShowTime != null) {
            liveShowTime.needToUpdateLiveShowFreeTime(true);
        }
        if(purchaseTicket!= null)
            purchaseTicket.isTicketPurchased(isTicketPurchased);
    }

    private void fetchOffers() {
        // The connection callback requests the subscription offer list with the arguments 1 and
        // 10, and the reply arrives in onOfferListResponse.
        ConnectionDetector cd = new ConnectionDetector(mContext, isInternetPresent -> ReferralOfferRepository.getOfferList(mContext, "UserOfferList", "SUBSCRIPTION", String.valueOf(1), String.valueOf(10), PaymentOptionDialog.this));
        cd.checkConnection();
    }

    @Override
    public void onOfferListResponse(OfferListResponse offerListResponse) {
        offerProgressBar.setVisibility(View.GONE);
        defaultPreferences.saveIntValue("total_number_of_available_offers_subs", 0);
        if (offerListResponse != null && offerListResponse.getSuccess()) {
            List<OfferDetailModel> offerDetailModels = offerListResponse.getResult();

            if (offerDetailModels.size() > 0) {
                bestOffer = offerDetailModels.get(0);
                for (int i = 0; i < offerDetailModels.size(); i++) {
                    // Each pass asks GeneralUtils.findBestOfferFromList over the whole list and
                    // the plan, and keeps the candidate only when both offer values are non-empty
                    // and its value is larger.
                    OfferDetailModel presentOfferDetailModel = GeneralUtils.findBestOfferFromList(offerDetailModels, njtSubscriptionPlan);
                    if (!bestOffer.getOFFER_VALUE().isEmpty() && !presentOfferDetailModel.getOFFER_VALUE().isEmpty())
                        try {
                            if (GeneralUtils.parseAndRoundOff(bestOffer.getOFFER_VALUE()) < GeneralUtils.parseAndRoundOff(presentOfferDetailModel.getOFFER_VALUE()))
                                bestOffer = presentOfferDetailModel;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                }
            }

            if (selectedOfferCode == null) {
                if (bestOffer != null) {
                    applyRewardOrOffer(bestOffer.getOFFER_CODE());
                }
            } else {
                applyRewardOrOffer(selectedOfferCode);
            }
        }
    }



    private void makePaymentForSubscription(String cardHoldersName, String cardNumber, String expiryMonth, String expiryYear, String cvv) {
        // Places a recurring subscription order with the amount in paisa, for example 279.0
        // becomes "27900", then stores the subscription, order and gateway order ids from the
        // first transaction and submits the card with a two-digit year.
        JSONObject json = new JSONObject();
        try {
            json.put("amount", String.valueOf((int)(amountTobePaid*100)));
            json.put("categoryCode", "SUBSCRIPTION");
            json.put("subscriptionPlanId", "1");
            if (offerDetailModelApply != null) {
                json.put("promocode", offerDetailModelApply.getOFFER_CODE());
            }
            json.put("paymentMethodCode", paymentMethod.getPAYMENT_METHOD_CODE());
            Log.e(TAG, "buySubscribePlan: payload -> " + json);
            PaymentOptionsRepository.buySubscriptionRecurring(mContext, "placeOrder", json.toString(), response -> {

                if (response != null && response.isSuccess() && response.getResult() != null) {
                    subscriptionId = response.getResult().getORDER_SUBSCRIPTION_ID();
                    orderId = response.getResult().getORDER_ID();
                    recurringOrderId = response.getResult().getORDER_TRANSACTIONS().get(0).getPAYMENT_METHOD_ORDER_ID();
                    // A four-digit year keeps only its last two digits; a year of two digits or
                    // fewer is sent unchanged.
                    String year = expiryYear.length() > 2 ? expiryYear.substring(expiryYear.length() - 2) : expiryYear;
                    new SubmitCardDetails(cardHoldersName, cardNumber, expiryMonth, year, cvv);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void makeUPIPaymentForSubscription() {
        // Same recurring order as the card variant but with an empty amount; on success it sends
        // the current payload through sendRequest.
        JSONObject json = new JSONObject();
        try {
            json.put("amount", "");
            json.put("categoryCode", "SUBSCRIPTION");
            json.put("subscriptionPlanId", "1");
            if (offerDetailModelApply != null) {
                json.put("promocode", offerDetailModelApply.getOFFER_CODE());
            }
            json.put("paymentMethodCode", paymentMethod.getPAYMENT_METHOD_CODE());
            Log.e(TAG, "buySubscribePlan: payload -> " + json);
            PaymentOptionsRepository.buySubscriptionRecurring(mContext, "placeOrder", json.toString(), response -> {

                if (response != null && response.isSuccess() && response.getResult() != null) {
                    subscriptionId = response.getResult().getORDER_SUBSCRIPTION_ID();
                    orderId = response.getResult().getORDER_ID();
                    recurringOrderId = response.getResult().getORDER_TRANSACTIONS().get(0).getPAYMENT_METHOD_ORDER_ID();
                    sendRequest();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void subscribePlan(JSONObject json) {
        // Closes the loader, marks the payload as recurring with the stored subscription id, and
        // submits it directly to Razorpay with the existing result listener.
        try {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }

            json.put("subscription_id", subscriptionId);
            json.put("recurring", 1);
            Log.e(TAG, "subscribePlan: payload -> " + json);
            razorpay.submit(json, paymentResultWithDataListener);

        } catch (Exception e) {
            Log.e(TAG, "Error in starting Razorpay Checkout", e);
        }
    }

    // Prices between 0 and 1 are raised to 1; non-positive prices become 0
    private double roundOffPrice(double price) {
        // Example: 0.3 becomes 1.0 after the add, −12 becomes 0, and 5.5 is returned unchanged.
        if (price > 0 && price < 1) {
            price += (1 - price);
            price = GeneralUtils.parseAndRoundOff(price);
        } else if (price <= 0) {
            price = 0;
        }
        return price;
    }
}
