/*
 * Binds the reward_activity layout, a CoordinatorLayout holding an app bar with a collapsing
 * toolbar, a TabLayout, a ViewPager and several image, text and container views. bind checks
 * fifteen child ids in a fixed order and throws a NullPointerException naming the first missing
 * one. When all are found, it passes those fifteen views to the private constructor, with the root
 * given twice, as rootView and as root. Both inflate overloads create the tree and then call bind,
 * so every path goes through the same checks.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velraria.cinco.R;

public final class RewardActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final AppCompatImageView inviteFriendsBg;

  @NonNull
  public final ConstraintLayout inviteFriendsLayout;

  /**
   * bind sets this by casting the root rather than by a lookup, so it is the same object as
   * rootView and is never reported missing.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final RelativeLayout shareOnWhatsAppBig;

  @NonNull
  public final AppCompatTextView sub1;

  /**
   * Typed as TabLayout here, while resource_detail_page binds an id of the same name as a
   * LinearLayout; each binding matches only its own layout.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ConstraintLayout topActionBar;

  /**
   * Declared as a plain View, so a view of any type with id view1 satisfies bind.
   */
  @NonNull
  public final View view1;

  /**
   * Bound only; no adapter is set on the ViewPager here.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * The argument order must match the call in bind, because several parameters share a type (info,
   * inviteFriendsBg and share are all AppCompatImageView) and a swap would still compile.
   */
  private RewardActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView appCompatTextView3,
      @NonNull ImageButton backBtn, @NonNull ConstraintLayout bottomLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull AppCompatImageView info,
      @NonNull AppCompatImageView inviteFriendsBg,
      @NonNull ConstraintLayout inviteFriendsLayout, @NonNull CoordinatorLayout root,
      @NonNull AppCompatImageView share, @NonNull RelativeLayout shareOnWhatsAppBig,
      @NonNull AppCompatTextView sub1, @NonNull TabLayout tabs,
      @NonNull ConstraintLayout topActionBar, @NonNull View view1, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appCompatTextView3 = appCompatTextView3;
    this.backBtn = backBtn;
    this.bottomLayout = bottomLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.info = info;
    this.inviteFriendsBg = inviteFriendsBg;
    this.inviteFriendsLayout = inviteFriendsLayout;
    this.root = root;
    this.share = share;
    this.shareOnWhatsAppBig = shareOnWhatsAppBig;
    this.sub1 = sub1;
    this.tabs = tabs;
    this.topActionBar = topActionBar;
    this.view1 = view1;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root by hand below still lets the parent shape
    // the root's layout params.
    View root = inflater.inflate(R.layout.reward_activity, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out of this block leaves id naming the view
    // that failed. With app_bar_layout through info found and invite_friends_bg absent, id holds
    // R.id.invite_friends_bg when control reaches the throw.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appCompatTextView3;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view of another type under this id fails with ClassCastException rather than the
      // missing-view exception.
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.invite_friends_bg;
      AppCompatImageView inviteFriendsBg = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsBg == null) {
        break missingId;
      }

      id = R.id.invite_friends_layout;
      ConstraintLayout inviteFriendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsLayout == null) {
        break missingId;
      }

      // This cast sits between lookups but does not change id, so a ClassCastException here is
      // never turned into the missing-view message.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shareOnWhatsAppBig;
      RelativeLayout shareOnWhatsAppBig = ViewBindings.findChildViewById(rootView, id);
      if (shareOnWhatsAppBig == null) {
        break missingId;
      }

      id = R.id.sub1;
      AppCompatTextView sub1 = ViewBindings.findChildViewById(rootView, id);
      if (sub1 == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.top_action_bar;
      ConstraintLayout topActionBar = ViewBindings.findChildViewById(rootView, id);
      if (topActionBar == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new RewardActivityBinding((CoordinatorLayout) rootView, appBarLayout,
          appCompatTextView3, backBtn, bottomLayout, collapsingToolbar, info, inviteFriendsBg,
          inviteFriendsLayout, root, share, shareOnWhatsAppBig, sub1, tabs, topActionBar, view1,
          viewpager);
    }
    // Runs only after a break; getResourceName resolves the stored id to its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
