/*
 * Binds the info_popup_menu_layout layout, whose RelativeLayout root must contain a message text
 * view and an OK button. Inflation always goes through bind, which looks up the two ids in order.
 * It either returns a binding holding both views or throws a NullPointerException naming the first
 * absent id.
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

public final class InfoPopupMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView infoMessage;

  @NonNull
  public final Button infoOkButton;

  private InfoPopupMenuLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull androidx.appcompat.widget.AppCompatTextView infoMessage,
      @NonNull Button infoOkButton) {
    this.rootView = rootView;
    this.infoMessage = infoMessage;
    this.infoOkButton = infoOkButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoPopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoPopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, and
    // the parent then only supplies layout parameters. Attachment happens through addView below.
    View root = inflater.inflate(R.layout.info_popup_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoPopupMenuLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // Breaking out of this block skips the constructor, and id then names the lookup that failed.
    // If both views are missing, that is infoMessage.
    missingId: {
      id = R.id.infoMessage;
      androidx.appcompat.widget.AppCompatTextView infoMessage = ViewBindings.findChildViewById(rootView, id);
      if (infoMessage == null) {
        break missingId;
      }

      id = R.id.infoOkButton;
      Button infoOkButton = ViewBindings.findChildViewById(rootView, id);
      if (infoOkButton == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a different root type fails here after both
      // children were found.
      return new InfoPopupMenuLayoutBinding((RelativeLayout) rootView, infoMessage, infoOkButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
