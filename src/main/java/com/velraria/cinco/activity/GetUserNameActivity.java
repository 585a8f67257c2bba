/*
 * Collects a first name from a new user who is signing up by mobile number. It passes that name,
 * with the phone number and country data it received from the Intent, on to EnterVerificationCode.
 * onCreate binds the views, reads the extras and then fills the country code and mobile fields;
 * setUI depends on values that getIntentData has already set. On submit an empty name shows a
 * toast, while any other name starts verification and closes this screen.
 */
package com.velraria.cinco.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velraria.cinco.EnterVerificationCode;
import com.velraria.cinco.R;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.model.CountryCode;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.widget.CustomButton;

public class GetUserNameActivity extends VelrariaBaseActivity {
    CountryCode countryCodeModel;
    /**
     * The empty default for userMobileNo is replaced in getIntentData by the MOBILE_NO extra.
     */
    String userMobileNo = "", countryCode;
    @BindView(R.id.first_name)
    AppCompatEditText firstName;
    @BindView(R.id.submit_btn)
    CustomButton submitBtn;
    @BindView(R.id.country_code)
    AppCompatEditText countryCodeTxt;
    @BindView(R.id.mobile_no)
    AppCompatEditText mobileNo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.get_user_name);
        // Binding must come before setUI, because it fills the EditText fields that setUI writes
        // to.
        ButterKnife.bind(this);
        getIntentData();
        setUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        CommonExtensionsKt.trackScreen("GetUserNameActivity");
    }

    private void setUI() {
        // For example, a COUNTRY_CODE extra of "91" shows "+91 ".
        countryCodeTxt.setText("+" + countryCode + " ");
        mobileNo.setText(userMobileNo);
    }

    private void getIntentData() {
        countryCode = getIntent().getStringExtra("COUNTRY_CODE");
        userMobileNo = getIntent().getStringExtra("MOBILE_NO");
        countryCodeModel = getIntent().getParcelableExtra("CountryCodeModel");
    }

    @OnClick(R.id.submit_btn)
    public void submitNameDetails(View v){
        String name = firstName.getText().toString();
        // An empty name keeps the user on this screen with a toast, and no activity is started.
        if(name.isEmpty()){
            GeneralUtils.toastMsg(this, getResources().getString(R.string.please_enter_first_name));
        } else {
            goToOTPVerificationScreen(name);
        }
    }

    private void goToOTPVerificationScreen(String fName){
        Intent i = new Intent(GetUserNameActivity.this, EnterVerificationCode.class);
        // These extras tell the verification screen that this is a new user signing up by mobile.
        i.putExtra("fromActivity", "WelcomeVelraria");
        i.putExtra("MOBILE_NO", userMobileNo);
        i.putExtra("Obj", countryCodeModel);
        i.putExtra("newUser",true);
        i.putExtra("signup_through","mobile");
        // This check always passes, because the only caller sends only non-empty names.
        if(!fName.isEmpty()){
            i.putExtra("FIRSTNAME", fName);
        }
        startActivity(i);
        // Finishing this screen means going back from verification does not return here.
        supportFinishAfterTransition();
    }
}
