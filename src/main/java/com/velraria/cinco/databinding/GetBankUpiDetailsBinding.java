/*
 * Keeps typed references to the views of the get_bank_upi_details layout, whose root is a
 * ConstraintLayout. Instances come from the inflate methods, which inflate the layout and hand it
 * to bind, or from bind called on an existing tree. bind looks up each required view by id and
 * stops at the first one that is missing, throwing with its resource name. Otherwise it passes all
 * the views to the private constructor, and each field stays fixed for the life of the binding.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;

public final class GetBankUpiDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public root field refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText accountNumber;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ConstraintLayout bankDetailsLayout;

  @NonNull
  public final AppCompatEditText bankName;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final AppCompatTextView helpTip;

  @NonNull
  public final AppCompatEditText ifscCode;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final AppCompatEditText nameInBank;

  @NonNull
  public final AppCompatEditText reenterAccountNumber;

  /**
   * Set from the root passed to bind rather than found by id, so it is identical to what getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomButton submit;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final AppCompatEditText upiId;

  /**
   * Private: only bind calls it, after confirming that each view exists.
   */
  private GetBankUpiDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText accountNumber, @NonNull ImageButton backBtn,
      @NonNull ConstraintLayout bankDetailsLayout, @NonNull AppCompatEditText bankName,
      @NonNull ConstraintLayout detailsLayout, @NonNull AppCompatTextView helpTip,
      @NonNull AppCompatEditText ifscCode, @NonNull LinearLayout linearLayout4,
      @NonNull AppCompatEditText nameInBank, @NonNull AppCompatEditText reenterAccountNumber,
      @NonNull ConstraintLayout root, @NonNull CustomButton submit, @NonNull AppCompatTextView title,
      @NonNull RelativeLayout topBar, @NonNull AppCompatEditText upiId) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.backBtn = backBtn;
    this.bankDetailsLayout = bankDetailsLayout;
    this.bankName = bankName;
    this.detailsLayout = detailsLayout;
    this.helpTip = helpTip;
    this.ifscCode = ifscCode;
    this.linearLayout4 = linearLayout4;
    this.nameInBank = nameInBank;
    this.reenterAccountNumber = reenterAccountNumber;
    this.root = root;
    this.submit = submit;
    this.title = title;
    this.topBar = topBar;
    this.upiId = upiId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetBankUpiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetBankUpiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by inflate, so bind gets the layout's own
    // root even when a parent is supplied, while that parent still provides the layout params.
    View root = inflater.inflate(R.layout.get_bank_upi_details, parent, false);
    // A true value requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetBankUpiDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call; id still holds the value that
    // failed, which the lines after the block report.
    missingId: {
      id = R.id.account_number;
      // Each lookup searches the descendants of rootView; a view with a matching id but a
      // different class makes the assignment throw ClassCastException rather than reach the null
      // check.
      AppCompatEditText accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bank_details_layout;
      ConstraintLayout bankDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailsLayout == null) {
        break missingId;
      }

      id = R.id.bank_name;
      AppCompatEditText bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.details_layout;
      ConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.help_tip;
      AppCompatTextView helpTip = ViewBindings.findChildViewById(rootView, id);
      if (helpTip == null) {
        break missingId;
      }

      id = R.id.ifsc_code;
      AppCompatEditText ifscCode = ViewBindings.findChildViewById(rootView, id);
      if (ifscCode == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.name_in_bank;
      AppCompatEditText nameInBank = ViewBindings.findChildViewById(rootView, id);
      if (nameInBank == null) {
        break missingId;
      }

      id = R.id.reenter_account_number;
      AppCompatEditText reenterAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (reenterAccountNumber == null) {
        break missingId;
      }

      // This is the root itself, cast without a null check; a root that is not a ConstraintLayout
      // throws here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.submit;
      CustomButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // This id comes from butterknife.R rather than the app's R, so the lookup matches whichever
      // descendant carries that id value.
      id = butterknife.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.upi_id;
      AppCompatEditText upiId = ViewBindings.findChildViewById(rootView, id);
      if (upiId == null) {
        break missingId;
      }

      // rootView is cast once more for the private field; root, set above, holds the same
      // reference.
      return new GetBankUpiDetailsBinding((ConstraintLayout) rootView, accountNumber, backBtn,
          bankDetailsLayout, bankName, detailsLayout, helpTip, ifscCode, linearLayout4, nameInBank,
          reenterAccountNumber, root, submit, title, topBar, upiId);
    }
    // getResourceName maps the id recorded before the break to its full name, so the exception
    // names the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
