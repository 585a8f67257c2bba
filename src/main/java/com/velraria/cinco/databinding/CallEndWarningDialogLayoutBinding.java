/*
 * Finds title, endCall and cancel in call_end_warning_dialog_layout by id and keeps them with the
 * LinearLayout root. inflate inflates detached, attaches to parent when asked, then runs bind,
 * which throws on the first missing id.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

/**
 * Holds the views of R.layout.call_end_warning_dialog_layout (the dialog that asks before a call is
 * ended) under a LinearLayout root. All children are required, so bind throws rather than return an
 * instance with a null field.
 */
public final class CallEndWarningDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatButton endCall;

  @NonNull
  public final AppCompatButton cancel;

  private CallEndWarningDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView title, @NonNull AppCompatButton endCall,
      @NonNull AppCompatButton cancel) {
    this.rootView = rootView;
    this.title = title;
    this.endCall = endCall;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallEndWarningDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root keeps no layout params from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallEndWarningDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so bind receives the layout's own root view.
    View root = inflater.inflate(R.layout.call_end_warning_dialog_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallEndWarningDialogLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // Checked in the order title, endCall, cancel; the first absent one is the one named.
    missingId: {
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.endCall;
      AppCompatButton endCall = ViewBindings.findChildViewById(rootView, id);
      if (endCall == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new CallEndWarningDialogLayoutBinding((LinearLayout) rootView, title, endCall, cancel);
    }
    // Resolves the int id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, the same type for any missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
