/*
 * Maps the thank_you_dialog_with_message_layout layout, a ConstraintLayout root with a close
 * image, a message text view and an icon, to typed fields. inflate builds the tree and passes it
 * to bind, and bind resolves the three children by id in a fixed order. If any child is missing,
 * no object is created. The returned object stores references only, and callers set the message
 * text and close handling through its fields.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class ThankYouDialogWithMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatImageView thankYouIcon;

  /**
   * Private, so every instance comes from bind with all three children already found.
   */
  private ThankYouDialogWithMessageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull AppCompatTextView message,
      @NonNull AppCompatImageView thankYouIcon) {
    this.rootView = rootView;
    this.close = close;
    this.message = message;
    this.thankYouIcon = thankYouIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThankYouDialogWithMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no layout params for the root, so its layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThankYouDialogWithMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attachToRoot is false. It is added
    // explicitly afterwards so that root stays the inflated ConstraintLayout rather than the
    // parent. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.thank_you_dialog_with_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThankYouDialogWithMessageLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // The order close, message, thankYouIcon decides which id is reported. With message and
    // thankYouIcon both absent, the exception names message.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.thankYouIcon;
      AppCompatImageView thankYouIcon = ViewBindings.findChildViewById(rootView, id);
      if (thankYouIcon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // child lookups have passed.
      return new ThankYouDialogWithMessageLayoutBinding((ConstraintLayout) rootView, close, message,
          thankYouIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
