/*
 * Holds typed references for the fragment_virtual_gift layout: a ConstraintLayout root, eleven
 * public view fields, and inflate and bind entry points that end in the private constructor. bind
 * looks up ten of the fields by id and fails with a NullPointerException naming the first id it
 * cannot find. The eleventh, mainRootLayout, is not looked up at all but is the root itself, so it
 * and getRoot() return the same object.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class FragmentVirtualGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final AppCompatTextView dot;

  @NonNull
  public final RecyclerView giftRecyclerView;

  @NonNull
  public final ConstraintLayout mainRootLayout;

  @NonNull
  public final AppCompatTextView money;

  @NonNull
  public final AppCompatTextView noDataFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressPagignation;

  @NonNull
  public final AppCompatTextView walletBalance;

  @NonNull
  public final ConstraintLayout walletDetails;

  private FragmentVirtualGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull ConstraintLayout constraintLayout3,
      @NonNull AppCompatTextView dot, @NonNull RecyclerView giftRecyclerView,
      @NonNull ConstraintLayout mainRootLayout, @NonNull AppCompatTextView money,
      @NonNull AppCompatTextView noDataFound, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressPagignation, @NonNull AppCompatTextView walletBalance,
      @NonNull ConstraintLayout walletDetails) {
    this.rootView = rootView;
    this.back = back;
    this.constraintLayout3 = constraintLayout3;
    this.dot = dot;
    this.giftRecyclerView = giftRecyclerView;
    this.mainRootLayout = mainRootLayout;
    this.money = money;
    this.noDataFound = noDataFound;
    this.progressBar = progressBar;
    this.progressPagignation = progressPagignation;
    this.walletBalance = walletBalance;
    this.walletDetails = walletDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVirtualGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call so inflate returns the layout root, not parent. The manual
    // addView below does the attaching and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_virtual_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualGiftBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so the throw below can name whichever view was
    // missing first.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.dot;
      AppCompatTextView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.giftRecyclerView;
      RecyclerView giftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (giftRecyclerView == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only below the root, so the root itself is
      // used. This cast runs after the first four lookups, so a root that is not a
      // ConstraintLayout fails here with ClassCastException before money and the rest are checked.
      ConstraintLayout mainRootLayout = (ConstraintLayout) rootView;

      id = R.id.money;
      AppCompatTextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.no_data_found;
      AppCompatTextView noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_pagignation;
      ProgressBar progressPagignation = ViewBindings.findChildViewById(rootView, id);
      if (progressPagignation == null) {
        break missingId;
      }

      id = R.id.walletBalance;
      AppCompatTextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      id = R.id.walletDetails;
      ConstraintLayout walletDetails = ViewBindings.findChildViewById(rootView, id);
      if (walletDetails == null) {
        break missingId;
      }

      // rootView and mainRootLayout are passed as the same object, so changes made through either
      // field affect the one root view.
      return new FragmentVirtualGiftBinding((ConstraintLayout) rootView, back, constraintLayout3,
          dot, giftRecyclerView, mainRootLayout, money, noDataFound, progressBar,
          progressPagignation, walletBalance, walletDetails);
    }
    // If the root had no no_data_found child, the first four lookups and the cast succeed and the
    // break comes at no_data_found. The message then names that id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
