/*
 * Binds the guide_for_series layout, whose root is a LinearLayout holding an arrow image, a main
 * text view and four LinearLayout regions: tap back, details, forward and hold. Both inflate paths
 * end in bind, which finds the six children in order and only then calls the private constructor.
 * If any child is absent, bind throws a NullPointerException with that view's resource name. The
 * root LinearLayout is exposed through getRoot() and is not one of the six looked-up fields.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class GuideForSeriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final LinearLayout tapBack;

  @NonNull
  public final LinearLayout tapDetails;

  @NonNull
  public final LinearLayout tapForward;

  @NonNull
  public final LinearLayout tapHold;

  private GuideForSeriesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageArrow,
      @NonNull TextView mainText, @NonNull LinearLayout tapBack, @NonNull LinearLayout tapDetails,
      @NonNull LinearLayout tapForward, @NonNull LinearLayout tapHold) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.mainText = mainText;
    this.tapBack = tapBack;
    this.tapDetails = tapDetails;
    this.tapForward = tapForward;
    this.tapHold = tapHold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideForSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, and the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideForSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand when asked, so bind sees the layout root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.guide_for_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideForSeriesBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so after a break it names the missing view. With tap_details
    // absent, image_arrow, main_text and tap_back resolve first, then the fourth lookup breaks
    // with id equal to R.id.tap_details.
    missingId: {
      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.tap_back;
      LinearLayout tapBack = ViewBindings.findChildViewById(rootView, id);
      if (tapBack == null) {
        break missingId;
      }

      id = R.id.tap_details;
      LinearLayout tapDetails = ViewBindings.findChildViewById(rootView, id);
      if (tapDetails == null) {
        break missingId;
      }

      id = R.id.tap_forward;
      LinearLayout tapForward = ViewBindings.findChildViewById(rootView, id);
      if (tapForward == null) {
        break missingId;
      }

      id = R.id.tap_hold;
      LinearLayout tapHold = ViewBindings.findChildViewById(rootView, id);
      if (tapHold == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; all six children have already been
      // found under it.
      return new GuideForSeriesBinding((LinearLayout) rootView, imageArrow, mainText, tapBack,
          tapDetails, tapForward, tapHold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
