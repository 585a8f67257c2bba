/*
 * Binds R.layout.velraria_wallet_home, whose root is a SwipeRefreshLayout holding an AppBarLayout,
 * a CollapsingToolbarLayout, several ConstraintLayout groups, image and text views, an
 * ImageButton, a ProgressBar and a RecyclerView. inflate creates the tree and calls bind. bind
 * resolves thirty child IDs one after another and passes them, with the root cast as swiperefresh,
 * to the private constructor. The fields are final and set only there, so a binding keeps pointing
 * at the one tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velraria.cinco.R;

/**
 * Holds a reference to every view with an ID in R.layout.velraria_wallet_home, so callers avoid
 * repeated findViewById calls. Every public field is non-null once an instance exists, because
 * bind() builds no instance when any of these views is absent.
 */
public final class VelrariaWalletHomeBinding implements ViewBinding {
  /**
   * getRoot returns this. swiperefresh refers to the same object, so calls made through either
   * field reach one view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatTextView accountWalletBalance;

  @NonNull
  public final AppCompatImageView addMoneyIcon;

  @NonNull
  public final AppCompatImageView addMoneyRightArrow;

  @NonNull
  public final AppCompatTextView addMoneySubtitle;

  @NonNull
  public final AppCompatTextView addMoneyTitle;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ConstraintLayout btnAddMoney;

  @NonNull
  public final ConstraintLayout btnInviteEarn;

  @NonNull
  public final AppCompatImageView btnInviteRightArrow;

  @NonNull
  public final ConstraintLayout btnMyEarning;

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
  public final AppCompatImageView inviteEarnIcon;

  @NonNull
  public final AppCompatTextView inviteEarnSubtitle;

  @NonNull
  public final AppCompatTextView inviteEarnTitle;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView mainIconHome;

  @NonNull
  public final AppCompatImageView myEarningIcon;

  @NonNull
  public final AppCompatImageView myEarningRightArrow;

  @NonNull
  public final AppCompatTextView myEarningSubtitle;

  @NonNull
  public final AppCompatTextView myEarningTitle;

  @NonNull
  public final AppCompatTextView noHistory;

  @NonNull
  public final ProgressBar progressPagignation;

  /**
   * This is not found by ID. bind sets it by casting the root, so it is always the same object as
   * rootView and needs no missing-view check.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final ConstraintLayout topActionBar;

  /**
   * The binding sets no adapter on this list, so it shows no rows until the caller attaches one.
   */
  @NonNull
  public final RecyclerView transactionHistoryList;

  /**
   * Typed as plain View, so only View methods are reachable without a cast, and bind accepts any
   * view type the layout uses for this ID.
   */
  @NonNull
  public final View view16;

