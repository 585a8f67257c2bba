/*
 * Binds eight fields of an AddMoney screen to views in its layout and wires two debounced click
 * handlers: the proceed button calls openAddMoneyOptions and the back button calls close. unbind
 * undoes this once, clearing the fields and then removing both listeners through the views kept in
 * this binding.
 */
package com.velraria.cinco.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;

public class AddMoney_ViewBinding implements Unbinder {
  private AddMoney target;

  private View proceedView;

  private View backBtnView;

  /**
   * Searches from the window's decor view, so the content view must be set first or the required
   * lookups throw.
   */
  public AddMoney_ViewBinding(AddMoney target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddMoney_ViewBinding(final AddMoney target, View source) {
    this.target = target;

    View view;
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", AppCompatTextView.class);
    target.balanceAmount = Utils.findRequiredViewAsType(source, R.id.balance_amount, "field 'balanceAmount'", AppCompatTextView.class);
    // The proceed field is bound from R.id.bottom_text and cast to CustomButton. A view of any
    // other class at that id throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.bottom_text, "field 'proceed' and method 'openAddMoneyOptions'");
    target.proceed = Utils.castView(view, R.id.bottom_text, "field 'proceed'", CustomButton.class);
    proceedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAddMoneyOptions();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'close'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.moneyAmount = Utils.findRequiredViewAsType(source, R.id.money_amount, "field 'moneyAmount'", AppCompatEditText.class);
    // wallet_icon is cast to AppCompatImageView here, so the layout used with this screen must
    // hold a matching view under that id.
    target.walletIcon = Utils.findRequiredViewAsType(source, R.id.wallet_icon, "field 'walletIcon'", AppCompatImageView.class);
    target.note_sub_1 = Utils.findRequiredViewAsType(source, R.id.note_sub_1, "field 'note_sub_1'", AppCompatTextView.class);
    target.addMoneyItems = Utils.findRequiredViewAsType(source, R.id.addMoneyItems, "field 'addMoneyItems'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddMoney target = this.target;
    // A second unbind finds target null and throws rather than touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msg = null;
    target.balanceAmount = null;
    target.proceed = null;
    target.backBtn = null;
    target.moneyAmount = null;
    target.walletIcon = null;
    target.note_sub_1 = null;
    target.addMoneyItems = null;

    // Listeners are removed after the fields because only proceedView and backBtnView still reach
    // the views. Removing them releases the listeners' hold on target.
    proceedView.setOnClickListener(null);
    proceedView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
