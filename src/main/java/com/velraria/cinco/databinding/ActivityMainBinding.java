/*
 * Binds the activity_main layout, whose root is a DrawerLayout that holds a coordinator, app bar,
 * custom pager, badge text and navigation view. bind finds the child views by id, reuses the root
 * itself as the drawer field, and throws on the first missing id. getRoot and drawer therefore
 * return the same DrawerLayout object.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.VelrariaViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordination;

  /**
   * Refers to the same object as rootView. It is exposed publicly, while rootView is reachable
   * only through getRoot.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final VelrariaViewPager homeviewPager;

  @NonNull
  public final AppCompatTextView lowBalanceDot;

  @NonNull
  public final NavigationView navigationView;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CoordinatorLayout coordination, @NonNull DrawerLayout drawer,
      @NonNull VelrariaViewPager homeviewPager, @NonNull AppCompatTextView lowBalanceDot,
      @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordination = coordination;
    this.drawer = drawer;
    this.homeviewPager = homeviewPager;
    this.lowBalanceDot = lowBalanceDot;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the DrawerLayout from the layout and not the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordination;
      CoordinatorLayout coordination = ViewBindings.findChildViewById(rootView, id);
      if (coordination == null) {
        break missingId;
      }

      // The drawer is taken from the root directly because findChildViewById searches only
      // descendants and would not match the root's own id. If the root is not a DrawerLayout, this
      // cast throws before homeviewPager is looked up.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.homeviewPager;
      VelrariaViewPager homeviewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeviewPager == null) {
        break missingId;
      }

      id = R.id.lowBalanceDot;
      AppCompatTextView lowBalanceDot = ViewBindings.findChildViewById(rootView, id);
      if (lowBalanceDot == null) {
        break missingId;
      }

      // The id is navigation_view while the field is navigationView.
      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, appBarLayout, coordination, drawer,
          homeviewPager, lowBalanceDot, navigationView);
    }
    // If, say, lowBalanceDot is absent, id still holds R.id.lowBalanceDot, and its full resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
