/*
 * Fills the MakePayment screen's webView and frameLayout fields from views found by id, and nulls
 * them again on unbind. Construct it only after the screen's layout is set, and call unbind at
 * most once.
 */
package com.velraria.cinco.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

/**
 * Binds the MakePayment screen's checkout web view and the frame that holds the card form.
 */
public class MakePayment_ViewBinding implements Unbinder {
  private MakePayment target;

  public MakePayment_ViewBinding(MakePayment target) {
    // Searches the window's decor view, so both ids must already be in the screen's content.
    this(target, target.getWindow().getDecorView());
  }

  public MakePayment_ViewBinding(MakePayment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MakePayment target = this.target;
    // A second unbind finds target already null and throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.frameLayout = null;
  }
}
