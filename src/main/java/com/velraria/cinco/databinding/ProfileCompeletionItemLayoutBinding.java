/*
 * Binds a layout on a ConstraintLayout root made of a barrier, a guideline, title, subtitle and
 * button texts, an icon, a completion icon, a progress bar and a spacer view. bind fetches all
 * nine children by ID in a fixed order and stops at the first missing one, throwing a
 * NullPointerException that names it. inflate builds the tree and delegates to bind. Barrier and
 * Guideline are positioning helpers, yet bind still requires them, so removing either from the
 * layout makes binding fail.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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

public final class ProfileCompeletionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView btn;

  /**
   * Typed as plain View, so any widget carrying this ID passes the lookup and no cast can fail.
   */
  @NonNull
  public final View emptySpace;

  @NonNull
  public final SimpleDraweeView icon;

  @NonNull
  public final AppCompatImageView processCompleteIcon;

  @NonNull
  public final ProgressBar processProgressBar;

  /**
   * Held as a ConstraintLayout Guideline, which positions other views rather than showing content.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  private ProfileCompeletionItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatTextView btn, @NonNull View emptySpace,
      @NonNull SimpleDraweeView icon, @NonNull AppCompatImageView processCompleteIcon,
      @NonNull ProgressBar processProgressBar, @NonNull Guideline startGuideline,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btn = btn;
    this.emptySpace = emptySpace;
    this.icon = icon;
    this.processCompleteIcon = processCompleteIcon;
    this.processProgressBar = processProgressBar;
    this.startGuideline = startGuideline;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCompeletionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCompeletionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attachToParent true adds the view below, so
    // it requires a non-null parent.
    View root = inflater.inflate(R.layout.profile_compeletion_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCompeletionItemLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The checks run in field order, so if both barrier and title are absent, only barrier is
      // reported.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn;
      AppCompatTextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.emptySpace;
      View emptySpace = ViewBindings.findChildViewById(rootView, id);
      if (emptySpace == null) {
        break missingId;
      }

      id = R.id.icon;
      // SimpleDraweeView is the Fresco image view. A view with this ID but of another type fails
      // here with ClassCastException rather than with the missing-ID error.
      SimpleDraweeView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.processCompleteIcon;
      AppCompatImageView processCompleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (processCompleteIcon == null) {
        break missingId;
      }

      id = R.id.processProgressBar;
      ProgressBar processProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (processProgressBar == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout root is another view
      // group.
      return new ProfileCompeletionItemLayoutBinding((ConstraintLayout) rootView, barrier, btn,
          emptySpace, icon, processCompleteIcon, processProgressBar, startGuideline, subTitle,
          title);
    }
    // id keeps the value set just before the failing lookup, so R.id.start_guideline gives a
    // message ending in "id/start_guideline".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
