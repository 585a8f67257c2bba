/*
 * Shows a confirmation screen for withdrawing an amount to a chosen bank or UPI account, then
 * sends the withdrawal request. onCreate binds views, clears the WITHDRAW_REQUEST_SUCCESS
 * preference, reads the account and amount from the launching intent, and only then fills the UI,
 * so setUI sees those values and a ready defaultPreferences. Tapping withdraw starts an
 * interstitial ad load and, guarded by isWithdrawButtonClicked, calls
 * MyEarningsRepository.withdrawMoney. Its callback toasts the outcome and tries to show whatever
 * ad has loaded by then; on success it also stores the success flag and returns RESULT_OK before
 * finishing. The ad reference is shared between the load callback and showAd.
 */
package com.velraria.cinco.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.velraria.cinco.R;
import com.velraria.cinco.config.Variables;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.model.AccountListResponse;
import com.velraria.cinco.model.WithdrawMoneyModelResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.MyEarningsRepository;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.widget.CustomButton;

public class ConfirmWithdrawalActivity extends VelrariaBaseActivity {
    private static final String TAG = "ConfirmWithdrawalActivi";
    /**
     * Null when the intent carried no "SELECTED_ACCOUNT" extra; setUI then leaves both detail
     * layouts as the layout file defines them.
     */
    AccountListResponse.BankOrUpiDetailModel selectedAccount;
    /**
     * The empty default is overwritten in getIntentData, which yields null if the "Amount" extra
     * is absent, so setUI checks for null.
     */
    String amountToWithdraw = "";
    /**
     * Set before a request is sent so taps during a pending request do nothing; each failure
     * branch resets it to allow a retry, while the success branch leaves it set because the screen
     * then finishes.
     */
    private boolean isWithdrawButtonClicked = false;
    @BindView(com.anymind.anysdk.R.id.name)
    AppCompatTextView name;

    @BindView(R.id.account_no)
    AppCompatTextView accountNo;
    @BindView(R.id.back_btn)
    ImageButton backBtn;
    @BindView(R.id.ifsc_code)
    AppCompatTextView ifscCode;
    @BindView(R.id.bank_name)
    public AppCompatTextView bankName;
    @BindView(R.id.bank_details_layout)
    public ConstraintLayout bankDetailsLayout;
    @BindView(R.id.upi_details_layout)
    public ConstraintLayout upiDetailsLayout;
    @BindView(R.id.upi_id)
    AppCompatTextView upiId;
    @BindView(R.id.mobile_no)
    AppCompatTextView upiMobileNo;
    @BindView(R.id.mobile_txt)
    AppCompatTextView upiMobile_txt;
    @BindView(R.id.amount)
    AppCompatTextView amount;
    @BindView(R.id.withdraw)
    CustomButton withdraw;

    /**
     * Interstitial Ad get Instance.
     */
    private AdManagerInterstitialAd mAdManagerInterstitialAd;

