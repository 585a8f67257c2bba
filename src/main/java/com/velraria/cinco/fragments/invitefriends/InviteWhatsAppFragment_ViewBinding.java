/*
 * Binds an InviteWhatsAppFragment to its layout. The constructor looks up seven required views by
 * id, casts each to its declared type, assigns it to the fragment's fields, and wires the
 * continue-permission button to onClickContinuePermission. unbind nulls the same seven fields and
 * detaches that click listener, and it may run only once per binding.
 */
package com.velraria.cinco.fragments.invitefriends;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velraria.cinco.R;

public class InviteWhatsAppFragment_ViewBinding implements Unbinder {
  private InviteWhatsAppFragment target;

  private View continuePermissionView;

  public InviteWhatsAppFragment_ViewBinding(final InviteWhatsAppFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view has another type,
    // so the layout must contain every one of these ids.
    target.paginationProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_pagignation, "field 'paginationProgressBar'", ProgressBar.class);
    target.noConnectionTextView = Utils.findRequiredViewAsType(source, R.id._no_connection_textView, "field 'noConnectionTextView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewUserPortfolio, "field 'mRecyclerView'", RecyclerView.class);
    target.shimmerLinearLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container_layout, "field 'shimmerLinearLayout'", LinearLayout.class);
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.ffShimmerLayout, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    View view = Utils.findRequiredView(source, R.id.continuePermission, "field 'continuePermission' and method 'onClickContinuePermission'");
    target.continuePermission = Utils.castView(view, R.id.continuePermission, "field 'continuePermission'", AppCompatButton.class);
    continuePermissionView = view;
    // The debouncing listener drops extra clicks that arrive before the previous click has been
    // handled, so a quick double tap does not run the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinuePermission(p0);
      }
    });
    target.allowPermissionMessageLayout = Utils.findRequiredViewAsType(source, R.id.allowPermissionMessage, "field 'allowPermissionMessageLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InviteWhatsAppFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paginationProgressBar = null;
    target.noConnectionTextView = null;
    target.mRecyclerView = null;
    target.shimmerLinearLayout = null;
    target.shimmerFrameLayout = null;
    target.continuePermission = null;
    target.allowPermissionMessageLayout = null;

    // Clearing the listener drops the anonymous class's reference to the fragment, which the
    // button would otherwise keep after unbinding.
    continuePermissionView.setOnClickListener(null);
    continuePermissionView = null;
  }
}
