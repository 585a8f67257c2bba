/*
 * Gives typed access to the nineteen child views of the people_list_recylerview layout, rooted in
 * a RelativeLayout. These include two RecyclerViews, two progress bars, a shimmer container, and
 * no-connection, permission, no-post and zero-following sections. The inflate overloads build the
 * view tree and hand it to bind, which resolves every child by id in a fixed order. bind calls the
 * private constructor only when all nineteen are present, and any single missing child makes it
 * throw.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velraria.cinco.R;

public final class PeopleListRecylerviewBinding implements ViewBinding {
  /**
   * The RelativeLayout passed to bind and returned by getRoot. Unlike the payment-option item
   * bindings, no public root field duplicates it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name keeps a capital first letter; bind fills it from the _no_connection_textView
   * id.
   */
  @NonNull
  public final TextView NoConnectionTextView;

  @NonNull
  public final LinearLayout allowPermissionMessage;

  @NonNull
  public final ProgressBar centerProgressBar;

  @NonNull
  public final AppCompatButton continuePermission;

  @NonNull
  public final AppCompatTextView inviteFriendsAndEarn;

  /**
   * Typed as plain View, so a view of any class with the noBookingDivider id satisfies bind. The
   * same holds for zeroFollowingDivider.
   */
  @NonNull
  public final View noBookingDivider;

  @NonNull
  public final AppCompatImageView noBookingReferralImage;

  @NonNull
  public final LinearLayout noPostLayout;

  @NonNull
  public final TextView noPostSubTitle;

  @NonNull
  public final TextView noPostTitle;

  @NonNull
  public final ProgressBar progressPagignation;

  @NonNull
  public final RecyclerView recyclerViewUserPortfolio;

  /**
   * The ShimmerFrameLayout comes from the Facebook shimmer library. shimmerViewContainerLayout
   * below is a separate LinearLayout with its own id.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final LinearLayout shimmerViewContainerLayout;

  @NonNull
  public final RecyclerView socialSuggestions;

  @NonNull
  public final AppCompatTextView topSuggestionText;

  @NonNull
  public final View zeroFollowingDivider;

  @NonNull
  public final RelativeLayout zeroFollowingLayout;

  @NonNull
  public final AppCompatTextView zeroFollowingText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private PeopleListRecylerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView NoConnectionTextView, @NonNull LinearLayout allowPermissionMessage,
      @NonNull ProgressBar centerProgressBar, @NonNull AppCompatButton continuePermission,
      @NonNull AppCompatTextView inviteFriendsAndEarn, @NonNull View noBookingDivider,
      @NonNull AppCompatImageView noBookingReferralImage, @NonNull LinearLayout noPostLayout,
      @NonNull TextView noPostSubTitle, @NonNull TextView noPostTitle,
      @NonNull ProgressBar progressPagignation, @NonNull RecyclerView recyclerViewUserPortfolio,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull LinearLayout shimmerViewContainerLayout, @NonNull RecyclerView socialSuggestions,
      @NonNull AppCompatTextView topSuggestionText, @NonNull View zeroFollowingDivider,
      @NonNull RelativeLayout zeroFollowingLayout, @NonNull AppCompatTextView zeroFollowingText) {
    this.rootView = rootView;
    this.NoConnectionTextView = NoConnectionTextView;
    this.allowPermissionMessage = allowPermissionMessage;
    this.centerProgressBar = centerProgressBar;
    this.continuePermission = continuePermission;
    this.inviteFriendsAndEarn = inviteFriendsAndEarn;
    this.noBookingDivider = noBookingDivider;
    this.noBookingReferralImage = noBookingReferralImage;
    this.noPostLayout = noPostLayout;
    this.noPostSubTitle = noPostSubTitle;
    this.noPostTitle = noPostTitle;
    this.progressPagignation = progressPagignation;
    this.recyclerViewUserPortfolio = recyclerViewUserPortfolio;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shimmerViewContainerLayout = shimmerViewContainerLayout;
    this.socialSuggestions = socialSuggestions;
    this.topSuggestionText = topSuggestionText;
    this.zeroFollowingDivider = zeroFollowingDivider;
    this.zeroFollowingLayout = zeroFollowingLayout;
    this.zeroFollowingText = zeroFollowingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleListRecylerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleListRecylerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true the addView below
    // does, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.people_list_recylerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleListRecylerviewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The nineteen lookups follow the field order, and the first null result leaves the block. A
    // layout missing several children therefore reports only the earliest, and adding it may
    // reveal the next one on the following run.
    missingId: {
      // The resource id carries a leading underscore and differs in form from the field name
      // NoConnectionTextView.
      id = R.id._no_connection_textView;
      TextView NoConnectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (NoConnectionTextView == null) {
        break missingId;
      }

      id = R.id.allowPermissionMessage;
      LinearLayout allowPermissionMessage = ViewBindings.findChildViewById(rootView, id);
      if (allowPermissionMessage == null) {
        break missingId;
      }

      id = R.id.centerProgressBar;
      ProgressBar centerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (centerProgressBar == null) {
        break missingId;
      }

      id = R.id.continuePermission;
      AppCompatButton continuePermission = ViewBindings.findChildViewById(rootView, id);
      if (continuePermission == null) {
        break missingId;
      }

      id = R.id.inviteFriendsAndEarn;
      AppCompatTextView inviteFriendsAndEarn = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsAndEarn == null) {
        break missingId;
      }

      id = R.id.noBookingDivider;
      // Declared as plain View, this lookup can fail only by being absent, never by the view's
      // class.
      View noBookingDivider = ViewBindings.findChildViewById(rootView, id);
      if (noBookingDivider == null) {
        break missingId;
      }

      id = R.id.no_booking_referral_image;
      // The generic lookup is cast to the declared type on assignment. A child found under
      // no_booking_referral_image that is not an AppCompatImageView throws ClassCastException, not
      // the missing-view exception.
      AppCompatImageView noBookingReferralImage = ViewBindings.findChildViewById(rootView, id);
      if (noBookingReferralImage == null) {
        break missingId;
      }

      id = R.id.no_post_layout;
      LinearLayout noPostLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPostLayout == null) {
        break missingId;
      }

      id = R.id.no_post_sub_title;
      TextView noPostSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (noPostSubTitle == null) {
        break missingId;
      }

      id = R.id.no_post_title;
      TextView noPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (noPostTitle == null) {
        break missingId;
      }

      id = R.id.progress_pagignation;
      ProgressBar progressPagignation = ViewBindings.findChildViewById(rootView, id);
      if (progressPagignation == null) {
        break missingId;
      }

      id = R.id.recyclerViewUserPortfolio;
      RecyclerView recyclerViewUserPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUserPortfolio == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      // The search walks the descendants of rootView, so the shimmer view and its container may
      // sit at any depth below the root; the root itself is never matched.
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container_layout;
      LinearLayout shimmerViewContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerLayout == null) {
        break missingId;
      }

      id = R.id.socialSuggestions;
      // A second RecyclerView, independent of recyclerViewUserPortfolio. Each has its own id and
      // both must exist.
      RecyclerView socialSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (socialSuggestions == null) {
        break missingId;
      }

      id = R.id.topSuggestionText;
      AppCompatTextView topSuggestionText = ViewBindings.findChildViewById(rootView, id);
      if (topSuggestionText == null) {
        break missingId;
      }

      id = R.id.zeroFollowingDivider;
      View zeroFollowingDivider = ViewBindings.findChildViewById(rootView, id);
      if (zeroFollowingDivider == null) {
        break missingId;
      }

      id = R.id.zeroFollowingLayout;
      // A nested RelativeLayout found as a child. The RelativeLayout root, by contrast, is cast
      // directly rather than looked up.
      RelativeLayout zeroFollowingLayout = ViewBindings.findChildViewById(rootView, id);
      if (zeroFollowingLayout == null) {
        break missingId;
      }

      id = R.id.zeroFollowingText;
      AppCompatTextView zeroFollowingText = ViewBindings.findChildViewById(rootView, id);
      if (zeroFollowingText == null) {
        break missingId;
      }

      // Only after all nineteen children are found is rootView cast to RelativeLayout. A root of
      // another type throws ClassCastException at this point.
      return new PeopleListRecylerviewBinding((RelativeLayout) rootView, NoConnectionTextView,
          allowPermissionMessage, centerProgressBar, continuePermission, inviteFriendsAndEarn,
          noBookingDivider, noBookingReferralImage, noPostLayout, noPostSubTitle, noPostTitle,
          progressPagignation, recyclerViewUserPortfolio, shimmerViewContainer,
          shimmerViewContainerLayout, socialSuggestions, topSuggestionText, zeroFollowingDivider,
          zeroFollowingLayout, zeroFollowingText);
    }
    // id still holds the lookup that failed, and getResourceName expands it to package:type/entry
    // form. The exception is a NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
