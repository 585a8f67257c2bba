/*
 * Holds typed references to the views of the fragment_bank_k_y_c_details layout, whose root is a
 * ScrollView containing edit fields, titles, subtitles, dividers, two progress bars, a status
 * message and a submit button. Callers get an instance from inflate, which builds the view tree
 * and passes its root to bind, or they call bind directly on a view inflated elsewhere. bind looks
 * up each child id in a fixed order and stops at the first one it cannot find. It then either
 * returns a binding with every field set or throws a NullPointerException that names the missing
 * id. Once built, the binding never changes, and every field points into the tree returned by
 * getRoot.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;
import com.velraria.cinco.widget.CustomTextView;

/**
 * Holds one final reference per required child view; because the constructor is private, other
 * classes get instances only from inflate or bind, so every field has passed the null check in
 * bind.
 */
public final class FragmentBankKYCDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, already cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatEditText accountNumber;

  @NonNull
  public final View accountNumberDivider;

  @NonNull
  public final View accountNumberLayoutDivider;

  @NonNull
  public final AppCompatTextView accountNumberSubtitle;

  @NonNull
  public final AppCompatTextView accountNumberTitle;

  @NonNull
  public final CustomTextView accountNumberVerifiedIcon;

  @NonNull
  public final AppCompatTextView appCompatTextView10;

  @NonNull
  public final AppCompatTextView bankDefaultCopySubtitle;

  @NonNull
  public final AppCompatTextView bankDefaultCopyTitle;

  @NonNull
  public final AppCompatEditText bankName;

  @NonNull
  public final View bankNameDivider;

  @NonNull
  public final AppCompatTextView bankNameSubtitle;

  @NonNull
  public final AppCompatTextView bankNameTitle;

  @NonNull
  public final View bankNumberDivider;

  @NonNull
  public final ConstraintLayout defaultBankCopy;

  @NonNull
  public final ConstraintLayout enterBankDetailsLayout;

  @NonNull
  public final AppCompatTextView helpTip;

  @NonNull
  public final AppCompatEditText ifscCode;

  /**
   * ifscCodeDivider and ifscCodeDivier are separate ids, each looked up and required on its own,
   * so removing either from the layout makes bind throw.
   */
  @NonNull
  public final View ifscCodeDivider;

  @NonNull
  public final View ifscCodeDivier;

  @NonNull
  public final AppCompatTextView ifscCodeSubtitle;

  @NonNull
  public final AppCompatTextView ifscCodeTitle;

  @NonNull
  public final AppCompatTextView nameAsPerDocumentSubtitle;

  @NonNull
  public final AppCompatTextView nameAsPerDocumentTitle;

  @NonNull
  public final View nameAsPerDocumetDivier;

  @NonNull
  public final AppCompatEditText nameInBank;

  /**
   * Unlike the other views, this one is resolved with an id constant from com.razorpay.R, so the
   * layout must contain a view whose id matches that constant.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarMain;

  @NonNull
  public final AppCompatEditText reenterAccountNumber;

  @NonNull
  public final View reenterAccountNumberDivider;

  @NonNull
  public final View stateDivier;

  @NonNull
  public final AppCompatTextView statusMessage;

  @NonNull
  public final CustomButton submit;

  @NonNull
  public final ConstraintLayout verifiedBankDetailsLayout;

  /**
   * Only assigns fields; it performs no checks of its own and relies on bind having rejected null
   * views first.
   */
  private FragmentBankKYCDetailsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText accountNumber, @NonNull View accountNumberDivider,
      @NonNull View accountNumberLayoutDivider, @NonNull AppCompatTextView accountNumberSubtitle,
      @NonNull AppCompatTextView accountNumberTitle,
      @NonNull CustomTextView accountNumberVerifiedIcon,
      @NonNull AppCompatTextView appCompatTextView10,
      @NonNull AppCompatTextView bankDefaultCopySubtitle,
      @NonNull AppCompatTextView bankDefaultCopyTitle, @NonNull AppCompatEditText bankName,
      @NonNull View bankNameDivider, @NonNull AppCompatTextView bankNameSubtitle,
      @NonNull AppCompatTextView bankNameTitle, @NonNull View bankNumberDivider,
      @NonNull ConstraintLayout defaultBankCopy, @NonNull ConstraintLayout enterBankDetailsLayout,
      @NonNull AppCompatTextView helpTip, @NonNull AppCompatEditText ifscCode,
      @NonNull View ifscCodeDivider, @NonNull View ifscCodeDivier,
      @NonNull AppCompatTextView ifscCodeSubtitle, @NonNull AppCompatTextView ifscCodeTitle,
      @NonNull AppCompatTextView nameAsPerDocumentSubtitle,
      @NonNull AppCompatTextView nameAsPerDocumentTitle, @NonNull View nameAsPerDocumetDivier,
      @NonNull AppCompatEditText nameInBank, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarMain, @NonNull AppCompatEditText reenterAccountNumber,
      @NonNull View reenterAccountNumberDivider, @NonNull View stateDivier,
      @NonNull AppCompatTextView statusMessage, @NonNull CustomButton submit,
      @NonNull ConstraintLayout verifiedBankDetailsLayout) {
    // Each argument goes into the field of the same name; the argument order must stay in step
    // with the call in bind, because many parameters share a type, so a swap would still compile
    // but bind the wrong views.
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.accountNumberDivider = accountNumberDivider;
    this.accountNumberLayoutDivider = accountNumberLayoutDivider;
    this.accountNumberSubtitle = accountNumberSubtitle;
    this.accountNumberTitle = accountNumberTitle;
    this.accountNumberVerifiedIcon = accountNumberVerifiedIcon;
    this.appCompatTextView10 = appCompatTextView10;
    this.bankDefaultCopySubtitle = bankDefaultCopySubtitle;
    this.bankDefaultCopyTitle = bankDefaultCopyTitle;
    this.bankName = bankName;
    this.bankNameDivider = bankNameDivider;
    this.bankNameSubtitle = bankNameSubtitle;
    this.bankNameTitle = bankNameTitle;
    this.bankNumberDivider = bankNumberDivider;
    this.defaultBankCopy = defaultBankCopy;
    this.enterBankDetailsLayout = enterBankDetailsLayout;
    this.helpTip = helpTip;
    this.ifscCode = ifscCode;
    this.ifscCodeDivider = ifscCodeDivider;
    this.ifscCodeDivier = ifscCodeDivier;
    this.ifscCodeSubtitle = ifscCodeSubtitle;
    this.ifscCodeTitle = ifscCodeTitle;
    this.nameAsPerDocumentSubtitle = nameAsPerDocumentSubtitle;
    this.nameAsPerDocumentTitle = nameAsPerDocumentTitle;
    this.nameAsPerDocumetDivier = nameAsPerDocumetDivier;
    this.nameInBank = nameInBank;
    this.progressBar = progressBar;
    this.progressBarMain = progressBarMain;
    this.reenterAccountNumber = reenterAccountNumber;
    this.reenterAccountNumberDivider = reenterAccountNumberDivider;
    this.stateDivier = stateDivier;
    this.statusMessage = statusMessage;
    this.submit = submit;
    this.verifiedBankDetailsLayout = verifiedBankDetailsLayout;
  }

  /**
   * Returns the ScrollView at the top of the bound tree; repeated calls return the same object
   * since the field is final.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so LayoutInflater ignores any layout_ attributes on the layout's
   * root element and the view is not attached anywhere; the caller must add it to a container
   * itself.
   */
  @NonNull
  public static FragmentBankKYCDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and binds it; any failure in bind
   * propagates, and if attachToParent was true the view has already been added to parent by then.
   */
  @NonNull
  public static FragmentBankKYCDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: passing parent still lets the inflater build layout
    // params for it, and keeping attachment separate means the inflated root, not parent, is
    // returned and handed to bind.
    View root = inflater.inflate(R.layout.fragment_bank_k_y_c_details, parent, false);
    // attachToParent true requires a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view that was inflated elsewhere, as long as it is a ScrollView whose descendants
   * include every required id.
   */
  @NonNull
  public static FragmentBankKYCDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // The labeled block stands in for a series of early returns: each failed lookup breaks out to
    // the throw below, while full success returns from inside the block, so the code after the
    // block runs only on failure.
    missingId: {
      // id is assigned before each lookup so that on a break it still holds the id that failed;
      // for example, if bank_name is absent, the nine lookups above it succeed, bank_name returns
      // null, and id equals R.id.bank_name at the throw.
      id = R.id.account_number;
      AppCompatEditText accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.accountNumberDivider;
      View accountNumberDivider = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberDivider == null) {
        break missingId;
      }

      id = R.id.accountNumberLayoutDivider;
      View accountNumberLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberLayoutDivider == null) {
        break missingId;
      }

      id = R.id.accountNumberSubtitle;
      AppCompatTextView accountNumberSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberSubtitle == null) {
        break missingId;
      }

      id = R.id.accountNumberTitle;
      AppCompatTextView accountNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberTitle == null) {
        break missingId;
      }

      id = R.id.accountNumberVerifiedIcon;
      CustomTextView accountNumberVerifiedIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberVerifiedIcon == null) {
        break missingId;
      }

      id = R.id.appCompatTextView10;
      AppCompatTextView appCompatTextView10 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView10 == null) {
        break missingId;
      }

      id = R.id.bankDefaultCopySubtitle;
      AppCompatTextView bankDefaultCopySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bankDefaultCopySubtitle == null) {
        break missingId;
      }

      id = R.id.bankDefaultCopyTitle;
      AppCompatTextView bankDefaultCopyTitle = ViewBindings.findChildViewById(rootView, id);
      if (bankDefaultCopyTitle == null) {
        break missingId;
      }

      id = R.id.bank_name;
      AppCompatEditText bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bankNameDivider;
      View bankNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (bankNameDivider == null) {
        break missingId;
      }

      id = R.id.bankNameSubtitle;
      AppCompatTextView bankNameSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bankNameSubtitle == null) {
        break missingId;
      }

      id = R.id.bankNameTitle;
      AppCompatTextView bankNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTitle == null) {
        break missingId;
      }

      id = R.id.bankNumberDivider;
      View bankNumberDivider = ViewBindings.findChildViewById(rootView, id);
      if (bankNumberDivider == null) {
        break missingId;
      }

      id = R.id.defaultBankCopy;
      ConstraintLayout defaultBankCopy = ViewBindings.findChildViewById(rootView, id);
      if (defaultBankCopy == null) {
        break missingId;
      }

      id = R.id.enterBankDetailsLayout;
      ConstraintLayout enterBankDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterBankDetailsLayout == null) {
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

      id = R.id.ifscCodeDivider;
      View ifscCodeDivider = ViewBindings.findChildViewById(rootView, id);
      if (ifscCodeDivider == null) {
        break missingId;
      }

      id = R.id.ifscCodeDivier;
      View ifscCodeDivier = ViewBindings.findChildViewById(rootView, id);
      if (ifscCodeDivier == null) {
        break missingId;
      }

      id = R.id.ifscCodeSubtitle;
      AppCompatTextView ifscCodeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ifscCodeSubtitle == null) {
        break missingId;
      }

      id = R.id.ifscCodeTitle;
      AppCompatTextView ifscCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ifscCodeTitle == null) {
        break missingId;
      }

      id = R.id.nameAsPerDocumentSubtitle;
      AppCompatTextView nameAsPerDocumentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (nameAsPerDocumentSubtitle == null) {
        break missingId;
      }

      id = R.id.nameAsPerDocumentTitle;
      AppCompatTextView nameAsPerDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameAsPerDocumentTitle == null) {
        break missingId;
      }

      id = R.id.nameAsPerDocumetDivier;
      View nameAsPerDocumetDivier = ViewBindings.findChildViewById(rootView, id);
      if (nameAsPerDocumetDivier == null) {
        break missingId;
      }

      id = R.id.name_in_bank;
      AppCompatEditText nameInBank = ViewBindings.findChildViewById(rootView, id);
      if (nameInBank == null) {
        break missingId;
      }

      // This lookup uses com.razorpay.R.id.progressBar instead of the app's R; if it fails, the
      // views later in the order are never looked up.
      id = com.razorpay.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarMain;
      ProgressBar progressBarMain = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMain == null) {
        break missingId;
      }

      id = R.id.reenter_account_number;
      AppCompatEditText reenterAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (reenterAccountNumber == null) {
        break missingId;
      }

      id = R.id.reenterAccountNumberDivider;
      View reenterAccountNumberDivider = ViewBindings.findChildViewById(rootView, id);
      if (reenterAccountNumberDivider == null) {
        break missingId;
      }

      id = R.id.stateDivier;
      View stateDivier = ViewBindings.findChildViewById(rootView, id);
      if (stateDivier == null) {
        break missingId;
      }

      id = R.id.statusMessage;
      AppCompatTextView statusMessage = ViewBindings.findChildViewById(rootView, id);
      if (statusMessage == null) {
        break missingId;
      }

      id = R.id.submit;
      CustomButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.verifiedBankDetailsLayout;
      ConstraintLayout verifiedBankDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBankDetailsLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a ScrollView; any other root type makes this throw
      // ClassCastException even though all child lookups passed.
      return new FragmentBankKYCDetailsBinding((ScrollView) rootView, accountNumber,
          accountNumberDivider, accountNumberLayoutDivider, accountNumberSubtitle,
          accountNumberTitle, accountNumberVerifiedIcon, appCompatTextView10,
          bankDefaultCopySubtitle, bankDefaultCopyTitle, bankName, bankNameDivider,
          bankNameSubtitle, bankNameTitle, bankNumberDivider, defaultBankCopy,
          enterBankDetailsLayout, helpTip, ifscCode, ifscCodeDivider, ifscCodeDivier,
          ifscCodeSubtitle, ifscCodeTitle, nameAsPerDocumentSubtitle, nameAsPerDocumentTitle,
          nameAsPerDocumetDivier, nameInBank, progressBar, progressBarMain, reenterAccountNumber,
          reenterAccountNumberDivider, stateDivier, statusMessage, submit, verifiedBankDetailsLayout
          );
    }
    // Resources.getResourceName turns the numeric id into a package:type/entry string for the
    // message; in the bank_name example the message ends with :id/bank_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind and on both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
