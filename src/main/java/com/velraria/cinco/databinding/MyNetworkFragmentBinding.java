/*
 * Binds the my_network_fragment layout, whose root is a CoordinatorLayout, to sixteen typed view
 * fields. These cover text labels, the challenges list, a swipe-to-refresh container, a pagination
 * progress bar and empty-state views. inflate builds the tree and hands it to bind, which looks up
 * every id in a fixed order and builds the binding only if all are found. Callers read the public
 * fields after either entry point, and getRoot returns the root typed as CoordinatorLayout.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class MyNetworkFragmentBinding implements ViewBinding {
  /**
   * Root passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Bound from the id _no_connection_textView.
   */
  @NonNull
  public final TextView NoConnectionTextView;

  @NonNull
  public final TextView actionbarNotifcationTextview;

  @NonNull
  public final LinearLayout bottomFilters;

  @NonNull
  public final RecyclerView challengesRecycler;

  @NonNull
  public final TextView currentChallenges;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final RelativeLayout inviteFriendsLayout;

  @NonNull
  public final LinearLayout myNetworkLayout;

  @NonNull
  public final LinearLayout noPostLayout;

  @NonNull
  public final TextView noPostSubTitle;

  @NonNull
  public final TextView noPostTitle;

  @NonNull
  public final ProgressBar progressPagignation;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView totalFollowers;

  /**
   * Private, so instances come only from bind, which passes only views it has found.
   */
  private MyNetworkFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView NoConnectionTextView, @NonNull TextView actionbarNotifcationTextview,
      @NonNull LinearLayout bottomFilters, @NonNull RecyclerView challengesRecycler,
      @NonNull TextView currentChallenges, @NonNull TextView headerTextView,
      @NonNull ImageView imageView8, @NonNull RelativeLayout inviteFriendsLayout,
      @NonNull LinearLayout myNetworkLayout, @NonNull LinearLayout noPostLayout,
      @NonNull TextView noPostSubTitle, @NonNull TextView noPostTitle,
      @NonNull ProgressBar progressPagignation, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull TextView textView13, @NonNull TextView totalFollowers) {
    this.rootView = rootView;
    this.NoConnectionTextView = NoConnectionTextView;
    this.actionbarNotifcationTextview = actionbarNotifcationTextview;
    this.bottomFilters = bottomFilters;
    this.challengesRecycler = challengesRecycler;
    this.currentChallenges = currentChallenges;
    this.headerTextView = headerTextView;
    this.imageView8 = imageView8;
    this.inviteFriendsLayout = inviteFriendsLayout;
    this.myNetworkLayout = myNetworkLayout;
    this.noPostLayout = noPostLayout;
    this.noPostSubTitle = noPostSubTitle;
    this.noPostTitle = noPostTitle;
    this.progressPagignation = progressPagignation;
    this.swiperefresh = swiperefresh;
    this.textView13 = textView13;
    this.totalFollowers = totalFollowers;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNetworkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no parent-derived layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNetworkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater whatever the flag is, so the layout's own root is returned and
    // reaches bind. addView then attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.my_network_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNetworkFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step; after a break it names the view that was missing.
    int id;
    // Each lookup below searches rootView's children for one id and breaks out on null. The first
    // absent view ends the search, so later ids are not checked, and this order decides which id
    // is reported when several are missing.
    missingId: {
      id = R.id._no_connection_textView;
      // findChildViewById returns the view cast to the declared type. A view with this id but a
      // different class raises a ClassCastException at the assignment, not a missing-id error.
      TextView NoConnectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (NoConnectionTextView == null) {
        break missingId;
      }

      id = R.id.actionbar_notifcation_textview;
      TextView actionbarNotifcationTextview = ViewBindings.findChildViewById(rootView, id);
      if (actionbarNotifcationTextview == null) {
        break missingId;
      }

      id = R.id.bottom_filters;
      LinearLayout bottomFilters = ViewBindings.findChildViewById(rootView, id);
      if (bottomFilters == null) {
        break missingId;
      }

      id = R.id.challenges_recycler;
      RecyclerView challengesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (challengesRecycler == null) {
        break missingId;
      }

      id = R.id.current_challenges;
      TextView currentChallenges = ViewBindings.findChildViewById(rootView, id);
      if (currentChallenges == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.invite_friends_layout;
      RelativeLayout inviteFriendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsLayout == null) {
        break missingId;
      }

      id = R.id.myNetworkLayout;
      LinearLayout myNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (myNetworkLayout == null) {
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

      id = R.id.swiperefresh;
      // Typed as SwipeRefreshLayout, so the view with this id must be that class or a subclass.
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.total_followers;
      TextView totalFollowers = ViewBindings.findChildViewById(rootView, id);
      if (totalFollowers == null) {
        break missingId;
      }

      // rootView is cast only after all sixteen lookups succeed. A root that is not a
      // CoordinatorLayout passes the lookups and then fails here.
      return new MyNetworkFragmentBinding((CoordinatorLayout) rootView, NoConnectionTextView,
          actionbarNotifcationTextview, bottomFilters, challengesRecycler, currentChallenges,
          headerTextView, imageView8, inviteFriendsLayout, myNetworkLayout, noPostLayout,
          noPostSubTitle, noPostTitle, progressPagignation, swiperefresh, textView13,
          totalFollowers);
    }
    // Resolves the numeric id to a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only total_followers is absent, every earlier lookup succeeds, id still
    // holds R.id.total_followers, and the message is the fixed prefix followed by that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
