/*
 * Base activity shared by the app's screens. It wraps the base context with the application's
 * locale manager before any resources load, and in onCreate copies the application's shared
 * Mixpanel instance into a public field for subclasses.
 */
package com.velraria.cinco.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.velraria.cinco.app.VelrariaApplication;

public abstract class VelrariaBaseActivity extends AppCompatActivity {

    private static final String TAG = "VelrariaBaseActivity";

    public MixpanelAPI mixpanelAPIInstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixpanelAPIInstance = VelrariaApplication.getInstance().mixpanelAPIInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Done here, before onCreate, so layouts and strings resolve in the chosen locale.
        super.attachBaseContext(VelrariaApplication.localeManager.setLocale(base));
        Log.d(TAG, "attachBaseContext");
    }

}
