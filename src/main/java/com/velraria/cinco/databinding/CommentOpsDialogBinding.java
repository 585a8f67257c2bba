/*
 * Binds the comment_ops_dialog layout, whose RelativeLayout root holds two Buttons. inflate
 * produces the tree and hands it to bind. bind finds both Buttons beneath the root and stores
 * them, with the root, in final fields. If either Button is absent, bind throws instead of
 * returning.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class CommentOpsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogCommentOpsBtnCopyText;

  @NonNull
  public final Button dialogCommentOpsBtnDeleteComment;

  private CommentOpsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogCommentOpsBtnCopyText,
      @NonNull Button dialogCommentOpsBtnDeleteComment) {
    this.rootView = rootView;
    this.dialogCommentOpsBtnCopyText = dialogCommentOpsBtnCopyText;
    this.dialogCommentOpsBtnDeleteComment = dialogCommentOpsBtnDeleteComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentOpsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentOpsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.comment_ops_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentOpsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // The lookups run in field order, so when both Buttons are absent, the ID of
    // dialogCommentOpsBtnCopyText is the one reported.
    missingId: {
      id = R.id.dialog_commentOps_btn_copyText;
      Button dialogCommentOpsBtnCopyText = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommentOpsBtnCopyText == null) {
        break missingId;
      }

      id = R.id.dialog_commentOps_btn_Delete_comment;
      Button dialogCommentOpsBtnDeleteComment = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommentOpsBtnDeleteComment == null) {
        break missingId;
      }

      // The root passed in must be a RelativeLayout, or this cast throws ClassCastException.
      return new CommentOpsDialogBinding((RelativeLayout) rootView, dialogCommentOpsBtnCopyText,
          dialogCommentOpsBtnDeleteComment);
    }
    // Only a break reaches this point, and id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
