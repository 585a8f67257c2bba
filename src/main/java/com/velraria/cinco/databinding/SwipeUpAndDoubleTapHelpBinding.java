package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velraria.cinco.R;

/**
 * The type Swipe up and double tap help binding.
 */
public final class SwipeUpAndDoubleTapHelpBinding implements ViewBinding {
  /**
   * Always the same object as rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Root layout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The Swipe up icon.
   */
  @NonNull
  public final LottieAnimationView swipeUpIcon;

  /**
   * bind passes the same view as rootView and rootLayout.
   */
  private SwipeUpAndDoubleTapHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull LottieAnimationView swipeUpIcon) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.swipeUpIcon = swipeUpIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate swipe up and double tap help binding.
   *
   * @param inflater the inflater
   * @return the swipe up and double tap help binding
   */
  @NonNull
  public static SwipeUpAndDoubleTapHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate swipe up and double tap help binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach parent
   * @return the swipe up and double tap help binding
   */
  @NonNull
  public static SwipeUpAndDoubleTapHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the view is added below only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.swipe_up_and_double_tap_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind swipe up and double tap help binding.
   *
   * @param rootView the root view
   * @return the swipe up and double tap help binding
   */
  @NonNull
  public static SwipeUpAndDoubleTapHelpBinding bind(@NonNull View rootView) {
    // The top view doubles as rootLayout, so it is cast rather than searched for; a top view that
    // is not a RelativeLayout fails here with ClassCastException.
    RelativeLayout rootLayout = (RelativeLayout) rootView;

    // swipeUpIcon is the only view looked up, so no labeled block is needed to track which ID
    // failed.
    int id = R.id.swipeUpIcon;
    LottieAnimationView swipeUpIcon = ViewBindings.findChildViewById(rootView, id);
    if (swipeUpIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The message names the missing ID by its resource name, not its numeric value.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SwipeUpAndDoubleTapHelpBinding((RelativeLayout) rootView, rootLayout, swipeUpIcon);
  }
}
