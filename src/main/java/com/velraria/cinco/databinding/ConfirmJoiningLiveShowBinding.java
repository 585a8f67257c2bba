/*
 * Gives typed access to the views of the confirm_joining_live_show layout. The inflate methods
 * inflate the layout and pass its root to bind, and callers holding a view tree can call bind
 * directly. bind looks up each required child by id and builds the instance, or throws with the
 * name of the first absent id. The root ConstraintLayout is stored twice: as the private rootView
 * behind getRoot and as the public mainLayout field.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class ConfirmJoiningLiveShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView audiencePhoto;

  @NonNull
  public final AppCompatTextView dialogSubTitle;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SimpleDraweeView hostPhoto;

  /**
   * Same object as rootView; bind takes it by casting the root, not by id lookup.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final AppCompatTextView timer;

  /**
   * Called only from bind once every lookup has returned a view, so no argument is null.
   */
  private ConfirmJoiningLiveShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView audiencePhoto, @NonNull AppCompatTextView dialogSubTitle,
      @NonNull AppCompatTextView dialogTitle, @NonNull Guideline guideline,
      @NonNull SimpleDraweeView hostPhoto, @NonNull ConstraintLayout mainLayout,
      @NonNull AppCompatButton negativeButton, @NonNull AppCompatButton positiveButton,
      @NonNull AppCompatTextView timer) {
    this.rootView = rootView;
    this.audiencePhoto = audiencePhoto;
    this.dialogSubTitle = dialogSubTitle;
    this.dialogTitle = dialogTitle;
    this.guideline = guideline;
    this.hostPhoto = hostPhoto;
    this.mainLayout = mainLayout;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.timer = timer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmJoiningLiveShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmJoiningLiveShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below; passing parent still gives the root LayoutParams
    // suited to it.
    View root = inflater.inflate(R.layout.confirm_joining_live_show, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmJoiningLiveShowBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Lookups run in this order, and the first null ends the block with id naming that view; for
      // example, if audiencePhoto exists but dialogSubTitle does not, the error names
      // dialogSubTitle and later ids are never checked.
      id = R.id.audiencePhoto;
      SimpleDraweeView audiencePhoto = ViewBindings.findChildViewById(rootView, id);
      if (audiencePhoto == null) {
        break missingId;
      }

      id = R.id.dialogSubTitle;
      AppCompatTextView dialogSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubTitle == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The Guideline is looked up like any other child, so the layout must give it this id for
      // bind to succeed.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.hostPhoto;
      SimpleDraweeView hostPhoto = ViewBindings.findChildViewById(rootView, id);
      if (hostPhoto == null) {
        break missingId;
      }

      // This cast of the root records no id. If the root is not a ConstraintLayout it throws
      // ClassCastException, but only after the five lookups above have passed, so a missing
      // earlier view is reported first.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.negativeButton;
      AppCompatButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.timer;
      AppCompatTextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the two buttons and the two
      // photos share types, so a swap would still compile.
      return new ConfirmJoiningLiveShowBinding((ConstraintLayout) rootView, audiencePhoto,
          dialogSubTitle, dialogTitle, guideline, hostPhoto, mainLayout, negativeButton,
          positiveButton, timer);
    }
    // Only reached through a break, so id holds the failing view's id, and the name lookup
    // resolves it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
