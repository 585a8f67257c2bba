/*
 * Binds the trial layout to a nested constraint layout, a title, a description and an icon.
 * inflate creates the view tree and passes its root to bind. bind finds the four children in order
 * and either builds the binding or throws, naming the first missing id.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class TrialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nested ConstraintLayout is looked up like any other child, so it must carry the
   * constraintLayout2 id in the layout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView liveIcon;

  @NonNull
  public final AppCompatTextView title;

  private TrialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull AppCompatTextView description,
      @NonNull AppCompatImageView liveIcon, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.description = description;
    this.liveIcon = liveIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so inflate returns this layout's root, which is then attached
    // by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.trial, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrialBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    missingId: {
      // Checked first, so when constraintLayout2 and title are both missing, the message names
      // constraintLayout2.
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.live_icon;
      AppCompatImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all four lookups are non-null. The cast requires the layout's top element
      // to be a ConstraintLayout.
      return new TrialBinding((ConstraintLayout) rootView, constraintLayout2, description, liveIcon,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout edit that drops or renames one of the four ids fails at bind
    // time, not later when a field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
