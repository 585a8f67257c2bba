/*
 * Binds the views of the activity_your_friend_joined layout to typed final fields, so callers read
 * them without repeated id lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or calls bind directly on a tree that is already
 * inflated. bind looks up each required id under the root in a fixed order. At the first id it
 * cannot find, it throws a NullPointerException that names that id, so a binding that is returned
 * always has all fourteen child views set.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.velraria.cinco.R;

/**
 * Immutable holder: every reference is assigned once in the private constructor, and instances
 * come only from bind, whether called directly or through inflate.
 */
public final class ActivityYourFriendJoinedBinding implements ViewBinding {
  /**
   * Top view of the inflated tree; bind casts the view it is given to CoordinatorLayout, so a root
   * of any other type fails there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView contactList;

  @NonNull
  public final AppCompatTextView friendJoinedText;

  @NonNull
  public final AppCompatTextView moneyEarned;

  @NonNull
  public final AppCompatTextView moneyEarnedText;

  @NonNull
  public final AppCompatTextView noContactFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressPagignation;

  @NonNull
  public final RelativeLayout shareOnWhatsAppBig;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topThinLine;

  @NonNull
  public final AppCompatTextView userJoined;

  @NonNull
  public final View view23;

  @NonNull
  public final View view31;

  /**
   * Private, so each argument has already been checked for null by bind before it is stored.
   */
  private ActivityYourFriendJoinedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView contactList,
      @NonNull AppCompatTextView friendJoinedText, @NonNull AppCompatTextView moneyEarned,
      @NonNull AppCompatTextView moneyEarnedText, @NonNull AppCompatTextView noContactFound,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressPagignation,
      @NonNull RelativeLayout shareOnWhatsAppBig, @NonNull Toolbar toolbar,
      @NonNull View topThinLine, @NonNull AppCompatTextView userJoined, @NonNull View view23,
      @NonNull View view31) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contactList = contactList;
    this.friendJoinedText = friendJoinedText;
    this.moneyEarned = moneyEarned;
    this.moneyEarnedText = moneyEarnedText;
    this.noContactFound = noContactFound;
    this.progressBar = progressBar;
    this.progressPagignation = progressPagignation;
    this.shareOnWhatsAppBig = shareOnWhatsAppBig;
    this.toolbar = toolbar;
    this.topThinLine = topThinLine;
    this.userJoined = userJoined;
    this.view23 = view23;
    this.view31 = view31;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYourFriendJoinedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYourFriendJoinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for the root; attachment is
    // always forwarded as false and done by hand below, so the view handed to bind is the layout's
    // own top view rather than the parent.
    View root = inflater.inflate(R.layout.activity_your_friend_joined, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYourFriendJoinedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so that after a break the id still names the view
      // that was missing; if several are missing, only the first in this order is reported.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.contact_list;
      RecyclerView contactList = ViewBindings.findChildViewById(rootView, id);
      if (contactList == null) {
        break missingId;
      }

      id = R.id.friendJoinedText;
      AppCompatTextView friendJoinedText = ViewBindings.findChildViewById(rootView, id);
      if (friendJoinedText == null) {
        break missingId;
      }

      id = R.id.moneyEarned;
      AppCompatTextView moneyEarned = ViewBindings.findChildViewById(rootView, id);
      if (moneyEarned == null) {
        break missingId;
      }

      id = R.id.moneyEarnedText;
      AppCompatTextView moneyEarnedText = ViewBindings.findChildViewById(rootView, id);
      if (moneyEarnedText == null) {
        break missingId;
      }

      id = R.id.noContactFound;
      AppCompatTextView noContactFound = ViewBindings.findChildViewById(rootView, id);
      if (noContactFound == null) {
        break missingId;
      }

      // This id constant is read from the com.razorpay R class rather than the app's own, but it
      // is looked up in this layout's tree like every other id here.
      id = com.razorpay.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_pagignation;
      ProgressBar progressPagignation = ViewBindings.findChildViewById(rootView, id);
      if (progressPagignation == null) {
        break missingId;
      }

      id = R.id.shareOnWhatsAppBig;
      RelativeLayout shareOnWhatsAppBig = ViewBindings.findChildViewById(rootView, id);
      if (shareOnWhatsAppBig == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topThinLine;
      View topThinLine = ViewBindings.findChildViewById(rootView, id);
      if (topThinLine == null) {
        break missingId;
      }

      id = R.id.userJoined;
      AppCompatTextView userJoined = ViewBindings.findChildViewById(rootView, id);
      if (userJoined == null) {
        break missingId;
      }

      id = R.id.view23;
      View view23 = ViewBindings.findChildViewById(rootView, id);
      if (view23 == null) {
        break missingId;
      }

      id = R.id.view31;
      View view31 = ViewBindings.findChildViewById(rootView, id);
      if (view31 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new ActivityYourFriendJoinedBinding((CoordinatorLayout) rootView, appBarLayout,
          contactList, friendJoinedText, moneyEarned, moneyEarnedText, noContactFound, progressBar,
          progressPagignation, shareOnWhatsAppBig, toolbar, topThinLine, userJoined, view23, view31);
    }
    // getResourceName gives a name of the form package:type/entry, so a missing toolbar produces a
    // message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
