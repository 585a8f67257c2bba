/*
 * Runs the account settings screen. It inflates a layout of six buttons, shows the
 * cancel-membership button when the stored gold-membership flag is set, and hosts a
 * LoginViaFragment in a child container. Clicks open orders, the wallet, a detailed profile
 * editor, a web search for the user's stored name, or BuySubscription for a result. When that
 * result comes back as success under request code 123 the cancel button is hidden, and every
 * activity result is also passed on to the child fragments. The GoogleApiClient callbacks only log
 * or do nothing.
 */
package com.velraria.cinco.fragments.settingsallfragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.velraria.cinco.EditMyPortfolio;
import com.velraria.cinco.R;
import com.velraria.cinco.SettingsProfile2;
import com.velraria.cinco.activity.BuySubscription;
import com.velraria.cinco.activity.MyOrders;
import com.velraria.cinco.activity.VelrariaWalletHomeActivity;
import com.velraria.cinco.async.SyncUserDetails;
import com.velraria.cinco.preferences.DefaultPreferences;

public class AccountSettingsFragment extends Fragment implements View.OnClickListener, GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks {
    private static final String TAG = "AccountSettingsFragment";
    Button btnDetailedProfile;
    Button btnGoogleYourPortfolio;
    Button btnLoginVia;
    Button btnMyOrders;
    Button btnMyWallet;
    Button cancelMembership;
    Context context;
    /**
     * Created in onViewCreated from the context saved in onAttach. initViews reads it, so it must
     * exist before initViews runs.
     */
    public DefaultPreferences defaultPreferences;
    View rootview;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootview = inflater.inflate(R.layout.settings_account, container, false);
        return this.rootview;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.defaultPreferences = new DefaultPreferences(this.context);
        initViews();
        setClickListeners();
        // The new SyncUserDetails object is not kept, so anything it does must start in its
        // constructor.
        new SyncUserDetails(this.context);
        ((SettingsProfile2) this.context).setTitle(getResources().getString(R.string.account_setting));
    }

    private void setupLoginViaFrag() {
        getChildFragmentManager().beginTransaction().replace(R.id.login_via_frag, new LoginViaFragment()).commit();
    }

    private void setClickListeners() {
        this.btnDetailedProfile.setOnClickListener(this);
        this.btnGoogleYourPortfolio.setOnClickListener(this);
        this.btnLoginVia.setOnClickListener(this);
        this.btnMyOrders.setOnClickListener(this);
        this.btnMyWallet.setOnClickListener(this);
        this.cancelMembership.setOnClickListener(this);
    }

    public void initViews() {
        this.btnDetailedProfile = (Button) this.rootview.findViewById(R.id.btn_detailed_profile);
        this.btnGoogleYourPortfolio = (Button) this.rootview.findViewById(R.id.btn_google_your_portfolio);
        this.btnLoginVia = (Button) this.rootview.findViewById(R.id.btn_login_via);
        this.btnMyOrders = (Button) this.rootview.findViewById(R.id.btn_my_orders);
        this.btnMyWallet = (Button) this.rootview.findViewById(R.id.btn_my_wallet);
        this.cancelMembership = (Button) this.rootview.findViewById(R.id.cancelMembership);
        // The button is only ever made visible here; when the flag is false its visibility stays
        // as the layout declares it.
        if (this.defaultPreferences.getValueBoolean("IS_GOLD_MEMBERSHIP_ACTIVE")) {
            this.cancelMembership.setVisibility(View.VISIBLE);
        }
        // Replacing rather than adding keeps one LoginViaFragment in login_via_frag each time the
        // view is rebuilt.
        getChildFragmentManager().beginTransaction().replace(R.id.login_via_frag, new LoginViaFragment()).commit();
    }

    public void onClick(View v) {
        // A failed start is logged and no other screen is opened
        switch (v.getId()) {
            case R.id.btn_my_orders:
                try {
                    startActivity(new Intent(this.context, MyOrders.class));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case R.id.btn_my_wallet:
                try {
                    startActivity(new Intent(this.context, VelrariaWalletHomeActivity.class));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case R.id.btn_google_your_portfolio:
                try {
                    Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                    // The query is the stored NAME value followed by a fixed suffix. The system
                    // picks whichever app handles ACTION_WEB_SEARCH; if none does, startActivity
                    // throws and the catch below takes it.
                    intent.putExtra("query", this.defaultPreferences.getValueString("NAME") + " ExampleApp");
                    startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case R.id.btn_detailed_profile:
                Intent EditPortIntent = new Intent(getContext(), EditMyPortfolio.class);
                EditPortIntent.putExtra("SHOWDETAILS", true);
                startActivity(EditPortIntent);
                return;
            case R.id.cancelMembership:
                // Request code 123 ties the BuySubscription result to the check in
                // onActivityResult.
                startActivityForResult(new Intent(this.context, BuySubscription.class), 123);
                return;
            default:
                return;
        }
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    public void onConnected(Bundle bundle) {
        Log.d(TAG, "onConnected:");
    }

    public void onConnectionSuspended(int i) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. For example, resultCode -1 with requestCode 123 hides the
        // cancel button, while a cancelled result (0) or another request code leaves it as it is.
        if (resultCode == -1 && requestCode == 123) {
            updateUIAfterCancelMembership();
        }
        // Each result, whatever its code, is then passed to every child fragment, such as the
        // LoginViaFragment, so they can react to results delivered to this parent.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onResume() {
        super.onResume();
    }

    public void updateUIAfterCancelMembership() {
        this.cancelMembership.setVisibility(View.GONE);
    }
}
