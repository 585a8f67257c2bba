/*
 * Binds the publish_advance_feature_dialog layout under a LinearLayout root. It inflates the
 * layout or takes an existing root, finds ten required child views by id, and keeps them in final
 * fields. Both inflate overloads end in bind, the single place the lookups happen. A layout edit
 * that drops or renames one of these ids therefore fails there with an exception, not later as a
 * null field. Callers read the public fields and getRoot; nothing changes after construction.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class PublishAdvanceFeatureDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so the layout's root must be
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addActionToPostSelectionLayout;

  @NonNull
  public final AppCompatButton buttonNext;

  @NonNull
  public final AppCompatImageView postActionStatusCheckIcon;

  @NonNull
  public final AppCompatTextView postActionStatusLabel;

  @NonNull
  public final AppCompatTextView postActionStatusSubLabel;

  @NonNull
  public final AppCompatTextView publishLabel;

  @NonNull
  public final AppCompatImageView publishStatusCheckIcon;

  @NonNull
  public final AppCompatTextView publishStatusLabel;

  @NonNull
  public final AppCompatTextView publishStatusSubLabel;

  @NonNull
  public final RelativeLayout scheDulePostSelectionLayout;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private PublishAdvanceFeatureDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addActionToPostSelectionLayout,
      @NonNull AppCompatButton buttonNext, @NonNull AppCompatImageView postActionStatusCheckIcon,
      @NonNull AppCompatTextView postActionStatusLabel,
      @NonNull AppCompatTextView postActionStatusSubLabel,
      @NonNull AppCompatTextView publishLabel, @NonNull AppCompatImageView publishStatusCheckIcon,
      @NonNull AppCompatTextView publishStatusLabel,
      @NonNull AppCompatTextView publishStatusSubLabel,
      @NonNull RelativeLayout scheDulePostSelectionLayout) {
    this.rootView = rootView;
    this.addActionToPostSelectionLayout = addActionToPostSelectionLayout;
    this.buttonNext = buttonNext;
    this.postActionStatusCheckIcon = postActionStatusCheckIcon;
    this.postActionStatusLabel = postActionStatusLabel;
    this.postActionStatusSubLabel = postActionStatusSubLabel;
    this.publishLabel = publishLabel;
    this.publishStatusCheckIcon = publishStatusCheckIcon;
    this.publishStatusLabel = publishStatusLabel;
    this.publishStatusSubLabel = publishStatusSubLabel;
    this.scheDulePostSelectionLayout = scheDulePostSelectionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishAdvanceFeatureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishAdvanceFeatureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build the root's layout params and never attaches. With
    // attachment, LayoutInflater returns the parent instead of the inflated root, and bind needs
    // the root itself, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.publish_advance_feature_dialog, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishAdvanceFeatureDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that was not found.
    int id;
    // Each lookup searches rootView's descendants. The first null breaks out of this labeled block
    // and skips the constructor, so later ids are not checked. For example, if button_next is
    // absent, id equals R.id.button_next and the message names that id.
    missingId: {
      id = R.id.addActionToPostSelectionLayout;
      RelativeLayout addActionToPostSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (addActionToPostSelectionLayout == null) {
        break missingId;
      }

      // The field is buttonNext, but the layout id is button_next.
      id = R.id.button_next;
      AppCompatButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.postActionStatusCheckIcon;
      AppCompatImageView postActionStatusCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (postActionStatusCheckIcon == null) {
        break missingId;
      }

      id = R.id.postActionStatusLabel;
      AppCompatTextView postActionStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (postActionStatusLabel == null) {
        break missingId;
      }

      id = R.id.postActionStatusSubLabel;
      AppCompatTextView postActionStatusSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (postActionStatusSubLabel == null) {
        break missingId;
      }

      id = R.id.publishLabel;
      AppCompatTextView publishLabel = ViewBindings.findChildViewById(rootView, id);
      if (publishLabel == null) {
        break missingId;
      }

      id = R.id.publishStatusCheckIcon;
      AppCompatImageView publishStatusCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (publishStatusCheckIcon == null) {
        break missingId;
      }

      id = R.id.publishStatusLabel;
      AppCompatTextView publishStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (publishStatusLabel == null) {
        break missingId;
      }

      id = R.id.publishStatusSubLabel;
      AppCompatTextView publishStatusSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (publishStatusSubLabel == null) {
        break missingId;
      }

      id = R.id.scheDulePostSelectionLayout;
      RelativeLayout scheDulePostSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheDulePostSelectionLayout == null) {
        break missingId;
      }

      return new PublishAdvanceFeatureDialogBinding((LinearLayout) rootView,
          addActionToPostSelectionLayout, buttonNext, postActionStatusCheckIcon,
          postActionStatusLabel, postActionStatusSubLabel, publishLabel, publishStatusCheckIcon,
          publishStatusLabel, publishStatusSubLabel, scheDulePostSelectionLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if these resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
