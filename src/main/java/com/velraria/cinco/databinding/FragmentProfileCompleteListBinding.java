/*
 * Holds typed references to the views of the fragment_profile_complete_list layout, so callers
 * reach each child through a field instead of repeated lookups. Both inflate overloads build the
 * view tree, optionally add it to a parent, and hand its root to bind; bind can also be called
 * directly on a root inflated elsewhere. bind looks up every required child by id in a fixed order
 * and either builds the object through the private constructor or throws, naming the first id it
 * could not find. Every field is final and set once, so the references never change for the life
 * of the object.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.OtpView;
import com.velraria.cinco.widget.PinEntryEditText;

import kr.co.prnd.StepProgressBar;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot; the root type is
 * narrowed to ConstraintLayout, which bind enforces with a cast.
 */
public final class FragmentProfileCompleteListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addProfilePlus;

  @NonNull
  public final ConstraintLayout birthDayAndGenderLayout;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView countryCode;

  @NonNull
  public final PinEntryEditText dayEditText;

  @NonNull
  public final ConstraintLayout dayLayout;

  @NonNull
  public final AppCompatTextView dayText;

  @NonNull
  public final AppCompatImageView editMobileNumber;

  @NonNull
  public final AppCompatEditText enterMobileNumberEditText;

  @NonNull
  public final AppCompatTextView enteredMobileNumber;

  @NonNull
  public final AppCompatRadioButton femaleCheckBox;

  @NonNull
  public final AppCompatImageView femaleIcon;

  @NonNull
  public final ConstraintLayout femaleLayout;

  @NonNull
  public final AppCompatTextView femaleText;

  @NonNull
  public final AppCompatTextView genderText;

  @NonNull
  public final AppCompatTextView learnMore;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final AppCompatRadioButton maleCheckBox;

  @NonNull
  public final AppCompatImageView maleIcon;

  @NonNull
  public final ConstraintLayout maleLayout;

  @NonNull
  public final AppCompatTextView maleText;

  @NonNull
  public final ConstraintLayout mobileNumberLayout;

  @NonNull
  public final AppCompatTextView monthNumberText;

  @NonNull
  public final AppCompatTextView monthText;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final AppCompatTextView resendOTP;

  @NonNull
  public final LinearLayout resendOTPLayout;

  @NonNull
  public final AppCompatTextView skip;

  @NonNull
  public final AppCompatImageView stepIcon;

  @NonNull
  public final AppCompatTextView stepNext;

  @NonNull
  public final AppCompatTextView stepProcessPercentage;

  @NonNull
  public final StepProgressBar stepProgressBar;

  @NonNull
  public final AppCompatTextView stepSubTitle;

  @NonNull
  public final AppCompatTextView stepTitle;

  @NonNull
  public final AppCompatTextView timer;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View topDivider;

  @NonNull
  public final PinEntryEditText yearEditText;

  @NonNull
  public final ConstraintLayout yearLayout;

  @NonNull
  public final AppCompatTextView yearText;

  /**
   * Private, so instances come only from bind, which has already rejected every null. Arguments
   * are positional and many share a type: swapping two AppCompatTextView arguments here or at the
   * call in bind would still compile but wire fields to the wrong views.
   */
  private FragmentProfileCompleteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addProfilePlus,
      @NonNull ConstraintLayout birthDayAndGenderLayout, @NonNull View bottomDivider,
      @NonNull AppCompatImageView close, @NonNull AppCompatTextView countryCode,
      @NonNull PinEntryEditText dayEditText, @NonNull ConstraintLayout dayLayout,
      @NonNull AppCompatTextView dayText, @NonNull AppCompatImageView editMobileNumber,
      @NonNull AppCompatEditText enterMobileNumberEditText,
      @NonNull AppCompatTextView enteredMobileNumber,
      @NonNull AppCompatRadioButton femaleCheckBox, @NonNull AppCompatImageView femaleIcon,
      @NonNull ConstraintLayout femaleLayout, @NonNull AppCompatTextView femaleText,
      @NonNull AppCompatTextView genderText, @NonNull AppCompatTextView learnMore,
      @NonNull LottieAnimationView lottieAnimation, @NonNull AppCompatRadioButton maleCheckBox,
      @NonNull AppCompatImageView maleIcon, @NonNull ConstraintLayout maleLayout,
      @NonNull AppCompatTextView maleText, @NonNull ConstraintLayout mobileNumberLayout,
      @NonNull AppCompatTextView monthNumberText, @NonNull AppCompatTextView monthText,
      @NonNull OtpView otpView, @NonNull AppCompatTextView resendOTP,
      @NonNull LinearLayout resendOTPLayout, @NonNull AppCompatTextView skip,
      @NonNull AppCompatImageView stepIcon, @NonNull AppCompatTextView stepNext,
      @NonNull AppCompatTextView stepProcessPercentage,
      @NonNull StepProgressBar stepProgressBar, @NonNull AppCompatTextView stepSubTitle,
      @NonNull AppCompatTextView stepTitle, @NonNull AppCompatTextView timer,
      @NonNull AppCompatTextView title, @NonNull View topDivider,
      @NonNull PinEntryEditText yearEditText, @NonNull ConstraintLayout yearLayout,
      @NonNull AppCompatTextView yearText) {
    // Plain assignments with no checks, because bind has already verified each view exists.
    this.rootView = rootView;
    this.addProfilePlus = addProfilePlus;
    this.birthDayAndGenderLayout = birthDayAndGenderLayout;
    this.bottomDivider = bottomDivider;
    this.close = close;
    this.countryCode = countryCode;
    this.dayEditText = dayEditText;
    this.dayLayout = dayLayout;
    this.dayText = dayText;
    this.editMobileNumber = editMobileNumber;
    this.enterMobileNumberEditText = enterMobileNumberEditText;
    this.enteredMobileNumber = enteredMobileNumber;
    this.femaleCheckBox = femaleCheckBox;
    this.femaleIcon = femaleIcon;
    this.femaleLayout = femaleLayout;
    this.femaleText = femaleText;
    this.genderText = genderText;
    this.learnMore = learnMore;
    this.lottieAnimation = lottieAnimation;
    this.maleCheckBox = maleCheckBox;
    this.maleIcon = maleIcon;
    this.maleLayout = maleLayout;
    this.maleText = maleText;
    this.mobileNumberLayout = mobileNumberLayout;
    this.monthNumberText = monthNumberText;
    this.monthText = monthText;
    this.otpView = otpView;
    this.resendOTP = resendOTP;
    this.resendOTPLayout = resendOTPLayout;
    this.skip = skip;
    this.stepIcon = stepIcon;
    this.stepNext = stepNext;
    this.stepProcessPercentage = stepProcessPercentage;
    this.stepProgressBar = stepProgressBar;
    this.stepSubTitle = stepSubTitle;
    this.stepTitle = stepTitle;
    this.timer = timer;
    this.title = title;
    this.topDivider = topDivider;
    this.yearEditText = yearEditText;
    this.yearLayout = yearLayout;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call, the one passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentProfileCompleteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileCompleteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent only to build the root's
    // layout params and return the layout root itself rather than the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_profile_complete_list, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here; the
    // single-argument overload always passes false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so if bind throws, the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileCompleteListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup first stores its id, so a break leaves id holding the id that failed.
    missingId: {
      id = R.id.addProfilePlus;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast on assignment, so a view with this id but of another class throws
      // ClassCastException here rather than breaking out.
      AppCompatImageView addProfilePlus = ViewBindings.findChildViewById(rootView, id);
      if (addProfilePlus == null) {
        break missingId;
      }

      id = R.id.birthDayAndGenderLayout;
      ConstraintLayout birthDayAndGenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthDayAndGenderLayout == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.countryCode;
      AppCompatTextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.dayEditText;
      PinEntryEditText dayEditText = ViewBindings.findChildViewById(rootView, id);
      if (dayEditText == null) {
        break missingId;
      }

      id = R.id.dayLayout;
      ConstraintLayout dayLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayLayout == null) {
        break missingId;
      }

      id = R.id.dayText;
      AppCompatTextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.editMobileNumber;
      AppCompatImageView editMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (editMobileNumber == null) {
        break missingId;
      }

      id = R.id.enterMobileNumberEditText;
      AppCompatEditText enterMobileNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (enterMobileNumberEditText == null) {
        break missingId;
      }

      id = R.id.enteredMobileNumber;
      AppCompatTextView enteredMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (enteredMobileNumber == null) {
        break missingId;
      }

      id = R.id.femaleCheckBox;
      AppCompatRadioButton femaleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (femaleCheckBox == null) {
        break missingId;
      }

      id = R.id.femaleIcon;
      AppCompatImageView femaleIcon = ViewBindings.findChildViewById(rootView, id);
      if (femaleIcon == null) {
        break missingId;
      }

      id = R.id.femaleLayout;
      ConstraintLayout femaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (femaleLayout == null) {
        break missingId;
      }

      id = R.id.femaleText;
      AppCompatTextView femaleText = ViewBindings.findChildViewById(rootView, id);
      if (femaleText == null) {
        break missingId;
      }

      id = R.id.genderText;
      AppCompatTextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.learnMore;
      AppCompatTextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      // The resource id is lottie_animation while the field is lottieAnimation, so searching the
      // layout for the field name will not find it.
      id = R.id.lottie_animation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.maleCheckBox;
      AppCompatRadioButton maleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (maleCheckBox == null) {
        break missingId;
      }

      id = R.id.maleIcon;
      AppCompatImageView maleIcon = ViewBindings.findChildViewById(rootView, id);
      if (maleIcon == null) {
        break missingId;
      }

      id = R.id.maleLayout;
      ConstraintLayout maleLayout = ViewBindings.findChildViewById(rootView, id);
      if (maleLayout == null) {
        break missingId;
      }

      id = R.id.maleText;
      AppCompatTextView maleText = ViewBindings.findChildViewById(rootView, id);
      if (maleText == null) {
        break missingId;
      }

      id = R.id.mobileNumberLayout;
      ConstraintLayout mobileNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberLayout == null) {
        break missingId;
      }

      id = R.id.monthNumberText;
      AppCompatTextView monthNumberText = ViewBindings.findChildViewById(rootView, id);
      if (monthNumberText == null) {
        break missingId;
      }

      id = R.id.monthText;
      AppCompatTextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      // As with lottie_animation, the id otp_view is spelled differently from the otpView field.
      id = R.id.otp_view;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.resendOTP;
      AppCompatTextView resendOTP = ViewBindings.findChildViewById(rootView, id);
      if (resendOTP == null) {
        break missingId;
      }

      id = R.id.resendOTPLayout;
      LinearLayout resendOTPLayout = ViewBindings.findChildViewById(rootView, id);
      if (resendOTPLayout == null) {
        break missingId;
      }

      id = R.id.skip;
      AppCompatTextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.stepIcon;
      AppCompatImageView stepIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepIcon == null) {
        break missingId;
      }

      id = R.id.stepNext;
      AppCompatTextView stepNext = ViewBindings.findChildViewById(rootView, id);
      if (stepNext == null) {
        break missingId;
      }

      id = R.id.stepProcessPercentage;
      AppCompatTextView stepProcessPercentage = ViewBindings.findChildViewById(rootView, id);
      if (stepProcessPercentage == null) {
        break missingId;
      }

      id = R.id.stepProgressBar;
      StepProgressBar stepProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (stepProgressBar == null) {
        break missingId;
      }

      id = R.id.stepSubTitle;
      AppCompatTextView stepSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepSubTitle == null) {
        break missingId;
      }

      id = R.id.stepTitle;
      AppCompatTextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      id = R.id.timer;
      AppCompatTextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.yearEditText;
      PinEntryEditText yearEditText = ViewBindings.findChildViewById(rootView, id);
      if (yearEditText == null) {
        break missingId;
      }

      id = R.id.yearLayout;
      ConstraintLayout yearLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearLayout == null) {
        break missingId;
      }

      id = R.id.yearText;
      AppCompatTextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument is non-null; the order must
      // match the constructor's parameter list exactly.
      return new FragmentProfileCompleteListBinding((ConstraintLayout) rootView, addProfilePlus,
          birthDayAndGenderLayout, bottomDivider, close, countryCode, dayEditText, dayLayout,
          dayText, editMobileNumber, enterMobileNumberEditText, enteredMobileNumber, femaleCheckBox,
          femaleIcon, femaleLayout, femaleText, genderText, learnMore, lottieAnimation,
          maleCheckBox, maleIcon, maleLayout, maleText, mobileNumberLayout, monthNumberText,
          monthText, otpView, resendOTP, resendOTPLayout, skip, stepIcon, stepNext,
          stepProcessPercentage, stepProgressBar, stepSubTitle, stepTitle, timer, title, topDivider,
          yearEditText, yearLayout, yearText);
    }
    // Reached only by a break. getResourceName turns the int id into a full name of the form
    // package:type/entry; for example, if every view but stepTitle were found, the message would
    // end with ":id/stepTitle" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller either gets a fully populated binding
    // or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
