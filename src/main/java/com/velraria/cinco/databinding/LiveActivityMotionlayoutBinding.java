/*
 * Binds the live_activity_motionlayout layout, whose MotionLayout root contains three included
 * sections. For each section, bind finds the included view by id and immediately builds that
 * section's own binding from it. The result nests three bindings under one root. The root is also
 * exposed a second time as the motionLayout field.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class LiveActivityMotionlayoutBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final LiveDetailLoadingBottomBinding eventBottom;

  @NonNull
  public final ActivityLiveBinding eventCenter;

  @NonNull
  public final LiveDetailLoadingBinding eventTop;

  /**
   * Same object as rootView; bind takes it from the root rather than looking it up.
   */
  @NonNull
  public final MotionLayout motionLayout;

  private LiveActivityMotionlayoutBinding(@NonNull MotionLayout rootView,
      @NonNull LiveDetailLoadingBottomBinding eventBottom,
      @NonNull ActivityLiveBinding eventCenter, @NonNull LiveDetailLoadingBinding eventTop,
      @NonNull MotionLayout motionLayout) {
    this.rootView = rootView;
    this.eventBottom = eventBottom;
    this.eventCenter = eventCenter;
    this.eventTop = eventTop;
    this.motionLayout = motionLayout;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityMotionlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityMotionlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the MotionLayout itself. Attaching is then done by
    // addView, which fails with a NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.live_activity_motionlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityMotionlayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.event_bottom;
      // Looked up as a plain View, because the field holds a binding for the included layout
      // rather than the view itself.
      View eventBottom = ViewBindings.findChildViewById(rootView, id);
      if (eventBottom == null) {
        break missingId;
      }
      // This nested bind runs before event_center is checked, so a missing imageEventBottom inside
      // this section raises that binding's own exception first. Its cast also requires the
      // included root to be a ConstraintLayout.
      LiveDetailLoadingBottomBinding binding_eventBottom = LiveDetailLoadingBottomBinding.bind(eventBottom);

      id = R.id.event_center;
      View eventCenter = ViewBindings.findChildViewById(rootView, id);
      if (eventCenter == null) {
        break missingId;
      }
      ActivityLiveBinding binding_eventCenter = ActivityLiveBinding.bind(eventCenter);

      id = R.id.event_top;
      View eventTop = ViewBindings.findChildViewById(rootView, id);
      if (eventTop == null) {
        break missingId;
      }
      // The same applies here: LiveDetailLoadingBinding.bind throws if imageEventTop is absent, or
      // if event_top is not a ConstraintLayout.
      LiveDetailLoadingBinding binding_eventTop = LiveDetailLoadingBinding.bind(eventTop);

      // findChildViewById skips the root view itself, so the MotionLayout is taken from the root
      // directly by cast rather than by id lookup.
      MotionLayout motionLayout = (MotionLayout) rootView;

      // rootView and motionLayout are passed as the same reference.
      return new LiveActivityMotionlayoutBinding((MotionLayout) rootView, binding_eventBottom,
          binding_eventCenter, binding_eventTop, motionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
