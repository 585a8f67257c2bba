/*
 * Builds a horizontal row of TextView buttons from button models. setButtons clears the row and
 * styles each button from its model's text and colours, then adds it with layout params chosen by
 * the direction. A click passes the button's model to the listener set by
 * setButtonOnClickListener. The listener field is read when the click happens, so it can be set
 * before or after setButtons.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.buttons.ButtonModel;

import java.util.ArrayList;

/**
 * A row of nudge buttons. "joined" buttons share the row edge to edge; "separated" ones keep a
 * gap and line up left, right or centred.
 */
public class ButtonsLayout extends LinearLayout {

    /**
     * Told which button was clicked.
     */
    public interface OnButtonClickListener {
        void onButtonClicked(ButtonModel button);
    }

    private OnButtonClickListener listener;

    public ButtonsLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /**
     * Calling again replaces the earlier buttons. Any direction other than "joined" gives
     * separated buttons, and any buttonDirection other than "left" or "right" centres the row.
     */
    public void setButtons(ArrayList<ButtonModel> buttons, String direction, String buttonDirection) {
        removeAllViews();
        boolean joined = "joined".equals(direction);
        setGravity("left".equals(buttonDirection) ? Gravity.START
                : "right".equals(buttonDirection) ? Gravity.END : Gravity.CENTER_HORIZONTAL);
        // 10 dp is used as the vertical padding, doubled for the horizontal padding, and as the
        // gap between separated buttons.
        int padding = dp(10);
        for (final ButtonModel model : buttons) {
            TextView button = new TextView(getContext());
            button.setText(model.getText());
            button.setGravity(Gravity.CENTER);
            button.setPadding(2 * padding, padding, 2 * padding, padding);
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(joined ? 0 : dp(4));
            // If the text colour fails to parse, the background colour is skipped as well; the
            // failure is only logged.
            try {
                button.setTextColor(Color.parseColor(model.getTextColor()));
                background.setColor(Color.parseColor(model.getBackgroundColor()));
            } catch (IllegalArgumentException e) {
                Logger.e("ButtonsLayout", "Invalid button color", null);
            }
            button.setBackground(background);
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onButtonClicked(model);
                }
            });
            // Joined buttons get zero width and weight 1, so the row's width is split equally
            // between them.
            LayoutParams params = joined ? new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Only separated buttons after the first get a start margin, so no gap appears before
            // the first one.
            if (!joined && getChildCount() > 0) {
                params.setMarginStart(padding);
            }
            addView(button, params);
        }
    }

    public void setButtonOnClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
