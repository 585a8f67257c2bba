/*
 * Maps the payment-selection layout onto fourteen typed child views, among them two RadioButtons
 * and the two ConstraintLayout containers selectGoogle and selectOther. inflate creates the view
 * tree from its layout resource and passes it to bind, which finds each child under the root in
 * turn and only then calls the private constructor. Because every field is checked before
 * construction, a binding never holds a null view. The first child that cannot be found ends bind
 * with a NullPointerException naming that ID.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;

public final class FragmentPaymentSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView OR;

  @NonNull
  public final AppCompatImageView backButton;

  /**
   * CustomTextView is an app widget class; the lookup casts to it, so the view under this ID must
   * be that class or a subclass.
   */
  @NonNull
  public final CustomTextView continueToPay;

  @NonNull
  public final AppCompatTextView defaultMessage;

  @NonNull
  public final AppCompatImageView otherPaymentOption;

  @NonNull
  public final AppCompatImageView payViaGoogle;

  /**
   * The two RadioButtons are separate fields found by their own IDs; nothing in this class links
   * them to each other.
   */
  @NonNull
  public final RadioButton radioButtonGoogle;

  @NonNull
  public final RadioButton radioButtonOther;

  /**
   * A nested ConstraintLayout found by ID like any leaf view, so callers get the container itself
   * with its type; it is a different object from rootView despite the shared class.
   */
  @NonNull
  public final ConstraintLayout selectGoogle;

  @NonNull
  public final ConstraintLayout selectOther;

  @NonNull
  public final AppCompatTextView subscriptionItemTitle;

  @NonNull
  public final AppCompatTextView subscriptionPlanName;

  @NonNull
  public final AppCompatTextView subscriptionPlanPrice;

  @NonNull
  public final View view30;

  private FragmentPaymentSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView OR, @NonNull AppCompatImageView backButton,
      @NonNull CustomTextView continueToPay, @NonNull AppCompatTextView defaultMessage,
      @NonNull AppCompatImageView otherPaymentOption, @NonNull AppCompatImageView payViaGoogle,
      @NonNull RadioButton radioButtonGoogle, @NonNull RadioButton radioButtonOther,
      @NonNull ConstraintLayout selectGoogle, @NonNull ConstraintLayout selectOther,
      @NonNull AppCompatTextView subscriptionItemTitle,
      @NonNull AppCompatTextView subscriptionPlanName,
      @NonNull AppCompatTextView subscriptionPlanPrice, @NonNull View view30) {
    this.rootView = rootView;
    this.OR = OR;
    this.backButton = backButton;
    this.continueToPay = continueToPay;
    this.defaultMessage = defaultMessage;
    this.otherPaymentOption = otherPaymentOption;
    this.payViaGoogle = payViaGoogle;
    this.radioButtonGoogle = radioButtonGoogle;
    this.radioButtonOther = radioButtonOther;
    this.selectGoogle = selectGoogle;
    this.selectOther = selectOther;
    this.subscriptionItemTitle = subscriptionItemTitle;
    this.subscriptionPlanName = subscriptionPlanName;
    this.subscriptionPlanPrice = subscriptionPlanPrice;
    this.view30 = view30;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's own layout_ attributes have no container to generate params
   * from, and the view stays detached.
   */
  @NonNull
  public static FragmentPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root. When the
    // caller asks to attach, addView is done here, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_payment_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a view tree inflated elsewhere, provided its root is a ConstraintLayout; otherwise
   * the cast in the return throws ClassCastException after all fourteen lookups have passed.
   */
  @NonNull
  public static FragmentPaymentSelectionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is exited by break at the first null lookup; id was set just before that
    // lookup, so the error below names exactly that view.
    missingId: {
      id = R.id.OR;
      AppCompatTextView OR = ViewBindings.findChildViewById(rootView, id);
      if (OR == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.continueToPay;
      CustomTextView continueToPay = ViewBindings.findChildViewById(rootView, id);
      if (continueToPay == null) {
        break missingId;
      }

      id = R.id.defaultMessage;
      AppCompatTextView defaultMessage = ViewBindings.findChildViewById(rootView, id);
      if (defaultMessage == null) {
        break missingId;
      }

      id = R.id.otherPaymentOption;
      AppCompatImageView otherPaymentOption = ViewBindings.findChildViewById(rootView, id);
      if (otherPaymentOption == null) {
        break missingId;
      }

      id = R.id.payViaGoogle;
      AppCompatImageView payViaGoogle = ViewBindings.findChildViewById(rootView, id);
      if (payViaGoogle == null) {
        break missingId;
      }

      id = R.id.radioButtonGoogle;
      RadioButton radioButtonGoogle = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonGoogle == null) {
        break missingId;
      }

      id = R.id.radioButtonOther;
      RadioButton radioButtonOther = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOther == null) {
        break missingId;
      }

      id = R.id.selectGoogle;
      ConstraintLayout selectGoogle = ViewBindings.findChildViewById(rootView, id);
      if (selectGoogle == null) {
        break missingId;
      }

      id = R.id.selectOther;
      ConstraintLayout selectOther = ViewBindings.findChildViewById(rootView, id);
      if (selectOther == null) {
        break missingId;
      }

      id = R.id.subscriptionItemTitle;
      AppCompatTextView subscriptionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionItemTitle == null) {
        break missingId;
      }

      id = R.id.subscriptionPlanName;
      AppCompatTextView subscriptionPlanName = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanName == null) {
        break missingId;
      }

      id = R.id.subscriptionPlanPrice;
      AppCompatTextView subscriptionPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanPrice == null) {
        break missingId;
      }

      id = R.id.view30;
      View view30 = ViewBindings.findChildViewById(rootView, id);
      if (view30 == null) {
        break missingId;
      }

      return new FragmentPaymentSelectionBinding((ConstraintLayout) rootView, OR, backButton,
          continueToPay, defaultMessage, otherPaymentOption, payViaGoogle, radioButtonGoogle,
          radioButtonOther, selectGoogle, selectOther, subscriptionItemTitle, subscriptionPlanName,
          subscriptionPlanPrice, view30);
    }
    // getResourceName gives the qualified entry name for the failing ID, and itself throws
    // Resources.NotFoundException if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
