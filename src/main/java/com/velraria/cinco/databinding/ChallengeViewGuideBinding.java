/*
 * Finds and holds the views of the challenge_view_guide layout: a LinearLayout root with a button
 * and an inner LinearLayout, each kept as a final field. inflate builds the tree and defers to
 * bind, which checks both children by ID and throws a NullPointerException naming the first one
 * missing.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class ChallengeViewGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button gotitButton;

  @NonNull
  public final LinearLayout tapForward;

  private ChallengeViewGuideBinding(@NonNull LinearLayout rootView, @NonNull Button gotitButton,
      @NonNull LinearLayout tapForward) {
    this.rootView = rootView;
    this.gotitButton = gotitButton;
    this.tapForward = tapForward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeViewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeViewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while false defers attaching
    // to the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.challenge_view_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeViewGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // gotit_button is looked up before tap_forward, so when both are absent the error names
      // gotit_button.
      id = R.id.gotit_button;
      Button gotitButton = ViewBindings.findChildViewById(rootView, id);
      if (gotitButton == null) {
        break missingId;
      }

      id = R.id.tap_forward;
      LinearLayout tapForward = ViewBindings.findChildViewById(rootView, id);
      if (tapForward == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a LinearLayout
      // throws ClassCastException.
      return new ChallengeViewGuideBinding((LinearLayout) rootView, gotitButton, tapForward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
