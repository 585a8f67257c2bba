/*
 * A one-screen guide dialog with a transparent window background that closes when its got-it
 * button is tapped.
 */
package com.velraria.cinco.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velraria.cinco.R;

public class ChallengeGuide extends Dialog implements android.view.View.OnClickListener {
    private Context mContext;
    private Button gotItButton;
    private RelativeLayout rootLayout;
    private LinearLayout tap_holdLayout,tap_detailsLayout,tap_forward_Layout,tap_backLayout;
    View view;

    /**
     * Keeps the passed view but uses the default dialog theme, unlike the single-argument
     * constructor.
     */
    public ChallengeGuide(Context context, View view) {
        super(context);
        this.view = view;
        mContext = context;

    }

    public ChallengeGuide(Context context) {
        // Uses the full-screen style; no view is stored in this case.
        super(context, R.style.full_screen_dialog_second);
        mContext = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made transparent so only the guide layout, not the dialog frame, is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.challenge_view_guide);

        gotItButton=(Button)findViewById(R.id.gotit_button);


        gotItButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

       // Compares ids because this dialog is the click listener; only the got-it button is
       // registered.
       if(v.getId()==gotItButton.getId()){
           dismiss();
       }

    }


}
