/*
 * Runs one checkout for an order: it picks a payment path from the method objects passed in the
 * launching Intent and reports the outcome to the caller through setResult. onCreate binds views,
 * creates the Razorpay client on the bound WebView and reads the extras, then calls startPayment,
 * which inflates a card form, builds a Razorpay options JSON for netbanking, UPI, wallet or
 * pay-later, or hands off to the Paytm SDK. The Razorpay submit methods share the options field:
 * addBasicDetails resets it, a method step adds keys, and sendRequest or sendPayLaterRequest
 * validates and submits it. A Razorpay success starts a server check of the order, and a good
 * reply finishes with RESULT_OK; errors, cancel and back finish with RESULT_CANCELED.
 */
package com.velraria.cinco.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.gson.Gson;
import com.velraria.cinco.R;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.dialog.CustomProgressLoader;
import com.velraria.cinco.dialog.CvvCardDialog;
import com.velraria.cinco.model.AddMoneyResponse;
import com.velraria.cinco.model.OrderDetail;
import com.velraria.cinco.model.OrderTransaction;
import com.velraria.cinco.model.PaymentMethodBank;
import com.velraria.cinco.model.PaymentMethods;
import com.velraria.cinco.model.PaymentMethodsParent;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.PaymentOptionsRepository;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.ExpiryDateTextWatcher;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.widget.CustomButton;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.paytm.pgsdk.TransactionManager;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.razorpay.Razorpay;
import com.razorpay.ValidationListener;

import iknow.android.utils.BaseUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives Razorpay results through PaymentResultWithDataListener and the server verdict on a paid
 * order through ValidatePaymentStatusApiResponseCallback, so both payment outcomes land back in
 * this activity.
 */
