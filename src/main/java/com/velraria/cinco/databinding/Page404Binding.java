/*
 * Binds the page404 layout to typed fields. inflate builds the tree from the resource and passes
 * its root to bind, which finds the back button and image by ID and hands them to the private
 * constructor. The root has to be a RelativeLayout, and contentnotavailableLayout holds that same
 * root view.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class Page404Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final RelativeLayout contentnotavailableLayout;

  @NonNull
  public final ImageView imageView9;

  private Page404Binding(@NonNull RelativeLayout rootView, @NonNull ImageButton backBtn,
      @NonNull RelativeLayout contentnotavailableLayout, @NonNull ImageView imageView9) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.contentnotavailableLayout = contentnotavailableLayout;
    this.imageView9 = imageView9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Page404Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Page404Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. It gets the view through addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.page404, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Page404Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    // IDs are checked in source order, so when several views are missing the error names the first
    // one, back_btn before imageView9.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      RelativeLayout contentnotavailableLayout = (RelativeLayout) rootView;

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      return new Page404Binding((RelativeLayout) rootView, backBtn, contentnotavailableLayout,
          imageView9);
    }
    // getResourceName gives the full name, such as package:id/imageView9, and throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
