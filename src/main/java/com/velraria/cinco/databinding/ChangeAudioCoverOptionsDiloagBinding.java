/*
 * Binds the change_audio_cover_options_diloag layout, whose RelativeLayout root contains three
 * Buttons. bind looks each one up by id in order and builds the binding when all three are
 * present, or throws with the resource name of the first one missing. The inflate overloads create
 * the layout and delegate to bind.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class ChangeAudioCoverOptionsDiloagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogAudioCoverOpsBtnActionDefault;

  @NonNull
  public final Button dialogAudioCoverOpsBtnActionGallery;

  @NonNull
  public final Button dialogAudioCoverOpsBtnActionQuote;

  /**
   * Reached only from bind, after all three buttons have been found.
   */
  private ChangeAudioCoverOptionsDiloagBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogAudioCoverOpsBtnActionDefault,
      @NonNull Button dialogAudioCoverOpsBtnActionGallery,
      @NonNull Button dialogAudioCoverOpsBtnActionQuote) {
    this.rootView = rootView;
    this.dialogAudioCoverOpsBtnActionDefault = dialogAudioCoverOpsBtnActionDefault;
    this.dialogAudioCoverOpsBtnActionGallery = dialogAudioCoverOpsBtnActionGallery;
    this.dialogAudioCoverOpsBtnActionQuote = dialogAudioCoverOpsBtnActionQuote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeAudioCoverOptionsDiloagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeAudioCoverOptionsDiloagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; parent, if any, supplies its
    // layout params, and a true attachToParent then requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.change_audio_cover_options_diloag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeAudioCoverOptionsDiloagBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the failure path below can report which button was absent.
    int id;
    missingId: {
      id = R.id.dialog_audio_coverOps_btn_action_default;
      Button dialogAudioCoverOpsBtnActionDefault = ViewBindings.findChildViewById(rootView, id);
      if (dialogAudioCoverOpsBtnActionDefault == null) {
        break missingId;
      }

      id = R.id.dialog_audio_coverOps_btn_action_gallery;
      Button dialogAudioCoverOpsBtnActionGallery = ViewBindings.findChildViewById(rootView, id);
      if (dialogAudioCoverOpsBtnActionGallery == null) {
        break missingId;
      }

      id = R.id.dialog_audio_coverOps_btn_action_quote;
      Button dialogAudioCoverOpsBtnActionQuote = ViewBindings.findChildViewById(rootView, id);
      if (dialogAudioCoverOpsBtnActionQuote == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a layout with a different root class throws
      // ClassCastException.
      return new ChangeAudioCoverOptionsDiloagBinding((RelativeLayout) rootView,
          dialogAudioCoverOpsBtnActionDefault, dialogAudioCoverOpsBtnActionGallery,
          dialogAudioCoverOpsBtnActionQuote);
    }
    // getResourceName gives the id's full resource name, such as one ending in
    // id/dialog_audio_coverOps_btn_action_quote when that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
