/*
 * Shows a bottom-anchored, full-width confirmation sheet for paying for a subscription, live event
 * ticket or virtual gift, using the title, price and wallet balance passed to a constructor. Promo
 * codes come either preset through rewardOrOffer or picked in SelectPromoCodeDialog. They are
 * checked with ReferralOfferRepository.applyOffer, whose answer arrives in onOfferAppliedResponse
 * and redraws the price rows and pay button. Tapping pay dismisses the sheet and hands the current
 * promo code to purchaseConfirmed.startPurchase. The optional callbacks dialogClose,
 * removePaymentLoader and purchaseTicket are each set by only one constructor and are null-checked
 * at every use.
 */
package com.velraria.cinco.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.activity.LiveActivity;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.interfaces.DialogClose;
import com.velraria.cinco.interfaces.PurchaseTicket;
import com.velraria.cinco.interfaces.onPromoCodeEnteredManually;
import com.velraria.cinco.interfaces.onPromoItemClick;
import com.velraria.cinco.interfaces.purchaseConfirmed;
import com.velraria.cinco.model.OfferDetailModel;
import com.velraria.cinco.model.OfferDetailResponse;
import com.velraria.cinco.repositories.ReferralOfferRepository;
import com.velraria.cinco.utils.BuyLiveEvent;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.widget.CustomTextView;

import iknow.android.utils.DeviceUtil;

/**
 * Acts as its own applyOfferCallback, so every offer check it starts reports back to
 * onOfferAppliedResponse on this instance.
 */
public class ConfirmEventPurchaseDialog extends Dialog implements ReferralOfferRepository.applyOfferCallback {
    private static final String TAG = "ConfirmEventPurchaseDia";
    @BindView(R.id.back_btn)
    ImageButton backBtn;
    @BindView(R.id.event_nm)
    AppCompatTextView eventNm;
    @BindView(R.id.amount_to_be_paid)
    AppCompatTextView amountToBePaid;
    @BindView(R.id.bal_amount)
    AppCompatTextView balAmount;
    @BindView(R.id.confirm_purchase_btn)
    CustomTextView confirmPurchaseBtn;
    @BindView(R.id.promo_code_layout)
    ConstraintLayout promoCodeLayout;
    @BindView(R.id.apply_promo_txt)
    AppCompatTextView applyPromoTxt;

    @BindView(R.id.promo_right_arrow)
    AppCompatImageView promoRightArrow;
    @BindView(R.id.promo_code)
    AppCompatTextView promoCodeTxt;
    @BindView(R.id.promo_code_applied)
    LinearLayout promoCodeApplied;
    @BindView(R.id.promo_close)
    AppCompatImageView promoClose;
    @BindView(R.id.payable_amount_txt)
    AppCompatTextView payableAmountTxt;
    @BindView(R.id.discount_amount)
    AppCompatTextView discountAmount;
    @BindView(R.id.promo_payable_amount)
    AppCompatTextView promoPayableAmount;
    /**
     * Last successful offer result; assigned only in onOfferAppliedResponse.
     */
    OfferDetailModel offerDetailModelApply;

    /**
     * Promo code handed to startPurchase on pay; stays empty until an offer check succeeds and
     * goes back to empty in deselectPromoCodeSelection.
     */
    String promocodeVal = "";
    /**
     * Payable amount after an applied offer, parsed from ORDER_TOTAL_PRICE; it keeps its previous
     * value, initially 0, when a successful response carries no model.
     */
    double newCashamount = 0;
    View view;
    Context mContext;
    @BindView(R.id.userNameLayout)
    ConstraintLayout userNameLayout;
    @BindView(R.id.userNameTextView)
    AppCompatTextView userNameTextView;
    @BindView(R.id.liveShowText)
    AppCompatTextView liveShowText;
    @BindView(R.id.confirmDialogTitle)
    AppCompatTextView confirmDialogTitle;
    @BindView(R.id.giftIcon)
    SimpleDraweeView giftIcon;
    @BindView(R.id.cashbackAmount)
    AppCompatTextView cashbackAmount;
    @BindView(R.id.cashbackGroup)
    Group cashbackGroup;
    private LiveActivity.ResumeLiveShowTime liveShowTime;
    private boolean isLiveShowPurchase = false;
    private boolean isTicketPurchased = false;
    private String giftIconUrl = "";

    private boolean isNeedToDismissProgressBar = false;

    purchaseConfirmed purchaseConfirmed;
    private String confirmationTitle;
    private String confirmationPrice;
    private String walletBalance;
    String purchaseType;
    private DialogClose dialogClose;
    String rewardOrOffer;
    private String userName;
    private BuyLiveEvent.RemovePaymentLoader removePaymentLoader;
    private PurchaseTicket purchaseTicket;

