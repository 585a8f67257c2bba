/*
 * Shows a bottom-anchored, full-width dialog whose radio group picks a filter for wallet history.
 * On creation it reads a saved child index from DefaultPreferences under
 * "WALLET_ORDER_HISTORY_PREF" (default 0) and checks that radio child. When the user picks another
 * option, the handler turns the button id into a type string and an index. It saves the index
 * under the same key, schedules dismissal after 200 ms and passes the type string to the
 * itemSelectionListener. The cancel button only dismisses.
 */
package com.velraria.cinco.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velraria.cinco.R;
import com.velraria.cinco.interfaces.itemSelectionListener;
import com.velraria.cinco.preferences.DefaultPreferences;

public class WalletFilterDialog extends Dialog {

    public Context context;
    DefaultPreferences defaultPreferences;
    itemSelectionListener selectionListener;

    @BindView(R.id.filter_radio_group)
    RadioGroup radioGroup;

    public WalletFilterDialog(Context context, itemSelectionListener selectionListener) {
        super(context, R.style.myCustomdialogstyle);
        this.context = context;
        this.selectionListener = selectionListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_filter_dialog);
        // Binding must follow setContentView so that radioGroup and the cancel click target are
        // found in the inflated layout.
        ButterKnife.bind(this);

        // Preferences are created before setupRadioGroup because that method reads the saved index
        // from them.
        defaultPreferences = new DefaultPreferences(context);
        setupRadioGroup();

    }

    @Override
    protected void onStart() {
        super.onStart();

        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);

        // Attributes are read again after the gravity change, and the width is widened to fill the
        // screen horizontally.
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;

        getWindow().setAttributes(windowParams);
        // A tap outside the dialog cancels it, with no save and no listener call.
        setCanceledOnTouchOutside(true);

    }

    private void setupRadioGroup(){

        // Clearing first ensures that only the restored choice ends up checked.
        radioGroup.clearCheck();
        radioGroup.setSelected(true);

        int active = defaultPreferences.getIntValue("WALLET_ORDER_HISTORY_PREF",0);
        // The saved value is used as a child position, for example 2 gives the third child. The
        // children must be ordered all, recharge, cashback, paid to match the indexes 0 to 3
        // written below.
        RadioButton btn = (RadioButton) radioGroup.getChildAt(active);
        btn.setChecked(true);


        // The listener is attached only after the restored button is checked, so restoring the
        // saved state never saves, notifies or dismisses.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Example: checking radio_btn_cashback yields type "cashback" and index 2.
                String type = "";
                int index = -1;

                if (checkedId == R.id.radio_btn_all) {
                    type = "all";
                    index = 0;
                }else if (checkedId == R.id.radio_btn_recharge) {
                    type = "recharge";
                    index = 1;
                }else if (checkedId == R.id.radio_btn_cashback) {
                    type = "cashback";
                    index = 2;
                }else if (checkedId == R.id.radio_btn_paid) {
                    type = "paid";
                    index = 3;
                }

                RadioButton btn = (RadioButton) group.getChildAt(index);
                btn.setChecked(true);

                // The stored index is what setupRadioGroup restores the next time the dialog
                // opens.
                defaultPreferences.saveIntValue("WALLET_ORDER_HISTORY_PREF", index);

                // Dismissal waits 200 ms while the listener below runs right away, so the caller
                // is notified before the dialog closes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        WalletFilterDialog.this.dismiss();
                    }
                }, 200);

                selectionListener.itemSelected(type);

            }
        });





    }




    /**
     * Closes the dialog without saving or notifying the listener.
     */
    @OnClick(R.id.cancel)
    public void onClickCancel(View view){
        WalletFilterDialog.this.dismiss();
    }


}
