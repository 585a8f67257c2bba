/*
 * Gives typed access to the views of the free_show_layout layout: buy and ticket texts, a
 * countdown text, a drawee image, a Lottie animation, a divider and the free-for-text container.
 * Callers use an inflate method, which creates the root and forwards it to bind, or call bind on
 * an existing root. bind fetches the children in a fixed order and throws a NullPointerException
 * naming the first absent id. freeShowCountLayout is not searched for; it is the root view itself.
 * On success, every public field holds a found view.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class FreeShowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView buyGold;

  /**
   * Must be a SimpleDraweeView at this id; a view of another class throws ClassCastException when
   * bind assigns it.
   */
  @NonNull
  public final SimpleDraweeView buyGoldGif;

  @NonNull
  public final RelativeLayout buyGoldLayout;

  @NonNull
  public final AppCompatTextView buyMessageInLiveShow;

  @NonNull
  public final AppCompatTextView buyTicket;

  @NonNull
  public final AppCompatTextView countDownTimer;

  @NonNull
  public final AppCompatTextView freeForText;

  @NonNull
  public final ConstraintLayout freeForTextLayout;

  /**
   * The same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout freeShowCountLayout;

  /**
   * Typed as the Lottie library's animation view; bind fails with ClassCastException if this id
   * holds another view class.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final View verticalDivider;

  @NonNull
  public final AppCompatTextView watchFullShow;

  private FreeShowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView buyGold, @NonNull SimpleDraweeView buyGoldGif,
      @NonNull RelativeLayout buyGoldLayout, @NonNull AppCompatTextView buyMessageInLiveShow,
      @NonNull AppCompatTextView buyTicket, @NonNull AppCompatTextView countDownTimer,
      @NonNull AppCompatTextView freeForText, @NonNull ConstraintLayout freeForTextLayout,
      @NonNull ConstraintLayout freeShowCountLayout,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull View verticalDivider,
      @NonNull AppCompatTextView watchFullShow) {
    this.rootView = rootView;
    this.buyGold = buyGold;
    this.buyGoldGif = buyGoldGif;
    this.buyGoldLayout = buyGoldLayout;
    this.buyMessageInLiveShow = buyMessageInLiveShow;
    this.buyTicket = buyTicket;
    this.countDownTimer = countDownTimer;
    this.freeForText = freeForText;
    this.freeForTextLayout = freeForTextLayout;
    this.freeShowCountLayout = freeShowCountLayout;
    this.lottieAnimationView = lottieAnimationView;
    this.verticalDivider = verticalDivider;
    this.watchFullShow = watchFullShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching mean the root's layout params are not taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation, so attachToParent set to true with a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.free_show_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeShowLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds the id reported in the exception.
    int id;
    missingId: {
      id = R.id.buyGold;
      // Searches only below rootView, and returns null for a non-ViewGroup root, which makes bind
      // fail on this first id.
      AppCompatTextView buyGold = ViewBindings.findChildViewById(rootView, R.id.buyGold);
      if (buyGold == null) {
        break missingId;
      }

      id = R.id.buyGoldGif;
      SimpleDraweeView buyGoldGif = ViewBindings.findChildViewById(rootView, R.id.buyGoldGif);
      if (buyGoldGif == null) {
        break missingId;
      }

      id = R.id.buyGoldLayout;
      RelativeLayout buyGoldLayout = ViewBindings.findChildViewById(rootView, R.id.buyGoldLayout);
      if (buyGoldLayout == null) {
        break missingId;
      }

      id = R.id.buyMessageInLiveShow;
      AppCompatTextView buyMessageInLiveShow = ViewBindings.findChildViewById(rootView, R.id.buyMessageInLiveShow);
      if (buyMessageInLiveShow == null) {
        break missingId;
      }

      id = R.id.buyTicket;
      AppCompatTextView buyTicket = ViewBindings.findChildViewById(rootView, R.id.buyTicket);
      if (buyTicket == null) {
        break missingId;
      }

      id = R.id.countDownTimer;
      AppCompatTextView countDownTimer = ViewBindings.findChildViewById(rootView, R.id.countDownTimer);
      if (countDownTimer == null) {
        break missingId;
      }

      id = R.id.freeForText;
      AppCompatTextView freeForText = ViewBindings.findChildViewById(rootView, R.id.freeForText);
      if (freeForText == null) {
        break missingId;
      }

      id = R.id.freeForTextLayout;
      ConstraintLayout freeForTextLayout = ViewBindings.findChildViewById(rootView, R.id.freeForTextLayout);
      if (freeForTextLayout == null) {
        break missingId;
      }

      // findChildViewById never matches rootView itself, so this field takes the root directly. id
      // is not changed here, and this step cannot break out of the block.
      ConstraintLayout freeShowCountLayout = (ConstraintLayout) rootView;

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, R.id.lottieAnimationView);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.verticalDivider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, R.id.verticalDivider);
      if (verticalDivider == null) {
        break missingId;
      }

      id = R.id.watchFullShow;
      AppCompatTextView watchFullShow = ViewBindings.findChildViewById(rootView, R.id.watchFullShow);
      if (watchFullShow == null) {
        break missingId;
      }

      // freeShowCountLayout and the root argument are the same object, so both fields refer to one
      // view.
      return new FreeShowLayoutBinding((ConstraintLayout) rootView, buyGold, buyGoldGif,
          buyGoldLayout, buyMessageInLiveShow, buyTicket, countDownTimer, freeForText,
          freeForTextLayout, freeShowCountLayout, lottieAnimationView, verticalDivider,
          watchFullShow);
    }
    // Example: if buyGold, buyGoldGif and buyGoldLayout are found but buyMessageInLiveShow is not,
    // id was last set to R.id.buyMessageInLiveShow and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
