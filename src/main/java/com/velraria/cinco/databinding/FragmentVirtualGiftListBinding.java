/*
 * Gives typed access to the views of the fragment_virtual_gift_list layout: a recycler view, a
 * nested leaderboard card binding, a no-data text and two progress bars. The two inflate methods
 * build the layout and hand its root to bind, and a caller holding an existing root can call bind
 * directly. bind resolves each required child in a fixed order and, at the first absent one,
 * throws a NullPointerException that names that id. If all are found it returns an instance whose
 * final fields keep those same view objects.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class FragmentVirtualGiftListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView giftedPeopleRecyclerView;

  /**
   * Holds the card's own binding rather than its raw view, so the card's inner views are reached
   * through this object's fields.
   */
  @NonNull
  public final PersonalLeaderboardCardLayoutBinding leaderBoardLayout;

  @NonNull
  public final AppCompatTextView noDataFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressPagignation;

  private FragmentVirtualGiftListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView giftedPeopleRecyclerView,
      @NonNull PersonalLeaderboardCardLayoutBinding leaderBoardLayout,
      @NonNull AppCompatTextView noDataFound, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressPagignation) {
    this.rootView = rootView;
    this.giftedPeopleRecyclerView = giftedPeopleRecyclerView;
    this.leaderBoardLayout = leaderBoardLayout;
    this.noDataFound = noDataFound;
    this.progressBar = progressBar;
    this.progressPagignation = progressPagignation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVirtualGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately, so attachToParent set to true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_virtual_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualGiftListBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds the id reported in the exception.
    int id;
    missingId: {
      id = R.id.giftedPeopleRecyclerView;
      // findChildViewById searches below rootView, not rootView itself, and returns null for a
      // root that is not a ViewGroup. That null leads to the exception naming this first id.
      RecyclerView giftedPeopleRecyclerView = ViewBindings.findChildViewById(rootView, R.id.giftedPeopleRecyclerView);
      if (giftedPeopleRecyclerView == null) {
        break missingId;
      }

      id = R.id.leaderBoardLayout;
      View leaderBoardLayout = ViewBindings.findChildViewById(rootView, R.id.leaderBoardLayout);
      if (leaderBoardLayout == null) {
        break missingId;
      }
      // Binding the card runs the card's own lookups, so a view missing inside the card fails in
      // that call rather than with this method's message.
      PersonalLeaderboardCardLayoutBinding binding_leaderBoardLayout = PersonalLeaderboardCardLayoutBinding.bind(leaderBoardLayout);

      id = R.id.no_data_found;
      AppCompatTextView noDataFound = ViewBindings.findChildViewById(rootView, R.id.no_data_found);
      if (noDataFound == null) {
        break missingId;
      }

      // This id comes from another package's R class, not the app's, so the layout must use that
      // same id for the lookup to succeed.
      id = com.razorpay.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, com.razorpay.R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_pagignation;
      ProgressBar progressPagignation = ViewBindings.findChildViewById(rootView, R.id.progress_pagignation);
      if (progressPagignation == null) {
        break missingId;
      }

      return new FragmentVirtualGiftListBinding((ConstraintLayout) rootView,
          giftedPeopleRecyclerView, binding_leaderBoardLayout, noDataFound, progressBar,
          progressPagignation);
    }
    // Example: the recycler view is found but leaderBoardLayout is not, so id was last set to
    // R.id.leaderBoardLayout and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
