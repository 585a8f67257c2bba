/*
 * Wires EnterVerificationCode's views to its fields and three click handlers, looking each id up
 * in the given view or, by default, the window's decor view. Each lookup throws an exception
 * naming the field if the id is absent. The resend, Facebook and Google views each get a
 * debouncing listener that calls the matching method on the target. Those views are kept so that
 * unbind can detach their listeners after it nulls every field.
 */
package com.velraria.cinco;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.velraria.cinco.widget.OtpView;

public class EnterVerificationCode_ViewBinding implements Unbinder {
  private EnterVerificationCode target;
  /**
   * These hold the views that carry click listeners, only so that unbind can remove the listeners.
   * They are set in the constructor and cleared in unbind.
   */
  private View viewHolder0, viewHolder1, viewHolder2;

  @UiThread
  public EnterVerificationCode_ViewBinding(EnterVerificationCode target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterVerificationCode_ViewBinding(final EnterVerificationCode target, View source) {
    this.target = target;

    View view;
    target.whiteCurveBg = Utils.findRequiredViewAsType(source, R.id.whiteCurveBg, "field 'whiteCurveBg'", LinearLayout.class);
    target.mobile_num = Utils.findRequiredViewAsType(source, R.id.mobile_num, "field 'mobile_num'", AppCompatTextView.class);
    target.otpView = Utils.findRequiredViewAsType(source, R.id.otp_view, "field 'otpView'", OtpView.class);
    target.timer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timer'", AppCompatTextView.class);
    target.orText = Utils.findRequiredViewAsType(source, R.id.or_text, "field 'orText'", AppCompatTextView.class);
    // A view with both a field and a method is found untyped first, so the same view can be cast
    // for the field and also kept for its listener; the description string names both.
    view = Utils.findRequiredView(source, R.id.resendOTP, "field 'resendOTP' and method 'resendOTP'");
    target.resendOTP = Utils.castView(view, R.id.resendOTP, "field 'resendOTP'", AppCompatTextView.class);
    viewHolder0 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly and passes the
    // clicked view on to resendOTP.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendOTP(p0);
      }
    });
    target.resendOTPLayout = Utils.findRequiredViewAsType(source, R.id.resendOTPLayout, "field 'resendOTPLayout'", LinearLayout.class);
    target.phoneVerifiedLayout = Utils.findRequiredViewAsType(source, R.id.phone_verified_layout, "field 'phoneVerifiedLayout'", LinearLayout.class);
    target.noVerifiedIcon = Utils.findRequiredViewAsType(source, R.id.no_verified_icon, "field 'noVerifiedIcon'", AppCompatImageView.class);
    target.noVerified = Utils.findRequiredViewAsType(source, R.id.no_verified, "field 'noVerified'", AppCompatTextView.class);
    target.completeOtpLayout = Utils.findRequiredViewAsType(source, R.id.complete_otp_layout, "field 'completeOtpLayout'", LinearLayout.class);
    target.fbGoogleLayout = Utils.findRequiredViewAsType(source, R.id.fb_google_layout, "field 'fbGoogleLayout'", LinearLayout.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_animation, "field 'lottieAnimationView'", LottieAnimationView.class);
    // The Facebook button follows the same pattern as resendOTP, and its clicks go to
    // continueWithFacebookAction.
    view = Utils.findRequiredView(source, R.id.continue_withfacebook, "field 'continueWithFacebook' and method 'continueWithFacebookAction'");
    target.continueWithFacebook = Utils.castView(view, R.id.continue_withfacebook, "field 'continueWithFacebook'", Button.class);
    viewHolder1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueWithFacebookAction(p0);
      }
    });
    // Likewise, the Google button's clicks go to continueWithGoogleAction.
    view = Utils.findRequiredView(source, R.id.continue_withgoogle, "field 'continueWithGoogle' and method 'continueWithGoogleAction'");
    target.continueWithGoogle = Utils.castView(view, R.id.continue_withgoogle, "field 'continueWithGoogle'", Button.class);
    viewHolder2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueWithGoogleAction(p0);
      }
    });
    // Fields without a handler are looked up and cast in one step.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.timerVerified = Utils.findRequiredViewAsType(source, R.id.timer_verified, "field 'timerVerified'", AppCompatTextView.class);
    target.verificationMsg = Utils.findRequiredViewAsType(source, R.id.verification_msg, "field 'verificationMsg'", AppCompatTextView.class);
    target.verifyScreen = Utils.findRequiredViewAsType(source, R.id.verify_screen, "field 'verifyScreen'", LinearLayout.class);
    target.verifiyScreenMsg = Utils.findRequiredViewAsType(source, R.id.verification_message, "field 'verifiyScreenMsg'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterVerificationCode target = this.target;
    // Unbinding twice throws; clearing target first makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity let go of its view references.
    target.whiteCurveBg = null;
    target.mobile_num = null;
    target.otpView = null;
    target.timer = null;
    target.orText = null;
    target.resendOTP = null;
    target.resendOTPLayout = null;
    target.phoneVerifiedLayout = null;
    target.noVerifiedIcon = null;
    target.noVerified = null;
    target.completeOtpLayout = null;
    target.fbGoogleLayout = null;
    target.lottieAnimationView = null;
    target.continueWithFacebook = null;
    target.continueWithGoogle = null;
    target.progressBar = null;
    target.timerVerified = null;
    target.verificationMsg = null;
    target.verifyScreen = null;
    target.verifiyScreenMsg = null;

    // The listeners are detached and the holders cleared, so these views no longer call back into
    // the target.
    viewHolder0.setOnClickListener(null);
    viewHolder0 = null;
    viewHolder1.setOnClickListener(null);
    viewHolder1 = null;
    viewHolder2.setOnClickListener(null);
    viewHolder2 = null;
  }
}
