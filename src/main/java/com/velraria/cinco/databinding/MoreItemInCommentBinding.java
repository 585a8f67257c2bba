/*
 * Binds the more_item_in_comment layout, a ConstraintLayout root, to three DoubleVectorButton
 * widgets, a text view and a plain View. inflate creates the tree and passes it to bind. bind
 * looks up the five ids in a fixed order and throws NullPointerException naming the first that is
 * not found. Otherwise it hands all five views to the private constructor.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.DoubleVectorButton;

public final class MoreItemInCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DoubleVectorButton blockUser;

  @NonNull
  public final DoubleVectorButton deleteComment;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final DoubleVectorButton replayComment;

  /**
   * Typed only as View, so any view class carrying this id satisfies the binding.
   */
  @NonNull
  public final View view9;

  private MoreItemInCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull DoubleVectorButton blockUser, @NonNull DoubleVectorButton deleteComment,
      @NonNull TextView dialogCancel, @NonNull DoubleVectorButton replayComment,
      @NonNull View view9) {
    this.rootView = rootView;
    this.blockUser = blockUser;
    this.deleteComment = deleteComment;
    this.dialogCancel = dialogCancel;
    this.replayComment = replayComment;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreItemInCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreItemInCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with parent given it only builds the root's layout parameters.
    // The addView below attaches when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.more_item_in_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreItemInCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.blockUser;
      DoubleVectorButton blockUser = ViewBindings.findChildViewById(rootView, id);
      if (blockUser == null) {
        break missingId;
      }

      id = R.id.deleteComment;
      DoubleVectorButton deleteComment = ViewBindings.findChildViewById(rootView, id);
      if (deleteComment == null) {
        break missingId;
      }

      // The ids mix snake case and camel case; each must match the layout's id exactly, or its
      // lookup returns null and bind throws.
      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.replayComment;
      DoubleVectorButton replayComment = ViewBindings.findChildViewById(rootView, id);
      if (replayComment == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MoreItemInCommentBinding((ConstraintLayout) rootView, blockUser, deleteComment,
          dialogCancel, replayComment, view9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
