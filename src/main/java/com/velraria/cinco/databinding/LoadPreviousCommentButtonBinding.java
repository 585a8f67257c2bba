/*
 * Binds the load_previous_comment_button layout, whose root is a LinearLayout. inflate builds the
 * tree and calls bind. bind finds a progress bar, a text label and an image by ID and passes them
 * to the private constructor. A missing view makes bind throw a NullPointerException naming its
 * ID.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class LoadPreviousCommentButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBarLoadCommentView;

  @NonNull
  public final TextView textLabelLoadCommentView;

  @NonNull
  public final ImageView upArrowLoadCommentView;

  private LoadPreviousCommentButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBarLoadCommentView,
      @NonNull TextView textLabelLoadCommentView, @NonNull ImageView upArrowLoadCommentView) {
    this.rootView = rootView;
    this.progressBarLoadCommentView = progressBarLoadCommentView;
    this.textLabelLoadCommentView = textLabelLoadCommentView;
    this.upArrowLoadCommentView = upArrowLoadCommentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadPreviousCommentButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadPreviousCommentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.load_previous_comment_button, parent, false);
    // Adding happens only after inflation, which requires a non-null parent when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadPreviousCommentButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The resource IDs contain underscores, while the fields drop them and capitalize the next
      // letter. For example, progressBar_loadCommentView becomes progressBarLoadCommentView, and
      // up_arrow_loadCommentView becomes upArrowLoadCommentView.
      id = R.id.progressBar_loadCommentView;
      ProgressBar progressBarLoadCommentView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadCommentView == null) {
        break missingId;
      }

      id = R.id.textLabel_loadCommentView;
      TextView textLabelLoadCommentView = ViewBindings.findChildViewById(rootView, id);
      if (textLabelLoadCommentView == null) {
        break missingId;
      }

      id = R.id.up_arrow_loadCommentView;
      ImageView upArrowLoadCommentView = ViewBindings.findChildViewById(rootView, id);
      if (upArrowLoadCommentView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LoadPreviousCommentButtonBinding((LinearLayout) rootView, progressBarLoadCommentView,
          textLabelLoadCommentView, upArrowLoadCommentView);
    }
    // id still holds the ID whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
