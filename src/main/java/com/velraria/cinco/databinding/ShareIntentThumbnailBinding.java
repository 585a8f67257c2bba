/*
 * Gives typed access to the share_intent_thumbnail layout, an image and a text view under a
 * LinearLayout root. inflate passes the inflated root to bind. bind finds both children and reuses
 * the root as iconLayout. If either child is absent, it throws with the missing view's resource
 * name.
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

public final class ShareIntentThumbnailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final AppCompatTextView textName;

  private ShareIntentThumbnailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull LinearLayout iconLayout,
      @NonNull AppCompatTextView textName) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    // iconLayout and rootView hold the same object, since bind passes the root for both.
    this.iconLayout = iconLayout;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareIntentThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareIntentThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // requires; attaching is done by hand below.
    View root = inflater.inflate(R.layout.share_intent_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareIntentThumbnailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById searches only below it. This step sits
      // between the two checks and does not change id.
      LinearLayout iconLayout = (LinearLayout) rootView;

      id = R.id.textName;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new ShareIntentThumbnailBinding((LinearLayout) rootView, iconImage, iconLayout,
          textName);
    }
    // For example, when icon_image is found but textName is not, id is R.id.textName here and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
