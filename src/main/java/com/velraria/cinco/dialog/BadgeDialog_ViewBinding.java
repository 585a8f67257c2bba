/*
 * Connects BadgeDialog's annotated fields to views found by ID under a root view and routes the
 * close and get-gold clicks to the dialog's handler methods. The three clickable views are kept so
 * that unbind can detach their listeners. Unbind clears every field it set, and it may run only
 * once.
 */
package com.velraria.cinco.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;
import com.velraria.cinco.widget.CustomTextView;

public class BadgeDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; it is set to null by unbind, which marks the bindings as cleared.
   */
  private BadgeDialog target;

  private View closeButtonView;

  private View getGoldButtonView;

  private View goldCloseButtonView;

  public BadgeDialog_ViewBinding(BadgeDialog target) {
    // Uses the dialog window's decor view as the lookup root, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public BadgeDialog_ViewBinding(final BadgeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the ID is absent and castView throws when the view is not the
    // field's type; the message text names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.close_button, "field 'closeBtn' and method 'onClickClose'");
    target.closeBtn = Utils.castView(view, R.id.close_button, "field 'closeBtn'", AppCompatImageView.class);
    closeButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession before forwarding
    // to onClickClose.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose(p0);
      }
    });
    target.badgeIcon = Utils.findRequiredViewAsType(source, R.id.badge_icon, "field 'badgeIcon'", SimpleDraweeView.class);
    target.sub1 = Utils.findRequiredViewAsType(source, R.id.sub1, "field 'sub1'", AppCompatTextView.class);
    target.starName = Utils.findRequiredViewAsType(source, R.id.sub2, "field 'starName'", AppCompatTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", AppCompatTextView.class);
    target.readMoreBtn = Utils.findRequiredViewAsType(source, R.id.read_more_btn, "field 'readMoreBtn'", CustomButton.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.badgeLayout = Utils.findRequiredViewAsType(source, R.id.badge_layout, "field 'badgeLayout'", ConstraintLayout.class);
    // Declared as a plain View, so no cast is needed.
    target.nonGoldLayout = Utils.findRequiredView(source, R.id.non_gold, "field 'nonGoldLayout'");
    target.pImage = Utils.findRequiredViewAsType(source, R.id.pimage, "field 'pImage'", SimpleDraweeView.class);
    target.pIsgold = Utils.findRequiredViewAsType(source, R.id.pIsgold, "field 'pIsgold'", AppCompatTextView.class);
    target.pName = Utils.findRequiredViewAsType(source, R.id.pname, "field 'pName'", AppCompatTextView.class);
    target.pBadge = Utils.findRequiredViewAsType(source, R.id.pbadge, "field 'pBadge'", SimpleDraweeView.class);
    target.vUpgrade = Utils.findRequiredViewAsType(source, R.id.vupgrade, "field 'vUpgrade'", AppCompatTextView.class);
    target.vWatch = Utils.findRequiredViewAsType(source, R.id.vwatch, "field 'vWatch'", CustomTextView.class);
    target.vGet = Utils.findRequiredViewAsType(source, R.id.vget, "field 'vGet'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.get_gold, "field 'getGold' and method 'getGold'");
    target.getGold = Utils.castView(view, R.id.get_gold, "field 'getGold'", CustomButton.class);
    getGoldButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getGold(p0);
      }
    });
    // The second close icon, on the membership card, goes to the same onClickClose handler.
    view = Utils.findRequiredView(source, R.id.gold_close_button, "field 'goldCloseBtn' and method 'onClickClose'");
    target.goldCloseBtn = Utils.castView(view, R.id.gold_close_button, "field 'goldCloseBtn'", AppCompatImageView.class);
    goldCloseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BadgeDialog target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the dialog's references to its views.
    target.closeBtn = null;
    target.badgeIcon = null;
    target.sub1 = null;
    target.starName = null;
    target.description = null;
    target.readMoreBtn = null;
    target.level = null;
    target.badgeLayout = null;
    target.nonGoldLayout = null;
    target.pImage = null;
    target.pIsgold = null;
    target.pName = null;
    target.pBadge = null;
    target.vUpgrade = null;
    target.vWatch = null;
    target.vGet = null;
    target.getGold = null;
    target.goldCloseBtn = null;

    // Detaching the listeners releases the anonymous classes that hold a reference to the dialog.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    getGoldButtonView.setOnClickListener(null);
    getGoldButtonView = null;
    goldCloseButtonView.setOnClickListener(null);
    goldCloseButtonView = null;
  }
}
