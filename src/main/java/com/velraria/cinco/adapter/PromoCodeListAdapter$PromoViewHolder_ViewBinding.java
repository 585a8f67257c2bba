/*
 * Connects the views of a promocode row to the fields of PromoCodeListAdapter.PromoViewHolder and
 * later disconnects them; ButterKnife.bind(this, v) in the holder's constructor creates this
 * object. The constructor fills all seven fields at once, and unbind may run at most once after
 * that.
 */
package com.velraria.cinco.adapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public class PromoCodeListAdapter$PromoViewHolder_ViewBinding implements Unbinder {
  private PromoCodeListAdapter.PromoViewHolder target;

  public PromoCodeListAdapter$PromoViewHolder_ViewBinding(PromoCodeListAdapter.PromoViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing from the row or
    // the view has a different type, so a mismatched layout fails when the row is created rather
    // than at first use.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
    target.planNm = Utils.findRequiredViewAsType(source, R.id.plan_nm, "field 'planNm'", AppCompatTextView.class);
    target.promoCode = Utils.findRequiredViewAsType(source, R.id.promo_code, "field 'promoCode'", AppCompatTextView.class);
    target.expiryDate = Utils.findRequiredViewAsType(source, R.id.expiry_date, "field 'expiryDate'", AppCompatTextView.class);
    target.offerType = Utils.findRequiredViewAsType(source, R.id.offer_type, "field 'offerType'", AppCompatTextView.class);
    target.couponIcon = Utils.findRequiredViewAsType(source, R.id.couponIcon, "field 'couponIcon'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoCodeListAdapter.PromoViewHolder target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops its references to the row's views.
    target.root = null;
    target.radioButton = null;
    target.planNm = null;
    target.promoCode = null;
    target.expiryDate = null;
    target.offerType = null;
    target.couponIcon = null;
  }
}
