/*
 * Connects SimpleExoPlayer's annotated fields and click handlers to the views of its layout, and
 * later disconnects them. The constructor finds each id under the source view, stores the view on
 * the activity, and installs listeners for the call-to-action and close buttons. unbind undoes all
 * of this. The two button views are kept here only so unbind can detach their listeners.
 */
package com.velraria.cinco.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.velraria.cinco.R;
import com.velraria.cinco.spanview.SocialTextView;
import com.velraria.cinco.widget.ExpandableTextView;
import com.velraria.cinco.widget.SquareLayout;

public class SimpleExoPlayer_ViewBinding implements Unbinder {
  private SimpleExoPlayer target;

  private View ctaButtonView;

  private View closeButtonView;

  @UiThread
  public SimpleExoPlayer_ViewBinding(SimpleExoPlayer target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimpleExoPlayer_ViewBinding(final SimpleExoPlayer target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has a different type.
    target.simpleExoPlayerView = Utils.findRequiredViewAsType(source, R.id.fb_video_player, "field 'simpleExoPlayerView'", PlayerView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.exoprogressbar, "field 'progressbar'", ProgressBar.class);
    target.middleSquareLayout = Utils.findRequiredViewAsType(source, R.id.squareLayout, "field 'middleSquareLayout'", SquareLayout.class);
    target.previewDrawee = Utils.findRequiredViewAsType(source, R.id.previewPhoto, "field 'previewDrawee'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.btn_feed_cta, "field 'ctaButton' and method 'onClickCtaButton'");
    target.ctaButton = Utils.castView(view, R.id.btn_feed_cta, "field 'ctaButton'", AppCompatTextView.class);
    ctaButtonView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is done,
    // so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCtaButton(p0);
      }
    });
    target.expandableTextView = Utils.findRequiredViewAsType(source, R.id.expendableView, "field 'expandableTextView'", ExpandableTextView.class);
    target.postContentTextView = Utils.findRequiredViewAsType(source, R.id.postcontent, "field 'postContentTextView'", SocialTextView.class);
    view = Utils.findRequiredView(source, R.id.close_button, "method 'closeClick'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleExoPlayer target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleExoPlayerView = null;
    target.progressbar = null;
    target.middleSquareLayout = null;
    target.previewDrawee = null;
    target.ctaButton = null;
    target.expandableTextView = null;
    target.postContentTextView = null;

    ctaButtonView.setOnClickListener(null);
    ctaButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
