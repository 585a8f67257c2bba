/*
 * Gives typed access to the views of the dialog_live_show_purchase layout. Both inflate overloads
 * build the view tree and hand its root to bind. bind looks up each required child by id in a
 * fixed order and passes them all to the private constructor, so every instance holds non-null
 * references into one tree. If any child is absent, bind stops at the first missing one and throws
 * instead of returning a partial binding. The needHelp child is wrapped by its own binding class,
 * so its inner views are reached through that nested object.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;

public final class DialogLiveShowPurchaseBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; bind casts the given view to
   * ConstraintLayout, so it must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView CTAButton;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final AppCompatTextView buyMessage;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final AppCompatTextView eventItemName;

  @NonNull
  public final AppCompatTextView eventItemPrice;

  @NonNull
  public final ConstraintLayout eventSelLayout;

  /**
   * Nested binding built from the included child view rather than the view itself.
   */
  @NonNull
  public final NeedHelpLayoutBinding needHelp;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SimpleDraweeView showCover;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final AppCompatTextView trialOverMessage;

  /**
   * Only bind calls this, once every lookup has succeeded.
   */
  private DialogLiveShowPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView CTAButton, @NonNull ImageButton backBtn,
      @NonNull AppCompatImageView background, @NonNull AppCompatTextView buyMessage,
      @NonNull ConstraintLayout constraintLayout7, @NonNull AppCompatTextView eventItemName,
      @NonNull AppCompatTextView eventItemPrice, @NonNull ConstraintLayout eventSelLayout,
      @NonNull NeedHelpLayoutBinding needHelp, @NonNull ProgressBar progressBar,
      @NonNull SimpleDraweeView showCover, @NonNull AppCompatTextView title,
      @NonNull RelativeLayout topBar, @NonNull AppCompatTextView trialOverMessage) {
    this.rootView = rootView;
    this.CTAButton = CTAButton;
    this.backBtn = backBtn;
    this.background = background;
    this.buyMessage = buyMessage;
    this.constraintLayout7 = constraintLayout7;
    this.eventItemName = eventItemName;
    this.eventItemPrice = eventItemPrice;
    this.eventSelLayout = eventSelLayout;
    this.needHelp = needHelp;
    this.progressBar = progressBar;
    this.showCover = showCover;
    this.title = title;
    this.topBar = topBar;
    this.trialOverMessage = trialOverMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveShowPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveShowPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself, which bind needs, while a
    // non-null parent still supplies layout params. When attachToParent is true the parent must be
    // non-null, since it is dereferenced.
    View root = inflater.inflate(R.layout.dialog_live_show_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveShowPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed. For
    // example, if CTAButton is found but back_btn is not, the exception names the back_btn
    // resource.
    missingId: {
      id = R.id.CTAButton;
      // A child with this id but a different class fails with ClassCastException at this
      // assignment, not with the missing-view exception.
      CustomTextView CTAButton = ViewBindings.findChildViewById(rootView, id);
      if (CTAButton == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.buyMessage;
      AppCompatTextView buyMessage = ViewBindings.findChildViewById(rootView, id);
      if (buyMessage == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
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
      // The included layout is found as a plain View and then handed to NeedHelpLayoutBinding,
      // which runs only after this lookup has succeeded.
      NeedHelpLayoutBinding binding_needHelp = NeedHelpLayoutBinding.bind(needHelp);

      // This id constant comes from another package's generated R class; the search matches
      // whichever child in this layout carries that id value.
      id = com.razorpay.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.showCover;
      SimpleDraweeView showCover = ViewBindings.findChildViewById(rootView, id);
      if (showCover == null) {
        break missingId;
      }

      // Like progressBar, the title id is read from another package's R class.
      id = butterknife.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.trialOverMessage;
      AppCompatTextView trialOverMessage = ViewBindings.findChildViewById(rootView, id);
      if (trialOverMessage == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new DialogLiveShowPurchaseBinding((ConstraintLayout) rootView, CTAButton, backBtn,
          background, buyMessage, constraintLayout7, eventItemName, eventItemPrice, eventSelLayout,
          binding_needHelp, progressBar, showCover, title, topBar, trialOverMessage);
    }
    // Reached only through a break; the numeric id left by the failed step becomes its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
