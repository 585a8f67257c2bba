/*
 * Wraps R.layout.velraria_watermark, a LinearLayout holding an AppCompatImageView and an
 * AppCompatTextView, so callers set both through typed fields. inflate builds the tree and passes
 * its root to bind. bind resolves the two children and builds the instance, or throws naming the
 * first absent ID.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

/**
 * Binding for R.layout.velraria_watermark. imageView and userName are required children, and
 * userDetailsLayout1 is the root LinearLayout itself.
 */
public final class VelrariaWatermarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout userDetailsLayout1;

  @NonNull
  public final AppCompatTextView userName;

  private VelrariaWatermarkBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayout userDetailsLayout1,
      @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.userDetailsLayout1 = userDetailsLayout1;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VelrariaWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VelrariaWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the LinearLayout root rather than parent.
    // Attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.velraria_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VelrariaWatermarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This is taken by cast, not by search, so it can never be the reported missing view. A root
      // that is not a LinearLayout throws ClassCastException here, but only after imageView was
      // found.
      LinearLayout userDetailsLayout1 = (LinearLayout) rootView;

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new VelrariaWatermarkBinding((LinearLayout) rootView, imageView, userDetailsLayout1,
          userName);
    }
    // id still holds the last ID tried. If imageView and user_name are both absent, the message
    // names only imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
