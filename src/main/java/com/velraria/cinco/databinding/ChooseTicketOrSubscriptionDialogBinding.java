/*
 * Binds the choose_ticket_or_subscription_dialog layout under a ConstraintLayout root: a
 * CustomTextView, a back image, seven AppCompatTextViews, a RadioButton, a ProgressBar, two inner
 * ConstraintLayouts and an included layout. inflate creates the tree and hands it to bind, which
 * resolves fourteen children in a fixed order and stops at the first missing one. The included
 * view is wrapped with NeedHelpLayoutBinding.bind before the remaining lookups, so anything that
 * call throws propagates before the later views are searched. A finished binding holds a non-null
 * reference in each of its fourteen public fields.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;

public final class ChooseTicketOrSubscriptionDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast to ConstraintLayout means a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView CTAButton;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView defaultMessage;

  @NonNull
  public final AppCompatTextView eventItemName;

  @NonNull
  public final AppCompatTextView eventItemPrice;

  @NonNull
  public final ConstraintLayout eventSelLayout;

  /**
   * Holds the nested binding for the included layout, not the raw view found under R.id.needHelp.
   */
  @NonNull
  public final NeedHelpLayoutBinding needHelp;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton radioButtonTickPrice;

  @NonNull
  public final AppCompatTextView showTime;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView totalBooking;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final ConstraintLayout userNameLayout;

  private ChooseTicketOrSubscriptionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView CTAButton, @NonNull AppCompatImageView backButton,
      @NonNull AppCompatTextView defaultMessage, @NonNull AppCompatTextView eventItemName,
      @NonNull AppCompatTextView eventItemPrice, @NonNull ConstraintLayout eventSelLayout,
      @NonNull NeedHelpLayoutBinding needHelp, @NonNull ProgressBar progressBar,
      @NonNull RadioButton radioButtonTickPrice, @NonNull AppCompatTextView showTime,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView totalBooking,
      @NonNull AppCompatTextView userName, @NonNull ConstraintLayout userNameLayout) {
    this.rootView = rootView;
    this.CTAButton = CTAButton;
    this.backButton = backButton;
    this.defaultMessage = defaultMessage;
    this.eventItemName = eventItemName;
    this.eventItemPrice = eventItemPrice;
    this.eventSelLayout = eventSelLayout;
    this.needHelp = needHelp;
    this.progressBar = progressBar;
    this.radioButtonTickPrice = radioButtonTickPrice;
    this.showTime = showTime;
    this.title = title;
    this.totalBooking = totalBooking;
    this.userName = userName;
    this.userNameLayout = userNameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseTicketOrSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseTicketOrSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the dialog layout's root rather than the parent;
    // attaching is then done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.choose_ticket_or_subscription_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseTicketOrSubscriptionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups share this block; each sets id before searching, so a break carries the
    // first absent id to the throw after the block.
    missingId: {
      id = R.id.CTAButton;
      CustomTextView CTAButton = ViewBindings.findChildViewById(rootView, id);
      if (CTAButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.defaultMessage;
      AppCompatTextView defaultMessage = ViewBindings.findChildViewById(rootView, id);
      if (defaultMessage == null) {
        break missingId;
      }

      id = R.id.eventItemName;
      AppCompatTextView eventItemName = ViewBindings.findChildViewById(rootView, id);
      if (eventItemName == null) {
        break missingId;
      }

      id = R.id.eventItemPrice;
      AppCompatTextView eventItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (eventItemPrice == null) {
        break missingId;
      }

      id = R.id.event_sel_layout;
      ConstraintLayout eventSelLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventSelLayout == null) {
        break missingId;
      }

      id = R.id.needHelp;
      View needHelp = ViewBindings.findChildViewById(rootView, id);
      if (needHelp == null) {
        break missingId;
      }
      // Bound as soon as it is found, before progressBar is looked up; anything thrown by this
      // call leaves bind directly, without the missing-id message.
      NeedHelpLayoutBinding binding_needHelp = NeedHelpLayoutBinding.bind(needHelp);

      // Resolved from the com.razorpay R class; the lookup still matches only a view in this
      // layout carrying that int id.
      id = com.razorpay.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radioButtonTickPrice;
      RadioButton radioButtonTickPrice = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTickPrice == null) {
        break missingId;
      }

      id = R.id.showTime;
      AppCompatTextView showTime = ViewBindings.findChildViewById(rootView, id);
      if (showTime == null) {
        break missingId;
      }

      // The title id comes from the butterknife R class rather than the app's; as with the other
      // ids, only its int value is matched.
      id = butterknife.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalBooking;
      AppCompatTextView totalBooking = ViewBindings.findChildViewById(rootView, id);
      if (totalBooking == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userNameLayout;
      ConstraintLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root is cast here, after all
      // children are found, so a wrong root type fails last.
      return new ChooseTicketOrSubscriptionDialogBinding((ConstraintLayout) rootView, CTAButton,
          backButton, defaultMessage, eventItemName, eventItemPrice, eventSelLayout, binding_needHelp,
          progressBar, radioButtonTickPrice, showTime, title, totalBooking, userName, userNameLayout);
    }
    // For example, if only userNameLayout is absent, thirteen lookups and the nested bind succeed,
    // id stays R.id.userNameLayout and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
