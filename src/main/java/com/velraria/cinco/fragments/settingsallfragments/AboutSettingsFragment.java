/*
 * Shows the About settings screen, whose four buttons open the about page, the privacy policy or
 * the terms of use, or start a rating flow, all through methods of the hosting SettingsProfile2
 * activity. The attached context is saved in onAttach and the layout is inflated in onCreateView.
 * onViewCreated then looks up the buttons, registers this fragment as their one click listener and
 * sets the activity title. Every path casts to SettingsProfile2, so the fragment depends on being
 * hosted by that activity.
 */
package com.velraria.cinco.fragments.settingsallfragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.velraria.cinco.R;
import com.velraria.cinco.SettingsProfile2;
import com.velraria.cinco.WebViewActivity;
import com.velraria.cinco.preferences.DefaultPreferences;

public class AboutSettingsFragment extends Fragment implements View.OnClickListener {
    Button btnAboutUs;
    Button btnPrivacyPolicy;
    Button btnRateUsPlaystore;
    Button btnTermsOfUse;
    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView and onViewCreated, so
     * it is ready when the preferences and click handlers use it.
     */
    Context context;
    DefaultPreferences defaultPreferences;
    View rootview;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootview = inflater.inflate(R.layout.settings_about, container, false);
        return this.rootview;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.defaultPreferences = new DefaultPreferences(this.context);
        // initViews must run after onCreateView has stored rootview and before setClickListeners,
        // which would otherwise call setOnClickListener on null fields.
        initViews();
        setClickListeners();
        ((SettingsProfile2) getActivity()).setTitle(getResources().getString(R.string.about));
    }

    private void setClickListeners() {
        this.btnAboutUs.setOnClickListener(this);
        this.btnTermsOfUse.setOnClickListener(this);
        this.btnPrivacyPolicy.setOnClickListener(this);
        this.btnRateUsPlaystore.setOnClickListener(this);
    }

    public void initViews() {
        this.btnAboutUs = (Button) this.rootview.findViewById(R.id.btn_about_us);
        this.btnTermsOfUse = (Button) this.rootview.findViewById(R.id.btn_terms_of_use);
        this.btnPrivacyPolicy = (Button) this.rootview.findViewById(R.id.btn_privacy_policy);
        this.btnRateUsPlaystore = (Button) this.rootview.findViewById(R.id.btn_rate_us_playstore);
    }

    public void onClick(View v) {
        // Chooses by the clicked view's id, and any id other than the four buttons reaches default
        // and does nothing. Each case catches its own exception, including a failed
        // SettingsProfile2 cast, and prints the stack trace instead of letting it escape onClick.
        switch (v.getId()) {
            case R.id.btn_about_us:
                try {
                    ((SettingsProfile2) this.context).openUrl("https://app.example/about.php");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // The policy and terms cases pass the page address, WebViewActivity and a screen title
            // to openClass. They then set the right-in/stay animation for the activity transition
            // that call starts.
            case R.id.btn_privacy_policy:
                try {
                    Context context = this.context;
                    ((SettingsProfile2) context).openClass("https://app.example/privacyPolicy.php", WebViewActivity.class, context, "Privacy & Policy");
                    ((SettingsProfile2) this.context).overridePendingTransition(R.anim.right_in, R.anim.stay);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case R.id.btn_rate_us_playstore:
                try {
                    ((SettingsProfile2) this.context).rateUs();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case R.id.btn_terms_of_use:
                try {
                    Context context = this.context;
                    ((SettingsProfile2) context).openClass("https://app.example/termsCondition.php", WebViewActivity.class, context, "Terms & conditions");
                    ((SettingsProfile2) this.context).overridePendingTransition(R.anim.right_in, R.anim.stay);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                return;
        }
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
