/*
 * Looks up the seven children of call_history_item_layout by id and keeps them with the
 * LinearLayout root. The three-argument inflate lets a parent supply layout params while keeping
 * the view detached, and attaches only when asked. bind then checks each id in field order and
 * throws on the first absent one.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

/**
 * Holds the views of R.layout.call_history_item_layout (one row of the private call history: the
 * caller, the call time and amount, and a call-back button) under a LinearLayout root. All children
 * are required, so bind throws rather than return an instance with a null field.
 */
public final class CallHistoryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Fresco SimpleDraweeView, not a plain ImageView.
   */
  @NonNull
  public final SimpleDraweeView userImage;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatTextView totalPendingMissCalls;

  @NonNull
  public final AppCompatImageView callIcon;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView amount;

  /**
   * callNow is a text view, not a button, so tapping it depends on a listener set by whoever binds
   * the row.
   */
  @NonNull
  public final AppCompatTextView callNow;

  private CallHistoryItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView userImage, @NonNull AppCompatTextView userName,
      @NonNull AppCompatTextView totalPendingMissCalls, @NonNull AppCompatImageView callIcon,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView amount,
      @NonNull AppCompatTextView callNow) {
    this.rootView = rootView;
    this.userImage = userImage;
    this.userName = userName;
    this.totalPendingMissCalls = totalPendingMissCalls;
    this.callIcon = callIcon;
    this.time = time;
    this.amount = amount;
    this.callNow = callNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped, so row sizes from the XML are
    // lost.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always detached here; a parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.call_history_item_layout, parent, false);
    if (attachToParent) {
      // Needs parent non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallHistoryItemLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // The seven lookups run in field order, userImage first, so only the first absent id reaches
    // the message.
    missingId: {
      id = R.id.userImage;
      SimpleDraweeView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.totalPendingMissCalls;
      AppCompatTextView totalPendingMissCalls = ViewBindings.findChildViewById(rootView, id);
      if (totalPendingMissCalls == null) {
        break missingId;
      }

      id = R.id.callIcon;
      AppCompatImageView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.amount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.callNow;
      AppCompatTextView callNow = ViewBindings.findChildViewById(rootView, id);
      if (callNow == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast fails with ClassCastException
      // unless the root is a LinearLayout.
      return new CallHistoryItemLayoutBinding((LinearLayout) rootView, userImage, userName,
          totalPendingMissCalls, callIcon, time, amount, callNow);
    }
    // getResourceName turns the int id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type for any missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
