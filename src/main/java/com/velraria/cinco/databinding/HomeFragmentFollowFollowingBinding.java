/*
 * Holds direct references to the views of the home_fragment_follow_following layout so callers can
 * reach them without repeated lookups. Either inflate overload creates the view tree and hands its
 * root to bind, which finds each required child by id and then calls the private constructor; bind
 * can also be used on a tree that already exists. A missing child stops binding with a
 * NullPointerException naming that id, so a returned instance has every field set. The root must
 * be a CoordinatorLayout, and the notificationRoot child is itself wrapped in a
 * CustomNotificationBinding.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.velraria.cinco.R;

public final class HomeFragmentFollowFollowingBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final View exploreDivider;

  @NonNull
  public final AppCompatTextView exploreTab;

  @NonNull
  public final AppCompatTextView followingTab;

  @NonNull
  public final ViewPager frameLayoutForYou;

  @NonNull
  public final ImageButton homeMenuButton;

  @NonNull
  public final FrameLayout notificationContainer;

  /**
   * Not a plain view: bind passes the view found under R.id.notificationRoot to
   * CustomNotificationBinding.bind and stores the resulting binding, so that layout's own children
   * are reached through this object.
   */
  @NonNull
  public final CustomNotificationBinding notificationRoot;

  @NonNull
  public final AppCompatTextView popularTab;

  @NonNull
  public final AppCompatImageView searchBtn;

  @NonNull
  public final SimpleDraweeView shopBtn;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final View view16;

  /**
   * Private, so an instance can only come from bind, after every lookup has succeeded.
   */
  private HomeFragmentFollowFollowingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull View exploreDivider,
      @NonNull AppCompatTextView exploreTab, @NonNull AppCompatTextView followingTab,
      @NonNull ViewPager frameLayoutForYou, @NonNull ImageButton homeMenuButton,
      @NonNull FrameLayout notificationContainer, @NonNull CustomNotificationBinding notificationRoot,
      @NonNull AppCompatTextView popularTab, @NonNull AppCompatImageView searchBtn,
      @NonNull SimpleDraweeView shopBtn, @NonNull ConstraintLayout topLayout, @NonNull View view16) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.exploreDivider = exploreDivider;
    this.exploreTab = exploreTab;
    this.followingTab = followingTab;
    this.frameLayoutForYou = frameLayoutForYou;
    this.homeMenuButton = homeMenuButton;
    this.notificationContainer = notificationContainer;
    this.notificationRoot = notificationRoot;
    this.popularTab = popularTab;
    this.searchBtn = searchBtn;
    this.shopBtn = shopBtn;
    this.topLayout = topLayout;
    this.view16 = view16;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static HomeFragmentFollowFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or parent.addView throws
   * NullPointerException; with false, parent is only used by the inflater to build the root's
   * layout params.
   */
  @NonNull
  public static HomeFragmentFollowFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and then adding the root by hand keeps the value returned by the inflater
    // as the layout root even when attaching, so bind always receives that root rather than the
    // parent.
    View root = inflater.inflate(R.layout.home_fragment_follow_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentFollowFollowingBinding bind(@NonNull View rootView) {
    // Each lookup writes its resource id here before searching, so when a search fails and the
    // block is left, id still names the view that was not found.
    int id;
    // Labeled block: a break jumps past the return to the error path below, and the block only
    // ends normally through that return.
    missingId: {
      id = R.id.appbarLayout;
      // findChildViewById searches beneath rootView and returns null rather than throwing when
      // nothing matches. Checks run in declaration order, so only the first missing view is
      // reported.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.exploreDivider;
      View exploreDivider = ViewBindings.findChildViewById(rootView, id);
      if (exploreDivider == null) {
        break missingId;
      }

      id = R.id.exploreTab;
      AppCompatTextView exploreTab = ViewBindings.findChildViewById(rootView, id);
      if (exploreTab == null) {
        break missingId;
      }

      id = R.id.followingTab;
      AppCompatTextView followingTab = ViewBindings.findChildViewById(rootView, id);
      if (followingTab == null) {
        break missingId;
      }

      id = R.id.frameLayoutForYou;
      ViewPager frameLayoutForYou = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutForYou == null) {
        break missingId;
      }

      id = R.id.homeMenuButton;
      ImageButton homeMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuButton == null) {
        break missingId;
      }

      id = R.id.notificationContainer;
      FrameLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.notificationRoot;
      View notificationRoot = ViewBindings.findChildViewById(rootView, id);
      if (notificationRoot == null) {
        break missingId;
      }
      // The nested layout is bound right after its root is found and before the remaining lookups
      // run.
      CustomNotificationBinding binding_notificationRoot = CustomNotificationBinding.bind(notificationRoot);

      id = R.id.popularTab;
      AppCompatTextView popularTab = ViewBindings.findChildViewById(rootView, id);
      if (popularTab == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      AppCompatImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.shopBtn;
      SimpleDraweeView shopBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopBtn == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a CoordinatorLayout.
      return new HomeFragmentFollowFollowingBinding((CoordinatorLayout) rootView, appbarLayout,
          exploreDivider, exploreTab, followingTab, frameLayoutForYou, homeMenuButton,
          notificationContainer, binding_notificationRoot, popularTab, searchBtn, shopBtn,
          topLayout, view16);
    }
    // getResourceName gives the full "package:id/name" form; for example, if exploreDivider were
    // absent, id would still hold R.id.exploreDivider and the message would end in
    // ":id/exploreDivider".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout lacking a required view fails at bind time instead of leaving a
    // null field to fail at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