public class MakePayment extends VelrariaBaseActivity implements PaymentResultWithDataListener,
        PaymentOptionsRepository.ValidatePaymentStatusApiResponseCallback {

    private static final String TAG = "MakePayment";
    /**
     * Error labels from the card layout, looked up in setViewsAndListeners and used by the card
     * watchers and by validateInputs.
     */
    AppCompatTextView errorMessageCard, errorMessageExpiry;
    /**
     * cardNumber holds the card field text as typed, spaces included, and is rewritten on every
     * card text change.
     */
    String cardNumber, expYear, expMonth;
    AppCompatEditText nameET,cvvET,cardNumberET;
    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.frame)
    public FrameLayout frameLayout;
    CustomButton btnSubmit;
    /**
     * Chooses the analytics event name in validatePaymentStatus: "MoneyAdded" when true,
     * "Payment_Status" otherwise.
     */
    boolean isAddMoneyOnly = false;
    /**
     * Server reply for the order being paid; addBasicDetails reads its entity_reference as the
     * Razorpay order id, and submitPayTMDetails reads both entity references.
     */
    private AddMoneyResponse addMoneyResponse;
    public LottieAnimationView loading_animationView;
    /**
     * Amount to charge, in rupees; Razorpay paths turn it into paise, Paytm gets it as a plain
     * decimal string.
     */
    double cashamount;
    Context context;
    DefaultPreferences defaultPreferences;
    PaymentMethodBank paymentMethodBank;
    PaymentMethodsParent paymentMethodsParent;
    PaymentMethods paymentMethod;
    /**
     * Order id sent to the server when a payment is checked; it comes from the Intent or is
     * replaced by the order returned from a subscription placeOrder call.
     */
    private String orderId;
    Razorpay razorpay;
    TextView payment_tv;
    AppCompatTextView expiry_mmHint, nameHint;
    String previousActivity ="";
    EditText dateMM;
    private CustomProgressLoader mProgressDialog;
    /**
     * Set by onBackPressed and passed to the caller as an extra only when true, so the caller can
     * tell a back-out from a gateway error.
     */
    private boolean backButtonPressed = false;
    private boolean isRecurring = false;
    private String subscriptionId = "", subscriptionPlanId  = "", recurringOrderId = "";
    /**
     * totalSellingPrice holds the plan amount in paise as a string, built in getIntentData and
     * sent by buyUPISubscriptionPlan.
     */
    private String promoCode = "", totalSellingPrice = "";
    /**
     * Last gateway error code, response and data, kept by onPaymentError so setIntentAfter can
     * return them in its result Intent.
     */
    int payErrorCode;
    PurchasesUpdatedListener purchasesUpdatedListener;
    private String payErrorResponse;
    private PaymentData payErrorPaymentData;
    boolean onBackPressClicked = false;
    /**
     * Request body shared by all Razorpay submit methods; addBasicDetails replaces it with a new
     * object each time, so keys from an earlier attempt do not carry over.
     */
    private JSONObject options;
    BillingClient billingClient;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.make_payment);
        // Binding has to run before initView, because the Razorpay client is attached to the bound
        // WebView there.
        ButterKnife.bind(this);
        context = this;
        initView();
        // Extras are read before startPayment, which needs the payment method objects, amount and
        // addMoneyResponse filled in.
        getIntentData();
        // Created before startPayment because the pay-later path reads email and mobile number
        // from these preferences.
        defaultPreferences = new DefaultPreferences(context);

            // Starts the chosen payment method at once, without waiting for a user action, except
            // for the card path, which only shows its form.
            startPayment(addMoneyResponse);

    }


    /**
     * Connects to Google Play Billing, queries one subscription product and launches its purchase
     * flow. Completed purchases come back through purchasesUpdatedListener and are consumed one by
     * one in handlePurchase. Every step is asynchronous: querySkuDetailsAsync runs only after
     * setup reports OK, and purchaseFlow runs inside its reply, so the order is kept by nesting
     * callbacks.
     */
    public void initGoogleBilling() {
        purchasesUpdatedListener = new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                // Only an OK result with a non-null list is handled; cancelled or failed updates
                // are dropped without a message.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                        && purchases != null) {
                    for (Purchase purchase : purchases) {
                        handlePurchase(purchase);
                    }
                }
            }
        };
        billingClient = BillingClient.newBuilder(context)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        // A disconnect is ignored, so no retry happens and the query is not repeated.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    List<String> skuList = new ArrayList<>();
                    skuList.add("velraria_1_month.test");
                    // Query subscription details from Google Play billing
                    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                    params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
                    // The first product in the reply is passed to purchaseFlow; the list was built
                    // from one SKU, so index 0 is that product.
                    billingClient.querySkuDetailsAsync(params.build(),
                            new SkuDetailsResponseListener() {
                                @Override
                                public void onSkuDetailsResponse(BillingResult billingResult,
                                                                 List<SkuDetails> skuDetailsList) {
                                    // Process the result.
                                    purchaseFlow(skuDetailsList.get(0));
                                }
                            });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Opens the Play purchase screen for the given product on the activity from
     * Utils.getActivity(context); the result of the purchase comes back later through the listener
     * set in initGoogleBilling.
     */
    public void purchaseFlow(SkuDetails skuDetails) {
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build();

        BillingResult responseCode = billingClient.launchBillingFlow(Utils.getActivity(context),
                billingFlowParams);
        responseCode.getResponseCode();
    }

    /**
     * Consumes a purchase by its token; a success only writes a debug log, and other response
     * codes are ignored.
     */
    void handlePurchase(Purchase purchase) {
        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Handle the success of the consume operation.
                    Log.d(TAG, "onConsumeResponse: OnPurchase Success");
                }
            }
        };
        billingClient.consumeAsync(consumeParams, listener);
    }

    /**
     * The Razorpay client takes over webView for its checkout pages, and the loading animation and
     * payment text shown during server checking are looked up here.
     */
    private void initView() {
        razorpay = new Razorpay(this);
        razorpay.setWebView(webView);
        loading_animationView = findViewById(R.id.loading_animationView);
        payment_tv = findViewById(R.id.payment_tv);
    }


    private void getIntentData() {

        // cashamount defaults to 0 when the extra is missing, and isAddMoneyOnly defaults to
        // false.
        cashamount = getIntent().getDoubleExtra("cashamount", 0);
        isAddMoneyOnly = getIntent().getBooleanExtra("ADDMONEY", false);

        if (getIntent().hasExtra("addMoneyResponse")) {
            addMoneyResponse = getIntent().getParcelableExtra("addMoneyResponse");
        }

        paymentMethodsParent = getIntent().getParcelableExtra("paymentMethodsParent");
        paymentMethodBank = getIntent().getParcelableExtra("paymentMethodBank");
        paymentMethod = getIntent().getParcelableExtra("paymentMethod");

        if (getIntent().hasExtra("orderId"))
            orderId = getIntent().getStringExtra("orderId");
        if (getIntent().hasExtra("isRecurring"))
            isRecurring = getIntent().getBooleanExtra("isRecurring", false);
        if (getIntent().hasExtra("subscriptionPlanId"))
            subscriptionPlanId = getIntent().getStringExtra("subscriptionPlanId");
        if (getIntent().hasExtra("promoCode"))
            promoCode = getIntent().getStringExtra("promoCode");
        if (getIntent().hasExtra("totalPlanAmount"))
            totalSellingPrice = String.valueOf(((int) Double.parseDouble(getIntent().getStringExtra("totalPlanAmount"))) * 100);
        previousActivity = getIntent().getStringExtra("previousActivity");
        // Wallet methods get a translucent theme, since their checkout runs in the Razorpay
        // WebView over this screen; every other method uses the normal theme.
        if (paymentMethod != null && Config.implementedWallets.contains(paymentMethod.getPAYMENT_METHOD_CODE()))
            setTheme(R.style.Theme_AppCompat_Translucent);

        else
            setTheme(R.style.MyMaterialTheme);
    }


    /**
     * Sends the flow to one submit method. The checks run in order: a Netbanking parent type wins
     * first, then a card code from Config.implementedCards, then UPI, then PAYTM, then any code in
     * Config.implementedWallets. If paymentMethodsParent is null or no branch matches, nothing is
     * started and the activity stays open. Any exception, including a NullPointerException from a
     * missing bank or addMoneyResponse, is caught and printed here.
     */
    private void startPayment(AddMoneyResponse addMoneyResponse) {
        try {
            if (paymentMethodsParent != null) {

                if (paymentMethodsParent.getPAYMENT_METHOD_TYPE().equalsIgnoreCase("Netbanking")) {
                    // Netbanking reads the bank code from paymentMethodBank, so that extra must be
                    // present for this branch.
                    submitNetbankingDetails(paymentMethodBank.getBANK_CODE());

                } else if (paymentMethod != null && Config.implementedCards.contains(paymentMethod.getPAYMENT_METHOD_CODE())) {


                    // Old children are cleared so the card form is the only view in the frame;
                    // attaching with attachToRoot true lets findViewById on the activity reach the
                    // form's views.
                    frameLayout.removeAllViews();
                    View view = LayoutInflater.from(this).inflate(R.layout.fragment_payment_method_card, frameLayout, true);
                    setViewsAndListeners(view);
                } else if (paymentMethod != null && "UPI".equalsIgnoreCase(paymentMethod.getPAYMENT_METHOD_CODE())) {
                    SubmitUPIIntentDetails();
                } else if (paymentMethod != null && "PAYTM".equalsIgnoreCase(paymentMethod.getPAYMENT_METHOD_CODE())) {
                    submitPayTMDetails();
                }else if (paymentMethod != null && Config.implementedWallets.contains(paymentMethod.getPAYMENT_METHOD_CODE())) {
                    // PAYLATER sends its lowercased code, "paylater", as the Razorpay method;
                    // other wallets send their lowercased display name as the wallet value.
                    if(paymentMethod.getPAYMENT_METHOD_CODE().equals("PAYLATER")){
                        submitPayLaterDetails(paymentMethod.getPAYMENT_METHOD_CODE().toLowerCase());
                    }else {
                        submitWalletDetails(paymentMethod.getPAYMENT_METHOD_NAME().toLowerCase());
                    }
                }

            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }


    /**
     * Wires the card form: price text, hint toggles, card number formatting, per-field watchers
     * that enable the submit button, and the submit click that validates and sends the card to
     * Razorpay.
     */
    private void setViewsAndListeners(View view) {
        btnSubmit = view.findViewById(R.id.submit_card_details);
        AppCompatTextView finalPriceTv = view.findViewById(R.id.finalCardPrice);
        AppCompatTextView hint = view.findViewById(R.id.hint);
        AppCompatTextView back = view.findViewById(R.id.back);

        AppCompatTextView cardHint = view.findViewById(R.id.cardHint);
        expiry_mmHint = view.findViewById(R.id.expiry_mmHint);

        nameHint = view.findViewById(R.id.nameHint);
        // Shows the rupee total from cashamount, for example 250.0 formatted by
        // GeneralUtils.formatRupees after "Total ".
        finalPriceTv.setText("Total " + GeneralUtils.formatRupees(String.valueOf(cashamount)));

        nameET = view.findViewById(R.id.name);
        cvvET = view.findViewById(R.id.cvv);
        cardNumberET = view.findViewById(R.id.cardNumber);


        dateMM = view.findViewById(R.id.expiry_mm);
        // Two watchers run on the expiry field: ExpiryDateTextWatcher, and the one from
        // createTextWatcher added below, which checks the date and button state.
        dateMM.addTextChangedListener(new ExpiryDateTextWatcher());

        cardNumberTextSeparate(cardNumberET, cardHint);


        // These error labels are looked up on the activity, which works because the card layout
        // was attached to frameLayout when it was inflated.
        errorMessageCard = findViewById(R.id.errorMessageCard);
        errorMessageExpiry = findViewById(R.id.errorMessageExpiry);


        // The identifier strings must match the ones compared in createTextWatcher exactly,
        // including "nameEt" with its lowercase t.
        nameET.addTextChangedListener(createTextWatcher("nameEt"));
        cvvET.addTextChangedListener(createTextWatcher("cvvET"));
        cardNumberET.addTextChangedListener(createTextWatcher("cardNumberET"));
        dateMM.addTextChangedListener(createTextWatcher("dateMM"));


        back.setOnClickListener(view1 -> {
            onBackPressed();
        });

        // The hint opens a dialog fragment that explains the CVV.
        hint.setOnClickListener(view1 ->
        {   CvvCardDialog dialog = new CvvCardDialog();
            dialog.show(getSupportFragmentManager(),dialog.getTag());
        });

        btnSubmit.setOnClickListener(view1 -> {
            try {
                // Spaces added by the formatter are stripped, so "4111 1111 1111 1111" is
                // validated and sent as 16 digits.
                String cardNumber = cardNumberET.getText().toString().replace(" ", "");
                if (validateInputs(nameET, cardNumber, dateMM, cvvET)) {
                    CleverTapUtils.MoneyAdded("AddMoneyScreen", "PaymentMode", "Y", "Y",
                            "Y" , "Y", "cc/dc");
                    String name = nameET.getText().toString();
                    // The expiry text is split by position: "0927" gives month "09" and year "27".
                    // Text shorter than 4 characters throws, and the catch below only logs it.
                    String month = dateMM.getText().toString().substring(0,2);
                    String year = dateMM.getText().toString().substring(2,4);
                    String cvv = ((AppCompatEditText) findViewById(R.id.cvv)).getText().toString();
                    // Building this object is what submits the payment: its constructor calls
                    // addSpecificDetails, which fills options and calls sendRequest.
                    SubmitCardDetails submitCardDetails = new SubmitCardDetails(name, cardNumber, month, year, cvv);
                }
            } catch (Exception e) {
                Log.e(TAG, "setViewsAndListeners: ", e);
            }
        });

    }

    /**
     * Limits the card field to 19 characters, 16 digits plus 3 spaces, and regroups the digits
     * into blocks of 4 after each edit.
     */
    private void cardNumberTextSeparate(AppCompatEditText cardNumberET, AppCompatTextView cardHint) {
        cardNumberET.setFilters(new InputFilter[]{new InputFilter.LengthFilter(19)});

        cardNumberET.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Razorpay reports the card network for the text; its result is used again in
                // setDynamicCardLogo.
                String type = razorpay.getCardNetwork(s.toString());

                // The invalid-card message shows only once more than 6 characters are typed, so a
                // short number in progress is not flagged.
                if ((!razorpay.isValidCardNumber(s.toString().replace(" ", ""))) && s.toString().length() > 6) {
                    errorMessageCard.setVisibility(View.VISIBLE);
                    errorMessageCard.setText("Please enter a valid card");

                } else
                    errorMessageCard.setVisibility(View.GONE);

                if (s.toString().length() > 0) {
                    cardHint.setVisibility(View.VISIBLE);
                } else {
                    cardHint.setVisibility(View.GONE);
                }

                cardNumber = s.toString();
                setDynamicCardLogo(s);
                int maxLength = 19;

                // Processing the input string
                String originalString = s.toString().replaceAll("\\s+", "");
                // If the text without spaces is over 19 characters it is cut to 19; that setText
                // runs this watcher again, because it is still attached at this point.
                if (originalString.length() > maxLength) {
                    cardNumberET.setText(originalString.substring(0, maxLength));
                    cardNumberET.setSelection(maxLength);
                }
                String inputString = originalString;
                StringBuilder formattedString = new StringBuilder();

                // Groups digits in fours: "41111111" becomes "4111 1111", and "411111" becomes
                // "4111 11" with no space after the last group.
                for (int i = 0; i < inputString.length(); i += 4) {
                    // Append 4 characters to the result string
                   formattedString.append(inputString, i, Math.min(i + 4, inputString.length()));

                    // Add a space after each 4 digits except the last group of 4
                    if (i + 4 < inputString.length()) {
                       formattedString.append(" ");
                    }
                }
                // Check length of final string.
                if (cardNumberET.length() > 19) {
                    return;
                }
                // Setting the processed string
                cardNumberET.removeTextChangedListener(this);
                cardNumberET.setText(formattedString.toString());
                cardNumberET.setSelection(formattedString.length());
                cardNumberET.addTextChangedListener(this);

            }

        });
    }

    /**
     * Shows a network logo at the right end of the card field. The network string is checked for
     * visa, mastercard and rupay in that order; for any other network the current logo is left as
     * it is.
     */
    private void setDynamicCardLogo(Editable s) {
        if (razorpay.getCardNetwork(s.toString()).contains("visa")) {
            Drawable drawable = ContextCompat.getDrawable(BaseUtils.getContext(), R.drawable.visa_payment);
            cardNumberET.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else if (razorpay.getCardNetwork(s.toString()).contains("mastercard")) {

            Drawable drawable = ContextCompat.getDrawable(BaseUtils.getContext(), R.drawable.master_payment);
            cardNumberET.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else if (razorpay.getCardNetwork(s.toString()).contains("rupay")) {
            Drawable drawable = ContextCompat.getDrawable(BaseUtils.getContext(), R.drawable.rupay_payment);
            cardNumberET.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }

    /**
     * Asks whether to cancel an open Razorpay checkout. Yes tells Razorpay the user backed out and
     * finishes as cancelled; No only closes the dialog and the checkout continues.
     */
    private void showCustomDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.payment_cancel_dialog);
        AppCompatButton btnYes = dialog.findViewById(R.id.btn_yes);
        AppCompatButton btnNo = dialog.findViewById(R.id.btn_no);

        btnYes.setOnClickListener(v -> {
            dialog.dismiss();
            razorpay.onBackPressed();
            setIntentAfter();
        });

        btnNo.setOnClickListener(v -> {
            dialog.dismiss();

        });

        dialog.show();
    }


    /**
     * Checks the card form in a fixed order (number, month, year, CVV, name) and stops at the
     * first failure with a toast. The month and year checks compare against the literal
     * placeholder texts "MM" and "YYYY"; dateYY is the expiry field passed in by the caller.
     */
    private boolean validateInputs(AppCompatEditText name, String cardNumberET, EditText dateYY, AppCompatEditText
            cvvET) {

        if (cardNumberET.length() == 0) {
            GeneralUtils.toastMsg(this, this.getResources().getString(R.string.please_enter_card_number));
            errorMessageCard.setVisibility(View.VISIBLE);
            errorMessageCard.setText(this.getResources().getString(R.string.please_enter_card_number));
            return false;
        } else if (dateMM.getText().toString().equalsIgnoreCase("MM")) {
            GeneralUtils.toastMsg(this, this.getResources().getString(R.string.please_enter_expiry_month));
            errorMessageCard.setVisibility(View.VISIBLE);
            errorMessageExpiry.setText(this.getResources().getString(R.string.please_enter_card_number));
            return false;
        } else if (dateYY.getText().toString().equalsIgnoreCase("YYYY")) {
            GeneralUtils.toastMsg(this, this.getResources().getString(R.string.please_enter_expiry_year));
            return false;
        } else if (cvvET.getText().length() <= 0) {
            GeneralUtils.toastMsg(this, this.getResources().getString(R.string.please_enter_cvv));
            return false;
        } else if (name.getText().length() <= 0) {
            GeneralUtils.toastMsg(this, this.getResources().getString(R.string.please_enter_cardholder_name));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Razorpay has taken the payment, but the order is not done until the server confirms it: the
     * WebView is hidden, the loading animation shown, and validateOrderPayment sends the payment
     * id for checking.
     */
    @Override
    public void onPaymentSuccess(String razorpayPaymentID, PaymentData paymentData) {
        try {
            webView.setVisibility(View.GONE);
            loading_animationView.setVisibility(View.VISIBLE);
            payment_tv.setVisibility(View.VISIBLE);
            validateOrderPayment(paymentData);
        } catch (Exception e) {
            Log.e(TAG, "Exception in onPaymentSuccess", e);
        }
    }

    /**
     * Records a gateway failure for analytics and always ends the activity as cancelled. The error
     * code, description and reason come from the "error" object, the payment and order ids from
     * its "metadata".
     */
    @Override
    public void onPaymentError(int code, String response, PaymentData paymentData) {


        try {
            // A response that is not JSON, or has no "error" object, throws here; the catch still
            // finishes, but the result carries the previous code and response, 0 and null on a
            // first failure.
            JSONObject errObj = new JSONObject(response).optJSONObject("error");
            JSONObject metadataObj = errObj.optJSONObject("metadata");

            payErrorCode = code;
            payErrorResponse = response;
            payErrorPaymentData = paymentData;

            CleverTapUtils.sendPaymentFailedStatus("PAYMENT GATEWAY SCREEN", "Payment_Failed",
                    GeneralUtils.getJsonString(errObj, "code"),
                    GeneralUtils.getJsonString(errObj, "description"),
                    GeneralUtils.getJsonString(errObj, "reason"),
                    GeneralUtils.getJsonString(metadataObj, "payment_id"),
                    GeneralUtils.getJsonString(metadataObj, "order_id"),
                    String.valueOf(cashamount), "SUBSCRIPTION");
            Log.e(TAG, "onPaymentError: " + GeneralUtils.getJsonString(errObj, "reason") + "\nDescription -> " + GeneralUtils.getJsonString(errObj, "description"));


            setIntentAfter();

        } catch (Exception e) {
            setIntentAfter();
            e.printStackTrace();
        }


    }


    /**
     * Finishes with RESULT_CANCELED, passing the last gateway error code and response;
     * backButtonPressed is added only when the user backed out.
     */
    private void setIntentAfter() {
        Log.e(TAG, "setIntentAfter: error While payment");
        Intent intent = new Intent();
        intent.putExtra("code", payErrorCode);
        intent.putExtra("errorResponse", payErrorResponse);
        if (backButtonPressed)
            intent.putExtra("backButtonPressed", backButtonPressed);
         setResult(RESULT_CANCELED, intent);

        finish();
    }

    @Override
    public void onBackPressed() {

        // initView always creates razorpay, so in practice this flag is set on every back press.
        if (razorpay != null)
            backButtonPressed = true;
        // The confirm dialog appears only while the Razorpay WebView is visible, meaning a
        // checkout was submitted; before that, back ends the activity at once as cancelled.
        if (backButtonPressed && webView.getVisibility() == View.VISIBLE) {
            showCustomDialog();
        } else
            setIntentAfter();

    }


    /**
     * Asks the server to confirm the order using orderId and Razorpay's payment id; the reply
     * comes back through validatePaymentStatus.
     */
    private void validateOrderPayment(PaymentData paymentData) {

        JSONObject object = new JSONObject();
        try {
            object.put("orderId", orderId);
            object.put("paymentMethodTxnId", paymentData.getPaymentId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e(TAG, "validateOrderPayment: payload -> " + object);
        PaymentOptionsRepository.validatePaymentStatus(context, "validateOrderPayment", object.toString(), this);

    }

    /**
     * Checks a Paytm payment with the server; the payload carries only orderId, and the reply also
     * comes back through validatePaymentStatus.
     */
    private void validatePayTmPayment(String paymentData) {

        JSONObject object = new JSONObject();
        try {
            object.put("orderId", orderId);

            PaymentOptionsRepository.validatePaymentStatus(context, "validateOrderPayment",
                    object.toString(), this);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Server reply for a payment check. On success it logs an analytics event from the first
     * transaction and finishes with RESULT_OK and the whole response; a null or unsuccessful reply
     * sets no result and leaves the activity open.
     */
    @Override
    public void validatePaymentStatus(AddMoneyResponse response) {

        if (response != null && response.isSuccess()) {

            OrderDetail resultDetails = response.getResult();
            // An empty transaction list skips analytics only; the activity still finishes as paid.
            if (resultDetails != null && resultDetails.getORDER_TRANSACTIONS().size() > 0) {
                OrderTransaction transactions = resultDetails.getORDER_TRANSACTIONS().get(0);
                String eventName = isAddMoneyOnly ?
                        "MoneyAdded" : "Payment_Status";
                if (transactions != null) {
                    CleverTapUtils.sendPaymentStatus("PAYMENT GATEWAY SCREEN", eventName,
                            resultDetails.getORDER_PAYMENT_STATUS_CODE(), resultDetails.getORDER_TOTAL_PRICE(),
                            transactions.getPAYMENT_METHOD_NAME(), resultDetails.getORDER_ID(),
                            transactions.getTRANSACTION_ID(), resultDetails.getORDER_TITLE());
                }
            }

            Intent intent = new Intent();
            intent.putExtra("addMoneyResponse", response);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Click handler for a UPI collect request: it reads the UPI id from the vpa field and rejects
     * an empty one before building options.
     */
    public class SubmitUPICollectRequest implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            String vpa = ((AppCompatEditText) findViewById(R.id.vpa)).getText().toString();
            if (vpa.isEmpty()) {
                GeneralUtils.toastMsg(MakePayment.this,
                        MakePayment.this.getResources().getString(R.string.please_enter_upi_id));
                return;
            }
            // addBasicDetails must run before the method keys are added, because it replaces
            // options with a new object.
            addBasicDetails();
            try {
                options.put("method", "upi");
                options.put("vpa", vpa);

                sendRequest();
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    /**
     * Builds a Razorpay UPI intent payment, where the payer picks an installed UPI app. The same
     * two-package list is passed as both the preferred and the other apps order.
     */
    public void SubmitUPIIntentDetails() {
        addBasicDetails();
        try {
            options.put("display_logo", true);

            JSONArray jsonArray = new JSONArray();
            jsonArray.put("in.org.npci.upiapp");
            jsonArray.put("com.snapwork.hdfc");

            // Set the description
            options.put("description", "Credits towards consultation");
            // Set payment method to UPI
            options.put("method", "upi");
            options.put("_[flow]", "intent");
            options.put("preferred_apps_order", jsonArray);
            options.put("other_apps_order", jsonArray);
            // Sending JSON to Razorpay
            Log.e(TAG, "SubmitUPIIntentDetails: JSON -> " + options.toString());
            sendRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Starts a Paytm transaction from the order references in addMoneyResponse and cashamount sent
     * as a rupee decimal string, for example 250.0 as "250.0". The callbacks below only show
     * toasts; the result that ends the activity comes through onActivityResult under request code
     * 197.
     */
    public void submitPayTMDetails() {
        PaytmOrder paytmOrder = new PaytmOrder(addMoneyResponse.getAction().entity_reference_1,
                Config.payTmMID(), addMoneyResponse.getAction().entity_reference, String.valueOf(cashamount),
                Config.getPaytmCallbackURL(addMoneyResponse.getAction().entity_reference_1));

        TransactionManager transactionManager = new TransactionManager(paytmOrder, new PaytmPaymentTransactionCallback() {
            @Override
            public void onTransactionResponse(Bundle bundle) {
                Toast.makeText(MakePayment.this, "Payment Transaction response " + bundle.toString(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void networkNotAvailable() {
                Toast.makeText(MakePayment.this, "networkNotAvailable", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onErrorProceed(String s) {
                Toast.makeText(MakePayment.this, "onErrorProceed " + s, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void clientAuthenticationFailed(String s) {
                Toast.makeText(MakePayment.this, "clientAuthenticationFailed : " + s, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void someUIErrorOccurred(String s) {
                Toast.makeText(MakePayment.this, "someUIErrorOccurred : " + s, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onErrorLoadingWebPage(int i, String s, String s1) {
                Toast.makeText(MakePayment.this, "onErrorLoadingWebPage : " + s + " : " + s1, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onBackPressedCancelTransaction() {
                Toast.makeText(MakePayment.this, "onBackPressedCancelTransaction : ", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onTransactionCancel(String s, Bundle bundle) {
                Toast.makeText(MakePayment.this, "onTransactionCancel : " + s, Toast.LENGTH_SHORT).show();
            }
        });
        transactionManager.setRedirectionEnabled(false);
        // Request code 197 must match the check in onActivityResult, which keeps Paytm results
        // apart from Razorpay's.
        transactionManager.startTransaction(this, 197);

    }


    /**
     * Submits a Razorpay netbanking payment for the given bank code; addBasicDetails runs outside
     * the try, so its failures reach startPayment's catch.
     */
    public void submitNetbankingDetails(String netBankingCode) {
        addBasicDetails();
        try {
            options.put("method", "netbanking");
            options.put("bank", netBankingCode);
            sendRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Submits a Razorpay pay-later payment; the method value is the lowercased code and the
     * provider is fixed. Pay-later also needs email and contact, which sendPayLaterRequest adds.
     */
    public void submitPayLaterDetails(String bankName) {
        addBasicDetails();
        try {
            options.put("method", bankName);
            options.put("provider","icic");
            sendPayLaterRequest();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Submits a Razorpay wallet payment named after the lowercased wallet. sendRequest runs even
     * if putting the keys fails, and then sends only the basic details.
     */
    public void submitWalletDetails(String walletName) {
        addBasicDetails();
        try {
            options.put("method", "wallet");
            // The Razorpay-routed Paytm wallet is sent as "paytm"
            options.put("wallet", walletName.equalsIgnoreCase("paytm razorpay") ? "paytm" : walletName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        sendRequest();
    }

    /**
     * Holds one card's details and submits them as soon as it is constructed; each new instance
     * starts a new Razorpay submission.
     */
    public class SubmitCardDetails {
        String name, cardNumber, month, year, cvv;

        public SubmitCardDetails(String name, String cardNumber, String month, String year, String cvv) {
            this.name = name;
            this.cardNumber = cardNumber;
            this.month = month;
            this.year = year;
            this.cvv = cvv;
            addSpecificDetails();
        }

        /**
         * Adds the card fields in Razorpay's bracket form, for example card[number], to fresh
         * basic options and sends them. The year is sent as given: two digits from the card form,
         * or the last two of a longer year from buySubscribePlan.
         */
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
     * Resets options to the fields every Razorpay request needs. A JSON error is only printed,
     * while a null addMoneyResponse throws a NullPointerException that this catch does not handle
     * and that reaches the caller.
     */
    private void addBasicDetails() {
        // initialize request
        try {
            options = new JSONObject();
            options.put("order_id", addMoneyResponse.getAction().entity_reference);
            options.put("currency", "INR");
            // amount in paise
            options.put("amount", String.valueOf((int) (GeneralUtils.removeDecimalFinalAmount(cashamount) * 100)));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Checks options with Razorpay before submitting. Validation is asynchronous: on success the
     * WebView replaces the form frame and the checkout is submitted with this activity as result
     * listener, so onPaymentSuccess or onPaymentError follows. On failure the progress dialog is
     * closed if shown and a toast names the field and reason.
     */
    private void sendRequest() {
        razorpay.validateFields(options, new ValidationListener() {
            @Override
            public void onValidationSuccess() {
                try {
                    webView.setVisibility(View.VISIBLE);
                    frameLayout.setVisibility(View.GONE);
                    razorpay.submit(options, MakePayment.this);
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            }

            @Override
            public void onValidationError(Map error) {
                if (mProgressDialog != null && mProgressDialog.isShowing())
                    mProgressDialog.dismiss();
                Toast.makeText(MakePayment.this, error.get("field") + " " + error.get("description"), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Adds the payer's email and mobile number from preferences, using fixed fallback values when
     * either is empty, then validates and submits like sendRequest, except that a validation error
     * does not close a progress dialog.
     */
    private void sendPayLaterRequest() {
        String emailId = defaultPreferences.getValueString("email");
        String mobileNumber = defaultPreferences.getValueString("MOBILE_NUMBER");

        try {
            if(!emailId.isEmpty()) {
                options.put("email", emailId);
            }else {
                options.put("email","payer@mail.example");
            } if(!mobileNumber.isEmpty()) {
                options.put("contact", mobileNumber);
            }else {
                options.put("contact","1234567890");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        razorpay.validateFields(options, new ValidationListener() {
            @Override
            public void onValidationSuccess() {
                try {
                    webView.setVisibility(View.VISIBLE);
                    frameLayout.setVisibility(View.GONE);
                    razorpay.submit(options, MakePayment.this);
                } catch (Exception e) {
                    Log.e("com.example", "Exception: ", e);
                }
            }

            @Override
            public void onValidationError(Map error) {
                Toast.makeText(MakePayment.this, error.get("field") + " " + error.get("description"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 197 is the Paytm request code from submitPayTMDetails. A Paytm success is checked with
        // the server; anything else finishes as cancelled and passes Paytm's data back to the
        // caller.
        if (requestCode == 197) {
            if (resultCode == RESULT_OK) {
                // The result Intent is turned into JSON with Gson for the log and the call;
                // validatePayTmPayment sends only orderId.
                Log.e(TAG, "onActivityResult: " + new Gson().toJson(data));
                validatePayTmPayment(new Gson().toJson(data));

            } else {
                setResult(RESULT_CANCELED, data);
                finish();
            }
        } else {
            // Other request codes go to Razorpay, which uses them to finish checkouts that leave
            // the app, such as a UPI app return.
            razorpay.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * WebView client that returns false for every URL, so the WebView loads each link itself
     * instead of handing it to another app.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }
    }

    /**
     * Places a recurring subscription order on the server, then pays it by card. The amount is
     * cashamount in paise, truncated: 250.5 gives 25050. On a successful reply it stores the
     * subscription id, the order id for later checking and the gateway order id, then submits the
     * card.
     */
    private void buySubscribePlan(String name, String cardNumber, String month, String year, String cvv) {
        JSONObject requestObject = new JSONObject();

        try {
            requestObject.put("amount", String.valueOf(((int) (cashamount * 100))));
            requestObject.put("categoryCode", "SUBSCRIPTION");
            requestObject.put("subscriptionPlanId", subscriptionPlanId);
            if (!promoCode.equals(""))
                requestObject.put("promocode", promoCode);
            requestObject.put("paymentMethodCode", paymentMethod.getPAYMENT_METHOD_CODE());

            Log.e(TAG, "buySubscribePlan: payload -> " + requestObject);

            PaymentOptionsRepository.buySubscriptionRecurring(this, "placeOrder", requestObject.toString(), response -> {
                if (response != null && response.isSuccess() && response.getResult() != null) {
                    subscriptionId = response.result.getORDER_SUBSCRIPTION_ID();
                    orderId = response.result.getORDER_ID();
                    recurringOrderId = response.result.getORDER_TRANSACTIONS().get(0).getPAYMENT_METHOD_ORDER_ID();
                    String mYear = year;
                    // A four-digit year keeps its last two digits, so "2027" is sent as "27".
                    if (year.length() > 2)
                        mYear = year.substring(year.length() - 2);
                    SubmitCardDetails submitCardDetails = new SubmitCardDetails(name, cardNumber, month, mYear, cvv);
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Places a recurring subscription order for UPI using the paise amount from the Intent, then
     * calls sendRequest. sendRequest reuses whatever options already holds, so the UPI options
     * must be built before the reply arrives.
     */
    private void buyUPISubscriptionPlan() {
        JSONObject requestObject = new JSONObject();

        try {
            requestObject.put("amount", totalSellingPrice);
            requestObject.put("categoryCode", "SUBSCRIPTION");
            requestObject.put("subscriptionPlanId", subscriptionPlanId);
            if (!promoCode.equals(""))
                requestObject.put("promocode", promoCode);
            requestObject.put("paymentMethodCode", paymentMethod.getPAYMENT_METHOD_CODE());

            Log.e(TAG, "buySubscribePlan: payload -> " + requestObject);

            PaymentOptionsRepository.buySubscriptionRecurring(this, "placeOrder", requestObject.toString(), response -> {
                if (response != null && response.isSuccess() && response.getResult() != null) {
                    subscriptionId = response.result.getORDER_SUBSCRIPTION_ID();
                    orderId = response.result.getORDER_ID();
                    recurringOrderId = response.result.getORDER_TRANSACTIONS().get(0).getPAYMENT_METHOD_ORDER_ID();
                    sendRequest();
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the subscription id and recurring flag to a ready checkout object and submits it
     * straight to Razorpay, without the validateFields step that sendRequest uses.
     */
    private void subscribePlan(JSONObject subscribeObject) {
        try {
            if (mProgressDialog != null && mProgressDialog.isShowing())
                mProgressDialog.dismiss();
            subscribeObject.put("subscription_id", subscriptionId);
            subscribeObject.put("recurring", 1);
            Log.e(TAG, "subscribePlan: payload -> " + subscribeObject);
            razorpay.submit(subscribeObject, MakePayment.this);

        } catch (Exception e) {
            Log.e(TAG, "Error in starting Razorpay Checkout", e);
        }
    }

    /**
     * Creates the loader on first use and reuses it after that, showing its indeterminate bar with
     * a please-wait message.
     */
    private void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new CustomProgressLoader(this);
        }

        mProgressDialog.show();
        mProgressDialog.getCircularProgressBar().setVisibility(View.GONE);
        mProgressDialog.getInderminateProgressBar().setVisibility(View.VISIBLE);

        mProgressDialog.setLoaderMessage(getString(R.string.please_wait));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    /**
     * Builds a watcher for one card form field, named by editTextIdentifier. It toggles that
     * field's hint label and bold text, and for expiry also the date error. It then checks all
     * four fields, whichever one changed, so the submit button turns on only when each has some
     * text.
     */
    private TextWatcher createTextWatcher(final String editTextIdentifier) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // This method will be called before the text is changed
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // This method will be called when the text is changing
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This method will be called after the text has been changed
                String newText = editable.toString();

                System.out.println("Text changed in " + editTextIdentifier + ": " + newText);
                boolean allFieldsFilled = false;

                if (editTextIdentifier.equals("cardNumberET")) {
                    if(editable.toString().length() == 0)
                    {
                        cardNumberET.setTypeface(null, Typeface.NORMAL);
                        cardNumberET.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                   else
                    {
                        cardNumberET.setTypeface(cardNumberET.getTypeface(), Typeface.BOLD);
                    }
                }



                if (editTextIdentifier.equals("dateMM")) {
                    if (editable.toString().length() > 0) {
                        expiry_mmHint.setVisibility(View.VISIBLE);
                    } else
                        expiry_mmHint.setVisibility(View.GONE);

                    // Once 4 characters are typed, "0927" is read as month "09" and year "27",
                    // joined as "09/27" and checked with isValidCardDateCard.
                    if(editable.toString().length() >3) {
                        String month = editable.toString().substring(0,2);
                        String year = editable.toString().substring(2,4);
                        String mainDate = month+"/"+year;
                        if(isValidCardDateCard(mainDate)){
                            errorMessageExpiry.setVisibility(View.GONE);

                        }else{
                            errorMessageExpiry.setVisibility(View.VISIBLE);
                            errorMessageExpiry.setText("Enter valid Expiry");
                        }

                    }
                    // An empty expiry field clears its error and logo and goes back to normal
                    // weight.
                    if(editable.toString().length() == 0)
                    {
                        errorMessageExpiry.setVisibility(View.GONE);
                        dateMM.setTypeface(null, Typeface.NORMAL);
                        dateMM.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                    else
                    {
                        dateMM.setTypeface(dateMM.getTypeface(), Typeface.BOLD);
                    }
                }


                if (editTextIdentifier.equals("cvvET")) {
                    if(editable.toString().length() == 0)
                    {
                        Log.d(TAG, "cardNumberET: here in line no 994");
                        cvvET.setTypeface(null, Typeface.NORMAL);
                        cvvET.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                    else
                    {

                        cvvET.setTypeface(cvvET.getTypeface(), Typeface.BOLD);
                    }
                }

                if (editTextIdentifier.equals("nameEt")) {

                    if (editable.toString().length() > 0) {
                        nameHint.setVisibility(View.VISIBLE);
                    } else
                        nameHint.setVisibility(View.GONE);
                    if(editable.toString().length() == 0) {
                        nameET.setTypeface(null, Typeface.NORMAL);
                        nameET.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                        else {
                        nameET.setTypeface(nameET.getTypeface(), Typeface.BOLD);
                    }
                }


                 // Only non-empty text is checked here; card validity and expiry are checked again
                 // by validateInputs and the Razorpay validation when submitted.
                 allFieldsFilled = cardNumberET.getText().length() > 0 &&
                        dateMM.getText().length() > 0 &&
                        nameET.getText().length() > 0 &&
                        cvvET.getText().length() > 0;

                if (allFieldsFilled) {
                    btnSubmit.setEnabled(true);
                    btnSubmit.setBackgroundResource(R.drawable.round_corner_white_button_stroke);
                    btnSubmit.setTextColor(getResources().getColor(R.color.white));
                    btnSubmit.setBackgroundTintList(ContextCompat.getColorStateList(context,R.color.red));
                }
                else {
                    btnSubmit.setEnabled(false);
                    btnSubmit.setBackgroundResource(R.drawable.round_corner_white_button_stroke);
                    btnSubmit.setTextColor(getResources().getColor(R.color.dull_black));
                    btnSubmit.setBackgroundColor(Color.parseColor("#dedfdf"));
                    btnSubmit.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.dull_black_white));
                }


            }
        };
    }

    /**
     * Accepts an MM/YY date from this month onward. The regex first rejects months outside 01 to
     * 12 and anything not of the form two digits, slash, two digits. SimpleDateFormat then reads
     * the two-digit year within 80 years before and 20 after today, so "09/27" becomes September
     * 2027. It is valid if its year is later, or the same year with a month no earlier than now,
     * so the current month counts as valid.
     */
    private boolean isValidCardDateCard(String date) {
        // Regular expression for MM/YY format
        String dateRegex = "^(0[1-9]|1[0-2])/[0-9]{2}$";
        if (!date.matches(dateRegex)) {
            return false;
        }

        // Get the current month and year
        Calendar currentCalendar = Calendar.getInstance();
        int currentYear = currentCalendar.get(Calendar.YEAR);
        int currentMonth = currentCalendar.get(Calendar.MONTH) + 1; // Calendar.MONTH is 0-indexed

        // Parse the input date
        SimpleDateFormat sdf = new SimpleDateFormat("MM/yy", Locale.getDefault());
        // Strict parsing keeps out dates that would roll over instead of failing to parse.
        sdf.setLenient(false);
        try {
            Calendar inputCalendar = Calendar.getInstance();
            inputCalendar.setTime(sdf.parse(date));

            int inputYear = inputCalendar.get(Calendar.YEAR);
            int inputMonth = inputCalendar.get(Calendar.MONTH) + 1; // Calendar.MONTH is 0-indexed

            // Check if the input date is in the future or current month/year
            return inputYear > currentYear || (inputYear == currentYear && inputMonth >= currentMonth);
        } catch (ParseException e) {
            return false;
        }
    }

}
