/*
 * Wraps the select_promo_code layout, a ConstraintLayout root with two CustomButton views, a promo
 * code input, a promo list with a pagination progress bar, labels, a close icon and a separator.
 * inflate creates the tree and passes it to bind, which fetches eleven children in a fixed order.
 * The first one not found ends bind with a NullPointerException naming its id. Only when all
 * eleven are present does it build the binding, so every public field is non-null for the object's
 * whole life.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;

public final class SelectPromoCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton applyPromo;

  @NonNull
  public final AppCompatTextView availablePromoCodeTxt;

  @NonNull
  public final CustomButton buttonApply;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatTextView noPostTitle;

  @NonNull
  public final ProgressBar progressPagination;

  @NonNull
  public final AppCompatEditText promoCode;

  @NonNull
  public final RecyclerView promocodeList;

  @NonNull
  public final LinearLayout referralCodeLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private SelectPromoCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton applyPromo, @NonNull AppCompatTextView availablePromoCodeTxt,
      @NonNull CustomButton buttonApply, @NonNull AppCompatImageView closeBtn,
      @NonNull AppCompatTextView noPostTitle, @NonNull ProgressBar progressPagination,
      @NonNull AppCompatEditText promoCode, @NonNull RecyclerView promocodeList,
      @NonNull LinearLayout referralCodeLayout, @NonNull View separator,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.applyPromo = applyPromo;
    this.availablePromoCodeTxt = availablePromoCodeTxt;
    this.buttonApply = buttonApply;
    this.closeBtn = closeBtn;
    this.noPostTitle = noPostTitle;
    this.progressPagination = progressPagination;
    this.promoCode = promoCode;
    this.promocodeList = promocodeList;
    this.referralCodeLayout = referralCodeLayout;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be created to match it. Attaching is left
    // to addView below, which runs only when attachToParent is true and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.select_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPromoCodeBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup stores its id and breaks out of this labeled block, so the constructor
    // call at its end is skipped and the exception code after the block runs.
    missingId: {
      // findChildViewById searches below rootView. Its generic result is assigned without a check,
      // so a view with this id but a different class throws ClassCastException at this line.
      CustomButton applyPromo = ViewBindings.findChildViewById(rootView, R.id.apply_promo);
      if (applyPromo == null) {
        id = R.id.apply_promo;
        break missingId;
      }

      AppCompatTextView availablePromoCodeTxt = ViewBindings.findChildViewById(rootView, R.id.available_promo_code_txt);
      if (availablePromoCodeTxt == null) {
        id = R.id.available_promo_code_txt;
        break missingId;
      }

      CustomButton buttonApply = ViewBindings.findChildViewById(rootView, R.id.button_apply);
      if (buttonApply == null) {
        id = R.id.button_apply;
        break missingId;
      }

      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, R.id.close_btn);
      if (closeBtn == null) {
        id = R.id.close_btn;
        break missingId;
      }

      AppCompatTextView noPostTitle = ViewBindings.findChildViewById(rootView, R.id.no_post_title);
      if (noPostTitle == null) {
        id = R.id.no_post_title;
        break missingId;
      }

      ProgressBar progressPagination = ViewBindings.findChildViewById(rootView, R.id.progress_pagination);
      if (progressPagination == null) {
        id = R.id.progress_pagination;
        break missingId;
      }

      AppCompatEditText promoCode = ViewBindings.findChildViewById(rootView, R.id.promo_code);
      if (promoCode == null) {
        id = R.id.promo_code;
        break missingId;
      }

      RecyclerView promocodeList = ViewBindings.findChildViewById(rootView, R.id.promocode_list);
      if (promocodeList == null) {
        id = R.id.promocode_list;
        break missingId;
      }

      LinearLayout referralCodeLayout = ViewBindings.findChildViewById(rootView, R.id.referral_code_layout);
      if (referralCodeLayout == null) {
        id = R.id.referral_code_layout;
        break missingId;
      }

      View separator = ViewBindings.findChildViewById(rootView, R.id.separator);
      if (separator == null) {
        id = R.id.separator;
        break missingId;
      }

      // This id comes from the butterknife R class, not from com.velraria.cinco.R like the other
      // lookups.
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, butterknife.R.id.title);
      if (title == null) {
        id = butterknife.R.id.title;
        break missingId;
      }

      // Reached only when all eleven lookups found their view.
      return new SelectPromoCodeBinding((ConstraintLayout) rootView, applyPromo,
          availablePromoCodeTxt, buttonApply, closeBtn, noPostTitle, progressPagination, promoCode,
          promocodeList, referralCodeLayout, separator, title);
    }
    // Builds the message from the package:type/entry name of the first missing id, so the message
    // names which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
