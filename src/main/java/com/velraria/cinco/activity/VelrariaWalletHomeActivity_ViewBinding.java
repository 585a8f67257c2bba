/*
 * Connects VelrariaWalletHomeActivity to its layout. It looks up each required view by id, stores
 * it in the activity's field, and attaches debouncing click listeners that call the activity's
 * handlers, with both filter views leading to openDialog. The constructor must run after the
 * activity has set its content view, or the required lookups fail. unbind reverses every step
 * once: it nulls the fields, detaches the listeners and throws if called a second time.
 */
package com.velraria.cinco.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.velraria.cinco.R;

public class VelrariaWalletHomeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which then serves as the marker that bindings have
   * been cleared.
   */
  private VelrariaWalletHomeActivity target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners later.
   */
  private View infoClick;

  private View filterImgClick;

  private View filterTextClick;

  private View backBtnClick;

  private View addMoneyClick;

  private View inviteEarnClick;

  private View myEarningClick;

  public VelrariaWalletHomeActivity_ViewBinding(VelrariaWalletHomeActivity target) {
    // Binds against the activity's whole window decor view, so views anywhere in the window are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public VelrariaWalletHomeActivity_ViewBinding(final VelrariaWalletHomeActivity target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // findRequiredView throws when the id is missing, naming the field and method in its message;
    // castView then checks the view's type.
    View view = Utils.findRequiredView(source, R.id.info, "field 'info' and method 'showInfo'");
    target.info = Utils.castView(view, R.id.info, "field 'info'", AppCompatImageView.class);
    infoClick = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, so a quick double tap does not run showInfo twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showInfo();
      }
    });
    // filter_img and filter_text both open the same dialog, so either the icon or the label
    // triggers it.
    view = Utils.findRequiredView(source, R.id.filter_img, "field 'filterImg' and method 'openDialog'");
    target.filterImg = Utils.castView(view, R.id.filter_img, "field 'filterImg'", AppCompatImageView.class);
    filterImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_text, "field 'filterText' and method 'openDialog'");
    target.filterText = Utils.castView(view, R.id.filter_text, "field 'filterText'", AppCompatTextView.class);
    filterTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDialog();
      }
    });
    target.transactionHistoryList = Utils.findRequiredViewAsType(source, R.id.transaction_history_list, "field 'transactionHistoryList'", RecyclerView.class);
    // The back button calls close on the activity, not the system back handling.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'close'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    backBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_money, "field 'btnAddMoney' and method 'addMoney'");
    target.btnAddMoney = Utils.castView(view, R.id.btn_add_money, "field 'btnAddMoney'", ConstraintLayout.class);
    addMoneyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addMoney();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invite_earn, "field 'btnInviteEarn' and method 'inviteEarn'");
    target.btnInviteEarn = Utils.castView(view, R.id.btn_invite_earn, "field 'btnInviteEarn'", ConstraintLayout.class);
    inviteEarnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteEarn();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_earning, "field 'btnMyEarning' and method 'myEarnings'");
    target.btnMyEarning = Utils.castView(view, R.id.btn_my_earning, "field 'btnMyEarning'", ConstraintLayout.class);
    myEarningClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myEarnings();
      }
    });
    target.myEarningTitle = Utils.findRequiredViewAsType(source, R.id.my_earning_title, "field 'myEarningTitle'", AppCompatTextView.class);
    target.accountWalletBalance = Utils.findRequiredViewAsType(source, R.id.account_wallet_balance, "field 'accountWalletBalance'", AppCompatTextView.class);
    target.historyText = Utils.findRequiredViewAsType(source, R.id.history_text, "field 'historyText'", AppCompatTextView.class);
    target.noHistory = Utils.findRequiredViewAsType(source, R.id.no_history, "field 'noHistory'", AppCompatTextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.paginationProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_pagignation, "field 'paginationProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    VelrariaWalletHomeActivity target = this.target;
    // A second unbind call fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.info = null;
    target.filterImg = null;
    target.filterText = null;
    target.transactionHistoryList = null;
    target.backBtn = null;
    target.btnAddMoney = null;
    target.btnInviteEarn = null;
    target.btnMyEarning = null;
    target.myEarningTitle = null;
    target.accountWalletBalance = null;
    target.historyText = null;
    target.noHistory = null;
    target.appBarLayout = null;
    target.paginationProgressBar = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released activity.
    infoClick.setOnClickListener(null);
    infoClick = null;
    filterImgClick.setOnClickListener(null);
    filterImgClick = null;
    filterTextClick.setOnClickListener(null);
    filterTextClick = null;
    backBtnClick.setOnClickListener(null);
    backBtnClick = null;
    addMoneyClick.setOnClickListener(null);
    addMoneyClick = null;
    inviteEarnClick.setOnClickListener(null);
    inviteEarnClick = null;
    myEarningClick.setOnClickListener(null);
    myEarningClick = null;
  }
}
