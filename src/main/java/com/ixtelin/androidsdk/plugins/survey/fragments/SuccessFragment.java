/*
 * Builds the thank-you screen in code from its arguments: a rounded panel coloured from "bgColor",
 * holding a check-mark text and the message. Creating the view also posts a delayed task on the
 * main looper that finishes the host activity, so the screen closes itself without any user
 * action. getLocation names this screen for the survey activity.
 */
package com.ixtelin.androidsdk.plugins.survey.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.plugins.survey.SurveyActivity;
import com.ixtelin.androidsdk.plugins.survey.SurveyUtils;

/**
 * The thank-you screen after a survey: a check mark and the message in the survey's colours
 * ("bgColor", "textColor", "iconColor", "message"); it closes the survey after two seconds.
 */
public class SuccessFragment extends Fragment implements SurveyActivity.SurveyFragment {

    /**
     * Delay in milliseconds before the host activity is finished.
     */
    private static final long CLOSE_DELAY_MS = 2000;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // When there are no arguments an empty bundle is used, so every colour reads as 0
        // (transparent) and the message is empty.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        int density = getResources().getDisplayMetrics().densityDpi;
        int padding = SurveyUtils.dpToPx(density, 24);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(SurveyUtils.dpToPx(density, 8));
        background.setColor(args.getInt("bgColor"));
        root.setBackground(background);
        // FrameLayout params with centre gravity, so the panel wraps its content and sits in the
        // middle of a FrameLayout parent.
        root.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        TextView icon = new TextView(context);
        icon.setText("\u2713");
        icon.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
        icon.setTextColor(args.getInt("iconColor"));
        icon.setGravity(Gravity.CENTER);
        root.addView(icon);

        TextView message = new TextView(context);
        message.setText(args.getString("message", ""));
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        message.setTextColor(args.getInt("textColor"));
        message.setGravity(Gravity.CENTER);
        root.addView(message);

        // When the delay ends, the fragment may already be detached (getActivity() returns null)
        // or the activity may already be finishing; in both cases nothing is done.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Activity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }, CLOSE_DELAY_MS);
        return root;
    }

    @Override
    public String getLocation() {
        return "Success";
    }
}
