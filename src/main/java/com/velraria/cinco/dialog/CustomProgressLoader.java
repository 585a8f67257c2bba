/*
 * Shows a loading dialog with a ButterKnife-bound circular progress widget, an indeterminate
 * spinner that is made visible on creation, and a message line. The getters expose all three views
 * so callers can update them. The views are assigned only in onCreate, so the getters return null
 * and setLoaderMessage throws before the dialog is created.
 */
package com.velraria.cinco.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CircularProgressBar;

public class CustomProgressLoader extends Dialog {
    @BindView(R.id.progress_status_bar)
    public CircularProgressBar circularProgressBar;
    private ProgressBar inderminateProgressBar;
    private TextView messageTextView;

    public CustomProgressLoader(@NonNull Context context) {
        super(context, R.style.myCustomdialogstyleTransparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_progress_loader);
        // Binds only circularProgressBar. The spinner and the message view are looked up by hand
        // on the following lines.
        ButterKnife.bind(this);

        inderminateProgressBar = findViewById(R.id.progressBar3);
        inderminateProgressBar.setVisibility(View.VISIBLE);
        messageTextView = findViewById(R.id.loadingMessage);
    }

    /**
     * A null or empty message shows the please_wait string instead. For example,
     * setLoaderMessage("") displays please_wait.
     */
    public void setLoaderMessage(String message) {
        if (message == null || message.length() <= 0)
            messageTextView.setText(getContext().getString(R.string.please_wait));
        else
            messageTextView.setText(message);
    }

    public CircularProgressBar getCircularProgressBar() {
        return circularProgressBar;
    }

    public ProgressBar getInderminateProgressBar() {
        return inderminateProgressBar;
    }

    public TextView getMessageTextView() {
        return messageTextView;
    }
}
