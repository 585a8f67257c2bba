/*
 * Gives typed access to the five child views of the onboarding_following_items layout under a
 * ConstraintLayout root. inflate builds the tree, and bind resolves every child by id. The private
 * constructor runs only once all five are found, so no field of a built instance is null and a
 * missing child ends in an exception.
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

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class OnboardingFollowingItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addIcon;

  @NonNull
  public final View invisibleView;

  @NonNull
  public final SimpleDraweeView photo;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Typed as LottieAnimationView, whereas OnboardingNewItemBinding types its yesIcon as
   * SimpleDraweeView. A view of another class under this id fails with ClassCastException when
   * bind assigns it.
   */
  @NonNull
  public final LottieAnimationView yesIcon;

  private OnboardingFollowingItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addIcon, @NonNull View invisibleView,
      @NonNull SimpleDraweeView photo, @NonNull AppCompatTextView userName,
      @NonNull LottieAnimationView yesIcon) {
    this.rootView = rootView;
    this.addIcon = addIcon;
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
  public static OnboardingFollowingItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFollowingItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the container shape the root's layout params without
    // attaching it. addView then attaches only on request, and it would fail on a null parent.
    View root = inflater.inflate(R.layout.onboarding_following_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFollowingItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    missingId: {
      // The first absent view in this order decides the reported id; later lookups are not tried.
      id = R.id.addIcon;
      AppCompatImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.invisibleView;
      // Declared as plain View, so any widget carrying this id satisfies the lookup.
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
      LottieAnimationView yesIcon = ViewBindings.findChildViewById(rootView, id);
      if (yesIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a different root throws
      // ClassCastException even though every child was found.
      return new OnboardingFollowingItemsBinding((ConstraintLayout) rootView, addIcon, invisibleView,
          photo, userName, yesIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
