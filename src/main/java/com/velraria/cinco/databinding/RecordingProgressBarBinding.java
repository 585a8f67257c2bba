/*
 * Wraps the recording_progress_bar layout; its only reference is the RelativeLayout root, because
 * bind looks up no children.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velraria.cinco.R;

public final class RecordingProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private RecordingProgressBarBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordingProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordingProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the caller's attachToParent choice is applied
    // once, through addView. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.recording_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordingProgressBarBinding bind(@NonNull View rootView) {
    // With no child lookups that can fail, the only check is on the root itself. A root that is
    // not a RelativeLayout fails instead at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RecordingProgressBarBinding((RelativeLayout) rootView);
  }
}
