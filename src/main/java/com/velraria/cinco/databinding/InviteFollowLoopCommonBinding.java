/*
 * Binds the invite_follow_loop_common layout to typed references for a title, a nested
 * ConstraintLayout, follow-all and skip texts, a contacts text and a RecyclerView. inflate creates
 * the tree from the layout resource and passes its root to bind. bind looks up all six children in
 * a fixed order and stops at the first absent one. A complete set yields a holder with final
 * fields, and any gap becomes a NullPointerException naming that resource.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class InviteFollowLoopCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatTextView followAll;

  @NonNull
  public final AppCompatTextView followContactTV;

  @NonNull
  public final RecyclerView followRecyclerView;

  @NonNull
  public final AppCompatTextView mainTitle;

  @NonNull
  public final AppCompatTextView skip;

  private InviteFollowLoopCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull AppCompatTextView followAll,
      @NonNull AppCompatTextView followContactTV, @NonNull RecyclerView followRecyclerView,
      @NonNull AppCompatTextView mainTitle, @NonNull AppCompatTextView skip) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.followAll = followAll;
    this.followContactTV = followContactTV;
    this.followRecyclerView = followRecyclerView;
    this.mainTitle = mainTitle;
    this.skip = skip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteFollowLoopCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFollowLoopCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root. parent still
    // supplies layout params, and attaching happens by hand only when asked.
    View root = inflater.inflate(R.layout.invite_follow_loop_common, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteFollowLoopCommonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed and each break skips the rest. With both followAll and skip
    // missing, the error names followAll only.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.followAll;
      AppCompatTextView followAll = ViewBindings.findChildViewById(rootView, id);
      if (followAll == null) {
        break missingId;
      }

      id = R.id.followContactTV;
      AppCompatTextView followContactTV = ViewBindings.findChildViewById(rootView, id);
      if (followContactTV == null) {
        break missingId;
      }

      id = R.id.followRecyclerView;
      RecyclerView followRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (followRecyclerView == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      AppCompatTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.skip;
      AppCompatTextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast fails if the root is not a
      // ConstraintLayout.
      return new InviteFollowLoopCommonBinding((ConstraintLayout) rootView, constraintLayout2,
          followAll, followContactTV, followRecyclerView, mainTitle, skip);
    }
    // getResourceName throws Resources.NotFoundException instead if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
