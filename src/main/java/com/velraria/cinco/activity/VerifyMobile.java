/*
 * Collects and validates a mobile number and a country code, then hands both to
 * EnterVerificationCode and acts on its result. onCreate loads country codes into the local
 * database, binds the views, fills the country spinner from that database and asks for a phone
 * number hint. Whether the number comes from the hint (request 1000) or from the text field,
 * continueWithMobile applies the same checks and starts verification for START_FOR_RESULT. When
 * verification returns OK, the SCREENNAME extra decides whether to open the invite screen or pass
 * a result back, and then the screen closes. Back must be pressed twice to leave, and
 * tryWithDifferentAccount ends the session and restarts at Login.
 */
package com.velraria.cinco.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.moengage.core.MoECoreHelper;
import com.velraria.cinco.EnterVerificationCode;
import com.velraria.cinco.Login;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.CountryCodeAdapter;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.dbhelper.DataBaseHelper;
import com.velraria.cinco.model.CountryCode;
import com.velraria.cinco.model.MobileNumberModel;
import com.velraria.cinco.model.ProfileDetailsModel;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;

import iknow.android.utils.NetworkUtil;

import in.androidhunt.otp.AutoDetectOTP;

import java.util.ArrayList;

public class VerifyMobile extends VelrariaBaseActivity {

