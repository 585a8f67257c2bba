/*
 * Wraps the leaderboard_list_item_layout row, which shows an avatar, two badge images, a flame
 * icon with a streak count, a serial number, a username and description, a winning amount, and a
 * follow button with a progress bar. inflate turns the layout into views and passes the root to
 * bind. bind resolves each child by id, takes the root itself as mainRootLayout, and returns an
 * instance whose public fields are all non-null. Holding the instance lets later code reach each
 * view through a field instead of a new lookup.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.FollowButton;

public final class LeaderboardListItemLayoutBinding implements ViewBinding {
  /**
   * The same object as mainRootLayout. Both fields refer to the layout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  /**
   * FollowButton is one of the app's own widget classes. The view with this id must be of that
   * class, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final FollowButton customfollowbtn;

  @NonNull
  public final SimpleDraweeView earningUserBadge;

  @NonNull
  public final AppCompatImageView flameUserNameIcon;

  @NonNull
  public final ConstraintLayout followLayout;

  /**
   * Not looked up by id. bind assigns it from rootView directly.
   */
  @NonNull
  public final ConstraintLayout mainRootLayout;

  @NonNull
  public final AppCompatTextView sNo;

  @NonNull
  public final ProgressBar secondPersonFollowProgress;

  @NonNull
  public final AppCompatTextView streakCount;

  @NonNull
  public final SimpleDraweeView userBadge;

  /**
   * The checked type is CustomTextView, not TextView, so a plain TextView with this id in the
   * layout would fail the cast in bind.
   */
  @NonNull
  public final CustomTextView userDescription;

  @NonNull
  public final ConstraintLayout userNameLayout;

  @NonNull
  public final CustomTextView username;

  @NonNull
  public final AppCompatTextView winningPrice;

  private LeaderboardListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView avatar, @NonNull FollowButton customfollowbtn,
      @NonNull SimpleDraweeView earningUserBadge, @NonNull AppCompatImageView flameUserNameIcon,
      @NonNull ConstraintLayout followLayout, @NonNull ConstraintLayout mainRootLayout,
      @NonNull AppCompatTextView sNo, @NonNull ProgressBar secondPersonFollowProgress,
      @NonNull AppCompatTextView streakCount, @NonNull SimpleDraweeView userBadge,
      @NonNull CustomTextView userDescription, @NonNull ConstraintLayout userNameLayout,
      @NonNull CustomTextView username, @NonNull AppCompatTextView winningPrice) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.customfollowbtn = customfollowbtn;
    this.earningUserBadge = earningUserBadge;
    this.flameUserNameIcon = flameUserNameIcon;
    this.followLayout = followLayout;
    this.mainRootLayout = mainRootLayout;
    this.sNo = sNo;
    this.secondPersonFollowProgress = secondPersonFollowProgress;
    this.streakCount = streakCount;
    this.userBadge = userBadge;
    this.userDescription = userDescription;
    this.userNameLayout = userNameLayout;
    this.username = username;
    this.winningPrice = winningPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root, not parent, is returned. parent still supplies the
    // layout params for the root.
    View root = inflater.inflate(R.layout.leaderboard_list_item_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, since attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardListItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.avatar;
      // The search covers only the descendants of rootView. A lookup of the root's own id would
      // therefore miss, which is why mainRootLayout gets no lookup below.
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.customfollowbtn;
      FollowButton customfollowbtn = ViewBindings.findChildViewById(rootView, id);
      if (customfollowbtn == null) {
        break missingId;
      }

      id = R.id.earningUserBadge;
      SimpleDraweeView earningUserBadge = ViewBindings.findChildViewById(rootView, id);
      if (earningUserBadge == null) {
        break missingId;
      }

      id = R.id.flameUserNameIcon;
      AppCompatImageView flameUserNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (flameUserNameIcon == null) {
        break missingId;
      }

      id = R.id.followLayout;
      ConstraintLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      // Taken as the root view itself rather than found by id. This cast also requires the root to
      // be a ConstraintLayout, and it throws ClassCastException before any of the later lookups
      // run.
      ConstraintLayout mainRootLayout = (ConstraintLayout) rootView;

      id = R.id.sNo;
      AppCompatTextView sNo = ViewBindings.findChildViewById(rootView, id);
      if (sNo == null) {
        break missingId;
      }

      id = R.id.secondPersonFollowProgress;
      ProgressBar secondPersonFollowProgress = ViewBindings.findChildViewById(rootView, id);
      if (secondPersonFollowProgress == null) {
        break missingId;
      }

      id = R.id.streakCount;
      AppCompatTextView streakCount = ViewBindings.findChildViewById(rootView, id);
      if (streakCount == null) {
        break missingId;
      }

      id = R.id.userBadge;
      SimpleDraweeView userBadge = ViewBindings.findChildViewById(rootView, id);
      if (userBadge == null) {
        break missingId;
      }

      id = R.id.user_description;
      CustomTextView userDescription = ViewBindings.findChildViewById(rootView, id);
      if (userDescription == null) {
        break missingId;
      }

      id = R.id.userNameLayout;
      ConstraintLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.username;
      CustomTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.winningPrice;
      AppCompatTextView winningPrice = ViewBindings.findChildViewById(rootView, id);
      if (winningPrice == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as mainRootLayout, so getRoot() and
      // mainRootLayout return the same view.
      return new LeaderboardListItemLayoutBinding((ConstraintLayout) rootView, avatar,
          customfollowbtn, earningUserBadge, flameUserNameIcon, followLayout, mainRootLayout, sNo,
          secondPersonFollowProgress, streakCount, userBadge, userDescription, userNameLayout,
          username, winningPrice);
    }
    // For a missing winningPrice, the message reads "Missing required view with ID:
    // <package>:id/winningPrice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
