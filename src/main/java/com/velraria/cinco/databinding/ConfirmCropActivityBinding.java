/*
 * Binds the confirm_crop_activity layout: a ConstraintLayout root holding the ImageButton backBtn,
 * an AppCompatImageView, two CustomTextViews, a LinearLayout and the RelativeLayout topBar.
 * inflate produces the tree and passes it to bind. bind checks each child ID in turn and either
 * builds the binding or throws, naming the first ID not found. The root appears twice: as the
 * private rootView returned by getRoot, and as the public field root. Both refer to the same
 * object.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;

public final class ConfirmCropActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final AppCompatImageView bg;

  @NonNull
  public final CustomTextView crop;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final CustomTextView ok;

  /**
   * bind fills this field and rootView from the same view, so root == getRoot() holds for every
   * binding.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RelativeLayout topBar;

  private ConfirmCropActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backBtn, @NonNull AppCompatImageView bg, @NonNull CustomTextView crop,
      @NonNull LinearLayout linearLayout4, @NonNull CustomTextView ok,
      @NonNull ConstraintLayout root, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bg = bg;
    this.crop = crop;
    this.linearLayout4 = linearLayout4;
    this.ok = ok;
    this.root = root;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmCropActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmCropActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root rather than the parent. A true
    // attachToParent then attaches the root through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.confirm_crop_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmCropActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bg;
      AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.crop;
      CustomTextView crop = ViewBindings.findChildViewById(rootView, id);
      if (crop == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.ok;
      CustomTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view passed in. This cast runs before the
      // top_bar lookup, so a root that is not a ConstraintLayout throws ClassCastException even if
      // top_bar is also absent.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The same cast view is passed twice, once as rootView and once as root.
      return new ConfirmCropActivityBinding((ConstraintLayout) rootView, backBtn, bg, crop,
          linearLayout4, ok, root, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
