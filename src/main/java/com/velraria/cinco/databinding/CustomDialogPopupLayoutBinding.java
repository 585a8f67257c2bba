/*
 * Binds a dialog layout that holds a title, a subtitle, three buttons and a native ad template
 * view under a LinearLayout root. inflate inflates custom_dialog_popup_layout and passes the root
 * to bind. bind looks up all six children in a fixed order and builds the holder only if every one
 * is found. The first absent id ends the search, so only its name appears in the
 * NullPointerException.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.velraria.cinco.R;

public final class CustomDialogPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Ad container from the native templates library. bind treats it as required, just like the text
   * views and buttons.
   */
  @NonNull
  public final TemplateView customDialogPopupNativeAd;

  @NonNull
  public final TextView dialogSubTitle;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button neutralButton;

  @NonNull
  public final Button positiveButton;

  private CustomDialogPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TemplateView customDialogPopupNativeAd, @NonNull TextView dialogSubTitle,
      @NonNull TextView dialogTitle, @NonNull Button negativeButton, @NonNull Button neutralButton,
      @NonNull Button positiveButton) {
    this.rootView = rootView;
    this.customDialogPopupNativeAd = customDialogPopupNativeAd;
    this.dialogSubTitle = dialogSubTitle;
    this.dialogTitle = dialogTitle;
    this.negativeButton = negativeButton;
    this.neutralButton = neutralButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up layout params suited to
    // that parent. The addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.custom_dialog_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogPopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ad view, subtitle, title, negative, neutral, positive. For example, if only
    // neutralButton and positiveButton are missing, the break happens at neutralButton, and that
    // is the only name reported.
    missingId: {
      id = R.id.customDialogPopupNativeAd;
      TemplateView customDialogPopupNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (customDialogPopupNativeAd == null) {
        break missingId;
      }

      id = R.id.dialogSubTitle;
      TextView dialogSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubTitle == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.neutralButton;
      Button neutralButton = ViewBindings.findChildViewById(rootView, id);
      if (neutralButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // All six references are non-null here, because each null check above breaks out before this
      // return.
      return new CustomDialogPopupLayoutBinding((LinearLayout) rootView,
          customDialogPopupNativeAd, dialogSubTitle, dialogTitle, negativeButton, neutralButton,
          positiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
