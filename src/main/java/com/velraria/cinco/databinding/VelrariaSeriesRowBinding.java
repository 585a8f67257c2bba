/*
 * Binds one velraria_series_row. inflate produces the LinearLayout root, and bind looks up its
 * children in a fixed order, building the binding only when all exist. A missing child stops the
 * search at that id and raises a NullPointerException naming it, so callers never see a partly
 * filled binding.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

/**
 * Holds the six id'd views of the velraria_series_row layout, including a Lottie animation view and
 * a Fresco SimpleDraweeView. The root must be a LinearLayout.
 */
public final class VelrariaSeriesRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView circlesBackLay;

  @NonNull
  public final ImageView clubIcon;

  /**
   * Typed as LottieAnimationView, so the lookup succeeds without a ClassCastException only when
   * the layout declares that widget class under this id.
   */
  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final ImageView velrariaCamera;

  @NonNull
  public final AppCompatTextView velrariaCircle;

  /**
   * SimpleDraweeView is a Fresco view; Fresco must be initialized before this layout is inflated,
   * or inflating this view fails.
   */
  @NonNull
  public final SimpleDraweeView velrariaSeriesDrawee;

  private VelrariaSeriesRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView circlesBackLay, @NonNull ImageView clubIcon,
      @NonNull LottieAnimationView lottieAnimation, @NonNull ImageView velrariaCamera,
      @NonNull AppCompatTextView velrariaCircle, @NonNull SimpleDraweeView velrariaSeriesDrawee) {
    this.rootView = rootView;
    this.circlesBackLay = circlesBackLay;
    this.clubIcon = clubIcon;
    this.lottieAnimation = lottieAnimation;
    this.velrariaCamera = velrariaCamera;
    this.velrariaCircle = velrariaCircle;
    this.velrariaSeriesDrawee = velrariaSeriesDrawee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VelrariaSeriesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VelrariaSeriesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the row root rather than parent; a given
    // parent still supplies LayoutParams for the root's layout attributes.
    View root = inflater.inflate(R.layout.velraria_series_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Pass the root inflated from velraria_series_row. A root that is not a LinearLayout can pass
   * all six lookups if the ids exist below it, and then fails at the cast with ClassCastException.
   */
  @NonNull
  public static VelrariaSeriesRowBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.circles_back_lay;
      ImageView circlesBackLay = ViewBindings.findChildViewById(rootView, id);
      if (circlesBackLay == null) {
        break missingId;
      }

      id = R.id.club_icon;
      ImageView clubIcon = ViewBindings.findChildViewById(rootView, id);
      if (clubIcon == null) {
        break missingId;
      }

      id = R.id.lottie_animation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.velraria_camera;
      ImageView velrariaCamera = ViewBindings.findChildViewById(rootView, id);
      if (velrariaCamera == null) {
        break missingId;
      }

      id = R.id.velraria_circle;
      AppCompatTextView velrariaCircle = ViewBindings.findChildViewById(rootView, id);
      if (velrariaCircle == null) {
        break missingId;
      }

      id = R.id.velraria_series_drawee;
      SimpleDraweeView velrariaSeriesDrawee = ViewBindings.findChildViewById(rootView, id);
      if (velrariaSeriesDrawee == null) {
        break missingId;
      }

      return new VelrariaSeriesRowBinding((LinearLayout) rootView, circlesBackLay, clubIcon,
          lottieAnimation, velrariaCamera, velrariaCircle, velrariaSeriesDrawee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if lottie_animation is absent, circles_back_lay and club_icon are found and id
    // becomes R.id.lottie_animation. The break then skips the remaining three lookups, and the
    // message names lottie_animation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
