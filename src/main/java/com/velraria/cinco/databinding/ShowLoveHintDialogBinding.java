/*
 * Binds the show_love_hint_dialog layout: a RelativeLayout root and a required SimpleDraweeView
 * with id double_click_icon. inflate leads to bind, which finds the icon and throws if it is
 * missing, so the fields are set only after every required view has been found.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class ShowLoveHintDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView doubleClickIcon;

  /**
   * Refers to the same view as rootView, because bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private ShowLoveHintDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView doubleClickIcon, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.doubleClickIcon = doubleClickIcon;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowLoveHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowLoveHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.show_love_hint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowLoveHintDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.double_click_icon;
      SimpleDraweeView doubleClickIcon = ViewBindings.findChildViewById(rootView, id);
      // When the icon is absent, the block is left with id still set to double_click_icon, and
      // that id's resource name goes into the exception message below.
      if (doubleClickIcon == null) {
        break missingId;
      }

      // The root view itself serves as rootLayout, so no lookup is needed for it.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ShowLoveHintDialogBinding((RelativeLayout) rootView, doubleClickIcon, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
