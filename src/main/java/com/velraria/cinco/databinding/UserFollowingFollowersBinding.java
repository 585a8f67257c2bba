/*
 * Binds the user_following_followers layout, whose root is a CoordinatorLayout holding a toolbar,
 * tabs, a ViewPager and several text and layout views. bind looks up twelve children by id in a
 * fixed order and stops at the first one that is absent. mainRootLayout is not looked up but taken
 * from the root. Only after every lookup succeeds is the private constructor called, so all
 * thirteen public fields are non-null and getRoot() returns the same object as mainRootLayout.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;

public final class UserFollowingFollowersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * CustomTextView is the app's own widget class; four fields use it, and bind casts each found
   * view to it.
   */
  @NonNull
  public final CustomTextView createLiveShow;

  @NonNull
  public final RelativeLayout growYourFollowers;

  @NonNull
  public final CustomTextView infobutton;

  @NonNull
  public final CoordinatorLayout mainRootLayout;

  @NonNull
  public final CustomTextView moreOption;

  @NonNull
  public final AppCompatTextView selectLang;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView title;

  /**
   * This is the AppCompat Toolbar, so the view under toolBarLayout must be that class or a
   * subclass; a platform android.widget.Toolbar would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolBarLayout;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final CustomTextView winners;

  private UserFollowingFollowersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull ConstraintLayout bottomLayout,
      @NonNull CustomTextView createLiveShow, @NonNull RelativeLayout growYourFollowers,
      @NonNull CustomTextView infobutton, @NonNull CoordinatorLayout mainRootLayout,
      @NonNull CustomTextView moreOption, @NonNull AppCompatTextView selectLang,
      @NonNull TabLayout tabs, @NonNull AppCompatTextView title, @NonNull Toolbar toolBarLayout,
      @NonNull ViewPager viewpager, @NonNull CustomTextView winners) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomLayout = bottomLayout;
    this.createLiveShow = createLiveShow;
    this.growYourFollowers = growYourFollowers;
    this.infobutton = infobutton;
    this.mainRootLayout = mainRootLayout;
    this.moreOption = moreOption;
    this.selectLang = selectLang;
    this.tabs = tabs;
    this.title = title;
    this.toolBarLayout = toolBarLayout;
    this.viewpager = viewpager;
    this.winners = winners;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFollowingFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFollowingFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the CoordinatorLayout root rather than parent.
    // Attaching, when requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_following_followers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFollowingFollowersBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Ids are resource entry names, not field names: back_button fills backButton, and a failure
      // here reports "id/back_button".
      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.create_live_show;
      CustomTextView createLiveShow = ViewBindings.findChildViewById(rootView, id);
      if (createLiveShow == null) {
        break missingId;
      }

      id = R.id.growYourFollowers;
      RelativeLayout growYourFollowers = ViewBindings.findChildViewById(rootView, id);
      if (growYourFollowers == null) {
        break missingId;
      }

      id = R.id.infobutton;
      CustomTextView infobutton = ViewBindings.findChildViewById(rootView, id);
      if (infobutton == null) {
        break missingId;
      }

      // This cast sits between lookups but never changes id, so a later missing view is still
      // named correctly. A root that is not a CoordinatorLayout throws ClassCastException here,
      // before more_option is checked.
      CoordinatorLayout mainRootLayout = (CoordinatorLayout) rootView;

      id = R.id.more_option;
      CustomTextView moreOption = ViewBindings.findChildViewById(rootView, id);
      if (moreOption == null) {
        break missingId;
      }

      id = R.id.selectLang;
      AppCompatTextView selectLang = ViewBindings.findChildViewById(rootView, id);
      if (selectLang == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The title id comes from the butterknife library's R class rather than the app's; the
      // lookup finds a view only if the layout uses that same id value.
      id = butterknife.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolBarLayout;
      Toolbar toolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.winners;
      CustomTextView winners = ViewBindings.findChildViewById(rootView, id);
      if (winners == null) {
        break missingId;
      }

      // This cast repeats the one that set mainRootLayout and cannot fail at this point.
      return new UserFollowingFollowersBinding((CoordinatorLayout) rootView, backButton,
          bottomLayout, createLiveShow, growYourFollowers, infobutton, mainRootLayout, moreOption,
          selectLang, tabs, title, toolBarLayout, viewpager, winners);
    }
    // For example, if every view but winners is present, all eleven earlier lookups run, id holds
    // R.id.winners, and the exception message ends in "id/winners".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
