/*
 * Binds the invite_people_row layout under a ConstraintLayout root. inflate builds the tree and
 * calls bind, which resolves action, avatar, contact and username by id and throws a
 * NullPointerException naming the first one missing. The root also serves as rootLayout, so
 * getRoot() and rootLayout are the same object.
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
import com.velraria.cinco.widget.CustomButton;
import com.velraria.cinco.widget.CustomTextView;

@SuppressWarnings("NullableProblems")
public final class InvitePeopleRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton action;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final CustomTextView contact;

  /**
   * Same object as rootView: bind casts the root instead of searching for it, because the child
   * lookup only looks below the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomTextView username;

  private InvitePeopleRowBinding(@NonNull ConstraintLayout rootView, @NonNull CustomButton action,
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
  public static InvitePeopleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitePeopleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout params; a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.invite_people_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitePeopleRowBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // The first null lookup leaves this block with id set to that view, so action is checked and
    // reported before avatar, contact and username.
    missingId: {
      id = R.id.action;
      CustomButton action = ViewBindings.findChildViewById(rootView, id);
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

      // A root of another class throws ClassCastException here, before username is looked up.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.username;
      CustomTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new InvitePeopleRowBinding((ConstraintLayout) rootView, action, avatar, contact,
          rootLayout, username);
    }
    // Converts the failing id to its full resource name for the message; an id these resources do
    // not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
