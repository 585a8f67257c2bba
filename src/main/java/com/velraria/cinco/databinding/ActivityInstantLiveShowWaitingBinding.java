/*
 * Binds the fourteen views of the activity_instant_live_show_waiting layout, among them a
 * countdown text, a Lottie animation, a retry button and two pairs of title and subtitle texts, to
 * typed final fields. inflate builds the tree and hands its root to bind. bind resolves each child
 * ID in turn and constructs the binding only when all fourteen are found; otherwise it throws,
 * naming the first ID that failed. No field besides rootView refers to the root, and no nested
 * binding is created.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextViewWithCounter;

/**
 * Every public field is non-null for the lifetime of an instance, because the only path to the
 * constructor runs through bind's lookups.
 */
public final class ActivityInstantLiveShowWaitingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; none of the public fields refers to this ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout centerLayoutIcon;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final CustomTextViewWithCounter countDownTimeText;

  @NonNull
  public final AppCompatImageView freeCallIcon;

  @NonNull
  public final ConstraintLayout freeLiveShowBtn;

  @NonNull
  public final AppCompatTextView freeLiveShowSubTitle;

  @NonNull
  public final AppCompatTextView freeLiveShowTitle;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatImageView paidCallIcon;

  @NonNull
  public final ConstraintLayout paidShowBtn;

  @NonNull
  public final AppCompatTextView paidShowSubTitle;

  @NonNull
  public final AppCompatTextView paidShowTitle;

  @NonNull
  public final AppCompatButton retry;

  @NonNull
  public final LottieAnimationView waitingGif;

  /**
   * Private, so only bind creates instances, and only after every argument has been checked; the
   * constructor does nothing but assign.
   */
  private ActivityInstantLiveShowWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout centerLayoutIcon, @NonNull AppCompatImageView close,
      @NonNull CustomTextViewWithCounter countDownTimeText,
      @NonNull AppCompatImageView freeCallIcon, @NonNull ConstraintLayout freeLiveShowBtn,
      @NonNull AppCompatTextView freeLiveShowSubTitle,
      @NonNull AppCompatTextView freeLiveShowTitle, @NonNull AppCompatTextView message,
      @NonNull AppCompatImageView paidCallIcon, @NonNull ConstraintLayout paidShowBtn,
      @NonNull AppCompatTextView paidShowSubTitle, @NonNull AppCompatTextView paidShowTitle,
      @NonNull AppCompatButton retry, @NonNull LottieAnimationView waitingGif) {
    this.rootView = rootView;
    this.centerLayoutIcon = centerLayoutIcon;
    this.close = close;
    this.countDownTimeText = countDownTimeText;
    this.freeCallIcon = freeCallIcon;
    this.freeLiveShowBtn = freeLiveShowBtn;
    this.freeLiveShowSubTitle = freeLiveShowSubTitle;
    this.freeLiveShowTitle = freeLiveShowTitle;
    this.message = message;
    this.paidCallIcon = paidCallIcon;
    this.paidShowBtn = paidShowBtn;
    this.paidShowSubTitle = paidShowSubTitle;
    this.paidShowTitle = paidShowTitle;
    this.retry = retry;
    this.waitingGif = waitingGif;
  }

  /**
   * Returns the ConstraintLayout type instead of View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and stays
   * detached.
   */
  @NonNull
  public static ActivityInstantLiveShowWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstantLiveShowWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that inflate returns the root itself, which bind
    // requires; a non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_instant_live_show_waiting, parent, false);
    // When attachToParent is true, parent must be non-null because addView is invoked on it;
    // attaching happens before bind, so the view stays attached even if binding fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up among the descendants of rootView, which must be a ConstraintLayout for the
   * final cast to succeed; any absent ID ends in NullPointerException.
   */
  @NonNull
  public static ActivityInstantLiveShowWaitingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // Each failed lookup exits this block with id still set to the ID that failed. If retry is
    // missing, for instance, the first twelve lookups have passed, waitingGif is never checked,
    // and the message names retry.
    missingId: {
      id = R.id.centerLayoutIcon;
      LinearLayout centerLayoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerLayoutIcon == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.countDownTimeText;
      CustomTextViewWithCounter countDownTimeText = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimeText == null) {
        break missingId;
      }

      id = R.id.freeCallIcon;
      AppCompatImageView freeCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (freeCallIcon == null) {
        break missingId;
      }

      id = R.id.freeLiveShowBtn;
      ConstraintLayout freeLiveShowBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeLiveShowBtn == null) {
        break missingId;
      }

      id = R.id.freeLiveShowSubTitle;
      AppCompatTextView freeLiveShowSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeLiveShowSubTitle == null) {
        break missingId;
      }

      id = R.id.freeLiveShowTitle;
      AppCompatTextView freeLiveShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeLiveShowTitle == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.paidCallIcon;
      AppCompatImageView paidCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (paidCallIcon == null) {
        break missingId;
      }

      id = R.id.paidShowBtn;
      ConstraintLayout paidShowBtn = ViewBindings.findChildViewById(rootView, id);
      if (paidShowBtn == null) {
        break missingId;
      }

      id = R.id.paidShowSubTitle;
      AppCompatTextView paidShowSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (paidShowSubTitle == null) {
        break missingId;
      }

      id = R.id.paidShowTitle;
      AppCompatTextView paidShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (paidShowTitle == null) {
        break missingId;
      }

      id = R.id.retry;
      AppCompatButton retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.waitingGif;
      LottieAnimationView waitingGif = ViewBindings.findChildViewById(rootView, id);
      if (waitingGif == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. Arguments follow the constructor's
      // order, which matters because several neighbours share a type, such as the title and
      // subtitle text views, and a swap would still compile.
      return new ActivityInstantLiveShowWaitingBinding((ConstraintLayout) rootView, centerLayoutIcon,
          close, countDownTimeText, freeCallIcon, freeLiveShowBtn, freeLiveShowSubTitle,
          freeLiveShowTitle, message, paidCallIcon, paidShowBtn, paidShowSubTitle, paidShowTitle,
          retry, waitingGif);
    }
    // getResourceName converts the numeric ID into its package:type/entry name, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
