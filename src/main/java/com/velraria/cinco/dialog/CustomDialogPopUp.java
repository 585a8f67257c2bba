/*
 * Builds a reusable dialog with an optional title, subtitle and up to three buttons, set up
 * through chained setters that each return the dialog. Clicks are forwarded to an
 * onClickCustomDialog listener. ButterKnife binds the view fields inside onCreate, so the setters
 * dereference null until the dialog has been created, for example by show() or showCustomDialog().
 * Each setter makes its view visible and fills it in. Each button's text colour follows the
 * drawable id passed for it. A native ad is loaded into the template view when the dialog is
 * created.
 */
package com.velraria.cinco.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.ads.nativetemplates.TemplateView;
import com.velraria.cinco.R;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GoogleAdsLoadUtils;

public class CustomDialogPopUp extends Dialog {
    @BindView(R.id.dialogTitle)
    TextView dialogTitle;
    @BindView(R.id.dialogSubTitle)
    TextView dialogSubTitle;

    public onClickCustomDialog onClickCustomDialog;
    @BindView(R.id.customDialogPopupNativeAd)
    TemplateView templateView;
    private DefaultPreferences defaultPreferences;
    public Context context;
    /**
     * Drawable resource ids that callers pass as bgDrawable. RED is the only value that gets white
     * button text.
     */
    public static final int DEFAULT = R.drawable.round_corner_white_button_stroke, RED = R.drawable.red_button;

    @BindView(R.id.neutralButton)
    Button neutalButton;
    @BindView(R.id.negativeBtn)
    Button negativeButton;
    @BindView(R.id.positiveButton)
    Button positiveButton;

    /**
     * Returns this for chaining. The listener may stay null, because every click handler checks it
     * first.
     */
    public CustomDialogPopUp setOnClickCustomDialog(onClickCustomDialog onClickCustomDialog) {
        this.onClickCustomDialog = onClickCustomDialog;
        return this;
    }

    public CustomDialogPopUp(@NonNull Context context) {
        super(context, R.style.myCustomdialogstyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_dialog_popup_layout);
        // Assigns the @BindView fields and hooks the @OnClick methods. Before this line every
        // bound view field is null.
        ButterKnife.bind(this);

        defaultPreferences = new DefaultPreferences(context);
        // show native ad
        loadTemplateAd();
    }

    public CustomDialogPopUp setDialogTitle(String dialogTitle) {
        this.dialogTitle.setVisibility(View.VISIBLE);
        this.dialogTitle.setText(dialogTitle);
        return this;
    }

    public CustomDialogPopUp setDialogSubTitle(String dialogSubTitle) {
        this.dialogSubTitle.setVisibility(View.VISIBLE);
        this.dialogSubTitle.setText(dialogSubTitle);
        return this;
    }

    /**
     * A bgDrawable of 0 falls back to the same drawable as DEFAULT. The colour is still derived
     * from the raw argument, so 0 gives dark gray text. For example, setPositiveButton("Delete",
     * RED) gives a red background with white text.
     */
    public CustomDialogPopUp setPositiveButton(String name, final @DrawableRes int bgDrawable) {
        positiveButton.setVisibility(View.VISIBLE);
        positiveButton.setText(name);
        if (bgDrawable != 0)
            positiveButton.setBackgroundResource(bgDrawable);
        else
            positiveButton.setBackgroundResource(R.drawable.round_corner_white_button_stroke);

        positiveButton.setTextColor(getTextColor(bgDrawable));

        return this;
    }

    /**
     * Follows the same background and text-colour rules as the positive button.
     */
    public CustomDialogPopUp setNegativeButton(String name, final @DrawableRes int bgDrawable) {
        negativeButton.setVisibility(View.VISIBLE);
        negativeButton.setText(name);
        if (bgDrawable != 0)
            negativeButton.setBackgroundResource(bgDrawable);
        else
            negativeButton.setBackgroundResource(R.drawable.round_corner_white_button_stroke);

        negativeButton.setTextColor(getTextColor(bgDrawable));

        return this;
    }

    /**
     * Follows the same background and text-colour rules as the positive button.
     */
    public CustomDialogPopUp setNeutalButton(String name, final @DrawableRes int bgDrawable) {
        neutalButton.setVisibility(View.VISIBLE);
        neutalButton.setText(name);
        if (bgDrawable != 0)
            neutalButton.setBackgroundResource(bgDrawable);
        else
            neutalButton.setBackgroundResource(R.drawable.round_corner_white_button_stroke);

        neutalButton.setTextColor(getTextColor(bgDrawable));

        return this;
    }

    /**
     * The first show() runs onCreate, so setters chained after this call find the views already
     * bound.
     */
    public CustomDialogPopUp showCustomDialog() {
        show();
        return this;
    }

    @OnClick(R.id.positiveButton)
    public void onClickP(View v) {
        // Clicks only notify the listener. No handler here dismisses the dialog, so closing it is
        // the listener's job.
        if (onClickCustomDialog != null)
            onClickCustomDialog.onClickPositiveButton(this);
    }

    @OnClick(R.id.negativeBtn)
    public void onClickN(View v) {
        if (onClickCustomDialog != null)
            onClickCustomDialog.onClickNegativeButton(this);
    }

    @OnClick(R.id.neutralButton)
    public void onClickNe(View v) {
        if (onClickCustomDialog != null)
            onClickCustomDialog.onClickNeutralButton(this);
    }

    /**
     * Compares resource ids. Any id other than RED, including DEFAULT and 0, resolves darker_gray
     * against the stored context.
     */
    public int getTextColor(int d) {
        if (d == RED) {
            return Color.WHITE;
        } else {
            return ContextCompat.getColor(context, R.color.darker_gray);
        }
    }

    private void loadTemplateAd() {
        // The ad request uses the dialog's stored context and the bound template view.
        if (templateView != null)
            GoogleAdsLoadUtils.loadTemplateAd(context, templateView);
    }

    /**
     * Each callback receives the dialog itself, so the listener can dismiss it or change it
     * further.
     */
    public interface onClickCustomDialog {
        void onClickPositiveButton(CustomDialogPopUp customDialogPopUp);

        void onClickNegativeButton(CustomDialogPopUp customDialogPopUp);

        void onClickNeutralButton(CustomDialogPopUp customDialogPopUp);

    }
}
