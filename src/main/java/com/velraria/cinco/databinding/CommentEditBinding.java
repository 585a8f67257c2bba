/*
 * Wraps the comment_edit layout for typed access. inflate builds the view tree and passes it to
 * bind. bind finds the Buttons cancel and update, the EditText comment and the SimpleDraweeView
 * useravater beneath that root, and the private constructor stores them in final fields. A binding
 * exists only when all four views are found, so none of its fields is null.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class CommentEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText comment;

  @NonNull
  public final Button update;

  @NonNull
  public final SimpleDraweeView useravater;

  private CommentEditBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull EditText comment, @NonNull Button update, @NonNull SimpleDraweeView useravater) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.comment = comment;
    this.update = update;
    this.useravater = useravater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root, which bind needs,
    // rather than the parent. When attachToParent is true, addView attaches the root, so the
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.comment_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.update;
      Button update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.useravater;
      SimpleDraweeView useravater = ViewBindings.findChildViewById(rootView, id);
      if (useravater == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new CommentEditBinding((LinearLayout) rootView, cancel, comment, update, useravater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
