/*
 * Shows a tooltip built from tooltip_layout next to an anchor view and hides it three seconds
 * later. The constructor inflates the content once and creates the PopupWindow. showToolTip sizes
 * the window and places it from the anchor's screen position. A Handler on the creating thread's
 * looper dismisses it when the delayed message arrives. The Context must be an Activity, because
 * both showing and the timed dismissal cast it to check isFinishing.
 */
package com.velraria.cinco.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.velraria.cinco.R;

public class TooltipWindow {
    private Context ctx;
    private PopupWindow tipWindow;
    private View contentView;
    private LayoutInflater inflater = null;
    private static final int MSG_DISMISS_TOOLTIP = 100;

    public TooltipWindow(Context context) {
        ctx = context;
        // Create a PopupWindow to show the tool tip
        tipWindow = new PopupWindow(context);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.tooltip_layout, null);
    }

    /**
     * Configures the window on every call: it wraps its content and takes touches, outside touches
     * included, without taking focus.
     */
    public void showToolTip(View view) {
        // Set content view.
        tipWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        tipWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        tipWindow.setOutsideTouchable(true);
        tipWindow.setTouchable(true);
        tipWindow.setFocusable(false);
        tipWindow.setBackgroundDrawable(new BitmapDrawable());
        tipWindow.setContentView(contentView);

        // Find the tool tip position
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        // The anchor's bounds in screen coordinates.
        Rect anchorRect = new Rect(x, y, x + view.getWidth(), y + view.getHeight());

        // Calculate tool tip position
        contentView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int contentHeight = contentView.getMeasuredHeight();
        int contentWidth = contentView.getMeasuredWidth();
        // Centers the tooltip on the anchor horizontally and starts half an anchor height above
        // its top. For an anchor at (100, 500) sized 200x40 with content 120 wide, this gives
        // x=140 and y=480, and the window is shown at (136, 430) after the fixed offsets.
        x = anchorRect.centerX() - contentWidth / 2;
        y = anchorRect.top - anchorRect.height() / 2;


        // Nothing is shown or scheduled for a finishing activity.
        if (!((Activity) ctx).isFinishing()) {
            tipWindow.showAtLocation(view, Gravity.NO_GRAVITY, x-4, y-50);
            tipWindow.setAnimationStyle(R.style.DialogAnimation);
            handler.sendEmptyMessageDelayed(MSG_DISMISS_TOOLTIP, 3000);
        }
    }

    /**
     * Handles only MSG_DISMISS_TOOLTIP, and dismisses only while the window shows and the activity
     * is not finishing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_DISMISS_TOOLTIP) {
                if (tipWindow != null && tipWindow.isShowing()) {
                    if (!((Activity) ctx).isFinishing()) {
                        tipWindow.dismiss();
                    }
                }
            }
        }
    };

    boolean isTooltipShown() {
        return tipWindow != null && tipWindow.isShowing();
    }

    void dismissTooltip() {
        if (tipWindow != null && tipWindow.isShowing()) {
            tipWindow.dismiss();
        }
    }
}
