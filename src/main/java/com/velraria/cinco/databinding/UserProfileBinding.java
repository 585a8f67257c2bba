/*
 * Binds the user_profile layout to typed, non-null references to its child views. inflate builds
 * the view tree, can add it to a parent, and always finishes by handing the root to bind. bind
 * looks up each required child by id and passes them all to the private constructor. The layout
 * root must itself be a CoordinatorLayout, and it is exposed both through getRoot and through the
 * coordination field. If any required child is absent, bind throws a NullPointerException naming
 * the first missing id in lookup order, so it never returns a half-filled binding.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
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

/**
 * Instances exist only through bind, so every public field refers to a view found under one root;
 * the fields are final and never reassigned after construction.
 */
public final class UserProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout contentnotavailableLayout;

  /**
   * Not looked up by id: bind stores the root view itself here, so coordination and getRoot()
   * return the same object.
   */
  @NonNull
  public final CoordinatorLayout coordination;

  @NonNull
  public final CustomTextView gift;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final CustomTextView moreOption;

  @NonNull
  public final CustomTextView moreOptions;

  @NonNull
  public final CustomTextView openFailedUploads;

  @NonNull
  public final FrameLayout profileFrameLayout;

  @NonNull
  public final SimpleDraweeView redCircleGif;

  @NonNull
  public final CustomTextView settingImageBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final ConstraintLayout topActionBar;

  @NonNull
  public final CustomTextView videoCallSchedule;

  @NonNull
  public final CustomTextView wallet;

  private UserProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageButton backBtn, @NonNull AppCompatImageView backButton,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RelativeLayout contentnotavailableLayout, @NonNull CoordinatorLayout coordination,
      @NonNull CustomTextView gift, @NonNull ImageView imageView9,
      @NonNull CustomTextView moreOption, @NonNull CustomTextView moreOptions,
      @NonNull CustomTextView openFailedUploads, @NonNull FrameLayout profileFrameLayout,
      @NonNull SimpleDraweeView redCircleGif, @NonNull CustomTextView settingImageBtn,
      @NonNull TabLayout tabLayout, @NonNull LinearLayout tabs,
      @NonNull ConstraintLayout topActionBar, @NonNull CustomTextView videoCallSchedule,
      @NonNull CustomTextView wallet) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.backButton = backButton;
    this.collapsingToolbar = collapsingToolbar;
    this.contentnotavailableLayout = contentnotavailableLayout;
    this.coordination = coordination;
    this.gift = gift;
    this.imageView9 = imageView9;
    this.moreOption = moreOption;
    this.moreOptions = moreOptions;
    this.openFailedUploads = openFailedUploads;
    this.profileFrameLayout = profileFrameLayout;
    this.redCircleGif = redCircleGif;
    this.settingImageBtn = settingImageBtn;
    this.tabLayout = tabLayout;
    this.tabs = tabs;
    this.topActionBar = topActionBar;
    this.videoCallSchedule = videoCallSchedule;
    this.wallet = wallet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent-derived layout parameters and
    // stays detached until the caller places it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent, and bind searches the right tree. parent, if given, still supplies the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.user_profile, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step records the id before the lookup, so when a lookup returns null the break leaves
      // id holding exactly that view's id. For example, if back_btn and wallet are both absent,
      // the block stops at back_btn, never tries the later ids, and back_btn is reported.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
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

      id = R.id.contentnotavailableLayout;
      RelativeLayout contentnotavailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentnotavailableLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout. id is
      // left unchanged here because this step cannot be missing.
      CoordinatorLayout coordination = (CoordinatorLayout) rootView;

      id = R.id.gift;
      CustomTextView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.more_option;
      CustomTextView moreOption = ViewBindings.findChildViewById(rootView, id);
      if (moreOption == null) {
        break missingId;
      }

      id = R.id.more_options;
      CustomTextView moreOptions = ViewBindings.findChildViewById(rootView, id);
      if (moreOptions == null) {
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

      id = R.id.wallet;
      CustomTextView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the same root is passed twice, once as rootView
      // and once as coordination.
      return new UserProfileBinding((CoordinatorLayout) rootView, appBarLayout, backBtn, backButton,
          collapsingToolbar, contentnotavailableLayout, coordination, gift, imageView9, moreOption,
          moreOptions, openFailedUploads, profileFrameLayout, redCircleGif, settingImageBtn,
          tabLayout, tabs, topActionBar, videoCallSchedule, wallet);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name (package:type/entry), which makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
