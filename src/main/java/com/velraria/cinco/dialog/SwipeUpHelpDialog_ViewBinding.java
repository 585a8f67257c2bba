/*
 * Connects SwipeUpHelpDialog's animation field and root-layout click to views in its window, and
 * clears them on unbind. Binding must follow setContentView, because the lookups search the decor
 * view.
 */
package com.velraria.cinco.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.velraria.cinco.R;

public class SwipeUpHelpDialog_ViewBinding implements Unbinder {
  private SwipeUpHelpDialog target;

  private View rootLayout;

  public SwipeUpHelpDialog_ViewBinding(SwipeUpHelpDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SwipeUpHelpDialog_ViewBinding(final SwipeUpHelpDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if swipeUpIcon is missing or is not a LottieAnimationView, and
    // names the field in the message.
    target.swipeUpAnimation = Utils.findRequiredViewAsType(source, R.id.swipeUpIcon, "field 'swipeUpAnimation'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.rootLayout, "method 'onClickRootLayout'");
    rootLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRootLayout(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SwipeUpHelpDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeUpAnimation = null;

    // The listener is removed before the reference is dropped, so the view no longer reaches the
    // dialog through its click handler.
    rootLayout.setOnClickListener(null);
    rootLayout = null;
  }
}
