/*
 * Gives typed access to the forceupdate layout's two buttons and two text views, with a
 * RelativeLayout root. inflate creates the layout without attaching it, attaches it only when
 * asked, and hands it to bind. bind finds the four children by id in a fixed order and builds the
 * binding only if all of them are present; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class ForceupdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button notNowBtn;

  @NonNull
  public final Button playStoreBtn;

  @NonNull
  public final TextView updateSubtitle;

  @NonNull
  public final TextView updateTitle;

  private ForceupdateBinding(@NonNull RelativeLayout rootView, @NonNull Button notNowBtn,
      @NonNull Button playStoreBtn, @NonNull TextView updateSubtitle,
      @NonNull TextView updateTitle) {
    this.rootView = rootView;
    this.notNowBtn = notNowBtn;
    this.playStoreBtn = playStoreBtn;
    this.updateSubtitle = updateSubtitle;
    this.updateTitle = updateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceupdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and its layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceupdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so bind receives the new
    // layout and not the parent. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.forceupdate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceupdateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.not_now_btn;
      Button notNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (notNowBtn == null) {
        break missingId;
      }

      id = R.id.play_store_btn;
      Button playStoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (playStoreBtn == null) {
        break missingId;
      }

      id = R.id.update_subtitle;
      TextView updateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (updateSubtitle == null) {
        break missingId;
      }

      id = R.id.update_title;
      TextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout passes all four
      // lookups and then throws ClassCastException here.
      return new ForceupdateBinding((RelativeLayout) rootView, notNowBtn, playStoreBtn,
          updateSubtitle, updateTitle);
    }
    // Names the first missing view in lookup order; for example, with both buttons absent the
    // message ends in id/not_now_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
