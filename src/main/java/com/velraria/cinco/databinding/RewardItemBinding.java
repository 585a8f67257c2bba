/*
 * Binds the reward_item layout, whose root is a SquareLayout holding a reward icon, offer detail
 * and subtitle texts, a scratch cover image and an expired-or-used label with its container. The
 * inflate overloads build the view tree and pass it to bind. bind looks up all seven children by
 * id in a fixed order and builds the binding only if each one exists. Otherwise it throws, naming
 * the first id it could not find.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.SquareLayout;

public final class RewardItemBinding implements ViewBinding {
  @NonNull
  private final SquareLayout rootView;

  @NonNull
  public final AppCompatTextView expiredUsed;

  @NonNull
  public final LinearLayout expiredUsedLl;

  @NonNull
  public final SimpleDraweeView rewardIcon;

  @NonNull
  public final AppCompatTextView rewardOfferDetailText;

  /**
   * Found by id below rootView rather than taken from it, so unlike getRoot() this is an inner
   * SquareLayout that carries the id root.
   */
  @NonNull
  public final SquareLayout root;

  @NonNull
  public final AppCompatImageView scratchCover;

  @NonNull
  public final AppCompatTextView sub1;

  private RewardItemBinding(@NonNull SquareLayout rootView, @NonNull AppCompatTextView expiredUsed,
      @NonNull LinearLayout expiredUsedLl, @NonNull SimpleDraweeView rewardIcon,
      @NonNull AppCompatTextView rewardOfferDetailText, @NonNull SquareLayout root,
      @NonNull AppCompatImageView scratchCover, @NonNull AppCompatTextView sub1) {
    this.rootView = rootView;
    this.expiredUsed = expiredUsed;
    this.expiredUsedLl = expiredUsedLl;
    this.rewardIcon = rewardIcon;
    this.rewardOfferDetailText = rewardOfferDetailText;
    this.root = root;
    this.scratchCover = scratchCover;
    this.sub1 = sub1;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the inflated SquareLayout itself; a parent, if
    // given, only provides layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that lookup's id, and the code after the
    // block turns it into the error message.
    missingId: {
      id = R.id.expired_used;
      AppCompatTextView expiredUsed = ViewBindings.findChildViewById(rootView, id);
      if (expiredUsed == null) {
        break missingId;
      }

      id = R.id.expired_used_ll;
      LinearLayout expiredUsedLl = ViewBindings.findChildViewById(rootView, id);
      if (expiredUsedLl == null) {
        break missingId;
      }

      id = R.id.reward_icon;
      SimpleDraweeView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.rewardOfferDetailText;
      AppCompatTextView rewardOfferDetailText = ViewBindings.findChildViewById(rootView, id);
      if (rewardOfferDetailText == null) {
        break missingId;
      }

      // root is looked up like any other child, and findChildViewById never matches the view it
      // starts from. If only the outermost view has this id, the lookup returns null and bind
      // throws.
      id = R.id.root;
      SquareLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.scratchCover;
      AppCompatImageView scratchCover = ViewBindings.findChildViewById(rootView, id);
      if (scratchCover == null) {
        break missingId;
      }

      id = R.id.sub1;
      AppCompatTextView sub1 = ViewBindings.findChildViewById(rootView, id);
      if (sub1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a SquareLayout, but
      // only after all seven lookups have succeeded.
      return new RewardItemBinding((SquareLayout) rootView, expiredUsed, expiredUsedLl, rewardIcon,
          rewardOfferDetailText, root, scratchCover, sub1);
    }
    // The resource name of the first missing id becomes the suffix of the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
