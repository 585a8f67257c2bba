/*
 * Holds typed references to the gold_badge_dialog layout's root ConstraintLayout and its eleven
 * id-tagged child views, so callers do not repeat findViewById calls. Both inflate overloads lead
 * into bind, which looks up every child in a fixed order and only then calls the private
 * constructor, so a binding exists only once all eleven views are found. A missing view stops the
 * lookups and raises a NullPointerException naming that id. A root that is not a ConstraintLayout
 * fails the cast with a ClassCastException.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;
import com.velraria.cinco.widget.CustomTextView;

public final class GoldBadgeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton getGold;

  @NonNull
  public final AppCompatImageView goldCloseButton;

  @NonNull
  public final AppCompatTextView pIsgold;

  @NonNull
  public final SimpleDraweeView pbadge;

  @NonNull
  public final SimpleDraweeView pimage;

  @NonNull
  public final AppCompatTextView pname;

  @NonNull
  public final View separator;

  @NonNull
  public final CustomTextView vget;

  @NonNull
  public final CustomTextView vsupport;

  @NonNull
  public final AppCompatTextView vupgrade;

  @NonNull
  public final CustomTextView vwatch;

  /**
   * Private, so the only way to get an instance is through bind. It stores the views as given and
   * does no checks of its own.
   */
  private GoldBadgeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CustomButton getGold,
      @NonNull AppCompatImageView goldCloseButton, @NonNull AppCompatTextView pIsgold,
      @NonNull SimpleDraweeView pbadge, @NonNull SimpleDraweeView pimage,
      @NonNull AppCompatTextView pname, @NonNull View separator, @NonNull CustomTextView vget,
      @NonNull CustomTextView vsupport, @NonNull AppCompatTextView vupgrade,
      @NonNull CustomTextView vwatch) {
    this.rootView = rootView;
    this.getGold = getGold;
    this.goldCloseButton = goldCloseButton;
    this.pIsgold = pIsgold;
    this.pbadge = pbadge;
    this.pimage = pimage;
    this.pname = pname;
    this.separator = separator;
    this.vget = vget;
    this.vsupport = vsupport;
    this.vupgrade = vupgrade;
    this.vwatch = vwatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller places getRoot() itself.
   */
  @NonNull
  public static GoldBadgeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldBadgeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand keeps the inflated layout as the returned
    // root rather than the parent, while parent still supplies layout params. attachToParent true
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.gold_badge_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldBadgeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still holds the
    // first view not found. For example, with pname absent, the five lookups from get_gold through
    // pimage succeed, the sixth breaks, and the message carries the full resource name of
    // R.id.pname.
    missingId: {
      id = R.id.get_gold;
      // findChildViewById searches rootView's descendants, not rootView itself. Its result is cast
      // to the declared type, so a view of another class under this id throws ClassCastException.
      CustomButton getGold = ViewBindings.findChildViewById(rootView, id);
      if (getGold == null) {
        break missingId;
      }

      id = R.id.gold_close_button;
      AppCompatImageView goldCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (goldCloseButton == null) {
        break missingId;
      }

      id = R.id.pIsgold;
      AppCompatTextView pIsgold = ViewBindings.findChildViewById(rootView, id);
      if (pIsgold == null) {
        break missingId;
      }

      id = R.id.pbadge;
      SimpleDraweeView pbadge = ViewBindings.findChildViewById(rootView, id);
      if (pbadge == null) {
        break missingId;
      }

      id = R.id.pimage;
      SimpleDraweeView pimage = ViewBindings.findChildViewById(rootView, id);
      if (pimage == null) {
        break missingId;
      }

      id = R.id.pname;
      AppCompatTextView pname = ViewBindings.findChildViewById(rootView, id);
      if (pname == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.vget;
      CustomTextView vget = ViewBindings.findChildViewById(rootView, id);
      if (vget == null) {
        break missingId;
      }

      id = R.id.vsupport;
      CustomTextView vsupport = ViewBindings.findChildViewById(rootView, id);
      if (vsupport == null) {
        break missingId;
      }

      id = R.id.vupgrade;
      AppCompatTextView vupgrade = ViewBindings.findChildViewById(rootView, id);
      if (vupgrade == null) {
        break missingId;
      }

      id = R.id.vwatch;
      CustomTextView vwatch = ViewBindings.findChildViewById(rootView, id);
      if (vwatch == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast requires the layout's
      // root to be a ConstraintLayout.
      return new GoldBadgeDialogBinding((ConstraintLayout) rootView, getGold, goldCloseButton,
          pIsgold, pbadge, pimage, pname, separator, vget, vsupport, vupgrade, vwatch);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message. It
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
