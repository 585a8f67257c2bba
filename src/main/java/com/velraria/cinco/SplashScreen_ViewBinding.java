/*
 * Connects SplashScreen to its layout: the constructors look up the two views by id and assign
 * them to the activity's fields, and unbind sets them back to null. The one-argument constructor
 * searches the activity's decor view.
 */
package com.velraria.cinco;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

public class SplashScreen_ViewBinding implements Unbinder {
    private SplashScreen target;

    public SplashScreen_ViewBinding(SplashScreen target) {
        this(target, target.getWindow().getDecorView());
    }

    public SplashScreen_ViewBinding(SplashScreen target, View source) {
        this.target = target;

        target.welcomegif = Utils.findRequiredViewAsType(source, R.id.welcomegif, "field 'welcomegif'", SimpleDraweeView.class);
        target.splashProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'splashProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        SplashScreen target = this.target;
        // The target is cleared after the first call, so a second unbind throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.welcomegif = null;
        target.splashProgressBar = null;
    }
}
