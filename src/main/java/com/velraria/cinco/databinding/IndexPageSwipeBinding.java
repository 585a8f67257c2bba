/*
 * Wraps the views of the index_page_swipe layout so callers reach them through typed fields
 * instead of repeated id lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind finds all twenty-five required descendants in a fixed order, casts the root to
 * LinearLayout and builds the binding through the private constructor. A binding exists only when
 * every lookup succeeded, so each final field stays non-null for the object's life. A missing view
 * ends bind with a NullPointerException naming the first id that was not found.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.velraria.cinco.R;

/**
 * The class is final and its constructor private, so the static inflate and bind methods are the
 * only way to get an instance.
 */
public final class IndexPageSwipeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot. bind casts the view it receives
   * to LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout continueWithFacebook;

  @NonNull
  public final LinearLayout continueWithGoogle;

  @NonNull
  public final LinearLayout countryCode;

  @NonNull
  public final LinearLayout emailLoginLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView fbIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView googleIcon;

  @NonNull
  public final CustomShapePagerIndicator indicator;

  @NonNull
  public final TextView languageOne;

  @NonNull
  public final TextView languageThree;

  @NonNull
  public final TextView languageTwo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView loginLinkTextView;

  @NonNull
  public final LinearLayout loginWithPhone;

  @NonNull
  public final LinearLayout loginWithTruecaller;

  /**
   * The pager and indicator are separate views found by their own ids, and nothing in this class
   * links them, so any pairing is up to the caller.
   */
  @NonNull
  public final LoopingViewPager loopingViewPager;

  @NonNull
  public final TextView mlinks;

  @NonNull
  public final AppCompatEditText mobileNo;

  @NonNull
  public final TextView moreLang;

  @NonNull
  public final ProgressBar progressFbButton;

  @NonNull
  public final ProgressBar progressGoogleButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView server;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView singleCountryCode;

  @NonNull
  public final androidx.appcompat.widget.AppCompatSpinner spinnerCountryCode;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView submitMobileNo;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout whiteCurveBg;

  /**
   * Only stores references, with no lookups or checks of its own; it relies on bind to pass views
   * that were all found. The argument order must match the call in bind, because many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private IndexPageSwipeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout continueWithFacebook, @NonNull LinearLayout continueWithGoogle,
      @NonNull LinearLayout countryCode, @NonNull LinearLayout emailLoginLayout,
      @NonNull androidx.appcompat.widget.AppCompatImageView fbIcon,
      @NonNull androidx.appcompat.widget.AppCompatImageView googleIcon,
      @NonNull CustomShapePagerIndicator indicator, @NonNull TextView languageOne,
      @NonNull TextView languageThree, @NonNull TextView languageTwo,
      @NonNull androidx.appcompat.widget.AppCompatTextView loginLinkTextView,
      @NonNull LinearLayout loginWithPhone, @NonNull LinearLayout loginWithTruecaller,
      @NonNull LoopingViewPager loopingViewPager, @NonNull TextView mlinks,
      @NonNull AppCompatEditText mobileNo, @NonNull TextView moreLang,
      @NonNull ProgressBar progressFbButton, @NonNull ProgressBar progressGoogleButton,
      @NonNull androidx.appcompat.widget.AppCompatTextView server,
      @NonNull androidx.appcompat.widget.AppCompatTextView singleCountryCode,
      @NonNull androidx.appcompat.widget.AppCompatSpinner spinnerCountryCode,
      @NonNull androidx.appcompat.widget.AppCompatTextView submitMobileNo,
      @NonNull LinearLayout topLayout, @NonNull LinearLayout whiteCurveBg) {
    this.rootView = rootView;
    this.continueWithFacebook = continueWithFacebook;
    this.continueWithGoogle = continueWithGoogle;
    this.countryCode = countryCode;
    this.emailLoginLayout = emailLoginLayout;
    this.fbIcon = fbIcon;
    this.googleIcon = googleIcon;
    this.indicator = indicator;
    this.languageOne = languageOne;
    this.languageThree = languageThree;
    this.languageTwo = languageTwo;
    this.loginLinkTextView = loginLinkTextView;
    this.loginWithPhone = loginWithPhone;
    this.loginWithTruecaller = loginWithTruecaller;
    this.loopingViewPager = loopingViewPager;
    this.mlinks = mlinks;
    this.mobileNo = mobileNo;
    this.moreLang = moreLang;
    this.progressFbButton = progressFbButton;
    this.progressGoogleButton = progressGoogleButton;
    this.server = server;
    this.singleCountryCode = singleCountryCode;
    this.spinnerCountryCode = spinnerCountryCode;
    this.submitMobileNo = submitMobileNo;
    this.topLayout = topLayout;
    this.whiteCurveBg = whiteCurveBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, typed as LinearLayout rather than View.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and comes back
   * unattached.
   */
  @NonNull
  public static IndexPageSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required whenever attachToParent is true, since the parent is then used
   * directly.
   */
  @NonNull
  public static IndexPageSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater.inflate returns the parent when asked to attach, so false is passed to keep
    // the layout's own root for bind. The parent still supplies layout parameters, and attachment
    // is done explicitly below.
    View root = inflater.inflate(R.layout.index_page_swipe, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so a bind that then throws still leaves the root
      // attached to the parent.
      parent.addView(root);
    }
    // Sends inflated layouts through the same lookups and checks as a view handed to bind
    // directly.
    return bind(root);
  }

  /**
   * Must be given the layout's root view, since that view is cast to LinearLayout and only its
   * descendants are searched for the ids.
   */
  @NonNull
  public static IndexPageSwipeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump to the error path with a single break,
    // skipping construction. Reaching the return inside means all twenty-five views were found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both continue_with_facebook
      // and fbIcon were absent, only continue_with_facebook would be reported.
      id = R.id.continue_with_facebook;
      LinearLayout continueWithFacebook = ViewBindings.findChildViewById(rootView, id);
      if (continueWithFacebook == null) {
        break missingId;
      }

      id = R.id.continue_with_google;
      LinearLayout continueWithGoogle = ViewBindings.findChildViewById(rootView, id);
      if (continueWithGoogle == null) {
        break missingId;
      }

      id = R.id.countryCode;
      LinearLayout countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.email_login_layout;
      LinearLayout emailLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginLayout == null) {
        break missingId;
      }

      id = R.id.fbIcon;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view with this id but a different class fails with ClassCastException rather than the
      // missing-view error.
      androidx.appcompat.widget.AppCompatImageView fbIcon = ViewBindings.findChildViewById(rootView, id);
      if (fbIcon == null) {
        break missingId;
      }

      id = R.id.googleIcon;
      androidx.appcompat.widget.AppCompatImageView googleIcon = ViewBindings.findChildViewById(rootView, id);
      if (googleIcon == null) {
        break missingId;
      }

      id = R.id.indicator;
      CustomShapePagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.languageOne;
      TextView languageOne = ViewBindings.findChildViewById(rootView, id);
      if (languageOne == null) {
        break missingId;
      }

      id = R.id.languageThree;
      TextView languageThree = ViewBindings.findChildViewById(rootView, id);
      if (languageThree == null) {
        break missingId;
      }

      id = R.id.languageTwo;
      TextView languageTwo = ViewBindings.findChildViewById(rootView, id);
      if (languageTwo == null) {
        break missingId;
      }

      id = R.id.loginLinkTextView;
      androidx.appcompat.widget.AppCompatTextView loginLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginLinkTextView == null) {
        break missingId;
      }

      id = R.id.login_with_phone;
      LinearLayout loginWithPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginWithPhone == null) {
        break missingId;
      }

      id = R.id.login_with_truecaller;
      LinearLayout loginWithTruecaller = ViewBindings.findChildViewById(rootView, id);
      if (loginWithTruecaller == null) {
        break missingId;
      }

      id = R.id.loopingViewPager;
      LoopingViewPager loopingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (loopingViewPager == null) {
        break missingId;
      }

      id = R.id.mlinks;
      TextView mlinks = ViewBindings.findChildViewById(rootView, id);
      if (mlinks == null) {
        break missingId;
      }

      id = R.id.mobileNo;
      AppCompatEditText mobileNo = ViewBindings.findChildViewById(rootView, id);
      if (mobileNo == null) {
        break missingId;
      }

      id = R.id.moreLang;
      TextView moreLang = ViewBindings.findChildViewById(rootView, id);
      if (moreLang == null) {
        break missingId;
      }

      id = R.id.progressFbButton;
      ProgressBar progressFbButton = ViewBindings.findChildViewById(rootView, id);
      if (progressFbButton == null) {
        break missingId;
      }

      id = R.id.progressGoogleButton;
      ProgressBar progressGoogleButton = ViewBindings.findChildViewById(rootView, id);
      if (progressGoogleButton == null) {
        break missingId;
      }

      id = R.id.server;
      androidx.appcompat.widget.AppCompatTextView server = ViewBindings.findChildViewById(rootView, id);
      if (server == null) {
        break missingId;
      }

      id = R.id.singleCountryCode;
      androidx.appcompat.widget.AppCompatTextView singleCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (singleCountryCode == null) {
        break missingId;
      }

      id = R.id.spinnerCountryCode;
      androidx.appcompat.widget.AppCompatSpinner spinnerCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountryCode == null) {
        break missingId;
      }

      id = R.id.submitMobileNo;
      androidx.appcompat.widget.AppCompatTextView submitMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (submitMobileNo == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.whiteCurveBg;
      LinearLayout whiteCurveBg = ViewBindings.findChildViewById(rootView, id);
      if (whiteCurveBg == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose root is not a LinearLayout fails with
      // ClassCastException even after every child was found.
      return new IndexPageSwipeBinding((LinearLayout) rootView, continueWithFacebook,
          continueWithGoogle, countryCode, emailLoginLayout, fbIcon, googleIcon, indicator,
          languageOne, languageThree, languageTwo, loginLinkTextView, loginWithPhone,
          loginWithTruecaller, loopingViewPager, mlinks, mobileNo, moreLang, progressFbButton,
          progressGoogleButton, server, singleCountryCode, spinnerCountryCode, submitMobileNo,
          topLayout, whiteCurveBg);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // package:type/name form, for example ending in id/whiteCurveBg when only the last view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
