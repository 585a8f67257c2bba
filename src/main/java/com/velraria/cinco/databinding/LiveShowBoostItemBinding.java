/*
 * Holds typed references into the live_show_boost_item layout. Its ConstraintLayout root contains
 * a Lottie animation view, a ConstraintLayout Barrier, a SimpleDraweeView, a RelativeLayout and
 * two AppCompatTextViews. inflate builds the view tree and calls bind, which resolves all six
 * children by id in order and only then constructs the binding. The first missing child ends it
 * with a NullPointerException naming its id.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class LiveShowBoostItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Barrier is a ConstraintLayout helper view, but bind still treats it as required like any other
   * child, so it must exist in the layout.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final SimpleDraweeView boostLivePic;

  @NonNull
  public final RelativeLayout boostLivePicLayout;

  @NonNull
  public final AppCompatTextView liveName;

  @NonNull
  public final AppCompatTextView liveUserName;

  /**
   * Private; bind calls it only after all six views have been found.
   */
  private LiveShowBoostItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Barrier barrier,
      @NonNull SimpleDraweeView boostLivePic, @NonNull RelativeLayout boostLivePicLayout,
      @NonNull AppCompatTextView liveName, @NonNull AppCompatTextView liveUserName) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.barrier = barrier;
    this.boostLivePic = boostLivePic;
    this.boostLivePicLayout = boostLivePicLayout;
    this.liveName = liveName;
    this.liveUserName = liveUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveShowBoostItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Used without a parent, the item root receives no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveShowBoostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated against the parent but not attached by the inflater, so bind always
    // gets the ConstraintLayout itself. addView below attaches it when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.live_show_boost_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveShowBoostItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups go animationView, barrier, boostLivePic, boostLivePicLayout, liveName, liveUserName.
    // If liveName is absent, the first four succeed, id is left as R.id.liveName, and liveUserName
    // is never checked.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.boostLivePic;
      SimpleDraweeView boostLivePic = ViewBindings.findChildViewById(rootView, id);
      if (boostLivePic == null) {
        break missingId;
      }

      id = R.id.boostLivePicLayout;
      RelativeLayout boostLivePicLayout = ViewBindings.findChildViewById(rootView, id);
      if (boostLivePicLayout == null) {
        break missingId;
      }

      id = R.id.liveName;
      AppCompatTextView liveName = ViewBindings.findChildViewById(rootView, id);
      if (liveName == null) {
        break missingId;
      }

      id = R.id.liveUserName;
      AppCompatTextView liveUserName = ViewBindings.findChildViewById(rootView, id);
      if (liveUserName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new LiveShowBoostItemBinding((ConstraintLayout) rootView, animationView, barrier,
          boostLivePic, boostLivePicLayout, liveName, liveUserName);
    }
    // getResourceName gives a readable package:type/entry name; an id unknown to the resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
