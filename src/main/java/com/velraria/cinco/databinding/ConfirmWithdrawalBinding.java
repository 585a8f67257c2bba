/*
 * Gives typed, non-null references to the id'd views of the confirm_withdrawal layout, plus its
 * ConstraintLayout root, so callers can set text on them and attach click handlers without doing
 * their own lookups. Both inflate overloads end in bind, which looks up each id beneath the root
 * in a fixed order. It either returns a fully populated instance or throws, naming the first id it
 * could not find. An instance never changes after construction: every view field is final, and
 * getRoot returns the same root that bind received.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;

/**
 * Instances come only from bind, since the constructor is private, so every public field has
 * already passed bind's null check and can be used without another one.
 */
public final class ConfirmWithdrawalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accountNo;

  @NonNull
  public final AppCompatTextView accountNoText;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final ConstraintLayout amountDetailsLayout;

  @NonNull
  public final AppCompatTextView amountTxt;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ConstraintLayout bankDetailsLayout;

  @NonNull
  public final AppCompatTextView bankName;

  @NonNull
  public final AppCompatTextView bankNameText;

  @NonNull
  public final AppCompatTextView helpTip;

  @NonNull
  public final AppCompatTextView ifscCode;

  @NonNull
  public final AppCompatTextView ifscCodeText;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final AppCompatTextView mobileNo;

  @NonNull
  public final AppCompatTextView mobileTxt;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView nameTxt;

  /**
   * Same object as rootView. bind fills it by casting the root view, not by an id lookup, so it
   * can never be the id reported as missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator4;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final ConstraintLayout upiDetailsLayout;

  @NonNull
  public final AppCompatTextView upiId;

  @NonNull
  public final AppCompatTextView upiTxt;

  @NonNull
  public final CustomButton withdraw;

  /**
   * Arguments must follow the order of the call at the end of bind. Many parameters share the type
   * AppCompatTextView, so a swapped pair would still compile and leave two fields pointing at each
   * other's views.
   */
  private ConfirmWithdrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accountNo, @NonNull AppCompatTextView accountNoText,
      @NonNull AppCompatTextView amount, @NonNull ConstraintLayout amountDetailsLayout,
      @NonNull AppCompatTextView amountTxt, @NonNull ImageButton backBtn,
      @NonNull ConstraintLayout bankDetailsLayout, @NonNull AppCompatTextView bankName,
      @NonNull AppCompatTextView bankNameText, @NonNull AppCompatTextView helpTip,
      @NonNull AppCompatTextView ifscCode, @NonNull AppCompatTextView ifscCodeText,
      @NonNull LinearLayout linearLayout4, @NonNull AppCompatTextView mobileNo,
      @NonNull AppCompatTextView mobileTxt, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView nameTxt, @NonNull ConstraintLayout root, @NonNull View separator,
      @NonNull View separator1, @NonNull View separator2, @NonNull View separator4,
      @NonNull AppCompatTextView title, @NonNull RelativeLayout topBar,
      @NonNull ConstraintLayout upiDetailsLayout, @NonNull AppCompatTextView upiId,
      @NonNull AppCompatTextView upiTxt, @NonNull CustomButton withdraw) {
    this.rootView = rootView;
    this.accountNo = accountNo;
    this.accountNoText = accountNoText;
    this.amount = amount;
    this.amountDetailsLayout = amountDetailsLayout;
    this.amountTxt = amountTxt;
    this.backBtn = backBtn;
    this.bankDetailsLayout = bankDetailsLayout;
    this.bankName = bankName;
    this.bankNameText = bankNameText;
    this.helpTip = helpTip;
    this.ifscCode = ifscCode;
    this.ifscCodeText = ifscCodeText;
    this.linearLayout4 = linearLayout4;
    this.mobileNo = mobileNo;
    this.mobileTxt = mobileTxt;
    this.name = name;
    this.nameTxt = nameTxt;
    this.root = root;
    this.separator = separator;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator4 = separator4;
    this.title = title;
    this.topBar = topBar;
    this.upiDetailsLayout = upiDetailsLayout;
    this.upiId = upiId;
    this.upiTxt = upiTxt;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // When the instance came from inflate, this is the top view of confirm_withdrawal, the view a
    // caller adds to a window or returns from a fragment.
    return rootView;
  }

  @NonNull
  public static ConfirmWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root element's layout_* attributes against a
    // container, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent's type while leaving the attaching to the step below. attachToParent true
    // requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.confirm_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // On the attach path the root is already inside parent when bind runs, so if bind throws for a
    // missing view, the root stays attached.
    return bind(root);
  }

  @NonNull
  public static ConfirmWithdrawalBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // For example, if every view up to back_btn is found but bank_details_layout is absent, id
    // still holds R.id.bank_details_layout when control leaves the block. The exception then names
    // that id, and views later in the order are never looked up.
    missingId: {
      id = R.id.account_no;
      AppCompatTextView accountNo = ViewBindings.findChildViewById(rootView, id);
      if (accountNo == null) {
        break missingId;
      }

      id = R.id.account_no_text;
      AppCompatTextView accountNoText = ViewBindings.findChildViewById(rootView, id);
      if (accountNoText == null) {
        break missingId;
      }

      id = R.id.amount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_details_layout;
      ConstraintLayout amountDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountDetailsLayout == null) {
        break missingId;
      }

      id = R.id.amount_txt;
      AppCompatTextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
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
      AppCompatTextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bank_name_text;
      AppCompatTextView bankNameText = ViewBindings.findChildViewById(rootView, id);
      if (bankNameText == null) {
        break missingId;
      }

      id = R.id.help_tip;
      AppCompatTextView helpTip = ViewBindings.findChildViewById(rootView, id);
      if (helpTip == null) {
        break missingId;
      }

      id = R.id.ifsc_code;
      AppCompatTextView ifscCode = ViewBindings.findChildViewById(rootView, id);
      if (ifscCode == null) {
        break missingId;
      }

      id = R.id.ifsc_code_text;
      AppCompatTextView ifscCodeText = ViewBindings.findChildViewById(rootView, id);
      if (ifscCodeText == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.mobile_no;
      AppCompatTextView mobileNo = ViewBindings.findChildViewById(rootView, id);
      if (mobileNo == null) {
        break missingId;
      }

      id = R.id.mobile_txt;
      AppCompatTextView mobileTxt = ViewBindings.findChildViewById(rootView, id);
      if (mobileTxt == null) {
        break missingId;
      }

      // This id comes from a different R class than the app's own, but it is still searched for
      // beneath the same rootView.
      id = com.anymind.anysdk.R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_txt;
      AppCompatTextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      // Placed between the lookups only to follow field order; the cast cannot fail the null
      // checks, and a wrong root type surfaces here as ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator4;
      View separator4 = ViewBindings.findChildViewById(rootView, id);
      if (separator4 == null) {
        break missingId;
      }

      // Like name, this id is taken from another package's R class and looked up beneath rootView.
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

      id = R.id.upi_details_layout;
      ConstraintLayout upiDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (upiDetailsLayout == null) {
        break missingId;
      }

      id = R.id.upi_id;
      AppCompatTextView upiId = ViewBindings.findChildViewById(rootView, id);
      if (upiId == null) {
        break missingId;
      }

      id = R.id.upi_txt;
      AppCompatTextView upiTxt = ViewBindings.findChildViewById(rootView, id);
      if (upiTxt == null) {
        break missingId;
      }

      id = R.id.withdraw;
      CustomButton withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is cast again for the private
      // root, so getRoot() and the public root field refer to one object.
      return new ConfirmWithdrawalBinding((ConstraintLayout) rootView, accountNo, accountNoText,
          amount, amountDetailsLayout, amountTxt, backBtn, bankDetailsLayout, bankName, bankNameText,
          helpTip, ifscCode, ifscCodeText, linearLayout4, mobileNo, mobileTxt, name, nameTxt, root,
          separator, separator1, separator2, separator4, title, topBar, upiDetailsLayout, upiId,
          upiTxt, withdraw);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // bind signals failure only by throwing, so it never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
