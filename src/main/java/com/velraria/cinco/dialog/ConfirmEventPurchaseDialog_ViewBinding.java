/*
 * Connects ConfirmEventPurchaseDialog to its inflated layout. Each view is looked up by ID under a
 * source view and stored in the dialog's fields. The back button, promo prompt, promo arrow and
 * promo close view get click listeners that call close, applyPromoCode or
 * deselectPromoCodeSelection. The four clickable views are also kept here so unbind can detach
 * their listeners. Binding must finish before the dialog touches any of these fields, and after
 * unbind every bound field on the dialog is null.
 */
package com.velraria.cinco.dialog;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;

public class ConfirmEventPurchaseDialog_ViewBinding implements Unbinder {
    /**
     * Dialog whose fields are filled; unbind sets it to null, which marks the binding as cleared.
     */
    private ConfirmEventPurchaseDialog target;

    /**
     * Clickable views kept only so unbind can remove their listeners.
     */
    private View backBtnView;
    private View applyPromoTxtView;
    private View promoRightArrowView;
    private View promoCloseView;

    /**
     * Searches from the dialog window's decor view, so the layout must already be set as the
     * dialog's content for the lookups to succeed.
     */
    public ConfirmEventPurchaseDialog_ViewBinding(ConfirmEventPurchaseDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing ID or a view of the wrong class throws, and the
     * description string names the field and method that need that view.
     */
    public ConfirmEventPurchaseDialog_ViewBinding(final ConfirmEventPurchaseDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'close'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageButton.class);
        backBtnView = view;
        // The debouncing listener drops taps that arrive in quick succession after one has been
        // handled, so a double tap does not run close twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
        target.eventNm = Utils.findRequiredViewAsType(source, R.id.event_nm, "field 'eventNm'", AppCompatTextView.class);
        target.amountToBePaid = Utils.findRequiredViewAsType(source, R.id.amount_to_be_paid, "field 'amountToBePaid'", AppCompatTextView.class);
        target.balAmount = Utils.findRequiredViewAsType(source, R.id.bal_amount, "field 'balAmount'", AppCompatTextView.class);
        target.confirmPurchaseBtn = Utils.findRequiredViewAsType(source, R.id.confirm_purchase_btn, "field 'confirmPurchaseBtn'", CustomTextView.class);
        target.promoCodeLayout = Utils.findRequiredViewAsType(source, R.id.promo_code_layout, "field 'promoCodeLayout'", ConstraintLayout.class);
        // The prompt text and the arrow both route to applyPromoCode, so either one opens the
        // promo picker.
        view = Utils.findRequiredView(source, R.id.apply_promo_txt, "field 'applyPromoTxt' and method 'applyPromoCode'");
        target.applyPromoTxt = Utils.castView(view, R.id.apply_promo_txt, "field 'applyPromoTxt'", AppCompatTextView.class);
        applyPromoTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.applyPromoCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.promo_right_arrow, "field 'promoRightArrow' and method 'applyPromoCode'");
        target.promoRightArrow = Utils.castView(view, R.id.promo_right_arrow, "field 'promoRightArrow'", AppCompatImageView.class);
        promoRightArrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.applyPromoCode();
            }
        });
        target.promoCodeTxt = Utils.findRequiredViewAsType(source, R.id.promo_code, "field 'promoCodeTxt'", AppCompatTextView.class);
        target.promoCodeApplied = Utils.findRequiredViewAsType(source, R.id.promo_code_applied, "field 'promoCodeApplied'", LinearLayout.class);
        // promo_close drops the applied code through deselectPromoCodeSelection.
        view = Utils.findRequiredView(source, R.id.promo_close, "field 'promoClose' and method 'deselectPromoCodeSelection'");
        target.promoClose = Utils.castView(view, R.id.promo_close, "field 'promoClose'", AppCompatImageView.class);
        promoCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deselectPromoCodeSelection();
            }
        });
        // The remaining views carry no handlers and are only stored for the dialog to update.
        target.payableAmountTxt = Utils.findRequiredViewAsType(source, R.id.payable_amount_txt, "field 'payableAmountTxt'", AppCompatTextView.class);
        target.discountAmount = Utils.findRequiredViewAsType(source, R.id.discount_amount, "field 'discountAmount'", AppCompatTextView.class);
        target.promoPayableAmount = Utils.findRequiredViewAsType(source, R.id.promo_payable_amount, "field 'promoPayableAmount'", AppCompatTextView.class);
        target.userNameLayout = Utils.findRequiredViewAsType(source, R.id.userNameLayout, "field 'userNameLayout'", ConstraintLayout.class);
        target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.userNameTextView, "field 'userNameTextView'", AppCompatTextView.class);
        target.liveShowText = Utils.findRequiredViewAsType(source, R.id.liveShowText, "field 'liveShowText'", AppCompatTextView.class);
        target.confirmDialogTitle = Utils.findRequiredViewAsType(source, R.id.confirmDialogTitle, "field 'confirmDialogTitle'", AppCompatTextView.class);
        target.giftIcon = Utils.findRequiredViewAsType(source, R.id.giftIcon, "field 'giftIcon'", SimpleDraweeView.class);
        target.cashbackAmount = Utils.findRequiredViewAsType(source, R.id.cashbackAmount, "field 'cashbackAmount'", AppCompatTextView.class);
        target.cashbackGroup = Utils.findRequiredViewAsType(source, R.id.cashbackGroup, "field 'cashbackGroup'", Group.class);
    }

    /**
     * A second call throws because the first one clears target; after this, any use of the
     * dialog's bound fields meets null.
     */
    @Override
    public void unbind() {
        ConfirmEventPurchaseDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.eventNm = null;
        target.amountToBePaid = null;
        target.balAmount = null;
        target.confirmPurchaseBtn = null;
        target.promoCodeLayout = null;
        target.applyPromoTxt = null;
        target.promoRightArrow = null;
        target.promoCodeTxt = null;
        target.promoCodeApplied = null;
        target.promoClose = null;
        target.payableAmountTxt = null;
        target.discountAmount = null;
        target.promoPayableAmount = null;
        target.userNameLayout = null;
        target.userNameTextView = null;
        target.liveShowText = null;
        target.confirmDialogTitle = null;
        target.giftIcon = null;
        target.cashbackAmount = null;
        target.cashbackGroup = null;

        // Removing the listeners from the kept views drops their references to the dialog's
        // methods.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        applyPromoTxtView.setOnClickListener(null);
        applyPromoTxtView = null;
        promoRightArrowView.setOnClickListener(null);
        promoRightArrowView = null;
        promoCloseView.setOnClickListener(null);
        promoCloseView = null;
    }
}
