/*
 * Binds the virtual_gift_list_items layout, a row showing a user's avatar, badge, name and
 * description, a follow button, gift counts and prices, and a horizontally scrolling area. Both
 * inflate methods and direct callers end in bind. bind resolves fifteen children by id in a fixed
 * order and aborts on the first one missing, reporting its resource name. Otherwise it builds an
 * immutable holder over the top ConstraintLayout. Unlike the detail dialog binding, no field here
 * aliases the root; mainLayout is a separate view found by id.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.LiveShowFollowButton;

public final class VirtualGiftListItemsBinding implements ViewBinding {
  /**
   * Top view returned by getRoot, taken from the cast of the view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView callReceived;

  /**
   * A project widget, not a framework view. The lookup only requires that the view under
   * followButton is of this type.
   */
  @NonNull
  public final LiveShowFollowButton followButton;

  @NonNull
  public final AppCompatTextView giftNumber;

  /**
   * Looked up as a LinearLayout. Callers get the container itself and must manage its children.
   */
  @NonNull
  public final LinearLayout giftedIconLayout;

  @NonNull
  public final AppCompatTextView giftedPrice;

  @NonNull
  public final AppCompatImageView giftedVirtualGift;

  /**
   * Found by id like the other children, so it must sit somewhere below the root; the root itself
   * can never match a findChildViewById search.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * Another ConstraintLayout, distinct from rootView. findChildViewById never returns the view it
   * starts from, so mainLayout has to be a descendant.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final AppCompatTextView sNo;

  @NonNull
  public final AppCompatTextView tickedUser;

  @NonNull
  public final SimpleDraweeView userAvatar;

  @NonNull
  public final SimpleDraweeView userBadge;

  @NonNull
  public final AppCompatTextView userDescription;

  @NonNull
  public final AppCompatTextView userName;

  private VirtualGiftListItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView callReceived, @NonNull LiveShowFollowButton followButton,
      @NonNull AppCompatTextView giftNumber, @NonNull LinearLayout giftedIconLayout,
      @NonNull AppCompatTextView giftedPrice, @NonNull AppCompatImageView giftedVirtualGift,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ConstraintLayout mainLayout,
      @NonNull AppCompatImageView rightArrow, @NonNull AppCompatTextView sNo,
      @NonNull AppCompatTextView tickedUser, @NonNull SimpleDraweeView userAvatar,
      @NonNull SimpleDraweeView userBadge, @NonNull AppCompatTextView userDescription,
      @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.callReceived = callReceived;
    this.followButton = followButton;
    this.giftNumber = giftNumber;
    this.giftedIconLayout = giftedIconLayout;
    this.giftedPrice = giftedPrice;
    this.giftedVirtualGift = giftedVirtualGift;
    this.horizontalScrollView = horizontalScrollView;
    this.mainLayout = mainLayout;
    this.rightArrow = rightArrow;
    this.sNo = sNo;
    this.tickedUser = tickedUser;
    this.userAvatar = userAvatar;
    this.userBadge = userBadge;
    this.userDescription = userDescription;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualGiftListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualGiftListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, not the parent. bind
    // needs that root, and addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.virtual_gift_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fifteen sequential lookups share the single id variable. Each assigns id before searching, so
   * on a break id names the view that failed, never a later one.
   */
  @NonNull
  public static VirtualGiftListItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. If
      // callReceived and userName are both absent, only callReceived is named.
      id = R.id.callReceived;
      AppCompatTextView callReceived = ViewBindings.findChildViewById(rootView, id);
      if (callReceived == null) {
        break missingId;
      }

      id = R.id.followButton;
      LiveShowFollowButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.giftNumber;
      AppCompatTextView giftNumber = ViewBindings.findChildViewById(rootView, id);
      if (giftNumber == null) {
        break missingId;
      }

      id = R.id.giftedIconLayout;
      LinearLayout giftedIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftedIconLayout == null) {
        break missingId;
      }

      id = R.id.giftedPrice;
      AppCompatTextView giftedPrice = ViewBindings.findChildViewById(rootView, id);
      if (giftedPrice == null) {
        break missingId;
      }

      id = R.id.giftedVirtualGift;
      AppCompatImageView giftedVirtualGift = ViewBindings.findChildViewById(rootView, id);
      if (giftedVirtualGift == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      // Each lookup searches the whole subtree under rootView, not just its direct children. Views
      // nested inside other containers, such as whatever the scroll view holds, are still found.
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.sNo;
      AppCompatTextView sNo = ViewBindings.findChildViewById(rootView, id);
      if (sNo == null) {
        break missingId;
      }

      id = R.id.tickedUser;
      AppCompatTextView tickedUser = ViewBindings.findChildViewById(rootView, id);
      if (tickedUser == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      SimpleDraweeView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userBadge;
      SimpleDraweeView userBadge = ViewBindings.findChildViewById(rootView, id);
      if (userBadge == null) {
        break missingId;
      }

      id = R.id.userDescription;
      AppCompatTextView userDescription = ViewBindings.findChildViewById(rootView, id);
      if (userDescription == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root cast is the last step, so a wrong top view type shows up only after every child
      // lookup has succeeded.
      return new VirtualGiftListItemsBinding((ConstraintLayout) rootView, callReceived, followButton,
          giftNumber, giftedIconLayout, giftedPrice, giftedVirtualGift, horizontalScrollView,
          mainLayout, rightArrow, sNo, tickedUser, userAvatar, userBadge, userDescription, userName);
    }
    // Builds the name from the id left by the failed lookup. A missing sNo yields a message ending
    // in id/sNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
