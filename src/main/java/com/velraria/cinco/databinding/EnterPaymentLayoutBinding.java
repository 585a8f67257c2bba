/*
 * Exposes the views of the payment entry layout as typed fields, with a ConstraintLayout as its
 * root. The inflate methods create the layout and pass its root to bind, or a caller binds an
 * existing root directly. bind looks up thirteen children by id and also keeps the root itself as
 * enterPayment. If all are present it builds one immutable holder; otherwise it throws on the
 * first missing id. Four of the children, addedView, view3, view5 and view6, are typed plain View,
 * so any view class under those ids is accepted. The other children must match their declared
 * classes.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextInputLayout;

public final class EnterPaymentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View addedView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView earningInfo;

  /**
   * The root itself, not a child: bind fills it by casting rootView, so it is always the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout enterPayment;

  @NonNull
  public final TextView infoInFree;

  @NonNull
  public final SwitchCompat switchPaidFree;

  @NonNull
  public final RelativeLayout switchPaidFreeLayout;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final ImageView ticketImageView;

  /**
   * Looked up on its own by id, like ticketPriceTL below; bind does not check how the two are
   * nested in the layout.
   */
  @NonNull
  public final TextInputEditText ticketPrice;

  /**
   * Declared with the app's own CustomTextInputLayout class, so the layout must use that class
   * under this id or the lookup throws ClassCastException.
   */
  @NonNull
  public final CustomTextInputLayout ticketPriceTL;

  @NonNull
  public final View view3;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Private, and bind passes only non-null views, so after construction none of the fifteen
   * references is null; rootView and enterPayment are the same object.
   */
  private EnterPaymentLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View addedView,
      @NonNull TextView descriptionText, @NonNull TextView earningInfo,
      @NonNull ConstraintLayout enterPayment, @NonNull TextView infoInFree,
      @NonNull SwitchCompat switchPaidFree, @NonNull RelativeLayout switchPaidFreeLayout,
      @NonNull TextView textView12, @NonNull ImageView ticketImageView,
      @NonNull TextInputEditText ticketPrice, @NonNull CustomTextInputLayout ticketPriceTL,
      @NonNull View view3, @NonNull View view5, @NonNull View view6) {
    this.rootView = rootView;
    this.addedView = addedView;
    this.descriptionText = descriptionText;
    this.earningInfo = earningInfo;
    this.enterPayment = enterPayment;
    this.infoInFree = infoInFree;
    this.switchPaidFree = switchPaidFree;
    this.switchPaidFreeLayout = switchPaidFreeLayout;
    this.textView12 = textView12;
    this.ticketImageView = ticketImageView;
    this.ticketPrice = ticketPrice;
    this.ticketPriceTL = ticketPriceTL;
    this.view3 = view3;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must place the returned root and give it
    // layout params if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the returned View is the layout's own ConstraintLayout root
    // and not the parent; the addView call below does the attaching on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.enter_payment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterPaymentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Thirteen lookups run in this order, with one cast step between them. The first null skips
    // the constructor and reaches the throw with id still set. Example: if ticketPrice and view6
    // are both missing, the lookups up to ticketImageView pass and ticketPrice is reported; view6
    // is never checked.
    missingId: {
      id = R.id.addedView;
      View addedView = ViewBindings.findChildViewById(rootView, id);
      if (addedView == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.earningInfo;
      TextView earningInfo = ViewBindings.findChildViewById(rootView, id);
      if (earningInfo == null) {
        break missingId;
      }

      // Taken from the root by cast and not by lookup, since findChildViewById only searches below
      // the root. A root that is not a ConstraintLayout throws ClassCastException here, before
      // infoInFree and the later lookups run.
      ConstraintLayout enterPayment = (ConstraintLayout) rootView;

      id = R.id.infoInFree;
      TextView infoInFree = ViewBindings.findChildViewById(rootView, id);
      if (infoInFree == null) {
        break missingId;
      }

      id = R.id.switchPaidFree;
      SwitchCompat switchPaidFree = ViewBindings.findChildViewById(rootView, id);
      if (switchPaidFree == null) {
        break missingId;
      }

      id = R.id.switchPaidFreeLayout;
      RelativeLayout switchPaidFreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchPaidFreeLayout == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.ticketImageView;
      ImageView ticketImageView = ViewBindings.findChildViewById(rootView, id);
      if (ticketImageView == null) {
        break missingId;
      }

      id = R.id.ticketPrice;
      TextInputEditText ticketPrice = ViewBindings.findChildViewById(rootView, id);
      if (ticketPrice == null) {
        break missingId;
      }

      id = R.id.ticketPriceTL;
      CustomTextInputLayout ticketPriceTL = ViewBindings.findChildViewById(rootView, id);
      if (ticketPriceTL == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Casts rootView again, so the rootView and enterPayment arguments are the same view.
      return new EnterPaymentLayoutBinding((ConstraintLayout) rootView, addedView, descriptionText,
          earningInfo, enterPayment, infoInFree, switchPaidFree, switchPaidFreeLayout, textView12,
          ticketImageView, ticketPrice, ticketPriceTL, view3, view5, view6);
    }
    // Reached only by a break, so id names the lookup that failed; getResourceName gives the
    // message a readable name and not a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
