/*
 * Wraps the series_dot_indicator layout: a RelativeLayout root holding a TimerCircle and a plain
 * View. bind finds both children by id. If either is missing it throws a NullPointerException with
 * that id's resource name. Otherwise the binding it returns has both fields set.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.TimerCircle;

public final class SeriesDotIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TimerCircle circluarProgress;

  @NonNull
  public final View indicationImage;

  private SeriesDotIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull TimerCircle circluarProgress, @NonNull View indicationImage) {
    this.rootView = rootView;
    this.circluarProgress = circluarProgress;
    this.indicationImage = indicationImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesDotIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesDotIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. When attachToParent is true, addView attaches it, so parent must
    // not be null in that case.
    View root = inflater.inflate(R.layout.series_dot_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesDotIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null result stores this id and breaks out of the labeled block. indication_image is then
      // never looked up, and only this id appears in the exception.
      TimerCircle circluarProgress = ViewBindings.findChildViewById(rootView, R.id.circluarProgress);
      if (circluarProgress == null) {
        id = R.id.circluarProgress;
        break missingId;
      }

      // Declared as View, so any view class with this id is accepted.
      View indicationImage = ViewBindings.findChildViewById(rootView, R.id.indication_image);
      if (indicationImage == null) {
        id = R.id.indication_image;
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, otherwise it throws ClassCastException.
      return new SeriesDotIndicatorBinding((RelativeLayout) rootView, circluarProgress,
          indicationImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