    DefaultPreferences defaultPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirm_withdrawal);
        ButterKnife.bind(this);

        defaultPreferences = new DefaultPreferences(this);
        // Cleared on every creation; only the success branch of WithdrawMoney sets it back to
        // true.
        defaultPreferences.SavePreferencesBoolean(Variables.WITHDRAW_REQUEST_SUCCESS, false);

        // Must run before setUI, which reads selectedAccount and amountToWithdraw.
        getIntentData();
        setUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        CommonExtensionsKt.trackScreen("Confirm Withdraw Screen");
    }

    private void setUI() {
        // An empty but non-null amount still reaches formatRupees.
        if (amountToWithdraw != null)
            amount.setText(GeneralUtils.formatRupees(amountToWithdraw));
        if (selectedAccount != null) {
            // Only "BANK_ACCOUNT" and "UPI" are handled; any other type changes no visibility or
            // text.
            if (selectedAccount.getACCOUNT_TYPE().equals("BANK_ACCOUNT")) {
                bankDetailsLayout.setVisibility(View.VISIBLE);
                upiDetailsLayout.setVisibility(View.GONE);
                name.setText(selectedAccount.getNAME_IN_BANK());
                accountNo.setText(selectedAccount.getACC_NUM_OR_ID());
                ifscCode.setText(selectedAccount.getBANK_IFSC_CODE());
                bankName.setText(selectedAccount.getBANK_NAME());

            } else if (selectedAccount.getACCOUNT_TYPE().equals("UPI")) {
                bankDetailsLayout.setVisibility(View.GONE);
                upiDetailsLayout.setVisibility(View.VISIBLE);
                // In the UPI branch ACC_NUM_OR_ID holds the UPI id rather than an account number.
                upiId.setText(selectedAccount.getACC_NUM_OR_ID());

                // Read the saved mobile number
                String mobileNoFromPreferences = defaultPreferences.getValueString("MOBILE_NUMBER");
                // Check if the mobile number is empty
                if (mobileNoFromPreferences != null &&
                        !mobileNoFromPreferences.isEmpty() &&
                        !mobileNoFromPreferences.equals("0")
                ) {
                    // Show the mobile number text
                    upiMobile_txt.setVisibility(View.VISIBLE);
                    /* Show the mobile number */
                    upiMobileNo.setVisibility(View.VISIBLE);
                    /* Set that mobile number */
                    upiMobileNo.setText(mobileNoFromPreferences);
                } else {
                    /* Hide the mobile number text */
                    upiMobile_txt.setVisibility(View.GONE);
                    /* Hide the mobile number */
                    upiMobileNo.setVisibility(View.GONE);
                }
            }
        }

    }

    private void getIntentData() {
        Intent intent = getIntent();
        // getParcelableExtra returns null when the key is missing.
        selectedAccount = intent.getParcelableExtra("SELECTED_ACCOUNT");
        amountToWithdraw = intent.getStringExtra("Amount");
    }


    @OnClick(R.id.back_btn)
    public void close() {

        finish();
    }

    @OnClick(R.id.withdraw)
    public void WithdrawMoney() {
        // Load an interstitial ad, shown once the withdraw request has been answered.
        loadAd();


        // A second tap while the first request is pending skips the request, though loadAd above
        // has already run again.
        if (!isWithdrawButtonClicked) {
            isWithdrawButtonClicked = true;
            // The lambda must return a value, so it ends with return null; the response may be
            // null when no usable reply came back.
            MyEarningsRepository.withdrawMoney(this, selectedAccount.getACCOUNT_ID(), amountToWithdraw, (response) -> {
                // Success needs success true and error false together; a reply with both flags
                // true falls to the error branch below.
                if (response != null && response.getSuccess() && !response.getError()) {
                    if (response.getResult() != null) {
                        WithdrawMoneyModelResponse.Result result = response.getResult();

                        // check if amount is null or empty
                        if (result.getAMOUNT() != null && !TextUtils.isEmpty(result.getAMOUNT())) {
                            CleverTapUtils.withDrawNowCWS("Confirm Withdraw Screen",
                                    "Withdraw_Now",
                                    result.getAMOUNT(),
                                    response.getMessage()
                            );
                        }

                        Toast.makeText(this, response.getMessage(), Toast.LENGTH_LONG).show();
                        // Stored before setResultAfter finishes the activity.
                        defaultPreferences.SavePreferencesBoolean(Variables.WITHDRAW_REQUEST_SUCCESS, true);

                        setResultAfter();
                        showAd();


                    } else {
                        // A successful reply without a result counts as a failure: the guard is
                        // released and the screen stays open.
                        isWithdrawButtonClicked = false;
                        Toast.makeText(this, response.getMessage(), Toast.LENGTH_LONG).show();
                        showAd();
                    }
                } else if (response != null && response.getError()) {
                    isWithdrawButtonClicked = false;
                    Toast.makeText(this, response.getMessage(), Toast.LENGTH_LONG).show();
                    showAd();

                } else {
                    isWithdrawButtonClicked = false;
                    // Fixed text because there may be no response to take a message from.
                    Toast.makeText(this, "Some error occurred, please try again after sometime.", Toast.LENGTH_LONG).show();
                    showAd();
                }
                return null;
            });
        }

    }

    private void setResultAfter() {
        Log.d(TAG, "setResultAfter: called");
        // The result carries an empty intent; only the RESULT_OK code tells the caller the request
        // succeeded.
        setResult(android.app.Activity.RESULT_OK, new Intent());
        finish();
    }

    private void loadAd() {
            // Each call issues a new load; the result arrives asynchronously through the callback,
            // not as a return value.
            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();

            // The ad unit id is read from preferences at load time.
            AdManagerInterstitialAd.load(this, defaultPreferences.getValueString("InterstitialAdUnitId"), adRequest,
                    new AdManagerInterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                            // The mAdManagerInterstitialAd reference will be null until
                            // an ad is loaded.
                            mAdManagerInterstitialAd = interstitialAd;
                            Log.i(TAG, "onAdLoaded");
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Log.d(TAG, loadAdError.toString());
                            // Cleared so showAd does not show an ad from an earlier successful
                            // load.
                            mAdManagerInterstitialAd = null;
                        }
                    });
    }

    private void showAd() {
        // Null while the load is still running or after it failed; in both cases the withdrawal
        // flow continues without an ad.
        if (mAdManagerInterstitialAd != null) {
            mAdManagerInterstitialAd.show(this);
        } else {
            Log.d(TAG, "WithdrawMoney: The Add is not ready");
        }
    }
}
