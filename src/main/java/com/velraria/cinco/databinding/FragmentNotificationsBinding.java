/*
 * Binds the fourteen required children of the fragment_notifications layout to public final
 * fields. inflate builds the view tree from the layout and passes its root to bind. bind looks up
 * each child by its layout id and stops at the first one that is absent, reporting it with
 * NullPointerException; otherwise it hands all fourteen, plus the root, to the private
 * constructor. Once an instance exists no field is null, and getRoot returns the ConstraintLayout
 * that was passed to bind.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id._no_connection_textView. The field name starts with a capital and is spelled
   * differently from the id, so look for the id, not the field name, in the layout.
   */
  @NonNull
  public final TextView NoConnectionTextView;

  @NonNull
  public final ConstraintLayout checkAppUpdateLayout;

  @NonNull
  public final LinearLayout checkUpdateLayout;

  @NonNull
  public final AppCompatTextView inviteEarnIcon;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final CustomTextView velrariaStars;

  @NonNull
  public final TextView notfound;

  @NonNull
  public final RecyclerView notificationRecycler;

  /**
   * Bound from R.id.progress_pagignation. The lookup uses that id spelling, which must match the
   * layout.
   */
  @NonNull
  public final ProgressBar progressPagignation;

  @NonNull
  public final AppCompatImageView reloadImage;

  @NonNull
  public final CustomTextView search;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final AppCompatTextView walletBalNotification;

  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView NoConnectionTextView, @NonNull ConstraintLayout checkAppUpdateLayout,
      @NonNull LinearLayout checkUpdateLayout, @NonNull AppCompatTextView inviteEarnIcon,
      @NonNull ImageButton menuButton, @NonNull CustomTextView velrariaStars,
      @NonNull TextView notfound, @NonNull RecyclerView notificationRecycler,
      @NonNull ProgressBar progressPagignation, @NonNull AppCompatImageView reloadImage,
      @NonNull CustomTextView search, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull TextView textView8, @NonNull AppCompatTextView walletBalNotification) {
    this.rootView = rootView;
    this.NoConnectionTextView = NoConnectionTextView;
    this.checkAppUpdateLayout = checkAppUpdateLayout;
    this.checkUpdateLayout = checkUpdateLayout;
    this.inviteEarnIcon = inviteEarnIcon;
    this.menuButton = menuButton;
    this.velrariaStars = velrariaStars;
    this.notfound = notfound;
    this.notificationRecycler = notificationRecycler;
    this.progressPagignation = progressPagignation;
    this.reloadImage = reloadImage;
    this.search = search;
    this.swiperefresh = swiperefresh;
    this.textView8 = textView8;
    this.walletBalNotification = walletBalNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take its layout params from parent
    // while the returned view stays the layout root, which bind needs for its cast and its
    // lookups.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only looks up and stores views; no listener, text or visibility is set here, so the caller
   * configures the views after binding.
   */
  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups run in field declaration order, so when two ids are absent only the earlier one is
    // reported: _no_connection_textView is named before checkAppUpdateLayout.
    missingId: {
      id = R.id._no_connection_textView;
      // findChildViewById searches the views inside rootView, not rootView itself. A root that is
      // not a ViewGroup finds nothing. If an id occurs twice, the first match in child order is
      // taken.
      TextView NoConnectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (NoConnectionTextView == null) {
        break missingId;
      }

      id = R.id.checkAppUpdateLayout;
      ConstraintLayout checkAppUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkAppUpdateLayout == null) {
        break missingId;
      }

      id = R.id.checkUpdateLayout;
      LinearLayout checkUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdateLayout == null) {
        break missingId;
      }

      id = R.id.inviteEarnIcon;
      AppCompatTextView inviteEarnIcon = ViewBindings.findChildViewById(rootView, id);
      if (inviteEarnIcon == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.velraria_stars;
      // velrariaStars and search are CustomTextView. A plain TextView under these ids fails the
      // unchecked assignment with ClassCastException.
      CustomTextView velrariaStars = ViewBindings.findChildViewById(rootView, id);
      if (velrariaStars == null) {
        break missingId;
      }

      id = R.id.notfound;
      TextView notfound = ViewBindings.findChildViewById(rootView, id);
      if (notfound == null) {
        break missingId;
      }

      id = R.id.notification_recycler;
      RecyclerView notificationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (notificationRecycler == null) {
        break missingId;
      }

      id = R.id.progress_pagignation;
      ProgressBar progressPagignation = ViewBindings.findChildViewById(rootView, id);
      if (progressPagignation == null) {
        break missingId;
      }

      id = R.id.reloadImage;
      AppCompatImageView reloadImage = ViewBindings.findChildViewById(rootView, id);
      if (reloadImage == null) {
        break missingId;
      }

      id = R.id.search;
      CustomTextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.walletBalNotification;
      AppCompatTextView walletBalNotification = ViewBindings.findChildViewById(rootView, id);
      if (walletBalNotification == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; getRoot later returns this same
      // object.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, NoConnectionTextView,
          checkAppUpdateLayout, checkUpdateLayout, inviteEarnIcon, menuButton, velrariaStars,
          notfound, notificationRecycler, progressPagignation, reloadImage, search, swiperefresh,
          textView8, walletBalNotification);
    }
    // The local String can share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
