/*
 * Wraps the passwordrecover_success layout, whose root must be a LinearLayout, in typed fields for
 * the close button, image and text. inflate creates the views and passes the root to bind. bind
 * checks the three IDs in order and builds the instance through the private constructor only if
 * none is missing.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class PasswordrecoverSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closesuccess;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textView1;

  private PasswordrecoverSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button closesuccess, @NonNull ImageView imageView1, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.closesuccess = closesuccess;
    this.imageView1 = imageView1;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordrecoverSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no layout params from a container and must
    // be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordrecoverSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.passwordrecover_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordrecoverSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    // Order matters for the message: closesuccess is checked before imageView1 and textView1, so a
    // layout missing all three reports closesuccess.
    missingId: {
      id = R.id.closesuccess;
      Button closesuccess = ViewBindings.findChildViewById(rootView, id);
      if (closesuccess == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // All three lookups passed. The cast to LinearLayout throws ClassCastException for any other
      // root type.
      return new PasswordrecoverSuccessBinding((LinearLayout) rootView, closesuccess, imageView1,
          textView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
