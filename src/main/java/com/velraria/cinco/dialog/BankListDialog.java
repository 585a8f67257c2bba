/*
 * Shows the payment banks of one payment method as a vertical list in a centred dialog and reports
 * the tapped bank back to the caller. onCreate inflates the layout and binds the views, then sizes
 * the window, attaches the adapter and adds the row touch listener, in that order, because the
 * later steps use the injected bankList. A tap sends the parent method, a fixed 0 and the row
 * position to the NestedSelectionListener, then closes the dialog; the close button only closes
 * it.
 */
package com.velraria.cinco.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velraria.cinco.R;
import com.velraria.cinco.adapter.BankListAdapter;
import com.velraria.cinco.interfaces.NestedSelectionListener;
import com.velraria.cinco.listeners.RecyclerTouchListener;
import com.velraria.cinco.model.PaymentMethodBank;
import com.velraria.cinco.model.PaymentMethodsParent;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;

import iknow.android.utils.DeviceUtil;

import java.util.List;

public class BankListDialog extends Dialog {

    /**
     * Handed straight to the adapter without copying, so row positions reported on tap index into
     * this list.
     */
    public List<PaymentMethodBank> paymentMethodBanks;
    @BindView(R.id.bank_list)
    public RecyclerView bankList;
    public BankListAdapter bankListAdapter;
    Context mContext;
    DefaultPreferences defaultPreferences;
    PaymentMethodsParent paymentMethodsParent;
    NestedSelectionListener nestedSelectionListener;

    public BankListDialog(Context context, PaymentMethodsParent methodsParent, List<PaymentMethodBank> methodBanks,
                          NestedSelectionListener nestedSelectionListener) {
        super(context, R.style.myCustomdialogstyleTransparent);
        this.mContext = context;
        this.paymentMethodsParent = methodsParent;
        this.paymentMethodBanks = methodBanks;
        this.nestedSelectionListener = nestedSelectionListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bank_list_dialog);
        ButterKnife.bind(this);
        defaultPreferences = new DefaultPreferences(mContext);
        // Runs after setContentView so the window already exists when its attributes are changed.
        setLayout();
        setupAdapter();
        setBankListClickListener();
    }

    private void setLayout() {
        // set width and height of dialog
        Window window = this.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Width is the device width less 50 dp; for example, on a 1080 px wide screen where 50 dp
        // is 100 px, the dialog is 980 px wide.
        layoutParams.width = DeviceUtil.getDeviceWidth() - (int) GeneralUtils.dipToPixels(mContext, 50.0F);
        // Height is 70 percent of the device height, truncated; for example, 2000 px gives 1400
        // px.
        layoutParams.height = (int) (DeviceUtil.getDeviceHeight() * 0.7);

        getWindow().setAttributes(layoutParams);
        this.setCanceledOnTouchOutside(true);
    }

    private void setBankListClickListener() {
        bankList.addOnItemTouchListener(new RecyclerTouchListener(mContext,
                bankList, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The middle argument is always 0 here, and the position is the adapter position
                // of the tapped row.
                BankListDialog.this.nestedSelectionListener.onSelectPaymentOption(paymentMethodsParent, 0, position);
                dismiss();
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    private void setupAdapter() {
        bankListAdapter = new BankListAdapter(mContext, paymentMethodBanks);
        bankList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        bankList.setAdapter(bankListAdapter);
    }

    /**
     * Wired through the generated binding, which debounces repeated taps.
     */
    @OnClick(R.id.close_btn)
    public void close() {
        BankListDialog.this.dismiss();
    }
}
