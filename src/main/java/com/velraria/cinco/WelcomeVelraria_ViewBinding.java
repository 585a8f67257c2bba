/*
 * Finds WelcomeVelraria's login screen views under a source view and stores each one in the
 * matching activity field, checking that it is present and of the right type. Only the server view
 * gets a click handler, which calls the activity's changeServerBaseUrl through a Butter Knife
 * debounced listener. All binding happens in the constructor. unbind clears every field and that
 * one listener, and it may run only once.
 */
package com.velraria.cinco;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;

public class WelcomeVelraria_ViewBinding implements Unbinder {
  private WelcomeVelraria target;

  /**
   * Holds the server view apart from target.changeServer so unbind can detach its listener after
   * the target's fields are nulled.
   */
  private View changeServerView;

  public WelcomeVelraria_ViewBinding(WelcomeVelraria target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeVelraria_ViewBinding(final WelcomeVelraria target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing under source or the view is not the stated
    // class. The string argument names the field in that error, so a layout mismatch fails here
    // rather than at first use.
    target.continueWithFacebook = Utils.findRequiredViewAsType(source, R.id.continue_with_facebook, "field 'continueWithFacebook'", LinearLayout.class);
    target.continueWithGoogle = Utils.findRequiredViewAsType(source, R.id.continue_with_google, "field 'continueWithGoogle'", LinearLayout.class);
    target.loginLinkTextView = Utils.findRequiredViewAsType(source, R.id.loginLinkTextView, "field 'loginLinkTextView'", AppCompatTextView.class);
    target.termsAndConditionLink = Utils.findRequiredViewAsType(source, R.id.mlinks, "field 'termsAndConditionLink'", TextView.class);
    target.whiteCurveBg = Utils.findRequiredViewAsType(source, R.id.whiteCurveBg, "field 'whiteCurveBg'", LinearLayout.class);
    target.loginWithTruecaller = Utils.findRequiredViewAsType(source, R.id.login_with_truecaller, "field 'loginWithTruecaller'", LinearLayout.class);
    target.loginWithPhone = Utils.findRequiredViewAsType(source, R.id.login_with_phone, "field 'loginWithPhone'", LinearLayout.class);
    target.submitMobileNumber = Utils.findRequiredViewAsType(source, R.id.submitMobileNo, "field 'submitMobileNumber'", AppCompatTextView.class);
    target.mobile_no = Utils.findRequiredViewAsType(source, R.id.mobileNo, "field 'mobile_no'", AppCompatEditText.class);
    target.spinnerCountryCodes = Utils.findRequiredViewAsType(source, R.id.spinnerCountryCode, "field 'spinnerCountryCodes'", AppCompatSpinner.class);
    target.languageOne = Utils.findRequiredViewAsType(source, R.id.languageOne, "field 'languageOne'", TextView.class);
    target.languageTwo = Utils.findRequiredViewAsType(source, R.id.languageTwo, "field 'languageTwo'", TextView.class);
    target.languageThree = Utils.findRequiredViewAsType(source, R.id.languageThree, "field 'languageThree'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", LinearLayout.class);
    target.moreLang = Utils.findRequiredViewAsType(source, R.id.moreLang, "field 'moreLang'", TextView.class);
    // The server view is fetched once and used both as the type-checked field and as the click
    // source, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.server, "field 'changeServer' and method 'changeServerBaseUrl'");
    target.changeServer = Utils.castView(view, R.id.server, "field 'changeServer'", AppCompatTextView.class);
    changeServerView = view;
    // The debounced listener filters rapid repeated clicks before passing the clicked view to
    // changeServerBaseUrl.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeServerBaseUrl(p0);
      }
    });
    target.singleCountryCode = Utils.findRequiredViewAsType(source, R.id.singleCountryCode, "field 'singleCountryCode'", AppCompatTextView.class);
    target.googleIcon = Utils.findRequiredViewAsType(source, R.id.googleIcon, "field 'googleIcon'", AppCompatImageView.class);
    target.fbIcon = Utils.findRequiredViewAsType(source, R.id.fbIcon, "field 'fbIcon'", AppCompatImageView.class);
    target.progressBarGoogleButton = Utils.findRequiredViewAsType(source, R.id.progressGoogleButton, "field 'progressBarGoogleButton'", ProgressBar.class);
    target.progressBarFbButton = Utils.findRequiredViewAsType(source, R.id.progressFbButton, "field 'progressBarFbButton'", ProgressBar.class);
    target.introViewPager = Utils.findRequiredViewAsType(source, R.id.loopingViewPager, "field 'introViewPager'", LoopingViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CustomShapePagerIndicator.class);
  }

  @Override
  public void unbind() {
    WelcomeVelraria target = this.target;
    // target is copied into a local and the field is nulled first, so a second unbind throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.continueWithFacebook = null;
    target.continueWithGoogle = null;
    target.loginLinkTextView = null;
    target.termsAndConditionLink = null;
    target.whiteCurveBg = null;
    target.loginWithTruecaller = null;
    target.loginWithPhone = null;
    target.submitMobileNumber = null;
    target.mobile_no = null;
    target.spinnerCountryCodes = null;
    target.languageOne = null;
    target.languageTwo = null;
    target.languageThree = null;
    target.topLayout = null;
    target.moreLang = null;
    target.changeServer = null;
    target.singleCountryCode = null;
    target.googleIcon = null;
    target.fbIcon = null;
    target.progressBarGoogleButton = null;
    target.progressBarFbButton = null;
    target.introViewPager = null;
    target.indicator = null;

    // Detaching the listener drops the anonymous listener, which holds a reference to the
    // activity, from the view.
    changeServerView.setOnClickListener(null);
    changeServerView = null;
  }
}
