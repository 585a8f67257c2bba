/*
 * Shows the about screen through view binding and fills its version line with the app name, a
 * space and the version that GeneralUtils reports.
 */
package com.velraria.cinco;

import android.os.Bundle;

import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.databinding.About2Binding;
import com.velraria.cinco.utils.GeneralUtils;

/**
 * About the app: name, logo and the installed version.
 */
public class About2 extends VelrariaBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; its root becomes the whole content view on the next line.
        About2Binding binding = About2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.version.setText(getString(R.string.app_name) + " " + GeneralUtils.getAppCurrentVersion());
    }
}
