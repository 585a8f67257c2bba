/*
 * Binds the private_video_call_creator_close_dialog resource: a CardView with an icon, a close
 * image and two congratulation texts. Either inflate overload creates the card and delegates to
 * bind. bind looks up the four children under the root and throws on the first absent one. The
 * final fields then hold those views for as long as the binding is kept.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class PrivateVideoCallCreatorCloseDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView callEndCongratulationMessage;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView congratulationMessage;

  @NonNull
  public final AppCompatImageView icon;

  private PrivateVideoCallCreatorCloseDialogBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView callEndCongratulationMessage, @NonNull AppCompatImageView close,
      @NonNull AppCompatTextView congratulationMessage, @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.callEndCongratulationMessage = callEndCongratulationMessage;
    this.close = close;
    this.congratulationMessage = congratulationMessage;
    this.icon = icon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateVideoCallCreatorCloseDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the card is created detached and without parent-specific layout params; the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateVideoCallCreatorCloseDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.private_video_call_creator_close_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateVideoCallCreatorCloseDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // callEndCongratulationMessage maps from the underscored id call_end_congratulation_message,
      // while congratulationMessage uses a camel-case id. Renaming either id in the layout
      // requires the matching lookup here to change with it.
      id = R.id.call_end_congratulation_message;
      AppCompatTextView callEndCongratulationMessage = ViewBindings.findChildViewById(rootView, id);
      if (callEndCongratulationMessage == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.congratulationMessage;
      AppCompatTextView congratulationMessage = ViewBindings.findChildViewById(rootView, id);
      if (congratulationMessage == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed. A tree with another root fails with
      // ClassCastException after all four children are found.
      return new PrivateVideoCallCreatorCloseDialogBinding((CardView) rootView,
          callEndCongratulationMessage, close, congratulationMessage, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, for example package:id/close when the close
    // image is absent, which shows which of the four views the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
