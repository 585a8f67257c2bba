/*
 * Gives typed access to the frnd_profile layout: a drawee icon and a root field. The inflate
 * methods create the root and forward it to bind, which looks up the icon and throws a
 * NullPointerException naming its id if it is absent. The root field and getRoot return the same
 * ConstraintLayout.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class FrndProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView icon;

  /**
   * The same object as rootView, exposed as a public field next to getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  private FrndProfileBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView icon,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.icon = icon;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrndProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrndProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.frnd_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrndProfileBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds the id reported in the exception.
    int id;
    missingId: {
      id = R.id.icon;
      // findChildViewById searches descendants only, so an icon id placed on the root itself is
      // not found here.
      SimpleDraweeView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      // The root is taken directly because lookups never match rootView itself. A root that is not
      // a ConstraintLayout throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FrndProfileBinding((ConstraintLayout) rootView, icon, root);
    }
    // The icon is the only lookup, so this message can only name the icon's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
