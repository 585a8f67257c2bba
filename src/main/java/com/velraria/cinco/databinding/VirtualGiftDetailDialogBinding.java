/*
 * Holds typed references to the views of the virtual_gift_detail_dialog layout: a badge icon, a
 * close button, three text views, a separator and a send-gift text view. Both inflate methods
 * inflate that layout and pass the result to bind, and bind can also take a view that was inflated
 * elsewhere. bind looks up each child by id in a fixed order and stops at the first one it cannot
 * find, throwing with that id's resource name. When every lookup succeeds, it builds an immutable
 * holder whose getRoot returns the top ConstraintLayout.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class VirtualGiftDetailDialogBinding implements ViewBinding {
  /**
   * Top view returned by getRoot. bind passes the same cast rootView for both this field and the
   * public root field, so the two always refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView badgeIcon;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView description;

  /**
   * Same instance as rootView, exposed as a public field so callers can reach the top layout
   * directly.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView sendGift;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView sub1;

  @NonNull
  public final AppCompatTextView sub2;

  private VirtualGiftDetailDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView badgeIcon, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatTextView description, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView sendGift, @NonNull View separator,
      @NonNull AppCompatTextView sub1, @NonNull AppCompatTextView sub2) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.closeButton = closeButton;
    this.description = description;
    this.root = root;
    this.sendGift = sendGift;
    this.separator = separator;
    this.sub1 = sub1;
    this.sub2 = sub2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualGiftDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualGiftDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent only supplies layout params here, and
    // attaching is left to the addView below. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.virtual_gift_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualGiftDetailDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.badge_icon;
      SimpleDraweeView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The top view is cast rather than looked up, because findChildViewById searches only below
      // rootView. A rootView that is not a ConstraintLayout fails here with ClassCastException,
      // and only after the first three lookups have passed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.sendGift;
      AppCompatTextView sendGift = ViewBindings.findChildViewById(rootView, id);
      if (sendGift == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.sub1;
      AppCompatTextView sub1 = ViewBindings.findChildViewById(rootView, id);
      if (sub1 == null) {
        break missingId;
      }

      id = R.id.sub2;
      AppCompatTextView sub2 = ViewBindings.findChildViewById(rootView, id);
      if (sub2 == null) {
        break missingId;
      }

      return new VirtualGiftDetailDialogBinding((ConstraintLayout) rootView, badgeIcon, closeButton,
          description, root, sendGift, separator, sub1, sub2);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    // getResourceName gives package:type/entry form, so a missing sub2 produces a message ending
    // in id/sub2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
