/*
 * Builds a people-list page with a shimmer placeholder, a pagination spinner, an offline message
 * and a permission prompt, all bound in one ButterKnife pass. A click on the prompt button runs a
 * Dexter check of READ_CONTACTS, and each of the three listener callbacks settles the outcome on
 * its own.
 */
package com.velraria.cinco.fragments.invitefriends;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.velraria.cinco.R;
import com.velraria.cinco.utils.GeneralUtils;

/**
 * WhatsApp page of the invite screen. Its views are bound by InviteWhatsAppFragment_ViewBinding;
 * the continue button asks for the contacts permission and hides the permission message once it
 * is granted.
 */
public class InviteWhatsAppFragment extends Fragment {

    /**
     * These public fields stay null until onCreateView has called ButterKnife.bind, so no code may
     * touch them before the view exists.
     */
    @BindView(R.id.progress_pagignation)
    public ProgressBar paginationProgressBar;

    @BindView(R.id._no_connection_textView)
    public TextView noConnectionTextView;

    @BindView(R.id.recyclerViewUserPortfolio)
    public RecyclerView mRecyclerView;

    @BindView(R.id.shimmer_view_container_layout)
    public LinearLayout shimmerLinearLayout;

    @BindView(R.id.ffShimmerLayout)
    public ShimmerFrameLayout shimmerFrameLayout;

    @BindView(R.id.continuePermission)
    public AppCompatButton continuePermission;

    @BindView(R.id.allowPermissionMessage)
    public LinearLayout allowPermissionMessageLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.people_list_recylerview, container, false);
        // The bind must follow the inflate: it finds every @BindView id inside rootView and also
        // wires onClickContinuePermission to the continuePermission button.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @OnClick(R.id.continuePermission)
    public void onClickContinuePermission(View view) {
        // requireActivity throws if the fragment is no longer attached when the click arrives.
        Dexter.withActivity(requireActivity())
                .withPermission(Manifest.permission.READ_CONTACTS)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // Only the message layout is hidden; the list, shimmer and progress views
                        // keep whatever state they had.
                        allowPermissionMessageLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // Every denial takes this path, whether or not it is permanent, so the
                        // user is always sent towards the settings dialog.
                        GeneralUtils.showSettingsDialog(requireContext());
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continuing at once skips any explanation screen and lets the system
                        // permission dialog appear again.
                        token.continuePermissionRequest();
                    }
                }).check();
    }
}
