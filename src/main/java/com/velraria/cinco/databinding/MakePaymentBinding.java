/*
 * Binds the make_payment layout, rooted in a RelativeLayout, to typed fields for a frame, a Lottie
 * animation view, a text view, a progress bar and a WebView. inflate creates the tree and calls
 * bind. bind looks up those five children by id in order and either builds the binding with all of
 * them or throws, naming the first absent id.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velraria.cinco.R;

public final class MakePaymentBinding implements ViewBinding {
  /**
   * Private; getRoot returns it with the narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LottieAnimationView loadingAnimationView;

  @NonNull
  public final TextView paymentTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private MakePaymentBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frame,
      @NonNull LottieAnimationView loadingAnimationView, @NonNull TextView paymentTv,
      @NonNull ProgressBar progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.frame = frame;
    this.loadingAnimationView = loadingAnimationView;
    this.paymentTv = paymentTv;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no layout parameters
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.make_payment, parent, false);
    // When true, parent must be non-null; the tree is added as its last child only after
    // inflation, which itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakePaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // loading_animationView and progress_Bar mix cases in their resource names; each must match
      // the layout's id exactly, or its lookup returns null and bind throws.
      id = R.id.loading_animationView;
      LottieAnimationView loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      id = R.id.payment_tv;
      TextView paymentTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTv == null) {
        break missingId;
      }

      id = R.id.progress_Bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting to RelativeLayout ties bind to views whose root has that type; any other root
      // fails with ClassCastException.
      return new MakePaymentBinding((RelativeLayout) rootView, frame, loadingAnimationView,
          paymentTv, progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
