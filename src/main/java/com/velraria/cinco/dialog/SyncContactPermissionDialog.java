/*
 * Asks the user, in a styled dialog, to continue with contact sync, close, or open a policy page
 * in a browser tab. Clicks on the two buttons are reported through the OnClickContinueDialog given
 * to the two-argument constructor. The dialog dismisses itself only after it has notified that
 * callback.
 */
package com.velraria.cinco.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velraria.cinco.R;
import com.velraria.cinco.utils.GeneralUtils;

public class SyncContactPermissionDialog extends Dialog {


    private Context mcContext;
    private OnClickContinueDialog onClickContinueDialog;

    public SyncContactPermissionDialog(Context context, OnClickContinueDialog onClickContinueDialog) {
        super(context, R.style.myCustomdialogstyle);
        this.onClickContinueDialog = onClickContinueDialog;
        this.mcContext = context;
    }

    /**
     * This constructor sets no callback and no context, so continue and close do nothing and
     * learnMore passes a null mcContext.
     */
    public SyncContactPermissionDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_sync_dialog);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.syn_contact_continue_button)
    public void closeAndContinue(View view) {
        // With no callback the dialog stays open, so in this method dismissal is paired with a
        // notification.
        if(onClickContinueDialog != null) {
            onClickContinueDialog.onClickContinue();
            dismiss();
        }
    }

    @OnClick(R.id.close)
    public void closeDialog(View view) {
        if(onClickContinueDialog != null) {
            onClickContinueDialog.onClickDismiss();
            dismiss();
        }
    }

    @OnClick(R.id.learnMore)
    public void onClickLearnMore(View view) {
        // Opens a fixed policy page through GeneralUtils.chromeTabs, using the context stored by
        // the constructor.
        GeneralUtils.chromeTabs(mcContext, "https://app.example/privacyPolicy.php");
    }

    /**
     * Callback for the continue and close buttons; the dialog calls it before dismissing.
     */
    public interface OnClickContinueDialog {
        void onClickContinue();

        void onClickDismiss();
    }
}
