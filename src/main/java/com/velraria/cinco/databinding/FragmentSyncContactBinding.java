/*
 * Binds the fragment_sync_contact layout to typed fields: image views, text views, a button, a
 * RecyclerView and a LottieAnimationView, all under a ConstraintLayout root. inflate turns the
 * layout resource into a view tree and passes its root to bind. bind looks up the ten children one
 * after another and builds the binding only if every one is found. Otherwise it throws a
 * NullPointerException that names the first missing id. After construction the fields do not
 * change, and getRoot returns the root for the caller to display.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velraria.cinco.R;

/**
 * Holds one final reference for each required child plus the private root. Instances come only
 * from bind, so no field is null.
 */
public final class FragmentSyncContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatTextView appCompatTextView9;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final RecyclerView contactRecyclerView;

  @NonNull
  public final AppCompatButton continueToNext;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView learnMore;

  @NonNull
  public final LottieAnimationView loadingContactAnimation;

  @NonNull
  public final AppCompatTextView noContact;

  @NonNull
  public final AppCompatTextView userOnVelrariaTV;

  /**
   * Private, so every instance comes through bind with all ten children present. The values are
   * stored as passed.
   */
  private FragmentSyncContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView4, @NonNull AppCompatTextView appCompatTextView9,
      @NonNull AppCompatImageView closeButton, @NonNull RecyclerView contactRecyclerView,
      @NonNull AppCompatButton continueToNext, @NonNull AppCompatTextView desc,
      @NonNull AppCompatTextView learnMore, @NonNull LottieAnimationView loadingContactAnimation,
      @NonNull AppCompatTextView noContact, @NonNull AppCompatTextView userOnVelrariaTV) {
    this.rootView = rootView;
    this.appCompatImageView4 = appCompatImageView4;
    this.appCompatTextView9 = appCompatTextView9;
    this.closeButton = closeButton;
    this.contactRecyclerView = contactRecyclerView;
    this.continueToNext = continueToNext;
    this.desc = desc;
    this.learnMore = learnMore;
    this.loadingContactAnimation = loadingContactAnimation;
    this.noContact = noContact;
    this.userOnVelrariaTV = userOnVelrariaTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static FragmentSyncContactBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyncContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root itself. A non-null
    // parent only shapes the layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_sync_contact, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyncContactBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order below. For example, if close_button and contactRecyclerView are
    // both absent, the error names close_button, because the block exits at the first null.
    missingId: {
      id = R.id.appCompatImageView4;
      AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView4 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView9;
      AppCompatTextView appCompatTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView9 == null) {
        break missingId;
      }

      // The resource id is close_button while the field is closeButton. The error message uses the
      // resource name, not the field name.
      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contactRecyclerView;
      RecyclerView contactRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactRecyclerView == null) {
        break missingId;
      }

      id = R.id.continueToNext;
      AppCompatButton continueToNext = ViewBindings.findChildViewById(rootView, id);
      if (continueToNext == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.learnMore;
      AppCompatTextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.loadingContactAnimation;
      // Assigning the generic lookup result to a LottieAnimationView throws ClassCastException if
      // the view with this id is of another type.
      LottieAnimationView loadingContactAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingContactAnimation == null) {
        break missingId;
      }

      id = R.id.noContact;
      AppCompatTextView noContact = ViewBindings.findChildViewById(rootView, id);
      if (noContact == null) {
        break missingId;
      }

      id = R.id.userOnVelrariaTV;
      AppCompatTextView userOnVelrariaTV = ViewBindings.findChildViewById(rootView, id);
      if (userOnVelrariaTV == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. Casting the root throws ClassCastException if
      // it is not a ConstraintLayout.
      return new FragmentSyncContactBinding((ConstraintLayout) rootView, appCompatImageView4,
          appCompatTextView9, closeButton, contactRecyclerView, continueToNext, desc, learnMore,
          loadingContactAnimation, noContact, userOnVelrariaTV);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
