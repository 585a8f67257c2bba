/*
 * Gives typed access to the six child views of the onboarding_new_item layout, with a
 * ConstraintLayout root. inflate creates the views and hands the root to bind. bind resolves each
 * child by id and calls the private constructor only when all six are present, so every instance
 * carries non-null references, while any gap ends in an exception.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class OnboardingNewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addIcon;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final View invisibleView;

  @NonNull
  public final SimpleDraweeView photo;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Unlike OnboardingFollowingItemsBinding, yesIcon here is a SimpleDraweeView, so code shared
   * between the two bindings cannot handle it as a LottieAnimationView.
   */
  @NonNull
  public final SimpleDraweeView yesIcon;

  /**
   * Private, so bind is the only caller, and it passes views it has already checked for null.
   */
  private OnboardingNewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addIcon, @NonNull CardView cardView5,
      @NonNull View invisibleView, @NonNull SimpleDraweeView photo,
      @NonNull AppCompatTextView userName, @NonNull SimpleDraweeView yesIcon) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.cardView5 = cardView5;
    this.invisibleView = invisibleView;
    this.photo = photo;
    this.userName = userName;
    this.yesIcon = yesIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root is created detached and without a
    // parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root rather than the
    // parent, which is what bind expects. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.onboarding_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingNewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.addIcon;
      AppCompatImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      // Checked second, so if both addIcon and cardView5 are absent the exception names addIcon.
      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.invisibleView;
      View invisibleView = ViewBindings.findChildViewById(rootView, id);
      if (invisibleView == null) {
        break missingId;
      }

      id = R.id.photo;
      SimpleDraweeView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.yesIcon;
      SimpleDraweeView yesIcon = ViewBindings.findChildViewById(rootView, id);
      if (yesIcon == null) {
        break missingId;
      }

      return new OnboardingNewItemBinding((ConstraintLayout) rootView, addIcon, cardView5,
          invisibleView, photo, userName, yesIcon);
    }
    // id is whichever lookup broke out of the block, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
