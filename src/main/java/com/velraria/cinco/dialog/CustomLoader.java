/*
 * Shows a dialog with a transparent window containing a circular progress bar, which callers drive
 * through setProgress or getProgressBar. onCreate inflates the layout and calls initView, which
 * finds the bar and resets it to 0. Until onCreate has run, getProgressBar returns null and
 * setProgress throws a NullPointerException.
 */
package com.velraria.cinco.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.velraria.cinco.R;

public class CustomLoader extends Dialog {
    private ProgressBar progressBar;
    private ImageView loaderImageView;
    private Context mContext;

    public CustomLoader(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_loader);
        // This runs after setContentView, so the window exists and only the layout's own drawing
        // is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initView();
    }

    public void initView() {
        progressBar = (ProgressBar) findViewById(R.id.circularProgressbar);
        // Starts the bar at 0 regardless of the progress value set in the layout.
        progressBar.setProgress(0);   // Main Progress
    }

    /**
     * The percentage is passed straight to ProgressBar, which clamps it to the bar's range.
     */
    public void setProgress(int percentage) {
        progressBar.setProgress(percentage);
    }

    Runnable runnable;
    int i = 0;

    private int imageRes[] = {
            R.drawable.cricket,
            R.drawable.adventuresport,
            R.drawable.boardmindgames,
            R.drawable.quotes_thoughts,
            R.drawable.architecture,
            R.drawable.beverages,
            R.drawable.bikes,
            R.drawable.books,
            R.drawable.cars,
            R.drawable.aircrafts,};

    public ProgressBar getProgressBar() {
        return progressBar;
    }
}
