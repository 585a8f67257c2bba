/*
 * Typed view holder for the pan_card_info_dialog layout, whose root must be a FrameLayout. Both
 * inflate forms produce the tree from the resource and go through bind, which resolves ten child
 * views by ID one after another. The object is built only once every lookup succeeds. The fields
 * are final and non-null, so callers can fill the title, descriptions, bullets and confirm
 * controls straight after creation without null checks. An existing root can also be passed to
 * bind directly.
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

public final class PanCardInfoDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnYes;

  @NonNull
  public final TextView bulletOne;

  @NonNull
  public final TextView bulletOne2;

  @NonNull
  public final TextView bulletOne3;

  @NonNull
  public final TextView tvDescriptionFirst;

  @NonNull
  public final TextView tvDescriptionFourth;

  @NonNull
  public final TextView tvDescriptionSecond;

  @NonNull
  public final TextView tvDescriptionThird;

  @NonNull
  public final TextView tvOkPanCard;

  @NonNull
  public final TextView tvTitle;

  private PanCardInfoDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnYes,
      @NonNull TextView bulletOne, @NonNull TextView bulletOne2, @NonNull TextView bulletOne3,
      @NonNull TextView tvDescriptionFirst, @NonNull TextView tvDescriptionFourth,
      @NonNull TextView tvDescriptionSecond, @NonNull TextView tvDescriptionThird,
      @NonNull TextView tvOkPanCard, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.bulletOne = bulletOne;
    this.bulletOne2 = bulletOne2;
    this.bulletOne3 = bulletOne3;
    this.tvDescriptionFirst = tvDescriptionFirst;
    this.tvDescriptionFourth = tvDescriptionFourth;
    this.tvDescriptionSecond = tvDescriptionSecond;
    this.tvDescriptionThird = tvDescriptionThird;
    this.tvOkPanCard = tvOkPanCard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanCardInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root gets no layout params from a
    // container and is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanCardInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView on null throws
    // NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.pan_card_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanCardInfoDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    // The lookups run in a fixed order, btn_yes first and tvTitle last. The first one returning
    // null leaves the block with id still set to it. For example, if bulletOne2 and tvTitle are
    // both absent, only bulletOne2 is reported.
    missingId: {
      id = R.id.btn_yes;
      ImageView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.bulletOne;
      TextView bulletOne = ViewBindings.findChildViewById(rootView, id);
      if (bulletOne == null) {
        break missingId;
      }

      id = R.id.bulletOne2;
      TextView bulletOne2 = ViewBindings.findChildViewById(rootView, id);
      if (bulletOne2 == null) {
        break missingId;
      }

      id = R.id.bulletOne3;
      TextView bulletOne3 = ViewBindings.findChildViewById(rootView, id);
      if (bulletOne3 == null) {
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

      id = R.id.tvOkPanCard;
      TextView tvOkPanCard = ViewBindings.findChildViewById(rootView, id);
      if (tvOkPanCard == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The cast fails with ClassCastException if
      // the root is not a FrameLayout.
      return new PanCardInfoDialogBinding((FrameLayout) rootView, btnYes, bulletOne, bulletOne2,
          bulletOne3, tvDescriptionFirst, tvDescriptionFourth, tvDescriptionSecond,
          tvDescriptionThird, tvOkPanCard, tvTitle);
    }
    // The exception carries the full resource name, such as the package, type id and entry
    // tvOkPanCard. A layout edit that drops or renames a view therefore shows which one is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
