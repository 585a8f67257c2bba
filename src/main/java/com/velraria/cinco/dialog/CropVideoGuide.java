/*
 * Shows a guide dialog with a transparent window whose "Got it" button stores in preferences
 * whether the crop guide should show again, then closes. onCreate inflates the layout, finds the
 * button and checkbox, and creates the preferences helper that onClick writes through. Every press
 * of "Got it" overwrites the SHOWCROPGUIDE flag.
 */
package com.velraria.cinco.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.velraria.cinco.R;
import com.velraria.cinco.preferences.DefaultPreferences;

public class CropVideoGuide extends Dialog implements View.OnClickListener {

    private RelativeLayout rootLayout;
    private Button gotItButton;
    private CheckBox dontShowmeCheckBox;
    private DefaultPreferences defaultPreferences;
    private Context mContext;
    View view;

    /**
     * This constructor keeps the passed view and uses the default dialog theme instead of
     * full_screen_dialog_second. It stores no style of its own.
     */
    public CropVideoGuide(Context context, View view) {
        super(context);
        this.view=view;
        mContext=context;
    }

    public CropVideoGuide(Context context) {
        super(context, R.style.full_screen_dialog_second);
        mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a transparent window background, only what the layout itself draws is visible
        // around the guide.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.crop_video_guide);
        gotItButton = findViewById(R.id.gotit_button);
        dontShowmeCheckBox = findViewById(R.id.dontShowCheckBox);
        gotItButton.setOnClickListener(this);
        defaultPreferences = new DefaultPreferences(mContext);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == gotItButton.getId()) {
            // A checked box stores false and an unchecked box stores true. A later press with the
            // box cleared therefore turns the guide back on.
            if (dontShowmeCheckBox.isChecked()) {
                defaultPreferences.SavePreferencesBoolean("SHOWCROPGUIDE", false);
            } else {
                defaultPreferences.SavePreferencesBoolean("SHOWCROPGUIDE", true);
            }
            dismiss();
        }
    }
}
