/*
 * Looks up the four children of activity_booking_and_revenue_people_list by id, toolbar first and
 * btnInvite last, and keeps them with the LinearLayout root. inflate inflates detached and
 * attaches by hand, so bind sees the same tree whether or not a parent is given.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velraria.cinco.R;

/**
 * Holds the views of R.layout.activity_booking_and_revenue_people_list (the people who booked a
 * show: one tab per booking type and the invite button) under a LinearLayout root. All children are
 * required, so bind throws rather than return an instance with a null field.
 */
public final class ActivityBookingAndRevenuePeopleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final AppCompatButton btnInvite;

  private ActivityBookingAndRevenuePeopleListBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager,
      @NonNull AppCompatButton btnInvite) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.btnInvite = btnInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingAndRevenuePeopleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached and without a parent, so the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingAndRevenuePeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below.
    View root = inflater.inflate(R.layout.activity_booking_and_revenue_people_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingAndRevenuePeopleListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so only the first absent id is reported even when several are
    // missing.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.btnInvite;
      AppCompatButton btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's root is a LinearLayout.
      return new ActivityBookingAndRevenuePeopleListBinding((LinearLayout) rootView, toolbar,
          tabLayout, viewPager, btnInvite);
    }
    // The full resource name in package:id/entry form makes the message point at the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // This is the only failure exit of bind besides the cast.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
