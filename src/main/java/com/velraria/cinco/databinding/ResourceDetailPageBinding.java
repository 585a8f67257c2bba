/*
 * Wraps the resource_detail_page layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Both inflate overloads build the view tree from the layout and
 * hand its root to bind. bind looks up each required child by id, throws as soon as one is absent,
 * and otherwise passes the found views to the private constructor. getRoot returns the
 * CoordinatorLayout at the top of the tree.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;
import com.velraria.cinco.widget.CustomTextView;

public final class ResourceDetailPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomButton addStory;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CustomTextView latestSelect;

  /**
   * bind fills this by casting the root view itself rather than by a child lookup, so it is the
   * same object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout mainRootLayout;

  @NonNull
  public final CustomTextView moreOption;

  @NonNull
  public final CustomTextView popularSelect;

  @NonNull
  public final FrameLayout recyclerviewFrame;

  @NonNull
  public final LinearLayout tabs;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once one
   * exists.
   */
  private ResourceDetailPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomButton addStory, @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatImageView backButton, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CustomTextView latestSelect, @NonNull CoordinatorLayout mainRootLayout,
      @NonNull CustomTextView moreOption, @NonNull CustomTextView popularSelect,
      @NonNull FrameLayout recyclerviewFrame, @NonNull LinearLayout tabs) {
    this.rootView = rootView;
    this.addStory = addStory;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.collapsingToolbar = collapsingToolbar;
    this.latestSelect = latestSelect;
    this.mainRootLayout = mainRootLayout;
    this.moreOption = moreOption;
    this.popularSelect = popularSelect;
    this.recyclerviewFrame = recyclerviewFrame;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourceDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResourceDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build the root's layout
    // params from it; attaching is done separately below.
    View root = inflater.inflate(R.layout.resource_detail_page, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResourceDetailPageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break out of this labeled block leaves id naming the
    // first view not found. For example, if add_story and app_bar_layout are found but back_button
    // is not, the checks stop there and the error names back_button.
    missingId: {
      id = R.id.add_story;
      CustomButton addStory = ViewBindings.findChildViewById(rootView, id);
      if (addStory == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.latest_select;
      CustomTextView latestSelect = ViewBindings.findChildViewById(rootView, id);
      if (latestSelect == null) {
        break missingId;
      }

      // The root must itself be a CoordinatorLayout; any other root type fails here with
      // ClassCastException before the remaining lookups run.
      CoordinatorLayout mainRootLayout = (CoordinatorLayout) rootView;

      id = R.id.more_option;
      CustomTextView moreOption = ViewBindings.findChildViewById(rootView, id);
      if (moreOption == null) {
        break missingId;
      }

      id = R.id.popular_select;
      CustomTextView popularSelect = ViewBindings.findChildViewById(rootView, id);
      if (popularSelect == null) {
        break missingId;
      }

      id = R.id.recyclerviewFrame;
      FrameLayout recyclerviewFrame = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewFrame == null) {
        break missingId;
      }

      id = R.id.tabs;
      LinearLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new ResourceDetailPageBinding((CoordinatorLayout) rootView, addStory, appBarLayout,
          backButton, collapsingToolbar, latestSelect, mainRootLayout, moreOption, popularSelect,
          recyclerviewFrame, tabs);
    }
    // getResourceName turns the numeric id into its package:type/name string, so the exception
    // message names the missing view as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
