/*
 * Binds the BuySubscription screen's views to its fields and sets two debounced click handlers:
 * the back button calls close, and the view with id more_option calls onShareGold with the clicked
 * view. Each lookup is required, so the layout must contain every id with a compatible class or
 * the constructor throws IllegalStateException. unbind clears the fields and both listeners once;
 * a second call throws.
 */
package com.velraria.cinco.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.VelrariaPlayerView;

public class BuySubscription_ViewBinding implements Unbinder {
  private BuySubscription target;

  /**
   * Kept so unbind can remove the listener after the target's backBtn field has been cleared.
   */
  private View backBtnView;

  /**
   * more_option has no field on the target, so this reference is the only way unbind can reach
   * that view to drop its listener.
   */
  private View moreOptionView;

  /**
   * The activity window's decor view is the search root; it holds the content views only after the
   * layout has been set.
   */
  public BuySubscription_ViewBinding(BuySubscription target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuySubscription_ViewBinding(final BuySubscription target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'close'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // progress is bound from R.id.progress_pagignation, an id different from the one used for the
    // progress_bar field below; both must be ProgressBar instances.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress_pagignation, "field 'progress'", ProgressBar.class);
    target.goldDetailsLayout = Utils.findRequiredViewAsType(source, R.id.gold_details, "field 'goldDetailsLayout'", ConstraintLayout.class);
    target.daysLeft = Utils.findRequiredViewAsType(source, R.id.days_left, "field 'daysLeft'", AppCompatTextView.class);
    target.subscriptionStatus = Utils.findRequiredViewAsType(source, R.id.subscription_status, "field 'subscriptionStatus'", AppCompatTextView.class);
    target.subscriptionStatusIcon = Utils.findRequiredViewAsType(source, R.id.subscription_status_icon, "field 'subscriptionStatusIcon'", AppCompatImageView.class);
    target.subscriptionList = Utils.findRequiredViewAsType(source, R.id.subscription_list, "field 'subscriptionList'", RecyclerView.class);
    target.bookLiveShowsAndSupport = Utils.findRequiredViewAsType(source, R.id.bookLiveShowsAndSupport, "field 'bookLiveShowsAndSupport'", AppCompatTextView.class);
    // goldMemberFriendsLayout, sep10 and divider2 use the untyped lookup, so any view class is
    // accepted for them.
    target.goldMemberFriendsLayout = Utils.findRequiredView(source, R.id.gold_member_friends_layout, "field 'goldMemberFriendsLayout'");
    target.friendList = Utils.findRequiredViewAsType(source, R.id.friend_list, "field 'friendList'", RecyclerView.class);
    target.goldMemberFriendsMentions = Utils.findRequiredViewAsType(source, R.id.gold_member_friends, "field 'goldMemberFriendsMentions'", AppCompatTextView.class);
    // noGoldMemberSubtitle comes from the generic id R.id.subtitle. The lookup returns the first
    // match in the decor view's tree, so any other view with that id found earlier would be bound
    // instead.
    target.noGoldMemberSubtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'noGoldMemberSubtitle'", AppCompatTextView.class);
    target.goldFriendsTitle = Utils.findRequiredViewAsType(source, R.id.gold_frnd_title, "field 'goldFriendsTitle'", AppCompatTextView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    // videoPlayer must be a VelrariaPlayerView; any other type makes castView throw.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", VelrariaPlayerView.class);
    target.videoLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.videoLoadingProgressBar, "field 'videoLoadingProgressBar'", ProgressBar.class);
    target.playIcon = Utils.findRequiredViewAsType(source, R.id.playIcon, "field 'playIcon'", AppCompatImageView.class);
    target.savedPriceMessage = Utils.findRequiredViewAsType(source, R.id.savedPriceMessage, "field 'savedPriceMessage'", AppCompatTextView.class);
    target.keepWatching = Utils.findRequiredViewAsType(source, R.id.keep_watching, "field 'keepWatching'", AppCompatTextView.class);
    target.totalWatchedShows = Utils.findRequiredViewAsType(source, R.id.totalWatchedShows, "field 'totalWatchedShows'", AppCompatTextView.class);
    target.totalSupportedCreator = Utils.findRequiredViewAsType(source, R.id.totalSupportedCreator, "field 'totalSupportedCreator'", AppCompatTextView.class);
    target.goldStatus = Utils.findRequiredViewAsType(source, R.id.goldStatus, "field 'goldStatus'", AppCompatTextView.class);
    target.sep10 = Utils.findRequiredView(source, R.id.sep10, "field 'sep10'");
    target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    // Only a method is bound here, with no field. Unlike the back button, this handler receives
    // the clicked view p0.
    view = Utils.findRequiredView(source, R.id.more_option, "method 'onShareGold'");
    moreOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareGold(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuySubscription target = this.target;
    // Throws on a repeat call, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.progress = null;
    target.goldDetailsLayout = null;
    target.daysLeft = null;
    target.subscriptionStatus = null;
    target.subscriptionStatusIcon = null;
    target.subscriptionList = null;
    target.bookLiveShowsAndSupport = null;
    target.goldMemberFriendsLayout = null;
    target.friendList = null;
    target.goldMemberFriendsMentions = null;
    target.noGoldMemberSubtitle = null;
    target.goldFriendsTitle = null;
    target.progress_bar = null;
    target.videoPlayer = null;
    target.videoLoadingProgressBar = null;
    target.playIcon = null;
    target.savedPriceMessage = null;
    target.keepWatching = null;
    target.totalWatchedShows = null;
    target.totalSupportedCreator = null;
    target.goldStatus = null;
    target.sep10 = null;
    target.divider2 = null;
    target.mainLayout = null;

    // Listeners are cleared through the binding's own view references. The anonymous listeners
    // capture target, so leaving them set would keep the screen reachable from its views.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    moreOptionView.setOnClickListener(null);
    moreOptionView = null;
  }
}
