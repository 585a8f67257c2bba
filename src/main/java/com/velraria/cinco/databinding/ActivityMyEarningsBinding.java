/*
 * Gives an activity typed handles to the views it needs from the activity_my_earnings layout,
 * whose root is a SwipeRefreshLayout. The two inflate overloads turn the layout resource into a
 * view tree and hand its root to bind, which can also be called directly on a tree inflated
 * elsewhere. bind looks up each child by id in a fixed order, stops at the first lookup that
 * returns null and reports that id in an exception. Only when all lookups succeed does it call the
 * private constructor, which just stores the references. The resulting object keeps no other
 * state, so its fields point at the live views of that one tree.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;
import com.velraria.cinco.widget.CustomTextView;

/**
 * Holds one final reference per exposed view, set once in the constructor; because the fields are
 * public and final, callers read them directly and cannot reassign them.
 */
public final class ActivityMyEarningsBinding implements ViewBinding {
  /**
   * Same object as the public swiperefresh field, since bind passes the cast root for both;
   * outside code reaches it through getRoot.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatTextView accountWalletBalance;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView appCompatImageView8;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ProgressBar balanceProgress;

  /**
   * blankView and view16 are typed as plain View, so their lookups accept any view class under
   * those ids, and callers get only View methods without a cast.
   */
  @NonNull
  public final View blankView;

  @NonNull
  public final ConstraintLayout btnNeedHelp;

  @NonNull
  public final ConstraintLayout btnRevenue;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView filterImg;

  @NonNull
  public final AppCompatTextView filterText;

  @NonNull
  public final AppCompatTextView historyText;

  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final AppCompatImageView inviteAndMoneyArrow;

  @NonNull
  public final AppCompatImageView inviteAndMoneyIcon;

  @NonNull
  public final ConstraintLayout inviteAndMoneyLayout;

  @NonNull
  public final LinearLayout inviteAndMoneyTitleSubtitle;

  /**
   * inviteEarn and share use the app's own widget classes, so the view under each id must be that
   * class or a subclass for the typed lookup in bind to succeed.
   */
  @NonNull
  public final CustomButton inviteEarn;

  @NonNull
  public final AppCompatImageView kycIcon;

  @NonNull
  public final ConstraintLayout kycLayout;

  @NonNull
  public final AppCompatTextView kycSubtitle;

  @NonNull
  public final LinearLayout kycTitleSubtitle;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView mainIconHome;

  @NonNull
  public final AppCompatImageView needHelpArrow;

  @NonNull
  public final AppCompatImageView needHelpIcon;

  @NonNull
  public final AppCompatTextView needHelpTitle;

  @NonNull
  public final AppCompatTextView noHistory;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressPagignation;

  @NonNull
  public final AppCompatImageView revenueIcon;

  @NonNull
  public final AppCompatImageView revenueRightArrow;

  @NonNull
  public final AppCompatTextView revenueTitle;

  @NonNull
  public final CustomTextView share;