    /**
     * Minimal form with no close, loader or ticket callback and no preset offer, so onCreate skips
     * the offer check. Every constructor needs non-null eventName1 and purchaseType, since setUI
     * calls trim and equals on them.
     */
    public ConfirmEventPurchaseDialog(Context context, purchaseConfirmed pc, String eventName1, String purchaseAmount1,
                                      String balAmount1, String purchaseType) {
        super(context, R.style.myCustomdialogstyle);
        this.mContext = context;
        this.purchaseConfirmed = pc;
        this.confirmationTitle = eventName1;
        this.confirmationPrice = purchaseAmount1;
        this.walletBalance = balAmount1;
        this.purchaseType = purchaseType;


    }

    /**
     * Only form that sets dialogClose, which is then notified on cancel, on back press and from
     * the back button.
     */
    public ConfirmEventPurchaseDialog(Context context, purchaseConfirmed pc, String eventName1, String purchaseAmount1, String balAmount1, String purchaseType, DialogClose dialogClose) {
        super(context, R.style.myCustomdialogstyle);
        this.mContext = context;
        this.purchaseConfirmed = pc;
        this.confirmationTitle = eventName1;
        this.confirmationPrice = purchaseAmount1;
        this.walletBalance = balAmount1;
        this.purchaseType = purchaseType;
        this.dialogClose = dialogClose;


    }

    /**
     * Adds a preset promo code, checked as soon as onCreate runs, and the name shown as "by" or
     * "to" for ticket and gift purchases.
     */
    public ConfirmEventPurchaseDialog(Context context, purchaseConfirmed pc, String eventName1, String purchaseAmount1, String balAmount1, String purchaseType, String rewardOrOffer, String userName) {
        super(context, R.style.myCustomdialogstyle);
        this.mContext = context;
        this.purchaseConfirmed = pc;
        this.confirmationTitle = eventName1;
        this.confirmationPrice = purchaseAmount1;
        this.walletBalance = balAmount1;
        this.purchaseType = purchaseType;
        this.rewardOrOffer = rewardOrOffer;
        this.userName = userName;


    }

    /**
     * The eight-argument form plus removePaymentLoader, which only onBackPressed signals.
     */
    public ConfirmEventPurchaseDialog(Context context, purchaseConfirmed pc, String eventName1, String purchaseAmount1, String balAmount1, String purchaseType, String rewardOrOffer, String userName, BuyLiveEvent.RemovePaymentLoader removePaymentLoader) {
        super(context, R.style.myCustomdialogstyle);
        this.mContext = context;
        this.purchaseConfirmed = pc;
        this.confirmationTitle = eventName1;
        this.confirmationPrice = purchaseAmount1;
        this.walletBalance = balAmount1;
        this.purchaseType = purchaseType;
        this.rewardOrOffer = rewardOrOffer;
        this.userName = userName;
        this.removePaymentLoader = removePaymentLoader;


    }

    /**
     * Only form that sets giftIconUrl, loaded into giftIcon for VIRTUALGIFT, and purchaseTicket,
     * which dismiss notifies.
     */
    public ConfirmEventPurchaseDialog(Context context, purchaseConfirmed pc, String eventName1, String purchaseAmount1, String balAmount1, String purchaseType, String rewardOrOffer, String userName, String giftIcon, PurchaseTicket purchaseTicket) {
        super(context, R.style.myCustomdialogstyle);
        this.mContext = context;
        this.purchaseConfirmed = pc;
        this.confirmationTitle = eventName1;
        this.confirmationPrice = purchaseAmount1;
        this.walletBalance = balAmount1;
        this.purchaseType = purchaseType;
        this.rewardOrOffer = rewardOrOffer;
        this.userName = userName;
        this.purchaseTicket = purchaseTicket;
        this.giftIconUrl = giftIcon;


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = View.inflate(getContext(), R.layout.confirm_event_purchase, null);
        // Binding must come before setListener and setUI, which dereference the bound fields; the
        // preset offer check runs last, after the views have their initial state.
        ButterKnife.bind(this, view);
        setContentView(view);
        setLayout();
        setListener();
        setUI();
        if (rewardOrOffer != null)
            applyRewardOrOffer(rewardOrOffer);


    }

    public void setLiveShowPurchaseEnable(boolean isLiveShowPurchase) {
        this.isLiveShowPurchase = isLiveShowPurchase;
    }