    private static final String TAG = "VerifyMobile";
    /**
     * Request code used for EnterVerificationCode; onActivityResult matches on it.
     */
    public int START_FOR_RESULT = 21;
    /**
     * ButterKnife fills these annotated fields, and initViews then assigns the same ids again with
     * findViewById.
     */
    @BindView(R.id.submitMobileNo)
    public AppCompatImageView submitMobileNumber;
    @BindView(R.id.mobileNo)
    public AppCompatEditText mobile_no;
    @BindView(R.id.spinnerCountryCode)
    public AppCompatSpinner spinnerCountryCodes;
    @BindView(R.id.whiteCurveBg)
    public LinearLayout whiteCurveBg;
    ProfileDetailsModel profileDetailsModel;
    AutoDetectOTP autoDetectOTP;
    boolean ismobileNoUpdate;
    ArrayList<CountryCode> countryCodeModelList;
    private DataBaseHelper dataBaseHelper;
    /**
     * Counts back presses; it is never reset, so once it reaches 1 every later back press exits.
     */
    private int exitCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verify_mobile);
        dataBaseHelper = new DataBaseHelper(this);
        // Asks GeneralUtils for country codes before binding; initViews checks the table again and
        // retries if it is empty.
        GeneralUtils.getCountryCodes(this, dataBaseHelper, false);
        ButterKnife.bind(this);
        autoDetectOTP = new AutoDetectOTP(this);
        initViews();
        getIntentValues();
        // Runs after initViews because the adapter is built from countryCodeModelList, which
        // initViews loads.
        setUpSpinner();
        // The picked number comes back through onActivityResult under request code 1000 and is
        // read with autoDetectOTP.
        autoDetectOTP.requestPhoneNoHint();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the national number from the hint is used; the country code still comes from the
        // spinner selection.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                // Fetch the phone number from the Intent
                MobileNumberModel number = GeneralUtils.getCountryCodeAndPhoneNumber(autoDetectOTP.getPhoneNo(data));
                CleverTapUtils.eventTrack("Verify Mobile Screen", "Auto Select Mobile Number");
                // Goes through the same network, empty and length checks as a typed number.
                continueWithMobile(number.getMobileNumber());
            }
        } else if (requestCode == START_FOR_RESULT && resultCode == RESULT_OK) {
            // Coming from the profile screen, the invite screen opens and no result is set.
            if (getIntent().hasExtra("SCREENNAME") && getIntent().getStringExtra("SCREENNAME").equals("user_profile_fragment")) {
                Intent inviteAndFollowFriendsLoopIntent = new Intent(VerifyMobile.this, InviteAndFollowFriendsLoopActivity.class);
                startActivity(inviteAndFollowFriendsLoopIntent);
            } else if (getIntent().hasExtra("SCREENNAME") && getIntent().getStringExtra("SCREENNAME").equals("KYC Detials Screen")) {
                // For the KYC caller, success is reported as RESULT_OK with an empty intent.
                Intent successOTP = new Intent();
                setResult(RESULT_OK, successOTP);
            } else {
                if (getIntent().hasExtra("isNeedToVerifyMobileNumber")) {
                    if (getIntent().getBooleanExtra("isNeedToVerifyMobileNumber", false)) {
                        // Forwards the verifier's isNumberAdded flag, defaulting to false; this
                        // reads data, so a null result intent would fail here.
                        boolean isMobileNumberAdded = data.getBooleanExtra("isNumberAdded", false);
                        Intent successOTP = new Intent();
                        successOTP.putExtra("isNumberAdded", isMobileNumberAdded);
                        setResult(RESULT_OK, successOTP);
                    }
                }
            }
            // Reached for any OK verification result, whichever branch ran; other result codes
            // leave this screen open.
            finish();
        }
    }

    private void setUpSpinner() {
        CountryCodeAdapter countryCodeAdapter = new CountryCodeAdapter(this, countryCodeModelList);
        spinnerCountryCodes.setAdapter(countryCodeAdapter);
        // With exactly one country, that entry is selected explicitly.
        if (countryCodeAdapter.getCount() == 1) {
            spinnerCountryCodes.setSelection(0);
        }
        spinnerCountryCodes.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(
                    android.widget.AdapterView<?> parent, android.view.View view,
                    int pos, long id) {
                // Only logs the choice; continueWithMobile reads the spinner position itself when
                // the user submits.
                String selection = countryCodeModelList.get(pos).getCOUNTRY_NAME() + " (+" + countryCodeModelList.get(pos).getMOBILE_COUNTRY_CODE() + ")";
                Log.d(TAG, "selection: " + selection);
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
                // do nothing
            }
        });
    }

    private void getIntentValues() {
        // Both extras are passed on unchanged to EnterVerificationCode.
        ismobileNoUpdate = getIntent().getBooleanExtra("mobileNoUpdate", false);
        profileDetailsModel = getIntent().getParcelableExtra("profileBean");
    }

    private void initViews() {
        whiteCurveBg = findViewById(R.id.whiteCurveBg);
        submitMobileNumber = findViewById(R.id.submitMobileNo);
        mobile_no = findViewById(R.id.mobileNo);
        dataBaseHelper = new DataBaseHelper(this);
        spinnerCountryCodes = findViewById(R.id.spinnerCountryCode);
        countryCodeModelList = new ArrayList<>();
        // Retries the fetch when the table is empty, then loads the list from the database.
        if (dataBaseHelper.getCount("country_code_table") <= 0) {
            GeneralUtils.getCountryCodes(VerifyMobile.this, dataBaseHelper, false);
        }
        countryCodeModelList = dataBaseHelper.getCountryCodes();

        // Each time the field gains focus, an analytics event is recorded.
        mobile_no.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    CleverTapUtils.buttonClick("Verify Mobile Screen", "Tap InsertNumber");
                }
            }
        });

    }

    public void verifyMobileNo(View view) {
        // Passing null makes continueWithMobile read the number from the text field.
        continueWithMobile(null);
    }

    public void continueWithMobile(String mobile) {
        if (!NetworkUtil.isNetworkAvailable()) {
            Toast.makeText(this, "Please connect to internet.", Toast.LENGTH_SHORT).show();
            return;
        }
        // A null or empty argument falls back to the typed text, trimmed at both ends.
        if (TextUtils.isEmpty(mobile)) {
            mobile = mobile_no.getText().toString().trim();
        }
        if (mobile.isEmpty() || mobile.equals("")) {
            Toast.makeText(this, "Please enter Mobile No.", Toast.LENGTH_SHORT).show();

        } else if (mobile.length() != 10) {
            // The check counts characters: "9876543210" (10) passes, "987654321" (9) is rejected.
            Toast.makeText(this, "Please enter a valid Mobile No.", Toast.LENGTH_SHORT).show();
        } else {
            CleverTapUtils.buttonClick("Verify Mobile Screen", "Continue with Mobile");
            int position = spinnerCountryCodes.getSelectedItemPosition();
            // A position of -1 means no selection; together with an empty list, this blocks the
            // lookup below.
            if (position >= 0 && countryCodeModelList.size() > 0) {
                Intent mobileNo = new Intent(VerifyMobile.this, EnterVerificationCode.class);
                mobileNo.putExtra("MOBILE_NO", mobile);
                mobileNo.putExtra("profileBean", profileDetailsModel);
                mobileNo.putExtra("mobileNoUpdate", ismobileNoUpdate);
                mobileNo.putExtra("fromActivity", "VerifyMobile");
                // The selected CountryCode is sent as a whole object for the verification screen
                // to use.
                mobileNo.putExtra("Obj", countryCodeModelList.get(position));
                startActivityForResult(mobileNo, START_FOR_RESULT);
            } else {
                // Recovers by fetching codes again and rebuilding the spinner; the user has to
                // submit once more.
                Toast.makeText(this, "Please try again.", Toast.LENGTH_LONG).show();
                GeneralUtils.getCountryCodes(this, dataBaseHelper, false);
                countryCodeModelList = dataBaseHelper.getCountryCodes();
                setUpSpinner();
            }

        }
    }

    @Override
    public void onBackPressed() {
        // The first press only warns and counts; the second calls the default back handling.
        if (exitCount == 1) {
            super.onBackPressed();
        } else {
            exitCount++;
            Toast.makeText(this, "Please enter Mobile No.", Toast.LENGTH_SHORT).show();
            CleverTapUtils.buttonClick("Verify Mobile Screen", "Back Button");
            CleverTapUtils.eventApiMessage("Verify Mobile Screen", "Please enter Mobile No. On Back Press");
        }
    }

    @OnClick(R.id.tryWithDifferentAccount)
    public void tryWithDifferentAccount() {
        CleverTapUtils.buttonClick("Verify Mobile Screen", "Try with Different Account");
        Intent login = new Intent(VerifyMobile.this, Login.class);
        // Ends the analytics sessions before Login starts, and the clear-task flags remove this
        // screen and everything under it.
        MoECoreHelper.INSTANCE.logoutUser(this);
        VelrariaApplication.getInstance().mixpanelAPIInstance.reset();
        login.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        login.putExtra("LOGOUT", true);
        startActivity(login);
        finish();

    }

}
