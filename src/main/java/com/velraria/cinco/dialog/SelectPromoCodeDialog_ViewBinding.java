/*
 * Connects SelectPromoCodeDialog to its layout. The constructor finds each required view by id,
 * casts it and stores it in the dialog's fields. It also gives the top apply button, the lower
 * apply button and the close button click listeners that call applyPromo, onClickActionButton and
 * onClose. unbind reverses all of this.
 */
package com.velraria.cinco.dialog;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;

public class SelectPromoCodeDialog_ViewBinding implements Unbinder {
  private SelectPromoCodeDialog target;

  private View applyPromoView;

  private View buttonApplyView;

  private View closeBtnView;

  @UiThread
  public SelectPromoCodeDialog_ViewBinding(SelectPromoCodeDialog target) {
    // Uses the dialog window's decor view as the root to search, so the layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPromoCodeDialog_ViewBinding(final SelectPromoCodeDialog target, View source) {
    this.target = target;

    View view;
    target.promoCodeEdtTxt = Utils.findRequiredViewAsType(source, R.id.promo_code, "field 'promoCodeEdtTxt'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.apply_promo, "field 'applyPromo' and method 'applyPromo'");
    target.applyPromo = Utils.castView(view, R.id.apply_promo, "field 'applyPromo'", CustomButton.class);
    applyPromoView = view;
    // DebouncingOnClickListener is ButterKnife's listener that drops a click arriving just after
    // another one, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyPromo();
      }
    });
    target.promocodeList = Utils.findRequiredViewAsType(source, R.id.promocode_list, "field 'promocodeList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_apply, "field 'buttonApply' and method 'onClickActionButton'");
    target.buttonApply = Utils.castView(view, R.id.button_apply, "field 'buttonApply'", CustomButton.class);
    buttonApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickActionButton();
      }
    });
    target.noPromocde = Utils.findRequiredViewAsType(source, R.id.no_post_title, "field 'noPromocde'", AppCompatTextView.class);
    target.paginationProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_pagination, "field 'paginationProgressBar'", ProgressBar.class);
    // The close button is only wired to a method, not to a field, so only its view is kept, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onClose'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPromoCodeDialog target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.promoCodeEdtTxt = null;
    target.applyPromo = null;
    target.promocodeList = null;
    target.buttonApply = null;
    target.noPromocde = null;
    target.paginationProgressBar = null;

    applyPromoView.setOnClickListener(null);
    applyPromoView = null;
    buttonApplyView.setOnClickListener(null);
    buttonApplyView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
