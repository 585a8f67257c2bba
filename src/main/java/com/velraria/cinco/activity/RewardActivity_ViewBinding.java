/*
 * Binds RewardActivity's views and click handlers with ButterKnife helpers. The constructor looks
 * up four typed fields under a root view. It also wires four clickable views to debounced
 * listeners that call shareOnWhatsApp, close, info and shareReferralOnWhatsApp, keeping each view
 * in a private field. unbind nulls the fields and removes those listeners, and it may be called
 * only once.
 */
package com.velraria.cinco.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velraria.cinco.R;

public class RewardActivity_ViewBinding implements Unbinder {
  private RewardActivity target;

  private View shareOnWhatsAppBigView;
  private View backBtnView;
  private View infoView;
  private View shareView;

  public RewardActivity_ViewBinding(RewardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id makes findRequiredView throw, naming the field or method it was needed for.
   */
  public RewardActivity_ViewBinding(final RewardActivity target, View source) {
    this.target = target;

    View view;
    target.youHaveWon = Utils.findRequiredViewAsType(source, R.id.sub1, "field 'youHaveWon'", AppCompatTextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.shareOnWhatsAppBig = Utils.castView(view = Utils.findRequiredView(source, R.id.shareOnWhatsAppBig, "field 'shareOnWhatsAppBig' and method 'shareOnWhatsApp'"), R.id.shareOnWhatsAppBig, "field 'shareOnWhatsAppBig'", RelativeLayout.class);
    shareOnWhatsAppBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareOnWhatsApp();
      }
    });
    // The back, info and share views are bound only for clicks, so they get no target field and
    // are reachable only through the private fields.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'close'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.info, "method 'info'");
    infoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.info();
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'shareReferralOnWhatsApp'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareReferralOnWhatsApp();
      }
    });
  }

  @Override
  public void unbind() {
    RewardActivity target = this.target;
    // target doubles as the bound flag: after the first unbind it is null, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.youHaveWon = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.shareOnWhatsAppBig = null;

    shareOnWhatsAppBigView.setOnClickListener(null);
    shareOnWhatsAppBigView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    infoView.setOnClickListener(null);
    infoView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
