/*
 * Full-screen information dialog with two buttons, bound by annotation when ButterKnife.bind runs
 * in onCreate. One opens the privacy policy page in a browser tab and the other closes the dialog.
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

public class LearnMoreContactSyncDialog extends Dialog {
    private Context mContext;

    public LearnMoreContactSyncDialog(Context context) {
        super(context, R.style.full_screen_dialog_second);
        mContext=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.learn_more_dialog);
        // Binding must come after setContentView so the annotated ids can be found. The Unbinder
        // it returns is not kept.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.privacy_policy)
    public void onClickPrivacyPolicy(View vi) {
        GeneralUtils.chromeTabs(mContext, "https://app.example/privacyPolicy.php");
    }

    @OnClick(R.id.close)
    public void closeDialog(View v){
        dismiss();
    }
}
