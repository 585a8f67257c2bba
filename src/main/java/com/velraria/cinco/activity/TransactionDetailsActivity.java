/*
 * Shows one wallet transaction received as a Parcelable extra. It fills text views with the title,
 * amount, date, parties, ids and closing balance, and loads a native ad template. onCreate binds
 * the views and reads the extra before setUI runs, because setUI needs both. The view-order button
 * opens the order screen with an id taken from the order link, help sends a WhatsApp message, and
 * both back paths open the wallet home screen.
 */
package com.velraria.cinco.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.velraria.cinco.R;
import com.velraria.cinco.model.TransactionDetail;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.GoogleAdsLoadUtils;
import com.velraria.cinco.utils.datetime.DateTimeUtils;
import com.velraria.cinco.widget.CustomButton;

import java.util.List;

public class TransactionDetailsActivity extends VelrariaBaseActivity {

    @BindView(R.id.transaction_title)
    AppCompatTextView transactionTitle;
    @BindView(R.id.amount)
    AppCompatTextView transactionAmount;
    @BindView(R.id.date_time)
    AppCompatTextView dateTime;
    @BindView(R.id.order_id_val)
    AppCompatTextView orderId;
    @BindView(R.id.to_name)
    AppCompatTextView toName;
    @BindView(R.id.from_name)
    AppCompatTextView fromName;
    @BindView(R.id.closing_bal_amount)
    AppCompatTextView closingBalanceAmount;
    @BindView(R.id.transaction_text)
    AppCompatTextView fromTransactionText;
    @BindView(R.id.to_transaction_text)
    AppCompatTextView toTransactionText;
    @BindView(R.id.transaction_status_icon)
    SimpleDraweeView transactionStatusIcon;
    @BindView(R.id.view_order)
    CustomButton viewOrder;
    @BindView(R.id.adViewOrderDetails)
    TemplateView adManagerAdView;
    @BindView(R.id.back_btn)
    ImageButton backBtn;
    @BindView(R.id.btn_help)
    Button btnHelp;

    /**
     * Null when the extra is missing; then setUI leaves every view untouched and viewOrder does
     * nothing.
     */
    private TransactionDetail transactionDetail;
    DefaultPreferences defaultPreferences;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transaction_detail);
        ButterKnife.bind(this);
        defaultPreferences = new DefaultPreferences(this);
        getIntentData();
        setUI();
        GoogleAdsLoadUtils.loadTemplateAd(this, adManagerAdView);
    }

    private void setUI() {
        if (transactionDetail != null) {
            transactionTitle.setText(transactionDetail.getTRANSACTION_TITLE());
            transactionAmount.setText(GeneralUtils.formatRupees(transactionDetail.getTRANSACTION_AMOUNT()));
            orderId.setText(transactionDetail.getORDER_ID());
            // The pattern gives a two-digit day, the full month name and the year, then 12-hour
            // time with AM or PM.
            dateTime.setText(DateTimeUtils.formatWithPattern(transactionDetail.getTRANSACTION_DATETIME(), "dd MMMM yyyy, hh:mm a"));
            toName.setText(transactionDetail.getTO_NAME());
            Log.d("TAG", "setsssUI: " + transactionDetail.getTO_NAME());
            fromName.setText(transactionDetail.getFROM_NAME());
            // An empty receiver id hides its line; the sender id line below is always shown, even
            // when that id is empty.
            if (transactionDetail.getTO_TRANSACTION_ID().isEmpty()) {
                toTransactionText.setVisibility(View.GONE);
            } else {
                toTransactionText.setText(getResources().getString(R.string.transaction_id) + " " + transactionDetail.getTO_TRANSACTION_ID());
                toTransactionText.setVisibility(View.VISIBLE);
            }

            fromTransactionText.setText(getResources().getString(R.string.transaction_id) + " " + transactionDetail.getFROM_TRANSACTION_ID());
            closingBalanceAmount.setText(GeneralUtils.formatRupees(transactionDetail.getCLOSING_BALANCE()));
        }
    }

    private void getIntentData() {
        transactionDetail = getIntent().getParcelableExtra("transactionDetail");
    }

    @OnClick(R.id.back_btn)
    public void close() {
        handleBackButton();
    }

    @OnClick(R.id.view_order)
    public void viewOrder() {
        if (transactionDetail != null && !transactionDetail.getORDER_LINK().isEmpty()) {
            // The order id is the second path segment: for a path like /orders/123 the segments
            // are orders and 123, so 123 is sent.
            List<String> orderIDList = Uri.parse(transactionDetail.getORDER_LINK()).getPathSegments();
            // A link with fewer than two path segments throws at get(1); the catch only logs it,
            // and no screen opens.
            try {
                Intent intent = new Intent(this, OrderDetailsActivity.class);
                intent.putExtra("order_id", orderIDList.get(1));
                intent.putExtra("previousActivity", "TRANSACTION_DETAILS_ACTIVITY");
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity first, then handleBackButton opens the wallet
        // home, so the user lands there instead of the previous screen.
        super.onBackPressed();
        handleBackButton();
    }

    private void handleBackButton(){
        // Starts the wallet home without finishing this activity, so after the back arrow this
        // screen stays on the stack.
        Intent intent = new Intent(TransactionDetailsActivity.this, VelrariaWalletHomeActivity.class);
        startActivity(intent);

    }

    private void setOrderDetailUI() {

    }

    @OnClick(R.id.btn_help)
    public void openHelp() {
        CleverTapUtils.overAllTrackEvent("TRANSACTION_DETAILS_ACTIVITY","NeedHelp");
        // Example: if the sender id is 42, the text ends with a blank line and then "TranId - 42";
        // with no transaction only the first sentence is sent.
        String message = "Hey! I need help with My Orders" + (transactionDetail != null ? "\n" + "\n" + "TranId - " + transactionDetail.getFROM_TRANSACTION_ID() : "");
        GeneralUtils.needHelpOnWhatsApp(this, message);
    }

}
