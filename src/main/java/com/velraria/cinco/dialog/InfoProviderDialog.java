/*
 * Takes three resource ids at construction and applies them to the wallet balance info layout when
 * the dialog is created, so one layout serves any icon, title and message.
 */
package com.velraria.cinco.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.velraria.cinco.R;
import com.velraria.cinco.databinding.VelrariaWalletBalanceInfoDialogBinding;

/**
 * Explains something with an icon, a title and a message; OK and close both dismiss it.
 */
public class InfoProviderDialog extends Dialog {

    /**
     * These are resource ids, not values. They are resolved only in onCreate, so they must exist
     * in the dialog's context.
     */
    private final int iconRes;
    private final int titleRes;
    private final int messageRes;

    public InfoProviderDialog(Context context, @DrawableRes int iconRes, @StringRes int titleRes,
                              @StringRes int messageRes) {
        super(context, R.style.myCustomdialogstyle);
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated after super.onCreate, and set as content before any view is filled or wired.
        VelrariaWalletBalanceInfoDialogBinding binding = VelrariaWalletBalanceInfoDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.walletIcon.setImageResource(iconRes);
        binding.title.setText(titleRes);
        binding.message.setText(messageRes);
        binding.ok.setOnClickListener(v -> dismiss());
        binding.close.setOnClickListener(v -> dismiss());
    }
}
