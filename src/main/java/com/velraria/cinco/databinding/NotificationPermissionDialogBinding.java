/*
 * Gives typed access to the views of R.layout.notification_permission_dialog: a ConstraintLayout
 * root with two AppCompatImageViews, a SimpleDraweeView, a button and two text views. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up the six children by ID in
 * a fixed order and builds the holder only when all of them are found. The instance holds only
 * final view references and keeps no other state.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class NotificationPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatButton contiueButton;

  @NonNull
  public final AppCompatImageView graphicMain;

  @NonNull
  public final SimpleDraweeView imageMain;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  private NotificationPermissionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatButton contiueButton,
      @NonNull AppCompatImageView graphicMain, @NonNull SimpleDraweeView imageMain,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contiueButton = contiueButton;
    this.graphicMain = graphicMain;
    this.imageMain = imageMain;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root element's layout_ attributes, and nothing is
    // attached, so the caller must add getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPermissionDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, when a view is missing and control breaks out of the
      // block, id still holds that view's ID. Lookups run in field order and stop at the first
      // miss. If both subtitle and title are absent, the message names only subtitle.
      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contiueButton;
      AppCompatButton contiueButton = ViewBindings.findChildViewById(rootView, id);
      if (contiueButton == null) {
        break missingId;
      }

      id = R.id.graphicMain;
      AppCompatImageView graphicMain = ViewBindings.findChildViewById(rootView, id);
      if (graphicMain == null) {
        break missingId;
      }

      id = R.id.imageMain;
      SimpleDraweeView imageMain = ViewBindings.findChildViewById(rootView, id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new NotificationPermissionDialogBinding((ConstraintLayout) rootView, closeButton,
          contiueButton, graphicMain, imageMain, subtitle, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // names the layout ID instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
