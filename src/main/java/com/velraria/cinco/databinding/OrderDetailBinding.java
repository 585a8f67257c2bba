/*
 * Binds the order_detail layout, a LinearLayout root with 23 required child views of text, image,
 * layout, button and TemplateView types. inflate builds the tree and passes the root to bind,
 * which looks up each child by id in a fixed order and returns a binding only when none is
 * missing. The private constructor copies the references into public final fields, so a screen can
 * read or change any of these views through one object without further lookups. A missing child
 * stops bind with a NullPointerException naming that view's id.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;

public final class OrderDetailBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a LinearLayout, so the cast in bind decides the type
   * callers see.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * TemplateView comes from the Google native ads templates library, and bind requires it in the
   * layout like any other child.
   */
  @NonNull
  public final TemplateView adViewOrderDetails;

  @NonNull
  public final AppCompatTextView amount;

  /**
   * backBtn is an ImageButton, so the view under back_btn must be one or a subclass.
   */
  @NonNull
  public final ImageButton backBtn;

  /**
   * btnHelp and btnReceipt are typed as plain Button, unlike viewOrderDetails, so any Button
   * subclass under btn_help or btn_receipt binds.
   */
  @NonNull
  public final Button btnHelp;

  @NonNull
  public final Button btnReceipt;

  @NonNull
  public final AppCompatTextView dateTime;

  @NonNull
  public final AppCompatTextView from;

  @NonNull
  public final ConstraintLayout fromLayout;

  @NonNull
  public final AppCompatTextView fromTransactionId;

  @NonNull
  public final AppCompatTextView itemDescription;

  /**
   * itemImage and orderStatusIcon are both SimpleDraweeView, the image view type of the Fresco
   * library.
   */
  @NonNull
  public final SimpleDraweeView itemImage;

  @NonNull
  public final AppCompatTextView itemTitle;

  /**
   * The only field typed as plain TextView rather than AppCompatTextView, so a view under
   * money_detected need only be a TextView.
   */
  @NonNull
  public final TextView moneyDetected;

  @NonNull
  public final AppCompatTextView orderIdText;

  @NonNull
  public final AppCompatTextView orderIdVal;

  @NonNull
  public final ConstraintLayout orderItemLayout;

  @NonNull
  public final SimpleDraweeView orderStatusIcon;

  @NonNull
  public final AppCompatTextView orderTitle;

  @NonNull
  public final ConstraintLayout orderTitleDetailsLayout;

  /**
   * Typed as bare View, so the lookup accepts any widget with the separator id.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView transactionText;

  /**
   * A CustomButton from the app's own widget package; bind fails with ClassCastException if the
   * view under view_order_details is not a CustomButton or a subclass.
   */
  @NonNull
  public final CustomButton viewOrderDetails;

  @NonNull
  public final AppCompatTextView walletOwnerNm;

  /**
   * Takes the root plus 23 children in the same order bind finds them; being private, it only ever
   * receives references bind has checked.
   */
  private OrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TemplateView adViewOrderDetails, @NonNull AppCompatTextView amount,
      @NonNull ImageButton backBtn, @NonNull Button btnHelp, @NonNull Button btnReceipt,
      @NonNull AppCompatTextView dateTime, @NonNull AppCompatTextView from,
      @NonNull ConstraintLayout fromLayout, @NonNull AppCompatTextView fromTransactionId,
      @NonNull AppCompatTextView itemDescription, @NonNull SimpleDraweeView itemImage,
      @NonNull AppCompatTextView itemTitle, @NonNull TextView moneyDetected,
      @NonNull AppCompatTextView orderIdText, @NonNull AppCompatTextView orderIdVal,
      @NonNull ConstraintLayout orderItemLayout, @NonNull SimpleDraweeView orderStatusIcon,
      @NonNull AppCompatTextView orderTitle,
      @NonNull ConstraintLayout orderTitleDetailsLayout, @NonNull View separator,
      @NonNull AppCompatTextView transactionText, @NonNull CustomButton viewOrderDetails,
      @NonNull AppCompatTextView walletOwnerNm) {
    // Plain assignments with no checks, so the @NonNull promise rests on bind having rejected
    // every null first.
    this.rootView = rootView;
    this.adViewOrderDetails = adViewOrderDetails;
    this.amount = amount;
    this.backBtn = backBtn;
    this.btnHelp = btnHelp;
    this.btnReceipt = btnReceipt;
    this.dateTime = dateTime;
    this.from = from;
    this.fromLayout = fromLayout;
    this.fromTransactionId = fromTransactionId;
    this.itemDescription = itemDescription;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.moneyDetected = moneyDetected;
    this.orderIdText = orderIdText;
    this.orderIdVal = orderIdVal;
    this.orderItemLayout = orderItemLayout;
    this.orderStatusIcon = orderStatusIcon;
    this.orderTitle = orderTitle;
    this.orderTitleDetailsLayout = orderTitleDetailsLayout;
    this.separator = separator;
    this.transactionText = transactionText;
    this.viewOrderDetails = viewOrderDetails;
    this.walletOwnerNm = walletOwnerNm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from order_detail are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, which bind expects; with true
    // it would return parent instead. Attaching is then done by addView, which throws on a null
    // parent.
    View root = inflater.inflate(R.layout.order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // Every break leaves this block for the throw below, so the return at its end is the only way
    // out with a result.
    missingId: {
      // The TemplateView is checked first, so an order_detail layout without it fails here before
      // any other view is looked at.
      id = R.id.adViewOrderDetails;
      TemplateView adViewOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (adViewOrderDetails == null) {
        break missingId;
      }

      id = R.id.amount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_help;
      Button btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_receipt;
      Button btnReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnReceipt == null) {
        break missingId;
      }

      id = R.id.date_time;
      AppCompatTextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.from;
      AppCompatTextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      // Container views are required the same way as leaf views, and each is a separate lookup
      // from rootView, not from another bound layout.
      id = R.id.from_layout;
      ConstraintLayout fromLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromLayout == null) {
        break missingId;
      }

      id = R.id.from_transaction_id;
      AppCompatTextView fromTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (fromTransactionId == null) {
        break missingId;
      }

      id = R.id.item_description;
      AppCompatTextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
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

      id = R.id.money_detected;
      TextView moneyDetected = ViewBindings.findChildViewById(rootView, id);
      if (moneyDetected == null) {
        break missingId;
      }

      id = R.id.order_id_text;
      AppCompatTextView orderIdText = ViewBindings.findChildViewById(rootView, id);
      if (orderIdText == null) {
        break missingId;
      }

      id = R.id.order_id_val;
      AppCompatTextView orderIdVal = ViewBindings.findChildViewById(rootView, id);
      if (orderIdVal == null) {
        break missingId;
      }

      id = R.id.order_item_layout;
      ConstraintLayout orderItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderItemLayout == null) {
        break missingId;
      }

      id = R.id.order_status_icon;
      SimpleDraweeView orderStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusIcon == null) {
        break missingId;
      }

      id = R.id.order_title;
      AppCompatTextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.order_title_details_layout;
      ConstraintLayout orderTitleDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTitleDetailsLayout == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.transaction_text;
      AppCompatTextView transactionText = ViewBindings.findChildViewById(rootView, id);
      if (transactionText == null) {
        break missingId;
      }

      id = R.id.view_order_details;
      CustomButton viewOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderDetails == null) {
        break missingId;
      }

      id = R.id.wallet_owner_nm;
      AppCompatTextView walletOwnerNm = ViewBindings.findChildViewById(rootView, id);
      if (walletOwnerNm == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. Argument order must match the constructor's
      // parameter list, since many neighbours share the AppCompatTextView type and a swap would
      // still compile.
      return new OrderDetailBinding((LinearLayout) rootView, adViewOrderDetails, amount, backBtn,
          btnHelp, btnReceipt, dateTime, from, fromLayout, fromTransactionId, itemDescription,
          itemImage, itemTitle, moneyDetected, orderIdText, orderIdVal, orderItemLayout,
          orderStatusIcon, orderTitle, orderTitleDetailsLayout, separator, transactionText,
          viewOrderDetails, walletOwnerNm);
    }
    // getResourceName gives "package:id/entry", for example "com.velraria.cinco:id/wallet_owner_nm".
    String missingId = rootView.getResources().getResourceName(id);
    // With btn_help absent but the views before it present, the message reads "Missing required
    // view with ID: com.velraria.cinco:id/btn_help".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
