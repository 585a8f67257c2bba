/*
 * Binds the order_history_item layout, whose ConstraintLayout root holds nine required children.
 * inflate builds the tree and hands its root to bind. bind finds each child by id, fills the extra
 * root field from the root itself, and calls the private constructor only when every lookup has
 * succeeded. The public root field and getRoot refer to the same view, and a missing child makes
 * bind throw a NullPointerException naming its id.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;

public final class OrderHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemDesc;

  @NonNull
  public final SimpleDraweeView itemImage;

  @NonNull
  public final AppCompatTextView itemTitle;

  @NonNull
  public final AppCompatTextView orderDateTime;

  @NonNull
  public final AppCompatTextView orderId;

  @NonNull
  public final AppCompatTextView orderNoTxt;

  @NonNull
  public final AppCompatTextView orderTitle;

  @NonNull
  public final AppCompatTextView orderTotalPrice;

  /**
   * Holds the same ConstraintLayout as rootView, so changes made through root and through
   * getRoot() affect one view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomButton viewOrderDetails;

  /**
   * Receives the root twice, once as rootView and once as root; bind passes the same cast object
   * for both.
   */
  private OrderHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemDesc, @NonNull SimpleDraweeView itemImage,
      @NonNull AppCompatTextView itemTitle, @NonNull AppCompatTextView orderDateTime,
      @NonNull AppCompatTextView orderId, @NonNull AppCompatTextView orderNoTxt,
      @NonNull AppCompatTextView orderTitle, @NonNull AppCompatTextView orderTotalPrice,
      @NonNull ConstraintLayout root, @NonNull CustomButton viewOrderDetails) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.orderDateTime = orderDateTime;
    this.orderId = orderId;
    this.orderNoTxt = orderNoTxt;
    this.orderTitle = orderTitle;
    this.orderTotalPrice = orderTotalPrice;
    this.root = root;
    this.viewOrderDetails = viewOrderDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the item's own root for bind. addView
    // attaches afterwards when requested, and parent must be non-null then.
    View root = inflater.inflate(R.layout.order_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    missingId: {
      // Lookups follow this order, so a layout missing both item_desc and order_id reports
      // item_desc.
      id = R.id.item_desc;
      AppCompatTextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_image;
      SimpleDraweeView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_title;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.order_date_time;
      AppCompatTextView orderDateTime = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTime == null) {
        break missingId;
      }

      id = R.id.order_id;
      AppCompatTextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_no_txt;
      AppCompatTextView orderNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTxt == null) {
        break missingId;
      }

      id = R.id.order_title;
      AppCompatTextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.order_total_price;
      AppCompatTextView orderTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalPrice == null) {
        break missingId;
      }

      // No lookup is done for root because it is the root view itself, so id is not updated here.
      // The cast comes before the last lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if view_order_details is missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.view_order_details;
      CustomButton viewOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderDetails == null) {
        break missingId;
      }

      // By now all nine lookups have passed; rootView is cast again and passed alongside root,
      // which is the same object.
      return new OrderHistoryItemBinding((ConstraintLayout) rootView, itemDesc, itemImage,
          itemTitle, orderDateTime, orderId, orderNoTxt, orderTitle, orderTotalPrice, root,
          viewOrderDetails);
    }
    // The reported name looks like "com.velraria.cinco:id/order_total_price" when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // With order_no_txt absent, for instance, the message reads "Missing required view with ID:
    // com.velraria.cinco:id/order_no_txt".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
