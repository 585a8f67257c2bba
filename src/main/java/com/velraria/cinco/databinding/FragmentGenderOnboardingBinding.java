/*
 * Wraps the fragment_gender_onboarding view tree as typed fields. Its ConstraintLayout root holds
 * a continue button layout, a skip button, genderMainLayout, and, for each of the female and male
 * choices, a CardView, CheckBox, SimpleDraweeView image and ConstraintLayout. inflate creates the
 * tree and passes it to bind, which finds eleven children in a fixed order and builds the binding
 * only when all exist; otherwise it throws with the first missing id. The main field is not looked
 * up at all; it is the root itself.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class FragmentGenderOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout continueButton;

  @NonNull
  public final CardView femaleCardView;

  @NonNull
  public final CheckBox femaleCheckBox;

  @NonNull
  public final SimpleDraweeView femaleImage;

  @NonNull
  public final ConstraintLayout femaleMainLayout;

  @NonNull
  public final ConstraintLayout genderMainLayout;

  /**
   * Refers to the same object as rootView, so getRoot and main return one view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final CheckBox maleCheckBox;

  @NonNull
  public final SimpleDraweeView maleImage;

  @NonNull
  public final CardView maleImageCardView;

  @NonNull
  public final ConstraintLayout maleMainLayout;

  @NonNull
  public final AppCompatButton skip;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only non-null views.
   */
  private FragmentGenderOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout continueButton, @NonNull CardView femaleCardView,
      @NonNull CheckBox femaleCheckBox, @NonNull SimpleDraweeView femaleImage,
      @NonNull ConstraintLayout femaleMainLayout, @NonNull ConstraintLayout genderMainLayout,
      @NonNull ConstraintLayout main, @NonNull CheckBox maleCheckBox,
      @NonNull SimpleDraweeView maleImage, @NonNull CardView maleImageCardView,
      @NonNull ConstraintLayout maleMainLayout, @NonNull AppCompatButton skip) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.femaleCardView = femaleCardView;
    this.femaleCheckBox = femaleCheckBox;
    this.femaleImage = femaleImage;
    this.femaleMainLayout = femaleMainLayout;
    this.genderMainLayout = genderMainLayout;
    this.main = main;
    this.maleCheckBox = maleCheckBox;
    this.maleImage = maleImage;
    this.maleImageCardView = maleImageCardView;
    this.maleMainLayout = maleMainLayout;
    this.skip = skip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenderOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenderOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false leaves attachment to the addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gender_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenderOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, so on a break it still holds the first missing child's
    // id. For example, if femaleImage is absent, the message names it and the seven lookups after
    // it never run.
    missingId: {
      id = R.id.continueButton;
      RelativeLayout continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.femaleCardView;
      CardView femaleCardView = ViewBindings.findChildViewById(rootView, id);
      if (femaleCardView == null) {
        break missingId;
      }

      id = R.id.femaleCheckBox;
      CheckBox femaleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (femaleCheckBox == null) {
        break missingId;
      }

      id = R.id.femaleImage;
      SimpleDraweeView femaleImage = ViewBindings.findChildViewById(rootView, id);
      if (femaleImage == null) {
        break missingId;
      }

      id = R.id.femaleMainLayout;
      ConstraintLayout femaleMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (femaleMainLayout == null) {
        break missingId;
      }

      id = R.id.genderMainLayout;
      ConstraintLayout genderMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderMainLayout == null) {
        break missingId;
      }

      // main is the root cast directly, with no lookup or null check. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the male views are searched.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.maleCheckBox;
      CheckBox maleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (maleCheckBox == null) {
        break missingId;
      }

      id = R.id.maleImage;
      SimpleDraweeView maleImage = ViewBindings.findChildViewById(rootView, id);
      if (maleImage == null) {
        break missingId;
      }

      id = R.id.maleImageCardView;
      CardView maleImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (maleImageCardView == null) {
        break missingId;
      }

      id = R.id.maleMainLayout;
      ConstraintLayout maleMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (maleMainLayout == null) {
        break missingId;
      }

      // R.id.skip is also looked up by the follow-friends binding, but the search is limited to
      // this rootView, so only a skip child under this tree matches.
      id = R.id.skip;
      AppCompatButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // rootView is cast again here for the root field; it is the same object already held as
      // main.
      return new FragmentGenderOnboardingBinding((ConstraintLayout) rootView, continueButton,
          femaleCardView, femaleCheckBox, femaleImage, femaleMainLayout, genderMainLayout, main,
          maleCheckBox, maleImage, maleImageCardView, maleMainLayout, skip);
    }
    // Converts the held id to its package-qualified resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
