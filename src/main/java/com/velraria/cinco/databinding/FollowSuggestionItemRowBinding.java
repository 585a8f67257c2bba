/*
 * Gives typed access to a follow-suggestion card: eight children found by id, plus its
 * RelativeLayout root, which is also exposed as itemRoot. inflate creates the row from
 * follow_suggestion_item_row without attaching it, attaches it only on request, and then defers to
 * bind. bind walks the ids in a fixed order and returns a binding only when every one resolves.
 * Otherwise it throws a NullPointerException naming the first one that is missing, so a caller
 * never receives a partly filled binding.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.FollowButton;

public final class FollowSuggestionItemRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  /**
   * The same object as rootView; bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final SimpleDraweeView profilePhoto;

  @NonNull
  public final CustomTextView stories;

  @NonNull
  public final LinearLayout userCard;

  @NonNull
  public final AppCompatTextView userDesc;

  @NonNull
  public final FollowButton userFollowButton;

  @NonNull
  public final AppCompatTextView userName;

  private FollowSuggestionItemRowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView close, @NonNull RelativeLayout itemRoot,
      @NonNull LottieAnimationView lottieAnimation, @NonNull SimpleDraweeView profilePhoto,
      @NonNull CustomTextView stories, @NonNull LinearLayout userCard,
      @NonNull AppCompatTextView userDesc, @NonNull FollowButton userFollowButton,
      @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.close = close;
    this.itemRoot = itemRoot;
    this.lottieAnimation = lottieAnimation;
    this.profilePhoto = profilePhoto;
    this.stories = stories;
    this.userCard = userCard;
    this.userDesc = userDesc;
    this.userFollowButton = userFollowButton;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowSuggestionItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the row is neither attached nor given
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowSuggestionItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false; attaching happens below, so that the inflated
    // row, not the parent, reaches bind. With attachToParent true and a null parent, addView is
    // called on null and throws a NullPointerException.
    View root = inflater.inflate(R.layout.follow_suggestion_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowSuggestionItemRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The id lookup searches only below the root, so the root is taken by a cast instead. A root
      // that is not a RelativeLayout throws ClassCastException here, once close has been found.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.profilePhoto;
      SimpleDraweeView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.stories;
      CustomTextView stories = ViewBindings.findChildViewById(rootView, id);
      if (stories == null) {
        break missingId;
      }

      id = R.id.userCard;
      LinearLayout userCard = ViewBindings.findChildViewById(rootView, id);
      if (userCard == null) {
        break missingId;
      }

      id = R.id.userDesc;
      AppCompatTextView userDesc = ViewBindings.findChildViewById(rootView, id);
      if (userDesc == null) {
        break missingId;
      }

      id = R.id.userFollowButton;
      FollowButton userFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (userFollowButton == null) {
        break missingId;
      }

      // The id here is user_name, in a different style from the camel-case ids around it; a layout
      // that used userName would fail this lookup.
      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast repeats the one made for itemRoot,
      // so both fields hold the same object.
      return new FollowSuggestionItemRowBinding((RelativeLayout) rootView, close, itemRoot,
          lottieAnimation, profilePhoto, stories, userCard, userDesc, userFollowButton, userName);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    // For example, if lottieAnimation is missing, profilePhoto and every later id are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
