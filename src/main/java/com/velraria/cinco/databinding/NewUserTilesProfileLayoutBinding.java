/*
 * Binds the new_user_tiles_profile_layout resource to typed fields for a tile: a button text, a
 * card, a guideline, an image container, an icon, and a tool image with its label. inflate builds
 * the tree and calls bind, which looks up each required child by id. bind assigns the root itself
 * to newUserProfileTilesLayout by casting it to ConstraintLayout, then passes everything to the
 * private constructor. A missing child makes bind throw a NullPointerException naming the first
 * absent id in lookup order, so a returned binding has no null fields.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class NewUserTilesProfileLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btn;

  @NonNull
  public final CardView createVideo;

  /**
   * A Guideline is a View, so it is looked up and checked like any other child, and a layout
   * without guide makes bind fail.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final ConstraintLayout imageRootLayout;

  /**
   * The root rather than a child; this field and rootView hold the same object.
   */
  @NonNull
  public final ConstraintLayout newUserProfileTilesLayout;

  @NonNull
  public final SimpleDraweeView titleIcon;

  @NonNull
  public final AppCompatImageView toolImage;

  @NonNull
  public final AppCompatTextView toolText;

  private NewUserTilesProfileLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btn, @NonNull CardView createVideo, @NonNull Guideline guide,
      @NonNull ConstraintLayout imageRootLayout, @NonNull ConstraintLayout newUserProfileTilesLayout,
      @NonNull SimpleDraweeView titleIcon, @NonNull AppCompatImageView toolImage,
      @NonNull AppCompatTextView toolText) {
    this.rootView = rootView;
    this.btn = btn;
    this.createVideo = createVideo;
    this.guide = guide;
    this.imageRootLayout = imageRootLayout;
    this.newUserProfileTilesLayout = newUserProfileTilesLayout;
    this.titleIcon = titleIcon;
    this.toolImage = toolImage;
    this.toolText = toolText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewUserTilesProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserTilesProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given with false so the inflater can build matching layout params without
    // attaching; the addView below does the attach and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.new_user_tiles_profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUserTilesProfileLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups follow field order, and the first null breaks out with id still naming it; if
    // createVideo and toolText are both missing, the message names createVideo.
    missingId: {
      id = R.id.btn;
      AppCompatTextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.createVideo;
      CardView createVideo = ViewBindings.findChildViewById(rootView, id);
      if (createVideo == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.imageRootLayout;
      ConstraintLayout imageRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageRootLayout == null) {
        break missingId;
      }

      // The cast comes after btn, createVideo, guide and imageRootLayout are found, so a root of
      // another type throws ClassCastException only once those four exist.
      ConstraintLayout newUserProfileTilesLayout = (ConstraintLayout) rootView;

      id = R.id.titleIcon;
      SimpleDraweeView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.toolImage;
      AppCompatImageView toolImage = ViewBindings.findChildViewById(rootView, id);
      if (toolImage == null) {
        break missingId;
      }

      id = R.id.toolText;
      AppCompatTextView toolText = ViewBindings.findChildViewById(rootView, id);
      if (toolText == null) {
        break missingId;
      }

      return new NewUserTilesProfileLayoutBinding((ConstraintLayout) rootView, btn, createVideo,
          guide, imageRootLayout, newUserProfileTilesLayout, titleIcon, toolImage, toolText);
    }
    // Reached only through a break, so id always holds the child that was looked up and not found;
    // its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
