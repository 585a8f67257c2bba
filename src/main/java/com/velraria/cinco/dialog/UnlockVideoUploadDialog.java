/*
 * Shows a full-screen dialog with a caller-supplied message and one button that closes it.
 * onCreate sets the layout, binds the views and then calls initViews. initViews writes the
 * message, wires the button and starts the container's background animation when one is present.
 */
package com.velraria.cinco.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velraria.cinco.R;

public class UnlockVideoUploadDialog extends Dialog {

    private Context mContext;
    private String message;

    @BindView(R.id.message)
    public AppCompatTextView messageTextView;

    @BindView(R.id.doneButton)
    public Button continueButton;


    @BindView(R.id.container1)
    LinearLayout container;

    AnimationDrawable anim;


    public UnlockVideoUploadDialog(Context mContext, String message) {
        super(mContext, R.style.full_screen_dialog_second);
        this.mContext = mContext;
        this.message = message;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_upload_locked_popup);
        ButterKnife.bind(this);
        initViews();
    }

    public void initViews() {
        // The cast needs the container background to be an AnimationDrawable or absent; with no
        // background, the start below is skipped.
        anim= (AnimationDrawable) container.getBackground();
        messageTextView.setText(message);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Starts the animation only if it is not already running.
        if(anim!=null) {
            if(!anim.isRunning())
                anim.start();
        }

    }
}
