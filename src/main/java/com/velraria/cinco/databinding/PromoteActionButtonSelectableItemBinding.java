/*
 * Binds the promote_action_button_selectable_item layout, a LinearLayout holding a select-box
 * image and a title text, to two typed fields. Both inflate paths end in bind. bind returns a
 * binding only when both children exist, and otherwise throws an exception with the missing id's
 * resource name.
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

import com.velraria.cinco.R;

public final class PromoteActionButtonSelectableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView actionButtonSelectBox;

  /**
   * R.id.actionButtonTitle is also looked up by PromoteChooseActionButtonDialogBinding. Each
   * binding searches only under its own root, so the shared id resolves within that tree.
   */
  @NonNull
  public final AppCompatTextView actionButtonTitle;

  /**
   * Stores the arguments unchecked; bind has already ensured none is null.
   */
  private PromoteActionButtonSelectableItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView actionButtonSelectBox,
      @NonNull AppCompatTextView actionButtonTitle) {
    this.rootView = rootView;
    this.actionButtonSelectBox = actionButtonSelectBox;
    this.actionButtonTitle = actionButtonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoteActionButtonSelectableItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoteActionButtonSelectableItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching happens next and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.promote_action_button_selectable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoteActionButtonSelectableItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The select box is checked before the title, so it is the one named when both are absent.
      id = R.id.actionButtonSelectBox;
      AppCompatImageView actionButtonSelectBox = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonSelectBox == null) {
        break missingId;
      }

      id = R.id.actionButtonTitle;
      AppCompatTextView actionButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new PromoteActionButtonSelectableItemBinding((LinearLayout) rootView,
          actionButtonSelectBox, actionButtonTitle);
    }
    // id still holds the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
