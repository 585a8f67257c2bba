/*
 * Binds the clubs_view layout: a LinearLayout root holding a coordinator with an app bar, a
 * collapsing toolbar, a toolbar, a floating action button, a tab strip and a ViewPager. Either
 * inflate overload produces the root and defers to bind. bind looks up each required child by id
 * in a fixed order and stops at the first absent one with a NullPointerException naming it. The
 * root itself is exposed twice, through getRoot and through the reveallinear field.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.velraria.cinco.R;

public final class ClubsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Toolbar colltoolbar;

  @NonNull
  public final CoordinatorLayout coordination;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * This is the same object as rootView; bind assigns it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout reveallinear;

  @NonNull
  public final TabLayout tabanimTabs;

  @NonNull
  public final ViewPager tabanimViewpager;

  private ClubsViewBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull Toolbar colltoolbar,
      @NonNull CoordinatorLayout coordination, @NonNull FloatingActionButton fab,
      @NonNull LinearLayout reveallinear, @NonNull TabLayout tabanimTabs,
      @NonNull ViewPager tabanimViewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.colltoolbar = colltoolbar;
    this.coordination = coordination;
    this.fab = fab;
    this.reveallinear = reveallinear;
    this.tabanimTabs = tabanimTabs;
    this.tabanimViewpager = tabanimViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and asks for no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it provide layout params without adding the
    // view, so attaching depends only on attachToParent; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.clubs_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubsViewBinding bind(@NonNull View rootView) {
    // Leaves the missingId block with id set to the first required view that is absent.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.colltoolbar;
      Toolbar colltoolbar = ViewBindings.findChildViewById(rootView, id);
      if (colltoolbar == null) {
        break missingId;
      }

      id = R.id.coordination;
      CoordinatorLayout coordination = ViewBindings.findChildViewById(rootView, id);
      if (coordination == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // No lookup is made for reveallinear: it is the root cast to LinearLayout, so this step
      // cannot break out of the block.
      LinearLayout reveallinear = (LinearLayout) rootView;

      id = R.id.tabanim_tabs;
      TabLayout tabanimTabs = ViewBindings.findChildViewById(rootView, id);
      if (tabanimTabs == null) {
        break missingId;
      }

      id = R.id.tabanim_viewpager;
      ViewPager tabanimViewpager = ViewBindings.findChildViewById(rootView, id);
      if (tabanimViewpager == null) {
        break missingId;
      }

      // rootView is passed both as the root and as reveallinear, so both fields refer to one view.
      return new ClubsViewBinding((LinearLayout) rootView, appBarLayout, collapsingToolbar,
          colltoolbar, coordination, fab, reveallinear, tabanimTabs, tabanimViewpager);
    }
    // Example: with fab absent, id still holds R.id.fab at the break and the message ends with
    // that resource's full name; tabanim_tabs and tabanim_viewpager are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
