/*
 * Shows a small popup holding one line of text, anchored at the on-screen top-left corner of a
 * given view. setUpView inflates the popup layout, sets its text, gets the anchor position from
 * locateView, dismisses any popup still showing from an earlier call and shows a new one. The
 * single PopupWindow field is shared across calls, so at most one popup from this object stays
 * open.
 */
package com.velraria.cinco.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velraria.cinco.R;

public class QuideWindowPopUp {

    private Context mContext;
    private PopupWindow mPopupWindow;


    public QuideWindowPopUp(Context mContext) {
        this.mContext = mContext;

    }


    /**
     * Only key is written into the popup. The popup's top-left is placed at the anchor's screen
     * top-left; for example, an anchor at screen (40, 300) gets the popup at x=40, y=300.
     */
    public void setUpView(String key, String Value, View v) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.popup, null);
        TextView text = (TextView) view.findViewById(R.id.text);
        text.setText(key);
        Rect rect = locateView(v);
        // The old window is closed before the field is replaced, because once the field points at
        // the new window nothing can close the old one.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        mPopupWindow = new PopupWindow(mContext);
        mPopupWindow.setContentView(view);
        mPopupWindow.showAtLocation(v, Gravity.LEFT | Gravity.TOP, rect.left, rect.top);

    }

    /**
     * Returns the view's bounds in screen coordinates, or null when v is null or its location
     * can't be read. For example, a 100x50 view at screen (40, 300) yields Rect(40, 300, 140,
     * 350).
     */
    public static Rect locateView(View v) {
        int[] location = new int[2];
        Rect rect = null ;
        if (v == null)
            return null ;
        try {
            v.getLocationOnScreen(location);
        } catch (NullPointerException npe) {
            //Happens when the view doesn't exist on screen anymore.
            return rect ;
        }
        rect = new Rect(location[0], location[1], location[0] + v.getWidth(), location[1] + v.getHeight());
        rect.left = location[0] ;
        rect.top = location[1] ;
        rect.right = rect.left + v.getWidth() ;
        rect.bottom = rect.top + v.getHeight() ;
        return rect ;
    }

}
