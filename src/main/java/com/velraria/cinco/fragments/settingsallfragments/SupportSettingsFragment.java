/*
 * Builds the page from view binding in a single onCreateView pass and keeps no fields. The
 * feedback click and the version text are both set up before the root view is returned.
 */
package com.velraria.cinco.fragments.settingsallfragments;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.velraria.cinco.FeedBackForm;
import com.velraria.cinco.databinding.SettingsSupportBinding;

/**
 * Support page of the settings: the feedback button opens the feedback form, and the version row
 * shows the installed version.
 */
public class SupportSettingsFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root.
        SettingsSupportBinding binding = SettingsSupportBinding.inflate(inflater, container, false);
        binding.btnShareFeedback.setOnClickListener(view -> startActivity(new Intent(requireContext(), FeedBackForm.class)));
        try {
            // Flags 0 ask only for basic package info. If the lookup throws, both this counter and
            // the setShowArrow call below are skipped, so the row keeps its layout defaults.
            binding.btnVersion.setCounter(requireContext().getPackageManager()
                    .getPackageInfo(requireContext().getPackageName(), 0).versionName);
            binding.btnVersion.setShowArrow(false);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }
}
