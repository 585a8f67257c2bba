/*
 * Binds RewardDialog's views and click handlers in ButterKnife's form. The constructor finds each
 * required view by id under the window's decor view and stores it in the dialog's fields. For
 * clickable views it attaches a DebouncingOnClickListener that forwards to a dialog method. The
 * sub2, description and title texts share mainCardClick, while the action button, invite row,
 * coupon code and close button each have their own handler. Each clicked view is kept here so
 * unbind can remove its listener, and unbind clears every bound field and refuses a second call.
 */
package com.velraria.cinco.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.ui.ScratchCardLayout;
import com.velraria.cinco.widget.CustomButton;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.SquareLayout;

public class RewardDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private RewardDialog target;

  /**
   * These views are kept only so unbind can detach their listeners; the close button has no
   * matching dialog field.
   */
  private View sub2ClickView;
  private View descriptionClickView;
  private View ctaBtnClickView;
  private View inviteAndEarnClickView;
  private View couponCodeClickView;
  private View titleClickView;
  private View closeButtonView;

  public RewardDialog_ViewBinding(RewardDialog target) {
    // Looks views up under the window's decor view, so the dialog's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public RewardDialog_ViewBinding(final RewardDialog target, View source) {
    this.target = target;

    View view;
    target.rewardIcon = Utils.findRequiredViewAsType(source, R.id.reward_icon, "field 'rewardIcon'", SimpleDraweeView.class);
    target.sub1 = Utils.findRequiredViewAsType(source, R.id.sub1, "field 'sub1'", AppCompatTextView.class);
    // One lookup serves both the field and the click binding. If the id is missing, it throws with
    // this description.
    view = Utils.findRequiredView(source, R.id.sub2, "field 'sub2' and method 'mainCardClick'");
    target.sub2 = Utils.castView(view, R.id.sub2, "field 'sub2'", AppCompatTextView.class);
    sub2ClickView = view;
    // Debouncing drops further clicks until a posted reset runs on the main thread, so a fast
    // double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainCardClick(p0);
      }
    });
    // Shares mainCardClick with sub2 and title. The clicked view is passed along so the handler
    // receives whichever of them was tapped.
    view = Utils.findRequiredView(source, R.id.description, "field 'description' and method 'mainCardClick'");
    target.description = Utils.castView(view, R.id.description, "field 'description'", AppCompatTextView.class);
    descriptionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainCardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_button, "field 'ctaBtn' and method 'onClickActionButton'");
    target.ctaBtn = Utils.castView(view, R.id.action_button, "field 'ctaBtn'", CustomButton.class);
    ctaBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickActionButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inviteAndEarn, "field 'inviteAndEarn' and method 'oninviteAndEarnClick'");
    target.inviteAndEarn = Utils.castView(view, R.id.inviteAndEarn, "field 'inviteAndEarn'", RelativeLayout.class);
    inviteAndEarnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler takes no argument, so the clicked view is not passed on.
        target.oninviteAndEarnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.couponCode, "field 'couponCode' and method 'onClickCouponCode'");
    target.couponCode = Utils.castView(view, R.id.couponCode, "field 'couponCode'", AppCompatTextView.class);
    couponCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCouponCode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'mainCardClick'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", AppCompatTextView.class);
    titleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainCardClick(p0);
      }
    });
    // These views only get fields and no listeners, so unbind nulls them but has nothing to
    // detach.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.mainCard = Utils.findRequiredViewAsType(source, R.id.mainCard, "field 'mainCard'", SquareLayout.class);
    target.codeCopied = Utils.findRequiredViewAsType(source, R.id.codeCopied, "field 'codeCopied'", AppCompatTextView.class);
    target.loadingCongrateAnimation = Utils.findRequiredViewAsType(source, R.id.loadingCongrateAnimation, "field 'loadingCongrateAnimation'", LottieAnimationView.class);
    target.rewardScratch = Utils.findRequiredViewAsType(source, R.id.scratchCard, "field 'rewardScratch'", ScratchCardLayout.class);
    target.processingScratch = Utils.findRequiredViewAsType(source, R.id.processingScratch, "field 'processingScratch'", CustomTextView.class);
    target.scratchHereHelp = Utils.findRequiredViewAsType(source, R.id.scratchHere, "field 'scratchHereHelp'", AppCompatTextView.class);
    target.scratchingHand = Utils.findRequiredViewAsType(source, R.id.scratchingHand, "field 'scratchingHand'", LottieAnimationView.class);
    target.inviteText = Utils.findRequiredViewAsType(source, R.id.inviteText, "field 'inviteText'", AppCompatTextView.class);
    target.running_text = Utils.findRequiredViewAsType(source, R.id.running_text, "field 'running_text'", TextView.class);
    target.running_comment_Layout = Utils.findRequiredViewAsType(source, R.id.running_comment_Layout, "field 'running_comment_Layout'", RelativeLayout.class);
    // The close button is bound only for its click and is not stored on the dialog.
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClickClose'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose(p0);
      }
    });
  }

  /**
   * Order matters: target is cleared first so a second call throws, then the dialog's fields are
   * nulled, then listeners are detached.
   */
  @Override
  public void unbind() {
    RewardDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rewardIcon = null;
    target.sub1 = null;
    target.sub2 = null;
    target.description = null;
    target.ctaBtn = null;
    target.inviteAndEarn = null;
    target.couponCode = null;
    target.title = null;
    target.root = null;
    target.mainCard = null;
    target.codeCopied = null;
    target.loadingCongrateAnimation = null;
    target.rewardScratch = null;
    target.processingScratch = null;
    target.scratchHereHelp = null;
    target.scratchingHand = null;
    target.inviteText = null;
    target.running_text = null;
    target.running_comment_Layout = null;

    // Removing each listener drops its reference to the dialog, which every anonymous listener
    // here captures through target.
    sub2ClickView.setOnClickListener(null);
    sub2ClickView = null;
    descriptionClickView.setOnClickListener(null);
    descriptionClickView = null;
    ctaBtnClickView.setOnClickListener(null);
    ctaBtnClickView = null;
    inviteAndEarnClickView.setOnClickListener(null);
    inviteAndEarnClickView = null;
    couponCodeClickView.setOnClickListener(null);
    couponCodeClickView = null;
    titleClickView.setOnClickListener(null);
    titleClickView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
