/*
 * Binds the co_host_list_item layout, a ConstraintLayout row showing a user's photo, name and
 * role, together with an add-user image and a move-to-audience text. Callers get a binding either
 * from inflate, which inflates the layout and then calls bind, or from bind on a row that is
 * already inflated. bind resolves the five children by id in order and throws a
 * NullPointerException naming the first id it cannot find. As a result, a returned binding has
 * every field set.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class CoHostListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addUser;

  @NonNull
  public final AppCompatTextView moveToAudience;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final SimpleDraweeView userPhoto;

  @NonNull
  public final AppCompatTextView userRole;

  private CoHostListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addUser, @NonNull AppCompatTextView moveToAudience,
      @NonNull AppCompatTextView userName, @NonNull SimpleDraweeView userPhoto,
      @NonNull AppCompatTextView userRole) {
    this.rootView = rootView;
    this.addUser = addUser;
    this.moveToAudience = moveToAudience;
    this.userName = userName;
    this.userPhoto = userPhoto;
    this.userRole = userRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoHostListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoHostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the list's parent here with attachToRoot false gives the row matching layout
    // params while leaving it unattached; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.co_host_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoHostListItemBinding bind(@NonNull View rootView) {
    // Leaves the missingId block with id set to the first required view that is absent.
    int id;
    missingId: {
      // Lookups run in field order, and the first null stops the rest.
      id = R.id.addUser;
      AppCompatImageView addUser = ViewBindings.findChildViewById(rootView, id);
      if (addUser == null) {
        break missingId;
      }

      id = R.id.moveToAudience;
      AppCompatTextView moveToAudience = ViewBindings.findChildViewById(rootView, id);
      if (moveToAudience == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      SimpleDraweeView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.userRole;
      AppCompatTextView userRole = ViewBindings.findChildViewById(rootView, id);
      if (userRole == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new CoHostListItemBinding((ConstraintLayout) rootView, addUser, moveToAudience,
          userName, userPhoto, userRole);
    }
    // Example: if userName is missing, id still equals R.id.userName, so the message reports that
    // resource name and userPhoto and userRole are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
