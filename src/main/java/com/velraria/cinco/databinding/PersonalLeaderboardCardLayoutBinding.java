/*
 * Binds the twelve views of personal_leaderboard_card_layout into one holder. Either inflate
 * method builds the layout and hands its root to bind, which looks up ten children by ID in a
 * fixed order and treats the root itself as the card layout. The first child that cannot be found
 * aborts binding with a NullPointerException naming its ID. On success, the constructor stores
 * every view in a final field, and the holder never changes after that.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;

/**
 * A view binding class for the layout personal_leaderboard_card_layout.xml.
 */
public final class PersonalLeaderboardCardLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the supplied view to LinearLayout, so a root of another
   * type throws ClassCastException before any holder exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView avatarLeaderBoard;

  @NonNull
  public final AppCompatTextView followSendGiftBtn;

  @NonNull
  public final AppCompatTextView increaseRankLeaderboard;

  /**
   * Refers to the root view itself, not to a child found by ID, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout peopleLeaderboardCardLayout;

  @NonNull
  public final LinearLayout sNoLayout;

  @NonNull
  public final AppCompatTextView sNoLeaderBoard;

  @NonNull
  public final AppCompatTextView updateInfo;

  @NonNull
  public final SimpleDraweeView userBadgeLeaderBoard;

  @NonNull
  public final CustomTextView userDescriptionLeaderBoard;

  @NonNull
  public final CustomTextView usernameLeaderBoard;

  @NonNull
  public final CustomTextView winingAmount;

  private PersonalLeaderboardCardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView avatarLeaderBoard, @NonNull AppCompatTextView followSendGiftBtn,
      @NonNull AppCompatTextView increaseRankLeaderboard,
      @NonNull LinearLayout peopleLeaderboardCardLayout, @NonNull LinearLayout sNoLayout,
      @NonNull AppCompatTextView sNoLeaderBoard, @NonNull AppCompatTextView updateInfo,
      @NonNull SimpleDraweeView userBadgeLeaderBoard,
      @NonNull CustomTextView userDescriptionLeaderBoard,
      @NonNull CustomTextView usernameLeaderBoard, @NonNull CustomTextView winingAmount) {
    this.rootView = rootView;
    this.avatarLeaderBoard = avatarLeaderBoard;
    this.followSendGiftBtn = followSendGiftBtn;
    this.increaseRankLeaderboard = increaseRankLeaderboard;
    this.peopleLeaderboardCardLayout = peopleLeaderboardCardLayout;
    this.sNoLayout = sNoLayout;
    this.sNoLeaderBoard = sNoLeaderBoard;
    this.updateInfo = updateInfo;
    this.userBadgeLeaderBoard = userBadgeLeaderBoard;
    this.userDescriptionLeaderBoard = userDescriptionLeaderBoard;
    this.usernameLeaderBoard = usernameLeaderBoard;
    this.winingAmount = winingAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalLeaderboardCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout parameters and stays
    // unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalLeaderboardCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets inflation take layout parameters from the
    // parent without adding the view. The explicit addView below does the attaching, and it needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.personal_leaderboard_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalLeaderboardCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order shown, and each one assigns id first. A break therefore leaves id
    // pointing at the first absent view. For example, if the first nine views resolve but
    // winingAmount does not, the exception names R.id.winingAmount.
    missingId: {
      id = R.id.avatarLeaderBoard;
      // findChildViewById is generic, so a view with this ID but an incompatible class fails with
      // ClassCastException on assignment instead of being reported as missing.
      SimpleDraweeView avatarLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (avatarLeaderBoard == null) {
        break missingId;
      }

      id = R.id.followSendGiftBtn;
      AppCompatTextView followSendGiftBtn = ViewBindings.findChildViewById(rootView, id);
      if (followSendGiftBtn == null) {
        break missingId;
      }

      id = R.id.increaseRankLeaderboard;
      AppCompatTextView increaseRankLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (increaseRankLeaderboard == null) {
        break missingId;
      }

      // This cast needs no lookup and cannot break out of the block. It only fails, with
      // ClassCastException, if the root is not a LinearLayout.
      LinearLayout peopleLeaderboardCardLayout = (LinearLayout) rootView;

      id = R.id.sNoLayout;
      LinearLayout sNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (sNoLayout == null) {
        break missingId;
      }

      id = R.id.sNoLeaderBoard;
      AppCompatTextView sNoLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (sNoLeaderBoard == null) {
        break missingId;
      }

      id = R.id.updateInfo;
      AppCompatTextView updateInfo = ViewBindings.findChildViewById(rootView, id);
      if (updateInfo == null) {
        break missingId;
      }

      id = R.id.userBadgeLeaderBoard;
      SimpleDraweeView userBadgeLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (userBadgeLeaderBoard == null) {
        break missingId;
      }

      id = R.id.userDescriptionLeaderBoard;
      CustomTextView userDescriptionLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (userDescriptionLeaderBoard == null) {
        break missingId;
      }

      id = R.id.usernameLeaderBoard;
      CustomTextView usernameLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (usernameLeaderBoard == null) {
        break missingId;
      }

      id = R.id.winingAmount;
      CustomTextView winingAmount = ViewBindings.findChildViewById(rootView, id);
      if (winingAmount == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, which keeps the promise of the
      // NonNull annotations on the fields.
      return new PersonalLeaderboardCardLayoutBinding((LinearLayout) rootView, avatarLeaderBoard,
          followSendGiftBtn, increaseRankLeaderboard, peopleLeaderboardCardLayout, sNoLayout,
          sNoLeaderBoard, updateInfo, userBadgeLeaderBoard, userDescriptionLeaderBoard,
          usernameLeaderBoard, winingAmount);
    }
    // Runs only after a break. It turns the recorded numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
