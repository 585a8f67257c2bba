/*
 * Binds the gifted_vitual_gift_layout layout: a LinearLayout root holding one required
 * SimpleDraweeView that bind finds by id.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class GiftedVitualGiftLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView giftedVirtualGift;

  private GiftedVitualGiftLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView giftedVirtualGift) {
    this.rootView = rootView;
    this.giftedVirtualGift = giftedVirtualGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftedVitualGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftedVitualGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view by hand keeps the returned view the
    // layout root, which bind needs; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.gifted_vitual_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftedVitualGiftLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view, the labeled block has one exit: if giftedVirtualGift is
      // absent from rootView's descendants, the break leads to the exception that names this id.
      id = R.id.giftedVirtualGift;
      SimpleDraweeView giftedVirtualGift = ViewBindings.findChildViewById(rootView, id);
      if (giftedVirtualGift == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is given a root of
      // another type.
      return new GiftedVitualGiftLayoutBinding((LinearLayout) rootView, giftedVirtualGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
