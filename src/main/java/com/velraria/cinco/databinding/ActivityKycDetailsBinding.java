/*
 * Gives typed access to the views of the activity_kyc_details layout. Both inflate methods build
 * the layout and pass its root to bind, which finds nine child views by id in a fixed order and
 * builds the binding only when every one is present. The root must be a CoordinatorLayout, and
 * getRoot returns that same view.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velraria.cinco.R;

/**
 * Instances can only come from bind, so each public field points to a view that was found under
 * the root when bind ran.
 */
public final class ActivityKycDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final ImageView showKycRuleInfo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvThird;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final AppCompatTextView walletSubTitle;

  @NonNull
  public final AppCompatTextView walletTitle;

  private ActivityKycDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView appCompatImageView7,
      @NonNull ImageView showKycRuleInfo, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvThird, @NonNull ViewPager viewPager,
      @NonNull AppCompatTextView walletSubTitle, @NonNull AppCompatTextView walletTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appCompatImageView7 = appCompatImageView7;
    this.showKycRuleInfo = showKycRuleInfo;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvThird = tvThird;
    this.viewPager = viewPager;
    this.walletSubTitle = walletSubTitle;
    this.walletTitle = walletTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the layout with no parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The parent is passed only so the root gets layout
    // params from it, and attaching is done below so that bind always receives the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.activity_kyc_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // The labeled block is the single exit on failure: a null lookup breaks out while id still
    // holds the id that was just tried.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches only below rootView, so an id set on the root itself would not
      // be matched here.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appCompatImageView7;
      AppCompatImageView appCompatImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView7 == null) {
        break missingId;
      }

      id = R.id.showKycRuleInfo;
      ImageView showKycRuleInfo = ViewBindings.findChildViewById(rootView, id);
      if (showKycRuleInfo == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvThird;
      AppCompatTextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.walletSubTitle;
      AppCompatTextView walletSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletSubTitle == null) {
        break missingId;
      }

      id = R.id.walletTitle;
      AppCompatTextView walletTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a CoordinatorLayout, even
      // when every child was found.
      return new ActivityKycDetailsBinding((CoordinatorLayout) rootView, appBarLayout,
          appCompatImageView7, showKycRuleInfo, tabLayout, toolbar, tvThird, viewPager,
          walletSubTitle, walletTitle);
    }
    // For example, if appBarLayout and appCompatImageView7 are found but showKycRuleInfo is not,
    // id still equals R.id.showKycRuleInfo here, and getResourceName turns it into a
    // package:id/showKycRuleInfo style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
