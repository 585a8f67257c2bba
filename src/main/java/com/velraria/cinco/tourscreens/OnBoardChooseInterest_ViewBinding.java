/*
 * Binds OnBoardChooseInterest's tagViewContainer and progressBar to views found in a source view,
 * by default the activity window's decor view. Binding fails if a required view is missing or has
 * the wrong type. unbind nulls both fields and clears the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.velraria.cinco.tourscreens;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velraria.cinco.R;
import com.velraria.cinco.taglayout.TagContainerLayout;

public class OnBoardChooseInterest_ViewBinding implements Unbinder {
    private OnBoardChooseInterest target;

    public OnBoardChooseInterest_ViewBinding(OnBoardChooseInterest target) {
        this(target, target.getWindow().getDecorView());
    }

    public OnBoardChooseInterest_ViewBinding(OnBoardChooseInterest target, View source) {
        this.target = target;

        target.tagViewContainer = Utils.findRequiredViewAsType(source, R.id.tagViewContainer, "field 'tagViewContainer'", TagContainerLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, com.razorpay.R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        OnBoardChooseInterest target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tagViewContainer = null;
        target.progressBar = null;
    }
}
