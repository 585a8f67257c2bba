/*
 * Holds typed references to the views of one follow_people_row layout, whose root must be a
 * ConstraintLayout. Callers either inflate it, optionally attaching it to a parent, or bind a view
 * that already exists. Both paths end in bind, which resolves each child by id and creates the
 * binding only if all of them are present. The root is exposed twice, through getRoot and through
 * the rootLayout field, and both refer to the same object.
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
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.FollowButton;

public final class FollowPeopleRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FollowButton action;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final CustomTextView contact;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomTextView username;

  private FollowPeopleRowBinding(@NonNull ConstraintLayout rootView, @NonNull FollowButton action,
      @NonNull SimpleDraweeView avatar, @NonNull CustomTextView contact,
      @NonNull ConstraintLayout rootLayout, @NonNull CustomTextView username) {
    this.rootView = rootView;
    this.action = action;
    this.avatar = avatar;
    this.contact = contact;
    this.rootLayout = rootLayout;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowPeopleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the row is not attached and its root layout
    // params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowPeopleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be generated for it; the view is always inflated
    // detached and attached by addView, so bind receives the new row and not the parent. With
    // attachToParent true, parent must be non-null, or addView is called on null and throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.follow_people_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowPeopleRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.action;
      FollowButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.avatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.contact;
      CustomTextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      // The root is not searched by id; it is cast instead, so a root that is not a
      // ConstraintLayout throws ClassCastException. Because this cast comes after the first three
      // lookups, a missing action, avatar or contact is still reported first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.username;
      CustomTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast repeats the one made for rootLayout, so rootView and rootLayout hold the same
      // object.
      return new FollowPeopleRowBinding((ConstraintLayout) rootView, action, avatar, contact,
          rootLayout, username);
    }
    // Names the id whose lookup failed. For example, if avatar and username are both missing, the
    // message names avatar, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
