/*
 * Connects the card-payment layout to typed fields for nineteen child views looked up by ID, plus
 * the root. inflate builds the view tree from the layout resource and hands it to bind. bind looks
 * up each child and only then calls the private constructor, so no field of a returned binding is
 * ever null. The first view that cannot be found is reported by resource name in a
 * NullPointerException, so a layout edit that drops or renames a view fails at bind time.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;

public final class FragmentPaymentMethodCardBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it, and the public root
   * field is the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final AppCompatTextView cardHint;

  @NonNull
  public final AppCompatEditText cardNumber;

  @NonNull
  public final AppCompatEditText cvv;

  @NonNull
  public final AppCompatTextView errorMessageCard;

  @NonNull
  public final AppCompatTextView errorMessageExpiry;

  /**
   * Declared as plain EditText, unlike the AppCompatEditText inputs; the assignment in bind casts
   * to this type, so a view of an unrelated class under this ID throws ClassCastException.
   */
  @NonNull
  public final EditText expiryMm;

  @NonNull
  public final AppCompatTextView expiryMmHint;

  @NonNull
  public final AppCompatEditText expiryYy;

  @NonNull
  public final AppCompatTextView finalCardPrice;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final View lineMMYY;

  @NonNull
  public final AppCompatTextView monthYearError;

  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final AppCompatTextView nameHint;

  /**
   * Not found by ID: bind fills it from the same cast that produces rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View separator;

  @NonNull
  public final CustomButton submitCardDetails;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView validThru;

  private FragmentPaymentMethodCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView back, @NonNull AppCompatTextView cardHint,
      @NonNull AppCompatEditText cardNumber, @NonNull AppCompatEditText cvv,
      @NonNull AppCompatTextView errorMessageCard, @NonNull AppCompatTextView errorMessageExpiry,
      @NonNull EditText expiryMm, @NonNull AppCompatTextView expiryMmHint,
      @NonNull AppCompatEditText expiryYy, @NonNull AppCompatTextView finalCardPrice,
      @NonNull AppCompatTextView hint, @NonNull View lineMMYY,
      @NonNull AppCompatTextView monthYearError, @NonNull AppCompatEditText name,
      @NonNull AppCompatTextView nameHint, @NonNull ConstraintLayout root, @NonNull View separator,
      @NonNull CustomButton submitCardDetails, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView validThru) {
    this.rootView = rootView;
    this.back = back;
    this.cardHint = cardHint;
    this.cardNumber = cardNumber;
    this.cvv = cvv;
    this.errorMessageCard = errorMessageCard;
    this.errorMessageExpiry = errorMessageExpiry;
    this.expiryMm = expiryMm;
    this.expiryMmHint = expiryMmHint;
    this.expiryYy = expiryYy;
    this.finalCardPrice = finalCardPrice;
    this.hint = hint;
    this.lineMMYY = lineMMYY;
    this.monthYearError = monthYearError;
    this.name = name;
    this.nameHint = nameHint;
    this.root = root;
    this.separator = separator;
    this.submitCardDetails = submitCardDetails;
    this.title = title;
    this.validThru = validThru;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root is built without a container's layout params and
   * left detached for the caller.
   */
  @NonNull
  public static FragmentPaymentMethodCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so parent is used
    // only to build layout params. Attaching is done separately below, so bind still receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_payment_method_card, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; the checks run in the order shown, so when several views
   * are missing only the first in this order is named.
   */
  @NonNull
  public static FragmentPaymentMethodCardBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the error path; id is set before every lookup, so it
    // always holds the ID that failed.
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cardHint;
      AppCompatTextView cardHint = ViewBindings.findChildViewById(rootView, id);
      if (cardHint == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      AppCompatEditText cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cvv;
      AppCompatEditText cvv = ViewBindings.findChildViewById(rootView, id);
      if (cvv == null) {
        break missingId;
      }

      id = R.id.errorMessageCard;
      AppCompatTextView errorMessageCard = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageCard == null) {
        break missingId;
      }

      id = R.id.errorMessageExpiry;
      AppCompatTextView errorMessageExpiry = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageExpiry == null) {
        break missingId;
      }

      id = R.id.expiry_mm;
      EditText expiryMm = ViewBindings.findChildViewById(rootView, id);
      if (expiryMm == null) {
        break missingId;
      }

      id = R.id.expiry_mmHint;
      AppCompatTextView expiryMmHint = ViewBindings.findChildViewById(rootView, id);
      if (expiryMmHint == null) {
        break missingId;
      }

      id = R.id.expiry_yy;
      AppCompatEditText expiryYy = ViewBindings.findChildViewById(rootView, id);
      if (expiryYy == null) {
        break missingId;
      }

      id = R.id.finalCardPrice;
      AppCompatTextView finalCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (finalCardPrice == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.lineMMYY;
      View lineMMYY = ViewBindings.findChildViewById(rootView, id);
      if (lineMMYY == null) {
        break missingId;
      }

      id = R.id.monthYearError;
      AppCompatTextView monthYearError = ViewBindings.findChildViewById(rootView, id);
      if (monthYearError == null) {
        break missingId;
      }

      // This ID comes from another package's R class; lookups compare integer values, so it
      // matches only if that value equals the ID the card layout gives the name field.
      id = com.anymind.anysdk.R.id.name;
      AppCompatEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameHint;
      AppCompatTextView nameHint = ViewBindings.findChildViewById(rootView, id);
      if (nameHint == null) {
        break missingId;
      }

      // Taken by cast, not by lookup; because it comes after the nameHint check, a root of the
      // wrong class throws ClassCastException only once the fifteen lookups above have all
      // succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.submit_card_details;
      CustomButton submitCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (submitCardDetails == null) {
        break missingId;
      }

      // Also resolved through another package's R class, so its integer must equal the layout's
      // title ID.
      id = butterknife.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.valid_thru;
      AppCompatTextView validThru = ViewBindings.findChildViewById(rootView, id);
      if (validThru == null) {
        break missingId;
      }

      return new FragmentPaymentMethodCardBinding((ConstraintLayout) rootView, back, cardHint,
          cardNumber, cvv, errorMessageCard, errorMessageExpiry, expiryMm, expiryMmHint, expiryYy,
          finalCardPrice, hint, lineMMYY, monthYearError, name, nameHint, root, separator,
          submitCardDetails, title, validThru);
    }
    // getResourceName turns the failing integer into its qualified package:type/entry name, which
    // reads more clearly in a crash log than the raw number; it throws Resources.NotFoundException
    // if the ID has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
