/*
 * Inflates a calling-screen layout and binds the views inside it to typed, final, public fields so
 * callers can reach them without their own id lookups. Either inflate overload creates the view
 * tree and hands the root to bind. bind looks up each required child by id, in a fixed order, and
 * passes them all to the private constructor. If any one lookup fails, no binding is returned and
 * a NullPointerException names the missing id. Once built, the object only holds view references
 * and changes no state.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is set to a
 * view that bind actually found.
 */
public final class ActivityCreatorConsumerCallingBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot as a ConstraintLayout; it is the same object
   * that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView callPrice;

  @NonNull
  public final AppCompatTextView callerWaitingText;

  @NonNull
  public final AppCompatImageView cancelBtn;

  @NonNull
  public final AppCompatTextView cancelText;

  /**
   * Unlike the other container fields, this one is typed as a CardView, so the layout must declare
   * a CardView under this id or the binding fails to compile against it.
   */
  @NonNull
  public final CardView consumerCallLayout;

  @NonNull
  public final AppCompatImageView creatorAnswerBtn;

  @NonNull
  public final AppCompatTextView creatorAnswerText;

  @NonNull
  public final ConstraintLayout creatorCallLayout;

  @NonNull
  public final AppCompatTextView creatorCallPrice;

  @NonNull
  public final AppCompatImageView creatorCancelBtn;

  @NonNull
  public final AppCompatTextView creatorCancelText;

  @NonNull
  public final AppCompatTextView creatorCategoryName;

  @NonNull
  public final AppCompatTextView creatorIncomingCallText;

  @NonNull
  public final SimpleDraweeView creatorUserAvatar;

  @NonNull
  public final AppCompatTextView creatorUserName;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final AppCompatImageView moreOptions;

  @NonNull
  public final AppCompatTextView tipsIcon;

  @NonNull
  public final ConstraintLayout tipsLayout;

  @NonNull
  public final ConstraintLayout tipsLayoutForConsumer;

  @NonNull
  public final AppCompatTextView tipsText;

  @NonNull
  public final AppCompatTextView tipsTextForConsumer;

  @NonNull
  public final SimpleDraweeView userAvatar;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Stores the references without checking them; non-null values are guaranteed by bind, which
   * returns before reaching this call if any lookup gives null.
   */
  private ActivityCreatorConsumerCallingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView callPrice, @NonNull AppCompatTextView callerWaitingText,
      @NonNull AppCompatImageView cancelBtn, @NonNull AppCompatTextView cancelText,
      @NonNull CardView consumerCallLayout, @NonNull AppCompatImageView creatorAnswerBtn,
      @NonNull AppCompatTextView creatorAnswerText, @NonNull ConstraintLayout creatorCallLayout,
      @NonNull AppCompatTextView creatorCallPrice, @NonNull AppCompatImageView creatorCancelBtn,
      @NonNull AppCompatTextView creatorCancelText, @NonNull AppCompatTextView creatorCategoryName,
      @NonNull AppCompatTextView creatorIncomingCallText,
      @NonNull SimpleDraweeView creatorUserAvatar, @NonNull AppCompatTextView creatorUserName,
      @NonNull AppCompatImageView infoIcon, @NonNull AppCompatImageView moreOptions,
      @NonNull AppCompatTextView tipsIcon, @NonNull ConstraintLayout tipsLayout,
      @NonNull ConstraintLayout tipsLayoutForConsumer, @NonNull AppCompatTextView tipsText,
      @NonNull AppCompatTextView tipsTextForConsumer, @NonNull SimpleDraweeView userAvatar,
      @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.callPrice = callPrice;
    this.callerWaitingText = callerWaitingText;
    this.cancelBtn = cancelBtn;
    this.cancelText = cancelText;
    this.consumerCallLayout = consumerCallLayout;
    this.creatorAnswerBtn = creatorAnswerBtn;
    this.creatorAnswerText = creatorAnswerText;
    this.creatorCallLayout = creatorCallLayout;
    this.creatorCallPrice = creatorCallPrice;
    this.creatorCancelBtn = creatorCancelBtn;
    this.creatorCancelText = creatorCancelText;
    this.creatorCategoryName = creatorCategoryName;
    this.creatorIncomingCallText = creatorIncomingCallText;
    this.creatorUserAvatar = creatorUserAvatar;
    this.creatorUserName = creatorUserName;
    this.infoIcon = infoIcon;
    this.moreOptions = moreOptions;
    this.tipsIcon = tipsIcon;
    this.tipsLayout = tipsLayout;
    this.tipsLayoutForConsumer = tipsLayoutForConsumer;
    this.tipsText = tipsText;
    this.tipsTextForConsumer = tipsTextForConsumer;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere;
   * the caller typically passes getRoot() to setContentView.
   */
  @NonNull
  public static ActivityCreatorConsumerCallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatorConsumerCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent without adding the view, so attaching stays under this method's control.
    View root = inflater.inflate(R.layout.activity_creator_consumer_calling, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object always wraps the same root that was
    // added.
    return bind(root);
  }

  /**
   * The lookups run in field order and stop at the first view not found, so at most one missing id
   * is ever reported even if several are absent.
   */
  @NonNull
  public static ActivityCreatorConsumerCallingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this labeled block and skips the return, landing on the error lines below
    // with id still holding the id that failed.
    missingId: {
      id = R.id.callPrice;
      // findChildViewById searches the views below rootView rather than rootView itself, and gives
      // null when nothing under it has this id.
      AppCompatTextView callPrice = ViewBindings.findChildViewById(rootView, id);
      if (callPrice == null) {
        break missingId;
      }

      id = R.id.callerWaitingText;
      AppCompatTextView callerWaitingText = ViewBindings.findChildViewById(rootView, id);
      if (callerWaitingText == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      AppCompatImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cancelText;
      AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.consumerCallLayout;
      CardView consumerCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (consumerCallLayout == null) {
        break missingId;
      }

      id = R.id.creatorAnswerBtn;
      AppCompatImageView creatorAnswerBtn = ViewBindings.findChildViewById(rootView, id);
      if (creatorAnswerBtn == null) {
        break missingId;
      }

      id = R.id.creatorAnswerText;
      AppCompatTextView creatorAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (creatorAnswerText == null) {
        break missingId;
      }

      id = R.id.creatorCallLayout;
      ConstraintLayout creatorCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (creatorCallLayout == null) {
        break missingId;
      }

      // Example: if the layout lacks creatorCallPrice, id is R.id.creatorCallPrice when the break
      // runs, so the lookups from creatorCancelBtn onward never run and the message names
      // creatorCallPrice.
      id = R.id.creatorCallPrice;
      AppCompatTextView creatorCallPrice = ViewBindings.findChildViewById(rootView, id);
      if (creatorCallPrice == null) {
        break missingId;
      }

      id = R.id.creatorCancelBtn;
      AppCompatImageView creatorCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (creatorCancelBtn == null) {
        break missingId;
      }

      id = R.id.creatorCancelText;
      AppCompatTextView creatorCancelText = ViewBindings.findChildViewById(rootView, id);
      if (creatorCancelText == null) {
        break missingId;
      }

      id = R.id.creatorCategoryName;
      AppCompatTextView creatorCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (creatorCategoryName == null) {
        break missingId;
      }

      id = R.id.creatorIncomingCallText;
      AppCompatTextView creatorIncomingCallText = ViewBindings.findChildViewById(rootView, id);
      if (creatorIncomingCallText == null) {
        break missingId;
      }

      id = R.id.creatorUserAvatar;
      SimpleDraweeView creatorUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (creatorUserAvatar == null) {
        break missingId;
      }

      id = R.id.creatorUserName;
      AppCompatTextView creatorUserName = ViewBindings.findChildViewById(rootView, id);
      if (creatorUserName == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.moreOptions;
      AppCompatImageView moreOptions = ViewBindings.findChildViewById(rootView, id);
      if (moreOptions == null) {
        break missingId;
      }

      id = R.id.tipsIcon;
      AppCompatTextView tipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipsIcon == null) {
        break missingId;
      }

      id = R.id.tipsLayout;
      ConstraintLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.tipsLayoutForConsumer;
      ConstraintLayout tipsLayoutForConsumer = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayoutForConsumer == null) {
        break missingId;
      }

      id = R.id.tipsText;
      AppCompatTextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.tipsTextForConsumer;
      AppCompatTextView tipsTextForConsumer = ViewBindings.findChildViewById(rootView, id);
      if (tipsTextForConsumer == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      SimpleDraweeView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityCreatorConsumerCallingBinding((ConstraintLayout) rootView, callPrice,
          callerWaitingText, cancelBtn, cancelText, consumerCallLayout, creatorAnswerBtn,
          creatorAnswerText, creatorCallLayout, creatorCallPrice, creatorCancelBtn,
          creatorCancelText, creatorCategoryName, creatorIncomingCallText, creatorUserAvatar,
          creatorUserName, infoIcon, moreOptions, tipsIcon, tipsLayout, tipsLayoutForConsumer,
          tipsText, tipsTextForConsumer, userAvatar, userName);
    }
    // getResourceName turns the integer id into the "package:type/entry" form, so the message
    // shows a readable name such as one ending in "id/userName" instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
