/*
 * Maps the fragment_cancel_membership layout onto six typed view fields, five text views and one
 * plain view, held beside the ConstraintLayout root. The inflate overloads create the tree and
 * delegate to bind, and bind can also wrap a tree that was inflated elsewhere. bind checks the
 * children one after another in the order the fields are declared and throws on the first absent
 * one. Callers therefore get either a holder with all fields set or an exception, never a partial
 * result.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class FragmentCancelMembershipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelMembershipText;

  @NonNull
  public final AppCompatTextView finishMembership;

  @NonNull
  public final AppCompatTextView goBack;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View topDivider;

  private FragmentCancelMembershipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelMembershipText,
      @NonNull AppCompatTextView finishMembership, @NonNull AppCompatTextView goBack,
      @NonNull AppCompatTextView message, @NonNull AppCompatTextView title,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.cancelMembershipText = cancelMembershipText;
    this.finishMembership = finishMembership;
    this.goBack = goBack;
    this.message = message;
    this.title = title;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cancel_membership, parent, false);
    // When attachToParent is true, the root is added as the parent's last child. parent must then
    // be non-null, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelMembershipBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of that view for the error message.
    int id;
    missingId: {
      id = R.id.cancelMembershipText;
      AppCompatTextView cancelMembershipText = ViewBindings.findChildViewById(rootView, id);
      if (cancelMembershipText == null) {
        break missingId;
      }

      id = R.id.finishMembership;
      AppCompatTextView finishMembership = ViewBindings.findChildViewById(rootView, id);
      if (finishMembership == null) {
        break missingId;
      }

      id = R.id.goBack;
      AppCompatTextView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      return new FragmentCancelMembershipBinding((ConstraintLayout) rootView,
          cancelMembershipText, finishMembership, goBack, message, title, topDivider);
    }
    // Worked case: suppose cancelMembershipText, finishMembership and goBack are found but message
    // is not. Then id equals R.id.message here, and the exception text ends with the
    // package-qualified name ending in id/message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
