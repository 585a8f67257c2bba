/*
 * Finds the MyOrders screen's back button, tabs and pager by id and stores them in its fields, and
 * sends back-button taps to close. Unbind undoes both, once only, so the binding no longer holds
 * the views and the button no longer calls the screen.
 */
package com.velraria.cinco.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velraria.cinco.R;

/**
 * Binds the MyOrders screen's views into its fields; back_btn closes the screen.
 */
public class MyOrders_ViewBinding implements Unbinder {
  private MyOrders target;

  private View backBtnView;

  public MyOrders_ViewBinding(MyOrders target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrders_ViewBinding(final MyOrders target, View source) {
    this.target = target;

    // One lookup serves both the field and the click handler. If back_btn is missing,
    // findRequiredView throws, and its message names both uses.
    View view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'close'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    backBtnView = view;
    // DebouncingOnClickListener ignores taps that come while a click is still being handled, so a
    // quick double tap does not call close twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyOrders target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.tabLayout = null;
    target.viewpager = null;

    // Clearing the listener drops the anonymous class's hold on the screen.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