    /**
     * Sends the code with the undiscounted confirmationPrice and purchaseType under the
     * "checkPromocode" action. It is used for the preset offer and for each code chosen or typed
     * later, so a newer accepted check replaces the earlier one on screen.
     */
    private void applyRewardOrOffer(String rewardOrOffer) {
        if (rewardOrOffer != null)
            ReferralOfferRepository.applyOffer(mContext, "checkPromocode", rewardOrOffer, confirmationPrice, purchaseType, this);
    }


    /**
     * Fills the shared rows from the constructor strings, then tailors the sheet by purchaseType:
     * only SUBSCRIPTION exposes the promo prompt, LIVEEVENTTICKET shows "by" plus userName, and
     * VIRTUALGIFT retitles the sheet, loads the gift image, shows "to" plus userName and hides
     * liveShowText. Any other type keeps the layout as inflated.
     */
    private void setUI() {
        eventNm.setText(confirmationTitle.trim());
        amountToBePaid.setText(GeneralUtils.formatRupees(confirmationPrice));
        confirmPurchaseBtn.setText("Pay "+GeneralUtils.formatRupees(confirmationPrice));
        balAmount.setText(GeneralUtils.formatRupees(walletBalance));
        if (purchaseType.equals("SUBSCRIPTION")) {
            showApplyOffer();
        } else if (purchaseType.equals("LIVEEVENTTICKET")) {
            userNameLayout.setVisibility(View.VISIBLE);
            userNameTextView.setText("by " + userName);
        } else if (purchaseType.equals("VIRTUALGIFT")) {
            giftIcon.setVisibility(View.VISIBLE);
            giftIcon.setImageURI(giftIconUrl);
            confirmDialogTitle.setText("Send Gift");
            userNameLayout.setVisibility(View.VISIBLE);
            userNameTextView.setText("to " + userName);
            liveShowText.setVisibility(View.GONE);

        }

    }

    /**
     * Puts the promo row in its empty state: prompt and arrow visible, applied code, discount and
     * promo total hidden.
     */
    private void showApplyOffer() {
        applyPromoTxt.setVisibility(View.VISIBLE);
        promoRightArrow.setVisibility(View.VISIBLE);
        promoCodeApplied.setVisibility(View.GONE);
        discountAmount.setVisibility(View.GONE);
        payableAmountTxt.setVisibility(View.GONE);
        promoPayableAmount.setVisibility(View.GONE);

    }

    private void setListener() {
        // The pay button closes the sheet and hands promocodeVal to startPurchase; an empty string
        // means no code was applied.
        confirmPurchaseBtn.setOnClickListener(view -> {
            CommonExtensionsKt.logE(this, "purchased called");
            dismiss();
            isTicketPurchased = true;
            purchaseConfirmed.startPurchase(promocodeVal);
        });
    }

    /**
     * Pins the window to the bottom at full device width. Tapping outside cancels the dialog, and
     * the cancel listener relays that to dialogClose; a plain dismiss, as the pay button uses,
     * does not fire it.
     */
    private void setLayout() {
        Window window = getWindow();
        WindowManager.LayoutParams windowAttributes = window.getAttributes();
        windowAttributes.gravity = Gravity.BOTTOM | Gravity.BOTTOM;
        window.setAttributes(windowAttributes);

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DeviceUtil.getDeviceWidth();
        this.getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);

