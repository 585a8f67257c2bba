/*
 * Binds NotificationsFragment's views from an inflated layout and wires four click targets through
 * DebouncingOnClickListener. Two views, the app-update layout and the stars text view, are both
 * assigned to fields and given click handlers, while search and menu only get handlers;
 * inviteEarnIcon is only assigned. Each clickable view is kept in its own field so unbind can
 * remove its listener. unbind nulls the target's fields and listeners and throws
 * IllegalStateException if called again.
 */
package com.velraria.cinco.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;

public class NotificationsFragment_ViewBinding implements Unbinder {
  private NotificationsFragment target;

  /**
   * These four fields hold the clickable views only so their listeners can be removed in unbind.
   */
  private View view7f0a03d0;

  private View view7f0a0bb9;

  private View view7f0a0dfa;

  private View view7f0a0ab7;

  @UiThread
  public NotificationsFragment_ViewBinding(final NotificationsFragment target, View source) {
    this.target = target;

    View view;
    target.inviteEarnIcon = Utils.findRequiredViewAsType(source, R.id.inviteEarnIcon, "field 'inviteEarnIcon'", AppCompatTextView.class);
    // One lookup serves as both the field and the click target, so the same view is cast to
    // ConstraintLayout and stored for unbinding.
    view = Utils.findRequiredView(source, R.id.checkAppUpdateLayout, "field 'checkAppUpdateLayout' and method 'updateCurrentApp'");
    target.checkAppUpdateLayout = Utils.castView(view, R.id.checkAppUpdateLayout, "field 'checkAppUpdateLayout'", ConstraintLayout.class);
    view7f0a03d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateCurrentApp(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.velraria_stars, "field 'velrariaStar' and method 'VelrariaStars'");
    target.velrariaStar = Utils.castView(view, R.id.velraria_stars, "field 'velrariaStar'", CustomTextView.class);
    view7f0a0bb9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.VelrariaStars(p0);
      }
    });
    // Search and the menu button get click handlers but are not assigned to any fragment field.
    view = Utils.findRequiredView(source, R.id.search, "method 'onClickSearch'");
    view7f0a0dfa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_button, "method 'onClickMenuDrawer'");
    view7f0a0ab7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenuDrawer(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsFragment target = this.target;
    // target is nulled before the fields are cleared, so any later call hits the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inviteEarnIcon = null;
    target.checkAppUpdateLayout = null;
    target.velrariaStar = null;

    view7f0a03d0.setOnClickListener(null);
    view7f0a03d0 = null;
    view7f0a0bb9.setOnClickListener(null);
    view7f0a0bb9 = null;
    view7f0a0dfa.setOnClickListener(null);
    view7f0a0dfa = null;
    view7f0a0ab7.setOnClickListener(null);
    view7f0a0ab7 = null;
  }
}
