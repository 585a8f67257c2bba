/*
 * Holds the top-up amount, checked against a minimum taken from the intent, and offers chips that
 * fill the field. Proceed passes the amount on to the payment options screen. That screen's OK
 * result is passed back to this screen's caller, and this screen then closes.
 */
package com.velraria.cinco.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velraria.cinco.R;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.widget.CustomButton;

/**
 * Wallet top-up, step one: the amount (at least "minimumAmount", 10 by default), with quick
 * picks. Payment happens in AddMoneyOptions; this screen returns RESULT_OK once money was added.
 * Extras: "wallet_balance", "minimumAmount", and "isNeedToShowOrderMoney" (false: no order screen
 * after paying, handed on to AddMoneyOptions).
 */
public class AddMoney extends VelrariaBaseActivity {

    /**
     * The request code for the payment options screen, matched again in onActivityResult.
     */
    private static final int ADD_MONEY_OPTIONS = 1010;
    /**
     * Quick-pick amounts; those below the minimum get no chip.
     */
    private static final int[] QUICK_AMOUNTS = {100, 200, 500, 1000};

    @BindView(R.id.msg)
    AppCompatTextView msg;
    @BindView(R.id.balance_amount)
    AppCompatTextView balanceAmount;
    @BindView(R.id.bottom_text)
    CustomButton proceed;
    @BindView(R.id.back_btn)
    ImageButton backBtn;
    @BindView(R.id.money_amount)
    AppCompatEditText moneyAmount;
    @BindView(R.id.wallet_icon)
    AppCompatImageView walletIcon;
    @BindView(R.id.note_sub_1)
    AppCompatTextView note_sub_1;
    @BindView(R.id.addMoneyItems)
    LinearLayout addMoneyItems;

    /**
     * The smallest amount accepted, as a whole number and never under 10.
     */
    private double minimumAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_money);
        ButterKnife.bind(this);
        String balance = getIntent().getStringExtra("wallet_balance");
        // A missing extra counts as "10". The parsed value is rounded up, then raised to at least
        // 10: 7 gives 10, and 150.2 gives 151.
        minimumAmount = Math.max(10, Math.ceil(GeneralUtils.parseAndRoundOff(getIntent().getStringExtra("minimumAmount") == null
                ? "10" : getIntent().getStringExtra("minimumAmount"))));
        // A missing or empty balance shows as 0.
        balanceAmount.setText(GeneralUtils.formatRupees(TextUtils.isEmpty(balance) ? "0" : balance));
        msg.setText("Add at least " + GeneralUtils.formatRupees(String.valueOf(minimumAmount)));
        // The field starts filled with the minimum, so Proceed works without typing.
        moneyAmount.setText(GeneralUtils.decimalCheck(String.valueOf(minimumAmount)));
        for (int amount : QUICK_AMOUNTS) {
            // With a minimum of 151, only the 200, 500 and 1000 chips are added, in that order.
            if (amount < minimumAmount) continue;
            AppCompatTextView chip = new AppCompatTextView(this);
            chip.setText(GeneralUtils.formatRupees(String.valueOf(amount)));
            chip.setBackgroundResource(R.drawable.round_corner_white_button_stroke);
            // 10 dp in pixels. Chips get twice that as side padding, and that as top and bottom
            // padding and as the end margin between chips.
            int pad = (int) GeneralUtils.dipToPixels(this, 10);
            chip.setPadding(pad * 2, pad, pad * 2, pad);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMarginEnd(pad);
            // Each click captures its own amount, fills the field with it, and puts the cursor at
            // the end so further typing appends.
            chip.setOnClickListener(v -> {
                moneyAmount.setText(String.valueOf(amount));
                moneyAmount.setSelection(moneyAmount.length());
            });
            addMoneyItems.addView(chip, params);
        }
    }

    /** Goes on to the payment options for the entered amount. */
    @OnClick(R.id.bottom_text)
    public void openAddMoneyOptions() {
        // A null field is parsed as an empty string; the amount is checked here again because the
        // field may have been edited below the minimum.
        double amount = GeneralUtils.parseAndRoundOff(moneyAmount.getText() == null ? "" : moneyAmount.getText().toString());
        // Too small an amount shows an error on the field and stays on this screen.
        if (amount < minimumAmount) {
            moneyAmount.setError("Enter at least " + GeneralUtils.formatRupees(String.valueOf(minimumAmount)));
            return;
        }
        Intent intent = new Intent(this, AddMoneyOptions.class);
        intent.putExtra("ADDMONEY", true);
        intent.putExtra("value", amount);
        intent.putExtra("previousActivity", "Add_Money");
        // Defaults to true when the caller did not set it.
        intent.putExtra("isNeedToShowOrderMoney", getIntent().getBooleanExtra("isNeedToShowOrderMoney", true));
        startActivityForResult(intent, ADD_MONEY_OPTIONS);
    }

    @OnClick(R.id.back_btn)
    public void close() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK from the payment options closes this screen; any other result leaves the user
        // here to change the amount.
        if (requestCode == ADD_MONEY_OPTIONS && resultCode == Activity.RESULT_OK) {
            // The caller gets OK with an empty intent, so it learns only that money was added.
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }
    }
}
