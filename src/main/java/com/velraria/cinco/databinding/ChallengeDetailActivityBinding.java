/*
 * Gives typed access to every required view of the challenge detail layout, whose root is a
 * CoordinatorLayout. Callers either inflate the layout here or pass an already inflated tree to
 * bind, and both paths end in bind. bind resolves twelve children by id, reuses the root as the
 * coordination field, and returns a holder whose thirteen public fields are final and non-null. If
 * any id is absent below the root, no holder is made and a NullPointerException names that id, so
 * a layout edit that drops or renames a view fails at bind time rather than on later use.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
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

public final class ChallengeDetailActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView activityChallengeImgBtnFacebook;

  @NonNull
  public final AppCompatImageView activityChallengeImgBtnWhatssapp;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView challengeTitleToolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Toolbar colltoolbar;

  /**
   * Points at the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordination;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout noPostLayout;

  @NonNull
  public final TextView noPostSubTitle;

  @NonNull
  public final TextView noPostTitle;

  @NonNull
  public final ViewPager tabanimViewpager;

  @NonNull
  public final TabLayout tabs;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; no field can be
   * left unset.
   */
  private ChallengeDetailActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView activityChallengeImgBtnFacebook,
      @NonNull AppCompatImageView activityChallengeImgBtnWhatssapp,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView challengeTitleToolbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull Toolbar colltoolbar,
      @NonNull CoordinatorLayout coordination, @NonNull FloatingActionButton fab,
      @NonNull LinearLayout noPostLayout, @NonNull TextView noPostSubTitle,
      @NonNull TextView noPostTitle, @NonNull ViewPager tabanimViewpager, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.activityChallengeImgBtnFacebook = activityChallengeImgBtnFacebook;
    this.activityChallengeImgBtnWhatssapp = activityChallengeImgBtnWhatssapp;
    this.appBarLayout = appBarLayout;
    this.challengeTitleToolbar = challengeTitleToolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.colltoolbar = colltoolbar;
    this.coordination = coordination;
    this.fab = fab;
    this.noPostLayout = noPostLayout;
    this.noPostSubTitle = noPostSubTitle;
    this.noPostTitle = noPostTitle;
    this.tabanimViewpager = tabanimViewpager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view that was passed to bind, typed as its CoordinatorLayout root.
    return rootView;
  }

  @NonNull
  public static ChallengeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout parameters and the tree is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only lends layout parameters. The view is added
    // by hand afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.challenge_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeDetailActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.activity_challenge_img_btn_facebook;
      AppCompatImageView activityChallengeImgBtnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (activityChallengeImgBtnFacebook == null) {
        break missingId;
      }

      id = R.id.activity_challenge_img_btn_whatssapp;
      AppCompatImageView activityChallengeImgBtnWhatssapp = ViewBindings.findChildViewById(rootView, id);
      if (activityChallengeImgBtnWhatssapp == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.challenge_title_toolbar;
      TextView challengeTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (challengeTitleToolbar == null) {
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

      // The cast sits between lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException only after the six lookups above have all succeeded.
      CoordinatorLayout coordination = (CoordinatorLayout) rootView;

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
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

      id = R.id.tabanim_viewpager;
      ViewPager tabanimViewpager = ViewBindings.findChildViewById(rootView, id);
      if (tabanimViewpager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once as coordination.
      return new ChallengeDetailActivityBinding((CoordinatorLayout) rootView,
          activityChallengeImgBtnFacebook, activityChallengeImgBtnWhatssapp, appBarLayout,
          challengeTitleToolbar, collapsingToolbar, colltoolbar, coordination, fab, noPostLayout,
          noPostSubTitle, noPostTitle, tabanimViewpager, tabs);
    }
    // Only reached through a break, with id holding the lookup that failed; for example, a layout
    // without fab yields a message ending in a name like <package>:id/fab. getResourceName itself
    // throws if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
