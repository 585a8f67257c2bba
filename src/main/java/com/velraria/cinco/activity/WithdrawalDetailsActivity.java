/*
 * Shows the details of one withdrawal picked from the earnings list. onCreate binds views with
 * ButterKnife, reads the list item passed as the "withdrawalDetail" parcelable, takes its withdraw
 * request ID and asks the repository for the full withdrawal record. When that record arrives,
 * setUI fills the screen from both sources: amount, bank, account and status icon come from the
 * record, while date and closing balance come from the list item. The help button acts only once
 * the record has loaded.
 */
package com.velraria.cinco.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.model.MyEarningsTransactionModel;
import com.velraria.cinco.model.WithdrawDetailResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.MyEarningsRepository;
import com.velraria.cinco.utils.GeneralUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class WithdrawalDetailsActivity extends VelrariaBaseActivity {


    @BindView(R.id.back_btn)
    ImageButton backBtn;
    @BindView(R.id.transaction_text)
    AppCompatTextView fromTransactionText;
    @BindView(R.id.to_transaction_text)
    AppCompatTextView toTransactionText;
    @BindView(R.id.from_name)
    AppCompatTextView fromName;
    @BindView(R.id.to_name)
    AppCompatTextView toName;
    @BindView(R.id.date_time)
    AppCompatTextView dateTime;
    @BindView(R.id.amount)
    AppCompatTextView transactionAmount;
    @BindView(R.id.closing_bal_amount)
    AppCompatTextView closingBalanceAmount;
    @BindView(R.id.transaction_title)
    AppCompatTextView transactionTitle;
    @BindView(R.id.btn_help)
    Button btnHelp;
    @BindView(R.id.account_no)
    AppCompatTextView accountNoOrUPIId;
    @BindView(R.id.account)
    AppCompatTextView accountTypeText;
    @BindView(R.id.withdrawal_status_icon)
    SimpleDraweeView withdrawalStatusIcon;
    MyEarningsTransactionModel.MyEarningsTransactionResult listMyEarningsResult;
    /**
     * Starts empty so that a missing list item skips the network call.
     */
    String withdrawRequestId = "";
    WithdrawDetailResponse.WithdrawDetailsModel withdrawDetailsModel;
    private WithdrawDetailResponse withdrawalDetailResponse;

    DefaultPreferences defaultPreferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.withdraw_details);
        // Binding must follow setContentView, since the annotated fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        defaultPreferences = new DefaultPreferences(this);
        getIntentData();
        getWithdrawalDetails();
    }

    private void getWithdrawalDetails() {
        if (listMyEarningsResult != null)
            withdrawRequestId = listMyEarningsResult.getWITHDRAW_REQUEST_ID();
        // With no request ID nothing is fetched and the screen keeps its layout defaults. Because
        // the ID only becomes non-empty through listMyEarningsResult, setUI can rely on that item
        // being non-null.
        if (!withdrawRequestId.isEmpty()) {
            MyEarningsRepository.getWithdrawDetail(this, withdrawRequestId,

                    new Function1<WithdrawDetailResponse, Unit>() {
                        @Override
                        public Unit invoke(WithdrawDetailResponse withdrawDetailResponse) {
                            withdrawalDetailResponse = withdrawDetailResponse;
                            // The screen is filled only when both the response and its result
                            // exist; otherwise it stays as laid out.
                            if (withdrawalDetailResponse != null && withdrawalDetailResponse.getResult() != null) {
                                setUI();
                            }
                            return null;
                        }

                    });
        }


    }

    private void setUI() {

        withdrawDetailsModel = withdrawalDetailResponse.getResult();
        transactionAmount.setText(GeneralUtils.formatRupees(withdrawDetailsModel.getAMOUNT()));
        dateTime.setText(GeneralUtils.makeDatePresentable(listMyEarningsResult.getTRANSACTION_DATETIME()));
        toName.setText(withdrawDetailsModel.getBANK_NAME());
        fromName.setText(withdrawDetailsModel.getFROM_MESSAGE());
        // Both transaction labels show the same EARNING_TRANSACTION_ID, prefixed with the
        // localized label.
        toTransactionText.setText(getResources().getString(R.string.transaction_id) + " " + (withdrawDetailsModel.getEARNING_TRANSACTION_ID()));
        toTransactionText.setVisibility(View.VISIBLE);
        fromTransactionText.setText(getResources().getString(R.string.transaction_id) + " " + (withdrawDetailsModel.getEARNING_TRANSACTION_ID()));
        closingBalanceAmount.setText(GeneralUtils.formatRupees(listMyEarningsResult.getCLOSING_BALANCE()));
        accountNoOrUPIId.setText(withdrawDetailsModel.getACC_NUM_OR_ID());
        // The account type is matched case-insensitively; any value other than UPI or BANK_ACCOUNT
        // leaves the label at its layout default.
        if (withdrawDetailsModel.getACCOUNT_TYPE().equalsIgnoreCase("UPI")) {
            accountTypeText.setText(TextUtils.concat("UPI", " : "));
        } else if (withdrawDetailsModel.getACCOUNT_TYPE().equalsIgnoreCase("BANK_ACCOUNT")) {
            accountTypeText.setText(TextUtils.concat("Bank Account", " : "));
        }
        // The status icon is loaded only for a non-null, non-empty URL string.
        if (withdrawDetailsModel.getPAYOUT_STATUS_ICON() != null && withdrawDetailsModel.getPAYOUT_STATUS_ICON().length() > 0)
            withdrawalStatusIcon.setImageURI(Uri.parse(withdrawDetailsModel.getPAYOUT_STATUS_ICON()));
    }

    private void getIntentData() {
        listMyEarningsResult = getIntent().getParcelableExtra("withdrawalDetail");
    }

    @OnClick(R.id.back_btn)
    public void close() {
        finish();
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @OnClick(R.id.btn_help)
    public void openHelp() {
        // Before the details arrive withdrawDetailsModel is null, so tapping help does nothing;
        // afterwards the request ID is put into the message text.
        if (withdrawDetailsModel != null) {
            GeneralUtils.openGmailDirectlyFromDeactivateScreen(this, "Withdraw Request ID: " + (withdrawDetailsModel.getWITHDRAW_REQUEST_ID()));
        }
    }
}
