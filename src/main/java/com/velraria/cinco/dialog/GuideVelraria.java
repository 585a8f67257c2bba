/*
 * Shows a transparent overlay of tap hints. The caller picks one of four hint panels (back,
 * forward, hold, details) to show with a floating animation. onCreate sets the content, and
 * initViews finds the panels and then wires the click listeners. The show methods depend on those
 * lookups, so they work only after the dialog has been created. Tapping the root layout or the
 * back, forward or details panel dismisses the dialog.
 */
package com.velraria.cinco.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velraria.cinco.R;

public class GuideVelraria extends Dialog implements View.OnClickListener {

    private Context mContext;
    /**
     * Four hint panels. Each show method makes exactly one of them visible and hides the other
     * three.
     */
    private LinearLayout tap_backLayout, tap_forward_Layout,tap_holdLayout,tap_detailsLayout;
    private RelativeLayout rootLayout;

    View view;

    /**
     * Uses the default dialog theme, unlike the one-argument constructor, which applies
     * full_screen_dialog_second.
     */
    public GuideVelraria(Context context,View view) {
        super(context);
        this.view = view;
        mContext = context;
    }




    public GuideVelraria(Context context) {
        super(context, R.style.full_screen_dialog_second);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent background means only the hint layout is drawn over the screen beneath.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.velraria_series_welcome_message);
        initViews();
    }

    /**
     * Must run after setContentView, because findViewById searches the content just set. It ends
     * by wiring listeners to the views it found.
     */
    public void initViews() {
        rootLayout = findViewById(R.id.quide_root_layout);
        tap_backLayout = findViewById(R.id.tap_back);
        tap_forward_Layout = findViewById(R.id.tap_forward);
        tap_holdLayout = findViewById(R.id.tap_hold);
        tap_detailsLayout = findViewById(R.id.tap_details);
        initListeners();
    }

    public void initListeners() {
        // A tap on the root that no child with its own listener consumes closes the guide.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tap_backLayout.setOnClickListener(this);
        tap_forward_Layout.setOnClickListener(this);
        tap_detailsLayout.setOnClickListener(this);

    }

    /**
     * Shows only the back hint; the other three show methods follow the same pattern for their own
     * panel. Called before the dialog is created, these throw NullPointerException because the
     * panel fields are still null.
     */
    public void showTapBack() {
        tap_backLayout.setVisibility(View.VISIBLE);
        tap_forward_Layout.setVisibility(View.GONE);
        tap_holdLayout.setVisibility(View.GONE);
        tap_detailsLayout.setVisibility(View.GONE);
        // setAnimation attaches a freshly loaded float animation to the panel and replaces any
        // animation set on it by an earlier call.
        Animation pickAnimation = AnimationUtils.loadAnimation(mContext, R.anim.float_anim);
        tap_backLayout.setAnimation(pickAnimation);
    }

    public void showTapForward() {
        tap_backLayout.setVisibility(View.GONE);
        tap_forward_Layout.setVisibility(View.VISIBLE);
        tap_holdLayout.setVisibility(View.GONE);
        tap_detailsLayout.setVisibility(View.GONE);
        Animation pickAnimation = AnimationUtils.loadAnimation(mContext, R.anim.float_anim);
        tap_forward_Layout.setAnimation(pickAnimation);
    }

    public void showTapHold() {
        tap_backLayout.setVisibility(View.GONE);
        tap_forward_Layout.setVisibility(View.GONE);
        tap_holdLayout.setVisibility(View.VISIBLE);
        tap_detailsLayout.setVisibility(View.GONE);
        Animation pickAnimation = AnimationUtils.loadAnimation(mContext, R.anim.float_anim);
        tap_holdLayout.setAnimation(pickAnimation);
    }
    public void showTapDetails() {
        tap_backLayout.setVisibility(View.GONE);
        tap_forward_Layout.setVisibility(View.GONE);
        tap_holdLayout.setVisibility(View.GONE);
        tap_detailsLayout.setVisibility(View.VISIBLE);
        Animation pickAnimation = AnimationUtils.loadAnimation(mContext, R.anim.float_anim);
        tap_detailsLayout.setAnimation(pickAnimation);
    }

    /**
     * Each listed panel closes the dialog. Any other id, such as tap_hold, falls through with no
     * effect.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tap_back:
                dismiss();
                break;
            case R.id.tap_forward:
                dismiss();
                break;
            case R.id.tap_details:
                dismiss();
                break;
        }
    }

}
