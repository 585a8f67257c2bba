/*
 * Gives typed access to the sharing_layout views: three DraweeView images and a RelativeLayout,
 * under a RelativeLayout root. Unlike the LinearLayout-rooted bindings above, no field besides
 * rootView refers to the root, so bind performs only the four child lookups in order plus the root
 * cast. The private constructor runs only after all four are found; otherwise bind throws naming
 * the first absent id.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.DraweeView;
import com.velraria.cinco.R;

public final class SharingLayoutBinding implements ViewBinding {
  /**
   * bind casts the supplied root to RelativeLayout, so a layout whose root is another type fails
   * there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DraweeView faceBookImg;

  @NonNull
  public final DraweeView shareImg;

  @NonNull
  public final RelativeLayout shareOnWhatsApp;

  @NonNull
  public final DraweeView telegramImg;

  private SharingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull DraweeView faceBookImg, @NonNull DraweeView shareImg,
      @NonNull RelativeLayout shareOnWhatsApp, @NonNull DraweeView telegramImg) {
    this.rootView = rootView;
    this.faceBookImg = faceBookImg;
    this.shareImg = shareImg;
    this.shareOnWhatsApp = shareOnWhatsApp;
    this.telegramImg = telegramImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when passed, only lends LayoutParams. The inflater returns the layout root, not
    // parent, because attachToRoot is false.
    View root = inflater.inflate(R.layout.sharing_layout, parent, false);
    // attachToParent true needs a non-null parent, as addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.faceBookImg;
      DraweeView faceBookImg = ViewBindings.findChildViewById(rootView, id);
      if (faceBookImg == null) {
        break missingId;
      }

      id = R.id.shareImg;
      DraweeView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.shareOnWhatsApp;
      RelativeLayout shareOnWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (shareOnWhatsApp == null) {
        break missingId;
      }

      id = R.id.telegramImg;
      DraweeView telegramImg = ViewBindings.findChildViewById(rootView, id);
      if (telegramImg == null) {
        break missingId;
      }

      return new SharingLayoutBinding((RelativeLayout) rootView, faceBookImg, shareImg,
          shareOnWhatsApp, telegramImg);
    }
    // Example: if faceBookImg and shareImg are found but shareOnWhatsApp is not, the break leaves
    // id at R.id.shareOnWhatsApp and the message ends in id/shareOnWhatsApp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
