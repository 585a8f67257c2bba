/*
 * Binds the views of the ChooseTicketOrSubscription dialog into its fields and attaches click
 * handlers to the back button and the pay button. The constructor looks up each required view by
 * id and assigns it to the dialog's field. For the two clickable views, it also keeps the view so
 * that unbind can detach its listener later. unbind reverses all of this by clearing every field
 * and listener. It may run only once per binding.
 */
package com.velraria.cinco.utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.velraria.cinco.R;

public class BuyLiveEvent$ChooseTicketOrSubscription_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind, so it also records whether the binding has
   * already been cleared.
   */
  private BuyLiveEvent.ChooseTicketOrSubscription target;

  /**
   * Keeps the back button view, so unbind can remove its click listener after the dialog's fields
   * are nulled.
   */
  private View view7f0a0251;

  /**
   * Keeps the pay button view for the same reason.
   */
  private View view7f0a0007;

  public BuyLiveEvent$ChooseTicketOrSubscription_ViewBinding(BuyLiveEvent.ChooseTicketOrSubscription target) {
    // Uses the dialog window's decor view as the lookup root, so it must run after the dialog's
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public BuyLiveEvent$ChooseTicketOrSubscription_ViewBinding(final BuyLiveEvent.ChooseTicketOrSubscription target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source. The quoted description
    // is used in that error message.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.backButton, "field 'backButton' and method 'onClickBackButton'");
    target.backButton = butterknife.internal.Utils.castView(view, R.id.backButton, "field 'backButton'", AppCompatImageView.class);
    view7f0a0251 = view;
    // A debouncing listener drops clicks that follow each other in quick succession, so a double
    // tap calls onClickBackButton only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackButton(p0);
      }
    });
    // Looks up the view and casts it in one step. It throws if the view is missing or has another
    // type.
    target.ticketRB = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.radioButtonTickPrice, "field 'ticketRB'", RadioButton.class);
    target.ticketTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.eventItemName, "field 'ticketTitle'", AppCompatTextView.class);
    target.ticketPrice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.eventItemPrice, "field 'ticketPrice'", AppCompatTextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.CTAButton, "field 'CTAButton' and method 'onClickPayNow'");
    target.CTAButton = butterknife.internal.Utils.castView(view, R.id.CTAButton, "field 'CTAButton'", AppCompatTextView.class);
    view7f0a0007 = view;
    // The pay button is debounced too, so a fast double tap does not start two balance checks and
    // orders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPayNow(p0);
      }
    });
    target.eventSelectionLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.event_sel_layout, "field 'eventSelectionLayout'", ConstraintLayout.class);
    target.userNameTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.userName, "field 'userNameTextView'", AppCompatTextView.class);
    target.totalBooking = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.totalBooking, "field 'totalBooking'", AppCompatTextView.class);
    target.showTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.showTime, "field 'showTime'", AppCompatTextView.class);
    target.needHelp = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.needHelp, "field 'needHelp'", LinearLayout.class);
    target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BuyLiveEvent.ChooseTicketOrSubscription target = this.target;
    // A second unbind on the same binding fails here instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.ticketRB = null;
    target.ticketTitle = null;
    target.ticketPrice = null;
    target.CTAButton = null;
    target.eventSelectionLayout = null;
    target.userNameTextView = null;
    target.totalBooking = null;
    target.showTime = null;
    target.needHelp = null;
    target.progressBar = null;

    // Removing the listeners drops the anonymous classes that hold the target dialog.
    view7f0a0251.setOnClickListener(null);
    view7f0a0251 = null;
    view7f0a0007.setOnClickListener(null);
    view7f0a0007 = null;
  }
}
