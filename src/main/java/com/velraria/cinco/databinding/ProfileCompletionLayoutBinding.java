/*
 * Binds a ConstraintLayout-rooted layout that holds a steps text, a RecyclerView and a
 * CustomTextView, with the root also exposed as profileCompletionLayout. inflate builds the tree
 * and passes it to bind. bind looks up the three children in order and throws a
 * NullPointerException naming the first one absent. No adapters or listeners are set here, since
 * the returned object only holds the views.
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
import com.velraria.cinco.widget.CustomTextView;

public final class ProfileCompletionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView needToCompleteStepsText;

  /**
   * Same object as rootView, so it is never a separate child view.
   */
  @NonNull
  public final ConstraintLayout profileCompletionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView viewDetails;

  private ProfileCompletionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView needToCompleteStepsText,
      @NonNull ConstraintLayout profileCompletionLayout, @NonNull RecyclerView recyclerView,
      @NonNull CustomTextView viewDetails) {
    this.rootView = rootView;
    this.needToCompleteStepsText = needToCompleteStepsText;
    this.profileCompletionLayout = profileCompletionLayout;
    this.recyclerView = recyclerView;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCompletionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCompletionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the explicit addView below means attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_completion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCompletionLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.needToCompleteStepsText;
      AppCompatTextView needToCompleteStepsText = ViewBindings.findChildViewById(rootView, id);
      if (needToCompleteStepsText == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, because the child search only covers descendants
      // of rootView.
      ConstraintLayout profileCompletionLayout = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      // No adapter or layout manager is set on it here.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewDetails;
      CustomTextView viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      // rootView appears twice, as the private root and as profileCompletionLayout.
      return new ProfileCompletionLayoutBinding((ConstraintLayout) rootView,
          needToCompleteStepsText, profileCompletionLayout, recyclerView, viewDetails);
    }
    // With viewDetails absent, id is R.id.viewDetails and the message ends in "id/viewDetails".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
