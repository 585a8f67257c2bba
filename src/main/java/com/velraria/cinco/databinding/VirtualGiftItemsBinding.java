/*
 * Holds typed references to the gift icon, name, price and send button of the virtual_gift_items
 * layout. Inflation always goes through bind, which resolves the four children in order and throws
 * on the first one it cannot find. When all four are found, it wraps them with the
 * ConstraintLayout root.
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

public final class VirtualGiftItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView giftIcon;

  @NonNull
  public final AppCompatTextView giftName;

  @NonNull
  public final AppCompatTextView giftPrice;

  /**
   * Typed as AppCompatButton in this layout, whereas the detail dialog's view with the same
   * sendGift id is a text view. Each binding casts to its own type.
   */
  @NonNull
  public final AppCompatButton sendGift;

  private VirtualGiftItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView giftIcon, @NonNull AppCompatTextView giftName,
      @NonNull AppCompatTextView giftPrice, @NonNull AppCompatButton sendGift) {
    this.rootView = rootView;
    this.giftIcon = giftIcon;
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
  public static VirtualGiftItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualGiftItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are created; adding to it is done separately.
    // That is why attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.virtual_gift_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualGiftItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every break out of this block lands on the throw below, so the method either returns a fully
    // populated binding or throws.
    missingId: {
      id = R.id.giftIcon;
      SimpleDraweeView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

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
      // findChildViewById is generic, so if the view under this id is not an AppCompatButton, the
      // assignment throws ClassCastException instead of returning null.
      AppCompatButton sendGift = ViewBindings.findChildViewById(rootView, id);
      if (sendGift == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed. A layout whose top view is not a
      // ConstraintLayout therefore fails here, not at a lookup.
      return new VirtualGiftItemsBinding((ConstraintLayout) rootView, giftIcon, giftName, giftPrice,
          sendGift);
    }
    // id names the first lookup that came back null, for example giftPrice when the name was found
    // but the price was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
