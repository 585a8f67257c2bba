/*
 * Wraps the send_to_link_promote_dialog layout: a RelativeLayout root with an EditText for a link
 * plus cancel and OK buttons. inflate creates the tree and hands it to bind. bind looks up the
 * three children in order and throws a NullPointerException naming the first one missing,
 * otherwise it returns the binding.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class SendToLinkPromoteDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText linkEdittextView;

  @NonNull
  public final Button okButton;

  private SendToLinkPromoteDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelButton, @NonNull EditText linkEdittextView, @NonNull Button okButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.linkEdittextView = linkEdittextView;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendToLinkPromoteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendToLinkPromoteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent used only to build matching layout parameters. When
    // attachToParent is true, addView attaches the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.send_to_link_promote_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendToLinkPromoteDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup records its id and breaks out of this labeled block, skipping the constructor
    // call and falling through to the exception.
    missingId: {
      // Searches below rootView only. A view with this id that is not a Button fails the
      // assignment with ClassCastException.
      Button cancelButton = ViewBindings.findChildViewById(rootView, R.id.cancelButton);
      if (cancelButton == null) {
        id = R.id.cancelButton;
        break missingId;
      }

      EditText linkEdittextView = ViewBindings.findChildViewById(rootView, R.id.linkEdittextView);
      if (linkEdittextView == null) {
        id = R.id.linkEdittextView;
        break missingId;
      }

      Button okButton = ViewBindings.findChildViewById(rootView, R.id.okButton);
      if (okButton == null) {
        id = R.id.okButton;
        break missingId;
      }

      // The cast needs a RelativeLayout root, otherwise it throws ClassCastException.
      return new SendToLinkPromoteDialogBinding((RelativeLayout) rootView, cancelButton,
          linkEdittextView, okButton);
    }
    // Turns the stored int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
