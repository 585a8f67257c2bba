/*
 * Holds typed references to the views of the info dialog layout, whose root is a FrameLayout.
 * Either inflate method creates the layout and passes its root to bind, or a caller binds a root
 * it already has. bind fetches one ImageView and six TextViews by id. If any is absent, no holder
 * is built and the exception names the first id that could not be found. The fields are public and
 * final, so a caller reads them directly after binding, and getRoot hands back the same
 * FrameLayout.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class EligibleInfoDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnYes;

  @NonNull
  public final TextView tvDescriptionFirst;

  @NonNull
  public final TextView tvDescriptionFourth;

  @NonNull
  public final TextView tvDescriptionSecond;

  @NonNull
  public final TextView tvDescriptionThird;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private EligibleInfoDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnYes,
      @NonNull TextView tvDescriptionFirst, @NonNull TextView tvDescriptionFourth,
      @NonNull TextView tvDescriptionSecond, @NonNull TextView tvDescriptionThird,
      @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.tvDescriptionFirst = tvDescriptionFirst;
    this.tvDescriptionFourth = tvDescriptionFourth;
    this.tvDescriptionSecond = tvDescriptionSecond;
    this.tvDescriptionThird = tvDescriptionThird;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EligibleInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the caller must add the
    // returned root to a window or a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EligibleInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned View is the dialog's own root even when a
    // parent is given; parent then only shapes the layout params, and addView below does the
    // attaching on request.
    View root = inflater.inflate(R.layout.eligible_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EligibleInfoDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run btn_yes, tvDescriptionFirst, tvDescriptionFourth, tvDescriptionSecond,
    // tvDescriptionThird, tvOk, tvTitle. This is not the numeric order of the names: if both
    // tvDescriptionSecond and tvDescriptionFourth are missing, the error names
    // tvDescriptionFourth, because it is checked first.
    missingId: {
      id = R.id.btn_yes;
      ImageView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.tvDescriptionFirst;
      TextView tvDescriptionFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionFirst == null) {
        break missingId;
      }

      id = R.id.tvDescriptionFourth;
      TextView tvDescriptionFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionFourth == null) {
        break missingId;
      }

      id = R.id.tvDescriptionSecond;
      TextView tvDescriptionSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionSecond == null) {
        break missingId;
      }

      id = R.id.tvDescriptionThird;
      TextView tvDescriptionThird = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionThird == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all seven lookups pass, so a root of
      // another type still runs every lookup before failing with ClassCastException.
      return new EligibleInfoDialogBinding((FrameLayout) rootView, btnYes, tvDescriptionFirst,
          tvDescriptionFourth, tvDescriptionSecond, tvDescriptionThird, tvOk, tvTitle);
    }
    // Reached only through a break, so id is always the id of the failed lookup and never a stale
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
