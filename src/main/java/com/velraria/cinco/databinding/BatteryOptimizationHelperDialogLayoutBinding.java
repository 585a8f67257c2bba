/*
 * Binds the battery_optimization_helper_dialog_layout layout to three typed text views, allow,
 * message and textView, under a ConstraintLayout root. Both inflate methods end in bind, so views
 * obtained either way pass the same checks. bind must find all three among the root's descendants
 * before a binding exists. Otherwise it throws, naming the first id it could not find.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class BatteryOptimizationHelperDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView allow;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView textView;

  private BatteryOptimizationHelperDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView allow, @NonNull AppCompatTextView message,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.allow = allow;
    this.message = message;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatteryOptimizationHelperDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so this form never attaches the root anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryOptimizationHelperDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.battery_optimization_helper_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryOptimizationHelperDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // This label is the target of each break. After a break, id equals the last id tried, which
    // the code below converts to a resource name.
    missingId: {
      id = R.id.allow;
      AppCompatTextView allow = ViewBindings.findChildViewById(rootView, id);
      if (allow == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all three lookups succeed.
      return new BatteryOptimizationHelperDialogLayoutBinding((ConstraintLayout) rootView, allow,
          message, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
