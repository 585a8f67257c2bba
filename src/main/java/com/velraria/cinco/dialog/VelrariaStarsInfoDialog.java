/*
 * Dialog that shows one message in a text view, with an OK button that dismisses it. The message
 * is held from construction and written into the view once the layout is bound in onCreate.
 */
package com.velraria.cinco.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velraria.cinco.R;

public class VelrariaStarsInfoDialog  extends  Dialog{

    String message;
    @BindView(R.id.infoMessage)
    public AppCompatTextView infoMessageTextView;
    public VelrariaStarsInfoDialog(Context context,String message) {
        super(context,R.style.myCustomdialogstyle);
        this.message = message;
    }

    /**
     * This constructor uses the default dialog theme and leaves message null, so the text view
     * shows empty.
     */
    public VelrariaStarsInfoDialog(Context context) {
        super(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_popup_menu_layout);
        ButterKnife.bind(this);
        setUpDialog();
    }

    /**
     * The text is set only here, so changing message after onCreate does not update the view.
     */
    public  void setUpDialog(){

        infoMessageTextView.setText(message);
    }

    @OnClick(R.id.infoOkButton)
    public void infoOkButton(View view){
        this.dismiss();
    }
}
