/*
 * Binds a RelativeLayout-rooted row with an email text, an avatar, a right arrow and a username,
 * and also exposes the root as rowItem. inflate builds the tree and hands it to bind. bind looks
 * up the four children in order and throws a NullPointerException naming the first one absent.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class ProfileItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView email;

  @NonNull
  public final SimpleDraweeView proAvatar;

  @NonNull
  public final AppCompatImageView rightArrow;

  /**
   * Same object as rootView, so reading rowItem and calling getRoot give the same view.
   */
  @NonNull
  public final RelativeLayout rowItem;

  @NonNull
  public final AppCompatTextView username;

  private ProfileItemBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView email,
      @NonNull SimpleDraweeView proAvatar, @NonNull AppCompatImageView rightArrow,
      @NonNull RelativeLayout rowItem, @NonNull AppCompatTextView username) {
    this.rootView = rootView;
    this.email = email;
    this.proAvatar = proAvatar;
    this.rightArrow = rightArrow;
    this.rowItem = rowItem;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens below, so a non-null parent
    // is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Lookups run in the order email, pro_avatar, right_arrow, username, so a layout missing
      // both email and username reports only email.
      id = R.id.email;
      AppCompatTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.pro_avatar;
      SimpleDraweeView proAvatar = ViewBindings.findChildViewById(rootView, id);
      if (proAvatar == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // Cast from the root rather than found by lookup, because the child search skips rootView
      // itself. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rowItem = (RelativeLayout) rootView;

      id = R.id.username;
      AppCompatTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new ProfileItemBinding((RelativeLayout) rootView, email, proAvatar, rightArrow, rowItem,
          username);
    }
    // The message ends in the failing name, for example "id/pro_avatar" when the avatar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
