/*
 * Wraps the views of the private_call_block_user_layout resource: a ConstraintLayout root holding
 * two DoubleVectorButton actions, a cancel text and a divider. Callers either inflate the layout,
 * which hands the new tree to bind, or call bind on a tree they already hold. bind resolves each
 * child once, and the public fields keep those references, so later code reads them directly
 * instead of searching the tree again.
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
import com.velraria.cinco.widget.DoubleVectorButton;

public final class PrivateCallBlockUserLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DoubleVectorButton blockUser;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final View divider;

  @NonNull
  public final DoubleVectorButton reportUser;

  private PrivateCallBlockUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DoubleVectorButton blockUser, @NonNull AppCompatTextView cancel,
      @NonNull View divider, @NonNull DoubleVectorButton reportUser) {
    this.rootView = rootView;
    this.blockUser = blockUser;
    this.cancel = cancel;
    this.divider = divider;
    this.reportUser = reportUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateCallBlockUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateCallBlockUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is always
    // left to the addView below. When attachToParent is true, parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.private_call_block_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateCallBlockUserLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so when a break leaves this block, id names the first
    // absent view in the order blockUser, cancel, divider, reportUser.
    missingId: {
      id = R.id.blockUser;
      DoubleVectorButton blockUser = ViewBindings.findChildViewById(rootView, id);
      if (blockUser == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.reportUser;
      DoubleVectorButton reportUser = ViewBindings.findChildViewById(rootView, id);
      if (reportUser == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; any other root throws ClassCastException
      // even when all four children were found.
      return new PrivateCallBlockUserLayoutBinding((ConstraintLayout) rootView, blockUser, cancel,
          divider, reportUser);
    }
    // For an absent cancel view, getResourceName gives the full name in package:id/cancel form,
    // and that name ends the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