  /**
   * Not found by a child lookup but filled with the root itself cast to SwipeRefreshLayout, so it
   * is never null-checked and always equals getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topActionBar;

  @NonNull
  public final RecyclerView transactionHistoryList;

  @NonNull
  public final View view16;

  @NonNull
  public final AppCompatImageView withDrawIcon;

  @NonNull
  public final AppCompatImageView withdrawArrow;

  @NonNull
  public final ConstraintLayout withdrawMoneyLayout;

  @NonNull
  public final LinearLayout withdrawMoneyTitleSubtitle;

  @NonNull
  public final AppCompatTextView withdrawSubtitle;

  /**
   * Private, so instances come only from bind, which passes views it has already checked to be
   * non-null; the constructor does no lookups or validation of its own and only stores each
   * reference.
   */
  private ActivityMyEarningsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatTextView accountWalletBalance, @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatImageView appCompatImageView8, @NonNull ImageButton backBtn,
      @NonNull ProgressBar balanceProgress, @NonNull View blankView,
      @NonNull ConstraintLayout btnNeedHelp, @NonNull ConstraintLayout btnRevenue,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull AppCompatImageView filterImg,
      @NonNull AppCompatTextView filterText, @NonNull AppCompatTextView historyText,
      @NonNull AppCompatImageView info, @NonNull AppCompatImageView inviteAndMoneyArrow,
      @NonNull AppCompatImageView inviteAndMoneyIcon,
      @NonNull ConstraintLayout inviteAndMoneyLayout,
      @NonNull LinearLayout inviteAndMoneyTitleSubtitle, @NonNull CustomButton inviteEarn,
      @NonNull AppCompatImageView kycIcon, @NonNull ConstraintLayout kycLayout,
      @NonNull AppCompatTextView kycSubtitle, @NonNull LinearLayout kycTitleSubtitle,
      @NonNull LinearLayout linearLayout, @NonNull ImageView mainIconHome,
      @NonNull AppCompatImageView needHelpArrow, @NonNull AppCompatImageView needHelpIcon,
      @NonNull AppCompatTextView needHelpTitle, @NonNull AppCompatTextView noHistory,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressPagignation,
      @NonNull AppCompatImageView revenueIcon, @NonNull AppCompatImageView revenueRightArrow,
      @NonNull AppCompatTextView revenueTitle, @NonNull CustomTextView share,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout topActionBar, @NonNull RecyclerView transactionHistoryList,
      @NonNull View view16, @NonNull AppCompatImageView withDrawIcon,
      @NonNull AppCompatImageView withdrawArrow, @NonNull ConstraintLayout withdrawMoneyLayout,
      @NonNull LinearLayout withdrawMoneyTitleSubtitle,
      @NonNull AppCompatTextView withdrawSubtitle) {
    this.rootView = rootView;
    this.accountWalletBalance = accountWalletBalance;
    this.appBarLayout = appBarLayout;
    this.appCompatImageView8 = appCompatImageView8;
    this.backBtn = backBtn;
    this.balanceProgress = balanceProgress;
    this.blankView = blankView;
    this.btnNeedHelp = btnNeedHelp;
    this.btnRevenue = btnRevenue;
    this.collapsingToolbar = collapsingToolbar;
    this.filterImg = filterImg;
    this.filterText = filterText;
    this.historyText = historyText;
    this.info = info;
    this.inviteAndMoneyArrow = inviteAndMoneyArrow;
    this.inviteAndMoneyIcon = inviteAndMoneyIcon;
    this.inviteAndMoneyLayout = inviteAndMoneyLayout;
    this.inviteAndMoneyTitleSubtitle = inviteAndMoneyTitleSubtitle;
    this.inviteEarn = inviteEarn;
    this.kycIcon = kycIcon;
    this.kycLayout = kycLayout;
    this.kycSubtitle = kycSubtitle;
    this.kycTitleSubtitle = kycTitleSubtitle;
    this.linearLayout = linearLayout;
    this.mainIconHome = mainIconHome;
    this.needHelpArrow = needHelpArrow;
    this.needHelpIcon = needHelpIcon;
    this.needHelpTitle = needHelpTitle;
    this.noHistory = noHistory;
    this.progressBar = progressBar;
    this.progressPagignation = progressPagignation;
    this.revenueIcon = revenueIcon;
    this.revenueRightArrow = revenueRightArrow;
    this.revenueTitle = revenueTitle;
    this.share = share;
    this.swiperefresh = swiperefresh;
    this.toolbar = toolbar;
    this.topActionBar = topActionBar;
    this.transactionHistoryList = transactionHistoryList;
    this.view16 = view16;
    this.withDrawIcon = withDrawIcon;
    this.withdrawArrow = withdrawArrow;
    this.withdrawMoneyLayout = withdrawMoneyLayout;
    this.withdrawMoneyTitleSubtitle = withdrawMoneyTitleSubtitle;
    this.withdrawSubtitle = withdrawSubtitle;
  }

  /**
   * Narrows the interface's View return type to SwipeRefreshLayout; the value is the root given to
   * bind, the same instance as swiperefresh.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout_* attributes on the root tag are
   * not turned into layout parameters at this point.
   */
  @NonNull
  public static ActivityMyEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly;
   * a null parent with false behaves like the one-argument overload.
   */
  @NonNull
  public static ActivityMyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so inflate returns the inflated root itself rather
    // than the parent; a given parent is used only to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_my_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is missing the exception comes from
    // bind, and with attachToParent true the root is already inside parent when it is thrown.
    return bind(root);
  }

  /**
   * Every lookup below must succeed, since every field is declared non-null and there is no
   * partial result; either a full binding is returned or an exception is thrown.
   */
  @NonNull
  public static ActivityMyEarningsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before its lookup, so at any break id already names the view that
    // failed; for example, if both back_btn and filter_img were absent, the block would stop at
    // back_btn, which is checked first, and the message would name only that id.
    missingId: {
      id = R.id.account_wallet_balance;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view that exists under this id but has another class throws ClassCastException here
      // instead of leaving the block.
      AppCompatTextView accountWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (accountWalletBalance == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appCompatImageView8;
      AppCompatImageView appCompatImageView8 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView8 == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.balanceProgress;
      ProgressBar balanceProgress = ViewBindings.findChildViewById(rootView, id);
      if (balanceProgress == null) {
        break missingId;
      }

      id = R.id.blankView;
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.btn_need_help;
      ConstraintLayout btnNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnNeedHelp == null) {
        break missingId;
      }

      id = R.id.btn_revenue;
      ConstraintLayout btnRevenue = ViewBindings.findChildViewById(rootView, id);
      if (btnRevenue == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.filter_img;
      AppCompatImageView filterImg = ViewBindings.findChildViewById(rootView, id);
      if (filterImg == null) {
        break missingId;
      }

      id = R.id.filter_text;
      AppCompatTextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.history_text;
      AppCompatTextView historyText = ViewBindings.findChildViewById(rootView, id);
      if (historyText == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.inviteAndMoneyArrow;
      AppCompatImageView inviteAndMoneyArrow = ViewBindings.findChildViewById(rootView, id);
      if (inviteAndMoneyArrow == null) {
        break missingId;
      }

      id = R.id.inviteAndMoneyIcon;
      AppCompatImageView inviteAndMoneyIcon = ViewBindings.findChildViewById(rootView, id);
      if (inviteAndMoneyIcon == null) {
        break missingId;
      }

      id = R.id.invite_and_money_layout;
      ConstraintLayout inviteAndMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteAndMoneyLayout == null) {
        break missingId;
      }

      id = R.id.inviteAndMoneyTitleSubtitle;
      LinearLayout inviteAndMoneyTitleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteAndMoneyTitleSubtitle == null) {
        break missingId;
      }

      id = R.id.invite_earn;
      CustomButton inviteEarn = ViewBindings.findChildViewById(rootView, id);
      if (inviteEarn == null) {
        break missingId;
      }

      id = R.id.kycIcon;
      AppCompatImageView kycIcon = ViewBindings.findChildViewById(rootView, id);
      if (kycIcon == null) {
        break missingId;
      }

      id = R.id.kyc_layout;
      ConstraintLayout kycLayout = ViewBindings.findChildViewById(rootView, id);
      if (kycLayout == null) {
        break missingId;
      }

      id = R.id.kyc_subtitle;
      AppCompatTextView kycSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (kycSubtitle == null) {
        break missingId;
      }

      id = R.id.kyc_title_subtitle;
      LinearLayout kycTitleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (kycTitleSubtitle == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mainIconHome;
      ImageView mainIconHome = ViewBindings.findChildViewById(rootView, id);
      if (mainIconHome == null) {
        break missingId;
      }

      id = R.id.need_help_arrow;
      AppCompatImageView needHelpArrow = ViewBindings.findChildViewById(rootView, id);
      if (needHelpArrow == null) {
        break missingId;
      }

      id = R.id.need_help_icon;
      AppCompatImageView needHelpIcon = ViewBindings.findChildViewById(rootView, id);
      if (needHelpIcon == null) {
        break missingId;
      }

      id = R.id.need_help_title;
      AppCompatTextView needHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (needHelpTitle == null) {
        break missingId;
      }

      id = R.id.no_history;
      AppCompatTextView noHistory = ViewBindings.findChildViewById(rootView, id);
      if (noHistory == null) {
        break missingId;
      }

      // The only id here taken from the com.razorpay R class instead of the app's R; the lookup
      // compares integer ids, so it matches whichever view in this tree carries that same integer
      // value.
      id = com.razorpay.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_pagignation;
      ProgressBar progressPagignation = ViewBindings.findChildViewById(rootView, id);
      if (progressPagignation == null) {
        break missingId;
      }

      id = R.id.revenue_icon;
      AppCompatImageView revenueIcon = ViewBindings.findChildViewById(rootView, id);
      if (revenueIcon == null) {
        break missingId;
      }

      id = R.id.revenue_right_arrow;
      AppCompatImageView revenueRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (revenueRightArrow == null) {
        break missingId;
      }

      id = R.id.revenue_title;
      AppCompatTextView revenueTitle = ViewBindings.findChildViewById(rootView, id);
      if (revenueTitle == null) {
        break missingId;
      }

      id = R.id.share;
      CustomTextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The root is not searched for; it is cast and stored, with no null check because the
      // parameter is non-null. A root of another class throws ClassCastException here, after the
      // lookups above have succeeded and before toolbar is looked up.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_action_bar;
      ConstraintLayout topActionBar = ViewBindings.findChildViewById(rootView, id);
      if (topActionBar == null) {
        break missingId;
      }

      id = R.id.transaction_history_list;
      RecyclerView transactionHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryList == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.withDrawIcon;
      AppCompatImageView withDrawIcon = ViewBindings.findChildViewById(rootView, id);
      if (withDrawIcon == null) {
        break missingId;
      }

      id = R.id.withdrawArrow;
      AppCompatImageView withdrawArrow = ViewBindings.findChildViewById(rootView, id);
      if (withdrawArrow == null) {
        break missingId;
      }

      id = R.id.withdraw_money_layout;
      ConstraintLayout withdrawMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoneyLayout == null) {
        break missingId;
      }

      id = R.id.withdraw_money_title_subtitle;
      LinearLayout withdrawMoneyTitleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoneyTitleSubtitle == null) {
        break missingId;
      }

      // Last lookup; if withdraw_subtitle is the only view missing, every earlier step has run and
      // id is left at this value for the message.
      id = R.id.withdraw_subtitle;
      AppCompatTextView withdrawSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (withdrawSubtitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null; the root is cast
      // again for the first parameter, giving the same instance as swiperefresh.
      return new ActivityMyEarningsBinding((SwipeRefreshLayout) rootView, accountWalletBalance,
          appBarLayout, appCompatImageView8, backBtn, balanceProgress, blankView, btnNeedHelp,
          btnRevenue, collapsingToolbar, filterImg, filterText, historyText, info,
          inviteAndMoneyArrow, inviteAndMoneyIcon, inviteAndMoneyLayout, inviteAndMoneyTitleSubtitle,
          inviteEarn, kycIcon, kycLayout, kycSubtitle, kycTitleSubtitle, linearLayout, mainIconHome,
          needHelpArrow, needHelpIcon, needHelpTitle, noHistory, progressBar, progressPagignation,
          revenueIcon, revenueRightArrow, revenueTitle, share, swiperefresh, toolbar, topActionBar,
          transactionHistoryList, view16, withDrawIcon, withdrawArrow, withdrawMoneyLayout,
          withdrawMoneyTitleSubtitle, withdrawSubtitle);
    }
    // Runs only after a break, so id is the id of the first missing view; getResourceName turns it
    // into a full package:type/entry name for the message rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field; the exception reaches
    // whoever called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
