/*
 * Binds the interest_row_round layout. inflate builds the view tree, and bind checks each required
 * child in a fixed order to fill eight typed references. The first child that cannot be found ends
 * the lookup and is reported by resource name in a NullPointerException, so a half-filled binding
 * is never returned. The constructor only stores the references, and every field is final and set
 * once.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class InterestRowRoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout checkBoxLayout;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final ImageView clubIcon;

  @NonNull
  public final SimpleDraweeView clubIconCover;

  @NonNull
  public final TextView clubName;

  @NonNull
  public final LinearLayout layviewholder;

  @NonNull
  public final RelativeLayout middleLayout;

  @NonNull
  public final ProgressBar progressBar;

  private InterestRowRoundBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkBoxLayout, @NonNull ImageView checked,
      @NonNull ImageView clubIcon, @NonNull SimpleDraweeView clubIconCover,
      @NonNull TextView clubName, @NonNull LinearLayout layviewholder,
      @NonNull RelativeLayout middleLayout, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.checkBoxLayout = checkBoxLayout;
    this.checked = checked;
    this.clubIcon = clubIcon;
    this.clubIconCover = clubIconCover;
    this.clubName = clubName;
    this.layviewholder = layviewholder;
    this.middleLayout = middleLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestRowRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestRowRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent is used only for layout params, so the inflated root is
    // returned whichever way the flag is set.
    View root = inflater.inflate(R.layout.interest_row_round, parent, false);
    // A true flag with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestRowRoundBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id still holds the ID
    // that failed. For example, a missing club_name leaves id at R.id.club_name for the message
    // below.
    missingId: {
      id = R.id.checkBoxLayout;
      LinearLayout checkBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLayout == null) {
        break missingId;
      }

      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.club_icon;
      ImageView clubIcon = ViewBindings.findChildViewById(rootView, id);
      if (clubIcon == null) {
        break missingId;
      }

      id = R.id.club_icon_cover;
      SimpleDraweeView clubIconCover = ViewBindings.findChildViewById(rootView, id);
      if (clubIconCover == null) {
        break missingId;
      }

      id = R.id.club_name;
      TextView clubName = ViewBindings.findChildViewById(rootView, id);
      if (clubName == null) {
        break missingId;
      }

      // The row root itself becomes layviewholder with no lookup, so this field can never be the
      // missing one. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layviewholder = (LinearLayout) rootView;

      id = R.id.middle_layout;
      RelativeLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      // The progress bar ID is read from a library's R class, not the app's own R.
      id = com.razorpay.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new InterestRowRoundBinding((LinearLayout) rootView, checkBoxLayout, checked, clubIcon,
          clubIconCover, clubName, layviewholder, middleLayout, progressBar);
    }
    // getResourceName turns the integer ID into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
