/*
 * Binds the interest_row_round_linear layout, a smaller row with a cover image and a name, to
 * typed fields. inflate creates the views, and bind looks up the two required children. It then
 * returns a holder whose root also serves as layviewholder, or throws if a child is absent.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class InterestRowRoundLinearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView clubIconCover;

  @NonNull
  public final TextView clubName;

  @NonNull
  public final LinearLayout layviewholder;

  private InterestRowRoundLinearBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView clubIconCover, @NonNull TextView clubName,
      @NonNull LinearLayout layviewholder) {
    this.rootView = rootView;
    this.clubIconCover = clubIconCover;
    this.clubName = clubName;
    this.layviewholder = layviewholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestRowRoundLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestRowRoundLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params, while adding to it is
    // left to the attachToParent flag. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.interest_row_round_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestRowRoundLinearBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // No lookup is made here: the root is reused, so rootView and layviewholder point at the
      // same LinearLayout.
      LinearLayout layviewholder = (LinearLayout) rootView;

      return new InterestRowRoundLinearBinding((LinearLayout) rootView, clubIconCover, clubName,
          layviewholder);
    }
    // Only the two looked-up children can lead to this line, and id names whichever was checked
    // last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
