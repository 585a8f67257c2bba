/*
 * Gives typed access to the promote_choose_action_button_dialog layout: a LinearLayout with a
 * title, a close image, a radio group, a link edit text and a next button. bind looks up six
 * children in order and throws a NullPointerException naming the first missing id. The inflate
 * overloads only build the tree and delegate to bind. An instance keeps nothing but these final
 * view references.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class PromoteChooseActionButtonDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same R.id.actionButtonTitle as PromoteActionButtonSelectableItemBinding, but this
   * lookup only searches under this binding's root.
   */
  @NonNull
  public final AppCompatTextView actionButtonTitle;

  @NonNull
  public final AppCompatImageView appCompatImageViewClose;

  /**
   * R.id.button_next is shared with PromoteStoryLayoutBinding; here it must resolve to a Button.
   */
  @NonNull
  public final Button buttonNext;

  @NonNull
  public final AppCompatEditText linkEditText;

  /**
   * Only the group itself is bound; whatever radio buttons it holds get no fields here.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores the arguments unchecked; bind guarantees each is non-null.
   */
  private PromoteChooseActionButtonDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView actionButtonTitle,
      @NonNull AppCompatImageView appCompatImageViewClose, @NonNull Button buttonNext,
      @NonNull AppCompatEditText linkEditText, @NonNull RadioGroup radioGroup,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.actionButtonTitle = actionButtonTitle;
    this.appCompatImageViewClose = appCompatImageViewClose;
    this.buttonNext = buttonNext;
    this.linkEditText = linkEditText;
    this.radioGroup = radioGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoteChooseActionButtonDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoteChooseActionButtonDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.promote_choose_action_button_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoteChooseActionButtonDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order, so the exception names the earliest absent view.
      id = R.id.actionButtonTitle;
      AppCompatTextView actionButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonTitle == null) {
        break missingId;
      }

      id = R.id.appCompatImageViewClose;
      AppCompatImageView appCompatImageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewClose == null) {
        break missingId;
      }

      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.linkEditText;
      AppCompatEditText linkEditText = ViewBindings.findChildViewById(rootView, id);
      if (linkEditText == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // This id comes from butterknife.R rather than the app's own R class, so the title view must
      // carry the id value that constant holds.
      id = butterknife.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new PromoteChooseActionButtonDialogBinding((LinearLayout) rootView, actionButtonTitle,
          appCompatImageViewClose, buttonNext, linkEditText, radioGroup, title);
    }
    // id holds the lookup that broke out, so the message names that view in "package:type/entry"
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
