/*
 * Binds the splash screen layout, a ConstraintLayout root holding a progress bar and a welcomegif
 * view, to typed final fields. The inflate overloads inflate the layout and call bind, which
 * resolves both children and fails with an exception naming the first one missing.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SimpleDraweeView welcomegif;

  /**
   * Private, so an instance exists only after bind has found both views.
   */
  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull SimpleDraweeView welcomegif) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.welcomegif = welcomegif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view itself; addView runs only when attachToParent is true, and
   * it then requires a non-null parent.
   */
  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This progress bar id comes from the com.razorpay package's R class, not the app's own R.
      // Lookup and error reporting still work the same way, because getResourceName resolves ids
      // from any package.
      id = com.razorpay.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.welcomegif;
      SimpleDraweeView welcomegif = ViewBindings.findChildViewById(rootView, id);
      if (welcomegif == null) {
        break missingId;
      }

      // The cast requires the layout's ConstraintLayout root; any other root type throws
      // ClassCastException here.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, progressBar, welcomegif);
    }
    // Runs only after a break, turning the unresolved id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