        setOnCancelListener(dialogInterface -> {
            if (dialogClose != null)
                dialogClose.dialogCloseCallBack();
        });

    }

    /**
     * The back button dismisses rather than cancels, so the cancel listener does not run and
     * dialogClose is called here directly.
     */
    @OnClick(R.id.back_btn)
    public void close() {
        if (dialogClose != null)
            dialogClose.dialogCloseCallBack();
        isNeedToDismissProgressBar = true;
        dismiss();
    }

    /**
     * Besides the default back handling, notifies dialogClose and passes true to
     * removePaymentLoader when each was supplied.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (dialogClose != null)
            dialogClose.dialogCloseCallBack();
        if (removePaymentLoader != null)
            removePaymentLoader.isNeedToRemoveLoader(true);
    }

    /**
     * The prompt text and the arrow both open SelectPromoCodeDialog; a list pick sends the item's
     * OFFER_CODE and a typed entry sends the raw text, both through applyRewardOrOffer.
     */
    @OnClick({R.id.apply_promo_txt, R.id.promo_right_arrow})
    public void applyPromoCode() {
        onPromoItemClick onPromoItemClick = model -> applyRewardOrOffer(model.getOFFER_CODE());
        onPromoCodeEnteredManually onPromoCodeEnteredManually = promoCodeEntered -> applyRewardOrOffer(promoCodeEntered);

        SelectPromoCodeDialog promodialog = new SelectPromoCodeDialog(mContext, purchaseType, onPromoItemClick, onPromoCodeEnteredManually);
        promodialog.show();
    }

    /**
     * Returns the promo row to its empty state and clears promocodeVal, so the next pay sends an
     * empty code and the button shows the original confirmationPrice again. offerDetailModelApply
     * and newCashamount keep their last values.
     */
    @OnClick(R.id.promo_close)
    public void deselectPromoCodeSelection()
    {
        promoRightArrow.setVisibility(View.VISIBLE);
        applyPromoTxt.setVisibility(View.VISIBLE);
        promoCodeTxt.setText("Promo Code ");
        promocodeVal = "";
        promoPayableAmount.setText("\u20b9 ");
        payableAmountTxt.setVisibility(View.GONE);
        promoCodeApplied.setVisibility(View.GONE);
        promoPayableAmount.setVisibility(View.GONE);
        discountAmount.setText("");
        cashbackGroup.setVisibility(View.GONE);
        discountAmount.setVisibility(View.GONE);
        confirmPurchaseBtn.setText("Pay "+GeneralUtils.formatRupees(confirmationPrice));


    }

    /**
     * A null or unsuccessful response only toasts the not-applicable message and leaves any code,
     * amounts and promocodeVal from an earlier success as they were.
     */
    @Override
    public void onOfferAppliedResponse(OfferDetailResponse response) {
        if (response != null && response.getSuccess()) {
            offerDetailModelApply = response.getResult();
            setUIpromocodeLayout(offerDetailModelApply);
            GeneralUtils.toastMsg(mContext, mContext.getResources().getString(R.string.promo_code_applied));
        } else {
            GeneralUtils.toastMsg(mContext, mContext.getResources().getString(R.string.selected_promocode_not_applicable));

        }

    }

    /**
     * Redraws the promo row for an accepted offer. For example, ORDER_TOTAL_PRICE "80" gives
     * newCashamount 80.0, and the pay button reads "Pay " plus formatRupees("80.0"); a total of
     * "-5" is clamped to 0.
     */
    private void setUIpromocodeLayout(OfferDetailModel offerDetailModelApply) {
        promoRightArrow.setVisibility(View.GONE);
        applyPromoTxt.setVisibility(View.GONE);
        if (offerDetailModelApply != null) {
            promocodeVal = offerDetailModelApply.getOFFER_CODE();
            promoCodeTxt.setText(promocodeVal);
            newCashamount = Double.parseDouble(offerDetailModelApply.getORDER_TOTAL_PRICE());
            discountAmount.setText("- "+GeneralUtils.formatRupees(offerDetailModelApply.getDISCOUNT()));
        }
        // The CASHBACK branch below parses ORDER_TOTAL_PRICE again, so the clamped value is used
        // only on the non-cashback path.
        if (newCashamount <= 0) {
            newCashamount = 0;
        }

        // OFFER_TYPE must be non-null here. Cashback offers show "(- discount) = effective price"
        // in the cashback group while promoPayableAmount and discountAmount stay hidden; other
        // offer types show the discount and the reduced payable amount instead.
        if (offerDetailModelApply != null &&
                offerDetailModelApply.getOFFER_TYPE().equals("CASHBACK")) {
            newCashamount = Double.parseDouble(offerDetailModelApply.getORDER_TOTAL_PRICE());
            cashbackGroup.setVisibility(View.VISIBLE);
            promoPayableAmount.setVisibility(View.GONE);
            discountAmount.setVisibility(View.GONE);
            promoCodeApplied.setVisibility(View.VISIBLE);
            cashbackAmount.setText("(- " + GeneralUtils.formatRupeeWithSpace(offerDetailModelApply.getDISCOUNT()) + ") = " + GeneralUtils.formatRupeeWithSpace(offerDetailModelApply.getOFFER_EFFECTIVE_PRICE()));

        } else {
            cashbackGroup.setVisibility(View.GONE);
            promoPayableAmount.setText(GeneralUtils.formatRupees((String.valueOf(newCashamount))));
            discountAmount.setVisibility(View.VISIBLE);
            payableAmountTxt.setVisibility(View.VISIBLE);
            promoCodeApplied.setVisibility(View.VISIBLE);
            promoPayableAmount.setVisibility(View.VISIBLE);
        }
        confirmPurchaseBtn.setText("Pay "+GeneralUtils.formatRupees((String.valueOf(newCashamount))));
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    /**
     * Every dismissal, whether from close, pay or a cancel, passes the current isTicketPurchased
     * value to purchaseTicket when one was supplied.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (purchaseTicket != null)
            purchaseTicket.isTicketPurchased(isTicketPurchased);

    }


}
