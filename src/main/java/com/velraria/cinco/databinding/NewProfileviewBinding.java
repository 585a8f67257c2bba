/*
 * Binds the new_profileview resource, whose root is a SwipeRefreshLayout, to typed fields for its
 * app bar, toolbar, tabs, action texts, animated images and an included notification block.
 * inflate builds the tree and hands it to bind, which looks up each required child by id in a
 * fixed order. bind casts the root for the swiperefresh field and passes the
 * customNotificationRoot subtree to CustomNotificationBinding.bind, so that part is held as a
 * nested binding rather than a bare view. The first missing child stops bind with a
 * NullPointerException naming its id, so a returned binding has every field filled.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.SwipeRefreshLayout;

public final class NewProfileviewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordination;

  /**
   * Holds the binding that CustomNotificationBinding.bind built from the view with id
   * customNotificationRoot, not that view itself, so that subtree's children are reached through
   * this object.
   */
  @NonNull
  public final CustomNotificationBinding customNotificationRoot;

  @NonNull
  public final CustomTextView gift;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final CustomTextView moreOption;

  @NonNull
  public final FrameLayout notificationContainer;

  @NonNull
  public final CustomTextView openFailedUploads;

  @NonNull
  public final FrameLayout profileFrameLayout;

  @NonNull
  public final SimpleDraweeView redCircleGif;

  @NonNull
  public final CustomTextView settingImageBtn;

  @NonNull
  public final CustomTextView shopBtn;

  /**
   * Not a child lookup: bind assigns the root view here, so this field and getRoot refer to one
   * object.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final ConstraintLayout topActionBar;

  @NonNull
  public final CustomTextView videoCallSchedule;

  /**
   * Typed as plain View, so any view class under id view20 is accepted without a cast mismatch.
   */
  @NonNull
  public final View view20;

  @NonNull
  public final CustomTextView wallet;

  @NonNull
  public final SimpleDraweeView zeroStoryGif;

  private NewProfileviewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordination,
      @NonNull CustomNotificationBinding customNotificationRoot, @NonNull CustomTextView gift,
      @NonNull ImageButton menuButton, @NonNull CustomTextView moreOption,
      @NonNull FrameLayout notificationContainer, @NonNull CustomTextView openFailedUploads,
      @NonNull FrameLayout profileFrameLayout, @NonNull SimpleDraweeView redCircleGif,
      @NonNull CustomTextView settingImageBtn, @NonNull CustomTextView shopBtn,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TabLayout tabLayout,
      @NonNull LinearLayout tabs, @NonNull ConstraintLayout topActionBar,
      @NonNull CustomTextView videoCallSchedule, @NonNull View view20,
      @NonNull CustomTextView wallet, @NonNull SimpleDraweeView zeroStoryGif) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordination = coordination;
    this.customNotificationRoot = customNotificationRoot;
    this.gift = gift;
    this.menuButton = menuButton;
    this.moreOption = moreOption;
    this.notificationContainer = notificationContainer;
    this.openFailedUploads = openFailedUploads;
    this.profileFrameLayout = profileFrameLayout;
    this.redCircleGif = redCircleGif;
    this.settingImageBtn = settingImageBtn;
    this.shopBtn = shopBtn;
    this.swiperefresh = swiperefresh;
    this.tabLayout = tabLayout;
    this.tabs = tabs;
    this.topActionBar = topActionBar;
    this.videoCallSchedule = videoCallSchedule;
    this.view20 = view20;
    this.wallet = wallet;
    this.zeroStoryGif = zeroStoryGif;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewProfileviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewProfileviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater pick layout params for that parent's type without
    // attaching; attaching is left to addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.new_profileview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewProfileviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order of the fields, and the first null ends the block with id set to
    // that resource. Only one missing id is reported even when several children are absent: if
    // gift and wallet are both missing, the message names gift.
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

      id = R.id.coordination;
      CoordinatorLayout coordination = ViewBindings.findChildViewById(rootView, id);
      if (coordination == null) {
        break missingId;
      }

      id = R.id.customNotificationRoot;
      // Fetched as a plain View because its children belong to the nested binding built on the
      // next step.
      View customNotificationRoot = ViewBindings.findChildViewById(rootView, id);
      if (customNotificationRoot == null) {
        break missingId;
      }
      // Runs only once the included root has been found; anything thrown by this call leaves the
      // method unchanged, without passing through the missing-id message below.
      CustomNotificationBinding binding_customNotificationRoot = CustomNotificationBinding.bind(customNotificationRoot);

      id = R.id.gift;
      CustomTextView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.more_option;
      CustomTextView moreOption = ViewBindings.findChildViewById(rootView, id);
      if (moreOption == null) {
        break missingId;
      }

      id = R.id.notificationContainer;
      FrameLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.openFailedUploads;
      CustomTextView openFailedUploads = ViewBindings.findChildViewById(rootView, id);
      if (openFailedUploads == null) {
        break missingId;
      }

      id = R.id.profileFrameLayout;
      FrameLayout profileFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileFrameLayout == null) {
        break missingId;
      }

      id = R.id.red_circle_gif;
      SimpleDraweeView redCircleGif = ViewBindings.findChildViewById(rootView, id);
      if (redCircleGif == null) {
        break missingId;
      }

      id = R.id.settingImageBtn;
      CustomTextView settingImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingImageBtn == null) {
        break missingId;
      }

      id = R.id.shopBtn;
      CustomTextView shopBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopBtn == null) {
        break missingId;
      }

      // The root is cast only after all earlier lookups have succeeded, so a root of another type
      // gives a ClassCastException at this point rather than the missing-id error.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      LinearLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.top_action_bar;
      ConstraintLayout topActionBar = ViewBindings.findChildViewById(rootView, id);
      if (topActionBar == null) {
        break missingId;
      }

      id = R.id.videoCallSchedule;
      CustomTextView videoCallSchedule = ViewBindings.findChildViewById(rootView, id);
      if (videoCallSchedule == null) {
        break missingId;
      }

      id = R.id.view20;
      View view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      id = R.id.wallet;
      CustomTextView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      id = R.id.zero_story_gif;
      SimpleDraweeView zeroStoryGif = ViewBindings.findChildViewById(rootView, id);
      if (zeroStoryGif == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so the same object fills both rootView
      // and swiperefresh.
      return new NewProfileviewBinding((SwipeRefreshLayout) rootView, appBarLayout,
          collapsingToolbar, coordination, binding_customNotificationRoot, gift, menuButton,
          moreOption, notificationContainer, openFailedUploads, profileFrameLayout, redCircleGif,
          settingImageBtn, shopBtn, swiperefresh, tabLayout, tabs, topActionBar, videoCallSchedule,
          view20, wallet, zeroStoryGif);
    }
    // Every path here comes through a break, so id holds the child that was not found; its
    // resource name, which ends in id/wallet when the wallet child is absent, makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
