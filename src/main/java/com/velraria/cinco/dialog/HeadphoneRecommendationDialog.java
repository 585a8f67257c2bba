/*
 * Shows a one-button headphone recommendation in a transparent style and records that it was seen
 * once it closes.
 */
package com.velraria.cinco.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.velraria.cinco.R;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.CleverTapUtils;

public class HeadphoneRecommendationDialog extends Dialog {

    public HeadphoneRecommendationDialog(Context context) {
        super(context, R.style.myCustomdialogstyleTransparent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.headphone_recommendation);

        findViewById(R.id.dismissButton).setOnClickListener(view -> {
            // Logs the button click before closing.
            CleverTapUtils.buttonClickedNew("Add Story Screen", "headphones_ok");
            dismiss();
        });
    }

    @Override
    public void dismiss() {
        DefaultPreferences preferences = new DefaultPreferences(getContext());
        preferences.SavePreferencesBoolean("showHeadPhoneDialoge", true);
        super.dismiss();
    }
}
