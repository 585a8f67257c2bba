/*
 * Binds the smile_layout_with_dark_ground layout: a ConstraintLayout root exposed both through
 * getRoot and as smileRootLayout, plus a CustomTextView with id smiley_textview. inflate leads
 * into bind, which reuses the root for smileRootLayout, looks up only the text view, and throws
 * when that view is absent.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;

public final class SmileLayoutWithDarkGroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because the constructor receives the root twice.
   */
  @NonNull
  public final ConstraintLayout smileRootLayout;

  @NonNull
  public final CustomTextView smileyTextview;

  private SmileLayoutWithDarkGroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout smileRootLayout, @NonNull CustomTextView smileyTextview) {
    this.rootView = rootView;
    this.smileRootLayout = smileRootLayout;
    this.smileyTextview = smileyTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmileLayoutWithDarkGroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmileLayoutWithDarkGroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smile_layout_with_dark_ground, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmileLayoutWithDarkGroundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before the missing-view path can be reached.
      ConstraintLayout smileRootLayout = (ConstraintLayout) rootView;

      id = R.id.smiley_textview;
      CustomTextView smileyTextview = ViewBindings.findChildViewById(rootView, id);
      // The text view is the only lookup that can fail, so the id reported in the exception is
      // always smiley_textview.
      if (smileyTextview == null) {
        break missingId;
      }

      return new SmileLayoutWithDarkGroundBinding((ConstraintLayout) rootView, smileRootLayout,
          smileyTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
