/*
 * Abstract data-binding base for the full-screen feed user-details layout. It holds the views
 * found by id, the included promoted-button binding, and two bindable values: the feed metadata
 * and the click listener. Subclasses supply the setters, and the getters return whatever was last
 * stored. The static inflate and bind methods either use the default binding component or take one
 * typed as Object, and all reach the full_screen_feed_user_details layout through ViewDataBinding.
 * The full-screen image binding in this document pushes both values into this binding from its
 * executeBindings.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.listeners.FullScreenAdapterClickEvents;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.FollowNotifyButton;

public abstract class FullScreenFeedUserDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView activeText;

  @NonNull
  public final LinearLayout activeUserAndCallsLayout;

  @NonNull
  public final AppCompatImageView activeUserStatus;

  @NonNull
  public final ConstraintLayout activeUserStatusLayout;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final SimpleDraweeView badge;

  @NonNull
  public final CardView boostCardView;

  @NonNull
  public final AppCompatTextView boostTv;

  @NonNull
  public final AppCompatTextView boostedTv;

  @NonNull
  public final SimpleDraweeView earningBadge;

  @NonNull
  public final AppCompatImageView flameUserNameIcon;

  @NonNull
  public final FollowNotifyButton followNotify;

  @NonNull
  public final SimpleDraweeView gifImageView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView postTime;

  /**
   * A nested binding for an included layout, not a plain view.
   */
  @NonNull
  public final PromotedButtonBinding promotedButton;

  @NonNull
  public final AppCompatTextView promotedTv;

  @NonNull
  public final CustomTextView repostSmall;

  @NonNull
  public final AppCompatTextView streakCount;

  @NonNull
  public final AppCompatTextView totalCalls;

  @NonNull
  public final SimpleDraweeView userAvatar;

  @NonNull
  public final TextView userName;

  @Bindable
  protected FeedMetaData mFeedMetaData;

  /**
   * Holds the click callback given to setItemClickListener; stays null until one is set.
   */
  @Bindable
  protected FullScreenAdapterClickEvents mItemClickListener;

  /**
   * The subclass resolves the views before calling; _localFieldCount tells ViewDataBinding how
   * many observed fields to track.
   */
  protected FullScreenFeedUserDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView activeText, LinearLayout activeUserAndCallsLayout,
      AppCompatImageView activeUserStatus, ConstraintLayout activeUserStatusLayout,
      AppCompatImageView appCompatImageView2, SimpleDraweeView badge, CardView boostCardView,
      AppCompatTextView boostTv, AppCompatTextView boostedTv, SimpleDraweeView earningBadge,
      AppCompatImageView flameUserNameIcon, FollowNotifyButton followNotify,
      SimpleDraweeView gifImageView, ConstraintLayout mainLayout, AppCompatTextView postTime,
      PromotedButtonBinding promotedButton, AppCompatTextView promotedTv,
      CustomTextView repostSmall, AppCompatTextView streakCount, AppCompatTextView totalCalls,
      SimpleDraweeView userAvatar, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeText = activeText;
    this.activeUserAndCallsLayout = activeUserAndCallsLayout;
    this.activeUserStatus = activeUserStatus;
    this.activeUserStatusLayout = activeUserStatusLayout;
    this.appCompatImageView2 = appCompatImageView2;
    this.badge = badge;
    this.boostCardView = boostCardView;
    this.boostTv = boostTv;
    this.boostedTv = boostedTv;
    this.earningBadge = earningBadge;
    this.flameUserNameIcon = flameUserNameIcon;
    this.followNotify = followNotify;
    this.gifImageView = gifImageView;
    this.mainLayout = mainLayout;
    this.postTime = postTime;
    this.promotedButton = promotedButton;
    this.promotedTv = promotedTv;
    this.repostSmall = repostSmall;
    this.streakCount = streakCount;
    this.totalCalls = totalCalls;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  /**
   * Left to the subclass; the getter below only returns the stored field, so an implementation
   * must assign mFeedMetaData for the getter to see the value.
   */
  public abstract void setFeedMetaData(@Nullable FeedMetaData feedMetaData);

  /**
   * Returns null until a value has been stored.
   */
  @Nullable
  public FeedMetaData getFeedMetaData() {
    return mFeedMetaData;
  }

  public abstract void setItemClickListener(@Nullable FullScreenAdapterClickEvents itemClickListener);

  @Nullable
  public FullScreenAdapterClickEvents getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static FullScreenFeedUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FullScreenFeedUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates full_screen_feed_user_details into root, attaches it only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<FullScreenFeedUserDetailsBinding>inflateInternal(inflater, R.layout.full_screen_feed_user_details, root, attachToRoot, component);
  }

  @NonNull
  public static FullScreenFeedUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FullScreenFeedUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the tree comes back detached.
    return ViewDataBinding.<FullScreenFeedUserDetailsBinding>inflateInternal(inflater, R.layout.full_screen_feed_user_details, null, false, component);
  }

  @NonNull
  public static FullScreenFeedUserDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FullScreenFeedUserDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind creates the binding registered for this layout id over the existing
    // view; the cast narrows it to this type.
    return (FullScreenFeedUserDetailsBinding)bind(component, view, R.layout.full_screen_feed_user_details);
  }
}
