/*
 * Connects ShowLoveHintDialog's icon field and root-layout click handler to views in its window,
 * and undoes both on unbind. The constructor fills doubleClickIcon and routes root_layout clicks
 * to onClickRootLayout.
 */
package com.velraria.cinco.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public class ShowLoveHintDialog_ViewBinding implements Unbinder {
  private ShowLoveHintDialog target;

  private View rootLayout;

  public ShowLoveHintDialog_ViewBinding(ShowLoveHintDialog target) {
    // The one-argument form searches the dialog's decor view, so the dialog's layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShowLoveHintDialog_ViewBinding(final ShowLoveHintDialog target, View source) {
    this.target = target;

    View view;
    target.doubleClickIcon = Utils.findRequiredViewAsType(source, R.id.double_click_icon, "field 'doubleClickIcon'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.root_layout, "method 'onClickRootLayout'");
    rootLayout = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap does not call
    // dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRootLayout(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShowLoveHintDialog target = this.target;
    // A second unbind throws instead of passing silently, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doubleClickIcon = null;

    rootLayout.setOnClickListener(null);
    rootLayout = null;
  }
}
