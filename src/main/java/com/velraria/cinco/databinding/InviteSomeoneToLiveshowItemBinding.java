/*
 * Binds the invite_someone_to_liveshow_item layout to typed fields under a ConstraintLayout root.
 * inflate builds the tree and hands the root to bind. bind looks up all seven child views by id in
 * declaration order, then either builds the binding or throws a NullPointerException naming the
 * first id not found. No field aliases the root; it is reachable only through getRoot().
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

@SuppressWarnings("NullableProblems")
public final class InviteSomeoneToLiveshowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView active;

  @NonNull
  public final Barrier b1;

  @NonNull
  public final AppCompatTextView inActive;

  @NonNull
  public final Button inviteButton;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final SimpleDraweeView userPhoto;

  @NonNull
  public final View view32;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only when no lookup
   * returned null.
   */
  private InviteSomeoneToLiveshowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView active, @NonNull Barrier b1,
      @NonNull AppCompatTextView inActive, @NonNull Button inviteButton,
      @NonNull AppCompatTextView userName, @NonNull SimpleDraweeView userPhoto,
      @NonNull View view32) {
    this.rootView = rootView;
    this.active = active;
    this.b1 = b1;
    this.inActive = inActive;
    this.inviteButton = inviteButton;
    this.userName = userName;
    this.userPhoto = userPhoto;
    this.view32 = view32;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteSomeoneToLiveshowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteSomeoneToLiveshowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; parent, if present, only shapes its layout params,
    // and a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.invite_someone_to_liveshow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteSomeoneToLiveshowItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Statements run top to bottom, and a null result breaks out with id set to that view's id. If
    // both active and userName are missing, only active is reported.
    missingId: {
      id = R.id.active;
      // The search looks only below rootView, and its result is cast to the declared type, so a
      // view with this id of another class throws ClassCastException rather than counting as
      // missing.
      AppCompatTextView active = ViewBindings.findChildViewById(rootView, id);
      if (active == null) {
        break missingId;
      }

      id = R.id.b1;
      Barrier b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.inActive;
      AppCompatTextView inActive = ViewBindings.findChildViewById(rootView, id);
      if (inActive == null) {
        break missingId;
      }

      id = R.id.inviteButton;
      Button inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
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

      id = R.id.view32;
      View view32 = ViewBindings.findChildViewById(rootView, id);
      if (view32 == null) {
        break missingId;
      }

      // The root is cast only here; if it is not a ConstraintLayout, ClassCastException is thrown
      // after all seven lookups have passed.
      return new InviteSomeoneToLiveshowItemBinding((ConstraintLayout) rootView, active,
          b1, inActive, inviteButton, userName, userPhoto, view32);
    }
    // Turns the failing id into its resource name for the message; an id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
