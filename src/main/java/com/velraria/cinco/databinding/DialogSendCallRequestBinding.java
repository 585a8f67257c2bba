/*
 * Gives typed access to the children of the dialog_send_call_request layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the tree and passes its root to bind. bind
 * fetches seventeen children by id one after another and constructs the binding only once every
 * one is found; the first absent id aborts with an exception naming it. The Barrier and Guideline
 * fields are constraint helpers that live in the tree like any other child, so they are looked up
 * and required the same way.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class DialogSendCallRequestBinding implements ViewBinding {
  /**
   * The tree root handed to bind; getRoot returns it, and every other field is a descendant of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final RelativeLayout call;

  @NonNull
  public final AppCompatTextView callEndsInText;

  @NonNull
  public final AppCompatTextView callPrice;

  @NonNull
  public final AppCompatTextView callText;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView countDownTimeText;

  /**
   * Declared as a constraint Barrier, so the view with this id must be one.
   */
  @NonNull
  public final Barrier endGuideLine;

  @NonNull
  public final AppCompatTextView lowBalanceMessage;

  /**
   * A Guideline helper; like the other fields it must exist or bind throws.
   */
  @NonNull
  public final Guideline mainGuideLine;

  @NonNull
  public final AppCompatTextView minHoursText;

  @NonNull
  public final ConstraintLayout newCallLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final ConstraintLayout timerLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView username;

  /**
   * Called only from bind, after all seventeen lookups succeeded.
   */
  private DialogSendCallRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView avatar, @NonNull RelativeLayout call,
      @NonNull AppCompatTextView callEndsInText, @NonNull AppCompatTextView callPrice,
      @NonNull AppCompatTextView callText, @NonNull AppCompatImageView close,
      @NonNull AppCompatTextView countDownTimeText, @NonNull Barrier endGuideLine,
      @NonNull AppCompatTextView lowBalanceMessage, @NonNull Guideline mainGuideLine,
      @NonNull AppCompatTextView minHoursText, @NonNull ConstraintLayout newCallLayout,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView subTitle,
      @NonNull ConstraintLayout timerLayout, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.call = call;
    this.callEndsInText = callEndsInText;
    this.callPrice = callPrice;
    this.callText = callText;
    this.close = close;
    this.countDownTimeText = countDownTimeText;
    this.endGuideLine = endGuideLine;
    this.lowBalanceMessage = lowBalanceMessage;
    this.mainGuideLine = mainGuideLine;
    this.minHoursText = minHoursText;
    this.newCallLayout = newCallLayout;
    this.progressBar = progressBar;
    this.subTitle = subTitle;
    this.timerLayout = timerLayout;
    this.title = title;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendCallRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendCallRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout root itself rather than the
    // parent, which is what bind must receive; a non-null parent still contributes layout params.
    View root = inflater.inflate(R.layout.dialog_send_call_request, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendCallRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so after a break id still names the failed view.
    // With avatar through close present but countDownTimeText absent, the message reports
    // countDownTimeText.
    missingId: {
      id = R.id.avatar;
      // ViewBindings.findChildViewById searches only below rootView; a match of the wrong class
      // fails with ClassCastException at the assignment rather than reaching the missing-id path.
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.call;
      RelativeLayout call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.callEndsInText;
      AppCompatTextView callEndsInText = ViewBindings.findChildViewById(rootView, id);
      if (callEndsInText == null) {
        break missingId;
      }

      id = R.id.callPrice;
      AppCompatTextView callPrice = ViewBindings.findChildViewById(rootView, id);
      if (callPrice == null) {
        break missingId;
      }

      id = R.id.callText;
      AppCompatTextView callText = ViewBindings.findChildViewById(rootView, id);
      if (callText == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.countDownTimeText;
      AppCompatTextView countDownTimeText = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimeText == null) {
        break missingId;
      }

      id = R.id.endGuideLine;
      Barrier endGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (endGuideLine == null) {
        break missingId;
      }

      id = R.id.lowBalanceMessage;
      AppCompatTextView lowBalanceMessage = ViewBindings.findChildViewById(rootView, id);
      if (lowBalanceMessage == null) {
        break missingId;
      }

      id = R.id.mainGuideLine;
      Guideline mainGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (mainGuideLine == null) {
        break missingId;
      }

      id = R.id.minHoursText;
      AppCompatTextView minHoursText = ViewBindings.findChildViewById(rootView, id);
      if (minHoursText == null) {
        break missingId;
      }

      id = R.id.newCallLayout;
      ConstraintLayout newCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (newCallLayout == null) {
        break missingId;
      }

      // The id constant is taken from another package's generated R class; the search matches any
      // child here whose id has that value.
      id = com.razorpay.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.timerLayout;
      ConstraintLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      // Same as progressBar: the title id comes from another package's R class.
      id = butterknife.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.username;
      AppCompatTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is any other type.
      return new DialogSendCallRequestBinding((ConstraintLayout) rootView, avatar, call,
          callEndsInText, callPrice, callText, close, countDownTimeText, endGuideLine,
          lowBalanceMessage, mainGuideLine, minHoursText, newCallLayout, progressBar, subTitle,
          timerLayout, title, username);
    }
    // Reached only through a break, since success returns inside the block; the numeric id is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
