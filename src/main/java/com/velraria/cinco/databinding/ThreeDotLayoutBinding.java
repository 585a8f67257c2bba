/*
 * Gives typed access to the three image views of the three_dot_layout layout under a
 * ConstraintLayout root. The inflate methods build the tree and call bind, which looks up each dot
 * by id and fails on the first one missing. The binding then holds fixed references, and any
 * change to the dots is up to the caller.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class ThreeDotLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView endDot;

  @NonNull
  public final AppCompatImageView middleDot;

  @NonNull
  public final AppCompatImageView startDot;

  /**
   * All three parameters share one type, so the argument order in bind alone keeps endDot,
   * middleDot and startDot on the right views.
   */
  private ThreeDotLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView endDot, @NonNull AppCompatImageView middleDot,
      @NonNull AppCompatImageView startDot) {
    this.rootView = rootView;
    this.endDot = endDot;
    this.middleDot = middleDot;
    this.startDot = startDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeDotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to produce layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeDotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding by hand keeps root as the inflated ConstraintLayout, since true
    // would return the parent. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.three_dot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeDotLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Lookups run end, middle, start, not in on-screen order. If middleDot and startDot are both
    // missing, the exception names middleDot because it is checked first.
    missingId: {
      id = R.id.endDot;
      AppCompatImageView endDot = ViewBindings.findChildViewById(rootView, id);
      if (endDot == null) {
        break missingId;
      }

      id = R.id.middleDot;
      AppCompatImageView middleDot = ViewBindings.findChildViewById(rootView, id);
      if (middleDot == null) {
        break missingId;
      }

      id = R.id.startDot;
      AppCompatImageView startDot = ViewBindings.findChildViewById(rootView, id);
      if (startDot == null) {
        break missingId;
      }

      // The root is cast only after all three dots are found, so a root of another type throws
      // ClassCastException here.
      return new ThreeDotLayoutBinding((ConstraintLayout) rootView, endDot, middleDot, startDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