  /**
   * Private, so instances come only from bind, which passes no null arguments. Parameters follow
   * the alphabetical order of the field names, and many share a type, such as the eight
   * AppCompatImageView ones. Swapping two of the same type in a call still compiles, but it binds
   * the wrong views.
   */
  private VelrariaWalletHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatTextView accountWalletBalance, @NonNull AppCompatImageView addMoneyIcon,
      @NonNull AppCompatImageView addMoneyRightArrow, @NonNull AppCompatTextView addMoneySubtitle,
      @NonNull AppCompatTextView addMoneyTitle, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageButton backBtn, @NonNull ConstraintLayout btnAddMoney,
      @NonNull ConstraintLayout btnInviteEarn, @NonNull AppCompatImageView btnInviteRightArrow,
      @NonNull ConstraintLayout btnMyEarning, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull AppCompatImageView filterImg, @NonNull AppCompatTextView filterText,
      @NonNull AppCompatTextView historyText, @NonNull AppCompatImageView info,
      @NonNull AppCompatImageView inviteEarnIcon, @NonNull AppCompatTextView inviteEarnSubtitle,
      @NonNull AppCompatTextView inviteEarnTitle, @NonNull LinearLayout linearLayout,
      @NonNull ImageView mainIconHome, @NonNull AppCompatImageView myEarningIcon,
      @NonNull AppCompatImageView myEarningRightArrow, @NonNull AppCompatTextView myEarningSubtitle,
      @NonNull AppCompatTextView myEarningTitle, @NonNull AppCompatTextView noHistory,
      @NonNull ProgressBar progressPagignation, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull ConstraintLayout topActionBar, @NonNull RecyclerView transactionHistoryList,
      @NonNull View view16) {
    this.rootView = rootView;
    this.accountWalletBalance = accountWalletBalance;
    this.addMoneyIcon = addMoneyIcon;
    this.addMoneyRightArrow = addMoneyRightArrow;
    this.addMoneySubtitle = addMoneySubtitle;
    this.addMoneyTitle = addMoneyTitle;
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.btnAddMoney = btnAddMoney;
    this.btnInviteEarn = btnInviteEarn;
    this.btnInviteRightArrow = btnInviteRightArrow;
    this.btnMyEarning = btnMyEarning;
    this.collapsingToolbar = collapsingToolbar;
    this.filterImg = filterImg;
    this.filterText = filterText;
    this.historyText = historyText;
    this.info = info;
    this.inviteEarnIcon = inviteEarnIcon;
    this.inviteEarnSubtitle = inviteEarnSubtitle;
    this.inviteEarnTitle = inviteEarnTitle;
    this.linearLayout = linearLayout;
    this.mainIconHome = mainIconHome;
    this.myEarningIcon = myEarningIcon;
    this.myEarningRightArrow = myEarningRightArrow;
    this.myEarningSubtitle = myEarningSubtitle;
    this.myEarningTitle = myEarningTitle;
    this.noHistory = noHistory;
    this.progressPagignation = progressPagignation;
    this.swiperefresh = swiperefresh;
    this.topActionBar = topActionBar;
    this.transactionHistoryList = transactionHistoryList;
    this.view16 = view16;
  }

  /**
   * A covariant override of ViewBinding.getRoot. It returns the SwipeRefreshLayout type, so
   * callers can use its refresh methods without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater ignores the root element's layout_ attributes, and they are
   * only applied when a parent is given.
   */
  @NonNull
  public static VelrariaWalletHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VelrariaWalletHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root. attachToRoot is false so that inflate returns the
    // root itself instead of parent, and bind needs it to be the SwipeRefreshLayout. Attaching
    // happens separately below, so passing attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.velraria_wallet_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a SwipeRefreshLayout with all thirty IDs below among its children. An absent
   * child ends in a NullPointerException naming its ID, and a root of another type ends in a
   * ClassCastException at the cast. The method never returns null and never returns a partly
   * filled binding.
   */
  @NonNull
  public static VelrariaWalletHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the shared error path after
    // it. Only the return at the end of the block leaves the method normally. id is overwritten
    // before every lookup, so after a break it holds the ID that was not found.
    missingId: {
      // Lookups run in this order and stop at the first miss. A layout lacking both no_history and
      // view16 reports only no_history, because view16 is never searched.
      id = R.id.account_wallet_balance;
      AppCompatTextView accountWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (accountWalletBalance == null) {
        break missingId;
      }

      id = R.id.add_money_icon;
      AppCompatImageView addMoneyIcon = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyIcon == null) {
        break missingId;
      }

      id = R.id.add_money_right_arrow;
      AppCompatImageView addMoneyRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyRightArrow == null) {
        break missingId;
      }

      id = R.id.add_money_subtitle;
      AppCompatTextView addMoneySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (addMoneySubtitle == null) {
        break missingId;
      }

      id = R.id.add_money_title;
      AppCompatTextView addMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyTitle == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_add_money;
      ConstraintLayout btnAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMoney == null) {
        break missingId;
      }

      id = R.id.btn_invite_earn;
      ConstraintLayout btnInviteEarn = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteEarn == null) {
        break missingId;
      }

      id = R.id.btn_invite_right_arrow;
      AppCompatImageView btnInviteRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteRightArrow == null) {
        break missingId;
      }

      id = R.id.btn_my_earning;
      ConstraintLayout btnMyEarning = ViewBindings.findChildViewById(rootView, id);
      if (btnMyEarning == null) {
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

      id = R.id.invite_earn_icon;
      AppCompatImageView inviteEarnIcon = ViewBindings.findChildViewById(rootView, id);
      if (inviteEarnIcon == null) {
        break missingId;
      }

      id = R.id.invite_earn_subtitle;
      AppCompatTextView inviteEarnSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteEarnSubtitle == null) {
        break missingId;
      }

      id = R.id.invite_earn_title;
      AppCompatTextView inviteEarnTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteEarnTitle == null) {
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

      id = R.id.my_earning_icon;
      AppCompatImageView myEarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (myEarningIcon == null) {
        break missingId;
      }

      id = R.id.my_earning_right_arrow;
      AppCompatImageView myEarningRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (myEarningRightArrow == null) {
        break missingId;
      }

      id = R.id.my_earning_subtitle;
      AppCompatTextView myEarningSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (myEarningSubtitle == null) {
        break missingId;
      }

      id = R.id.my_earning_title;
      AppCompatTextView myEarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (myEarningTitle == null) {
        break missingId;
      }

      id = R.id.no_history;
      AppCompatTextView noHistory = ViewBindings.findChildViewById(rootView, id);
      if (noHistory == null) {
        break missingId;
      }

      id = R.id.progress_pagignation;
      ProgressBar progressPagignation = ViewBindings.findChildViewById(rootView, id);
      if (progressPagignation == null) {
        break missingId;
      }

      // The root is the refresh layout itself, so it is taken by cast instead of by a child
      // search. A root of another type throws ClassCastException here, but only after the
      // twenty-seven earlier lookups have all succeeded.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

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
      // Any view type matches here, because the variable is plain View.
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter, so both it and swiperefresh are the same
      // object. The argument order must match the constructor's parameter list exactly.
      return new VelrariaWalletHomeBinding((SwipeRefreshLayout) rootView, accountWalletBalance,
          addMoneyIcon, addMoneyRightArrow, addMoneySubtitle, addMoneyTitle, appBarLayout, backBtn,
          btnAddMoney, btnInviteEarn, btnInviteRightArrow, btnMyEarning, collapsingToolbar,
          filterImg, filterText, historyText, info, inviteEarnIcon, inviteEarnSubtitle,
          inviteEarnTitle, linearLayout, mainIconHome, myEarningIcon, myEarningRightArrow,
          myEarningSubtitle, myEarningTitle, noHistory, progressPagignation, swiperefresh,
          topActionBar, transactionHistoryList, view16);
    }
    // Reached only through a break. getResourceName gives the package:type/entry name for id, so
    // the message reads like "Missing required view with ID: <package>:id/back_btn" instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
