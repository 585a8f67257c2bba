/*
 * Connects the buy-subscription screen layout to typed view references, so callers can use them
 * without repeated id lookups. Callers either inflate R.layout.buy_subscription through one of the
 * inflate methods or pass an already inflated tree to bind. The binding object comes only from
 * bind, which runs after inflation. bind looks up each required descendant by id, in a fixed
 * order, and fails with a NullPointerException naming the first one it cannot find. A successful
 * bind therefore yields a binding whose public fields are all non-null references into that one
 * view tree.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.VelrariaPlayerView;

/**
 * The constructor is private, so an instance can only come from bind, which passes only non-null
 * views. Every field is final and set once. After the layout is inflated again, a new binding is
 * needed, because the old one keeps pointing at the previous tree.
 */
public final class BuySubscriptionBinding implements ViewBinding {
  /**
   * Holds the layout's top-level view, returned by getRoot. bind casts it to RelativeLayout, so
   * any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView bookLiveShowsAndSupport;

  @NonNull
  public final AppCompatTextView daysLeft;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final RecyclerView friendList;

  @NonNull
  public final ConstraintLayout goldDetails;

  @NonNull
  public final AppCompatTextView goldFrndTitle;

  @NonNull
  public final LinearLayout goldLayout;

  @NonNull
  public final AppCompatTextView goldMemberFriends;

  @NonNull
  public final ConstraintLayout goldMemberFriendsLayout;

  @NonNull
  public final AppCompatTextView goldStatus;

  @NonNull
  public final AppCompatTextView keepWatching;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final CustomTextView moreOption;

  @NonNull
  public final AppCompatImageView pbadge;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressPagignation;

  @NonNull
  public final AppCompatTextView savedPriceMessage;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final View sep10;

  @NonNull
  public final View sep4;

  @NonNull
  public final RecyclerView subscriptionList;

  @NonNull
  public final AppCompatTextView subscriptionStatus;

  @NonNull
  public final AppCompatImageView subscriptionStatusIcon;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final AppCompatTextView totalSupportedCreator;

  @NonNull
  public final AppCompatTextView totalWatchedShows;

  @NonNull
  public final ProgressBar videoLoadingProgressBar;

  @NonNull
  public final VelrariaPlayerView videoPlayer;

  /**
   * Stores the references without checking them, because bind has already rejected nulls. Adding a
   * view therefore needs a new parameter here, a new field and a new lookup in bind, all in
   * matching order.
   */
  private BuySubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3,
      @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView5,
      @NonNull AppCompatTextView appCompatTextView6, @NonNull ImageButton backBtn,
      @NonNull Barrier barrier, @NonNull AppCompatTextView bookLiveShowsAndSupport,
      @NonNull AppCompatTextView daysLeft, @NonNull View divider, @NonNull View divider2,
      @NonNull RecyclerView friendList, @NonNull ConstraintLayout goldDetails,
      @NonNull AppCompatTextView goldFrndTitle, @NonNull LinearLayout goldLayout,
      @NonNull AppCompatTextView goldMemberFriends, @NonNull ConstraintLayout goldMemberFriendsLayout,
      @NonNull AppCompatTextView goldStatus, @NonNull AppCompatTextView keepWatching,
      @NonNull LinearLayout mainLayout, @NonNull CustomTextView moreOption,
      @NonNull AppCompatImageView pbadge, @NonNull AppCompatImageView playIcon,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressPagignation,
      @NonNull AppCompatTextView savedPriceMessage, @NonNull ScrollView scroll, @NonNull View sep10,
      @NonNull View sep4, @NonNull RecyclerView subscriptionList,
      @NonNull AppCompatTextView subscriptionStatus,
      @NonNull AppCompatImageView subscriptionStatusIcon, @NonNull AppCompatTextView subtitle,
      @NonNull RelativeLayout titleBar, @NonNull AppCompatTextView totalSupportedCreator,
      @NonNull AppCompatTextView totalWatchedShows, @NonNull ProgressBar videoLoadingProgressBar,
      @NonNull VelrariaPlayerView videoPlayer) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView5 = appCompatTextView5;
    this.appCompatTextView6 = appCompatTextView6;
    this.backBtn = backBtn;
    this.barrier = barrier;
    this.bookLiveShowsAndSupport = bookLiveShowsAndSupport;
    this.daysLeft = daysLeft;
    this.divider = divider;
    this.divider2 = divider2;
    this.friendList = friendList;
    this.goldDetails = goldDetails;
    this.goldFrndTitle = goldFrndTitle;
    this.goldLayout = goldLayout;
    this.goldMemberFriends = goldMemberFriends;
    this.goldMemberFriendsLayout = goldMemberFriendsLayout;
    this.goldStatus = goldStatus;
    this.keepWatching = keepWatching;
    this.mainLayout = mainLayout;
    this.moreOption = moreOption;
    this.pbadge = pbadge;
    this.playIcon = playIcon;
    this.progressBar = progressBar;
    this.progressPagignation = progressPagignation;
    this.savedPriceMessage = savedPriceMessage;
    this.scroll = scroll;
    this.sep10 = sep10;
    this.sep4 = sep4;
    this.subscriptionList = subscriptionList;
    this.subscriptionStatus = subscriptionStatus;
    this.subscriptionStatusIcon = subscriptionStatusIcon;
    this.subtitle = subtitle;
    this.titleBar = titleBar;
    this.totalSupportedCreator = totalSupportedCreator;
    this.totalWatchedShows = totalWatchedShows;
    this.videoLoadingProgressBar = videoLoadingProgressBar;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view that bind received, now typed as RelativeLayout. This is the view to
    // hand to setContentView or to return from a fragment's view creation.
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. Layout parameters on the root element
   * then cannot be resolved against a parent, and the caller places the root view itself.
   */
  @NonNull
  public static BuySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are generated from it. attachToRoot
    // stays false, so the inflater returns the layout root itself rather than the parent.
    // Attaching is then done by hand on the next lines.
    View root = inflater.inflate(R.layout.buy_subscription, parent, false);
    // When attachToParent is true, parent must be non-null. A null parent here throws a
    // NullPointerException from addView before bind runs. When attachToParent is false, a null
    // parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so the root is already in the parent when bind runs. A
    // failed lookup still leaves it attached.
    return bind(root);
  }

  /**
   * Also works on a view that was inflated elsewhere, as long as it has the same structure. It
   * returns a binding only after every required lookup succeeds. Otherwise it throws, and no
   * binding is created.
   */
  @NonNull
  public static BuySubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Leaving this labeled block early through break skips the constructor call and falls through
    // to the exception code after it. id keeps the value of the lookup that failed.
    missingId: {
      id = R.id.appCompatImageView3;
      // The lookup result is cast to the variable's type when it is assigned. A view that has this
      // id but is of another class therefore fails with a ClassCastException, not with the
      // missing-view exception.
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView4;
      AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView5;
      AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView5 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView6;
      AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView6 == null) {
        break missingId;
      }

      // Resource ids here use the layout's own spelling, such as back_btn, while fields use camel
      // case, such as backBtn. The exception message shows the resource spelling.
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // A ConstraintLayout Barrier is itself a View with an id, so it is looked up and required
      // the same way as visible widgets.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bookLiveShowsAndSupport;
      AppCompatTextView bookLiveShowsAndSupport = ViewBindings.findChildViewById(rootView, id);
      if (bookLiveShowsAndSupport == null) {
        break missingId;
      }

      id = R.id.days_left;
      AppCompatTextView daysLeft = ViewBindings.findChildViewById(rootView, id);
      if (daysLeft == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // friend_list and subscription_list are only found here. Adapters and layout managers still
      // have to be set on them by the caller after binding.
      id = R.id.friend_list;
      RecyclerView friendList = ViewBindings.findChildViewById(rootView, id);
      if (friendList == null) {
        break missingId;
      }

      id = R.id.gold_details;
      ConstraintLayout goldDetails = ViewBindings.findChildViewById(rootView, id);
      if (goldDetails == null) {
        break missingId;
      }

      id = R.id.gold_frnd_title;
      AppCompatTextView goldFrndTitle = ViewBindings.findChildViewById(rootView, id);
      if (goldFrndTitle == null) {
        break missingId;
      }

      id = R.id.goldLayout;
      LinearLayout goldLayout = ViewBindings.findChildViewById(rootView, id);
      if (goldLayout == null) {
        break missingId;
      }

      id = R.id.gold_member_friends;
      AppCompatTextView goldMemberFriends = ViewBindings.findChildViewById(rootView, id);
      if (goldMemberFriends == null) {
        break missingId;
      }

      id = R.id.gold_member_friends_layout;
      ConstraintLayout goldMemberFriendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goldMemberFriendsLayout == null) {
        break missingId;
      }

      id = R.id.goldStatus;
      AppCompatTextView goldStatus = ViewBindings.findChildViewById(rootView, id);
      if (goldStatus == null) {
        break missingId;
      }

      id = R.id.keep_watching;
      AppCompatTextView keepWatching = ViewBindings.findChildViewById(rootView, id);
      if (keepWatching == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.more_option;
      CustomTextView moreOption = ViewBindings.findChildViewById(rootView, id);
      if (moreOption == null) {
        break missingId;
      }

      id = R.id.pbadge;
      AppCompatImageView pbadge = ViewBindings.findChildViewById(rootView, id);
      if (pbadge == null) {
        break missingId;
      }

      id = R.id.playIcon;
      AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The id keeps the spelling progress_pagignation, and the field mirrors it as
      // progressPagignation. Renaming either side breaks the match.
      id = R.id.progress_pagignation;
      ProgressBar progressPagignation = ViewBindings.findChildViewById(rootView, id);
      if (progressPagignation == null) {
        break missingId;
      }

      id = R.id.savedPriceMessage;
      AppCompatTextView savedPriceMessage = ViewBindings.findChildViewById(rootView, id);
      if (savedPriceMessage == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.sep10;
      View sep10 = ViewBindings.findChildViewById(rootView, id);
      if (sep10 == null) {
        break missingId;
      }

      id = R.id.sep4;
      View sep4 = ViewBindings.findChildViewById(rootView, id);
      if (sep4 == null) {
        break missingId;
      }

      id = R.id.subscription_list;
      RecyclerView subscriptionList = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionList == null) {
        break missingId;
      }

      id = R.id.subscription_status;
      AppCompatTextView subscriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStatus == null) {
        break missingId;
      }

      id = R.id.subscription_status_icon;
      AppCompatImageView subscriptionStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStatusIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.totalSupportedCreator;
      AppCompatTextView totalSupportedCreator = ViewBindings.findChildViewById(rootView, id);
      if (totalSupportedCreator == null) {
        break missingId;
      }

      id = R.id.totalWatchedShows;
      AppCompatTextView totalWatchedShows = ViewBindings.findChildViewById(rootView, id);
      if (totalWatchedShows == null) {
        break missingId;
      }

      id = R.id.videoLoadingProgressBar;
      ProgressBar videoLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (videoLoadingProgressBar == null) {
        break missingId;
      }

      // This is the last required lookup. If it succeeds, no break has fired, and control reaches
      // the constructor call below.
      id = R.id.videoPlayer;
      VelrariaPlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast on rootView is the only check of the root's type. A tree whose root is not a
      // RelativeLayout passes every child lookup and then fails here.
      return new BuySubscriptionBinding((RelativeLayout) rootView, appCompatImageView3,
          appCompatTextView4, appCompatTextView5, appCompatTextView6, backBtn, barrier,
          bookLiveShowsAndSupport, daysLeft, divider, divider2, friendList, goldDetails,
          goldFrndTitle, goldLayout, goldMemberFriends, goldMemberFriendsLayout, goldStatus,
          keepWatching, mainLayout, moreOption, pbadge, playIcon, progressBar, progressPagignation,
          savedPriceMessage, scroll, sep10, sep4, subscriptionList, subscriptionStatus,
          subscriptionStatusIcon, subtitle, titleBar, totalSupportedCreator, totalWatchedShows,
          videoLoadingProgressBar, videoPlayer);
    }
    // Reached only through a break. id then holds the first missing view's id in lookup order. For
    // example, if both days_left and divider are absent, only days_left is named. getResourceName
    // gives the package:type/entry form, here ending in id/days_left.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null. Callers therefore never receive
    // a partly filled binding, and the failure surfaces where the layout is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
