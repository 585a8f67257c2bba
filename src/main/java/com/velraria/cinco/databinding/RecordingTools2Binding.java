/*
 * Holds typed references to the ten named child views of the recording_tools2 layout, together
 * with its ConstraintLayout root, so a screen can use them without repeated findViewById calls.
 * Callers either inflate the layout through one of the two inflate overloads or pass an existing
 * view to bind. Both routes reach bind, which must find every child before the constructor runs. A
 * binding therefore exists only when all ten views are present, and its fields never change after
 * construction.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.RippleBackground;

public final class RecordingTools2Binding implements ViewBinding {
  /**
   * Private, so callers go through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout arrowLayout;

  @NonNull
  public final LinearLayout bottomToolOptions;

  @NonNull
  public final CustomTextView nextImageButton;

  @NonNull
  public final AppCompatImageView picture;

  @NonNull
  public final AppCompatImageView recordHandFree;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RippleBackground rippleLayout;

  @NonNull
  public final CustomButton startHandFree;

  @NonNull
  public final RecyclerView toolList;

  private RecordingTools2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull LinearLayout arrowLayout, @NonNull LinearLayout bottomToolOptions,
      @NonNull CustomTextView nextImageButton, @NonNull AppCompatImageView picture,
      @NonNull AppCompatImageView recordHandFree, @NonNull RelativeLayout relativeLayout2,
      @NonNull RippleBackground rippleLayout, @NonNull CustomButton startHandFree,
      @NonNull RecyclerView toolList) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.arrowLayout = arrowLayout;
    this.bottomToolOptions = bottomToolOptions;
    this.nextImageButton = nextImageButton;
    this.picture = picture;
    this.recordHandFree = recordHandFree;
    this.relativeLayout2 = relativeLayout2;
    this.rippleLayout = rippleLayout;
    this.startHandFree = startHandFree;
    this.toolList = toolList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordingTools2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, so the root's layout params are not
    // built from any parent and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordingTools2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the view is added by
    // addView, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.recording_tools2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordingTools2Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The labeled block turns every failed lookup into one exit path: id is reassigned before each
    // search, so after a break it names the missing view. For example, if arrow_icon and
    // arrow_layout are present but bottom_tool_options is absent, the break happens on the third
    // check and the message names bottom_tool_options; later views are not searched.
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.arrow_layout;
      LinearLayout arrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrowLayout == null) {
        break missingId;
      }

      id = R.id.bottom_tool_options;
      LinearLayout bottomToolOptions = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolOptions == null) {
        break missingId;
      }

      id = R.id.next_ImageButton;
      CustomTextView nextImageButton = ViewBindings.findChildViewById(rootView, id);
      if (nextImageButton == null) {
        break missingId;
      }

      id = R.id.picture;
      AppCompatImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.record_hand_free;
      AppCompatImageView recordHandFree = ViewBindings.findChildViewById(rootView, id);
      if (recordHandFree == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.ripple_layout;
      RippleBackground rippleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rippleLayout == null) {
        break missingId;
      }

      id = R.id.start_hand_free;
      CustomButton startHandFree = ViewBindings.findChildViewById(rootView, id);
      if (startHandFree == null) {
        break missingId;
      }

      id = R.id.tool_list;
      RecyclerView toolList = ViewBindings.findChildViewById(rootView, id);
      if (toolList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all ten children were found.
      return new RecordingTools2Binding((ConstraintLayout) rootView, arrowIcon, arrowLayout,
          bottomToolOptions, nextImageButton, picture, recordHandFree, relativeLayout2, rippleLayout,
          startHandFree, toolList);
    }
    // getResourceName turns the numeric id into its package-qualified name so the exception text
    // is readable. The exception type is NullPointerException even though the cause is a missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
