/*
 * Wraps the challenges_activity layout, whose binding holds only its LinearLayout root; bind
 * checks and casts the view it is given, and inflate feeds it a new tree.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velraria.cinco.R;

public final class ChallengesActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ChallengesActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.challenges_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengesActivityBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is stopped here with a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so any LinearLayout is accepted and any other view type throws
    // ClassCastException.
    return new ChallengesActivityBinding((LinearLayout) rootView);
  }
}
