/*
 * Binds the comment_box_black layout, a LinearLayout root holding one text view for adding a
 * comment. inflate inflates the layout and calls bind. bind finds that text view by id and either
 * returns the binding or throws a NullPointerException naming the id.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class CommentBoxBlackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addCommentTextView;

  private CommentBoxBlackBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addCommentTextView) {
    this.rootView = rootView;
    this.addCommentTextView = addCommentTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentBoxBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentBoxBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the root is attached below when attachToParent is true,
    // and with a null parent that step throws NullPointerException.
    View root = inflater.inflate(R.layout.comment_box_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentBoxBlackBinding bind(@NonNull View rootView) {
    // Leaves the missingId block with id set to the required view that is absent.
    int id;
    missingId: {
      id = R.id.addCommentTextView;
      AppCompatTextView addCommentTextView = ViewBindings.findChildViewById(rootView, id);
      if (addCommentTextView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new CommentBoxBlackBinding((LinearLayout) rootView, addCommentTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
