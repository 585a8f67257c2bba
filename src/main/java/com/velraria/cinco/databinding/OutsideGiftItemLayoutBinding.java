/*
 * Gives typed access to the views of the outside_gift_item_layout resource. inflate builds the
 * view tree and hands it to bind, which looks up each child by ID, and the private constructor
 * stores the results in final fields. The root must be a ConstraintLayout, and giftIconMainLy is
 * that same root object rather than a child. Callers can either inflate fresh views or pass an
 * already inflated root to bind, then read the public fields and attach getRoot() to the screen.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class OutsideGiftItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView giftIcon;

  @NonNull
  public final ConstraintLayout giftIconMainLy;

  @NonNull
  public final AppCompatTextView giftName;

  @NonNull
  public final AppCompatTextView giftPrice;

  @NonNull
  public final AppCompatButton sendGift;

  private OutsideGiftItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView giftIcon, @NonNull ConstraintLayout giftIconMainLy,
      @NonNull AppCompatTextView giftName, @NonNull AppCompatTextView giftPrice,
      @NonNull AppCompatButton sendGift) {
    this.rootView = rootView;
    this.giftIcon = giftIcon;
    this.giftIconMainLy = giftIconMainLy;
    this.giftName = giftName;
    this.giftPrice = giftPrice;
    this.sendGift = sendGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutsideGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutsideGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attach false lets the root pick up layout params from
    // parent without being added twice. Adding happens below only when asked, so attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.outside_gift_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutsideGiftItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.giftIcon;
      SimpleDraweeView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      // No lookup is needed here, so this step can never take the failure branch. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout giftIconMainLy = (ConstraintLayout) rootView;

      id = R.id.giftName;
      AppCompatTextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.giftPrice;
      AppCompatTextView giftPrice = ViewBindings.findChildViewById(rootView, id);
      if (giftPrice == null) {
        break missingId;
      }

      id = R.id.sendGift;
      AppCompatButton sendGift = ViewBindings.findChildViewById(rootView, id);
      if (sendGift == null) {
        break missingId;
      }

      return new OutsideGiftItemLayoutBinding((ConstraintLayout) rootView, giftIcon,
          giftIconMainLy, giftName, giftPrice, sendGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
