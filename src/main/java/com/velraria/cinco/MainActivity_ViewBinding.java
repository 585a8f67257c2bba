/*
 * Finds MainActivity's upload-progress tile, bottom tab bar and balance dot by resource id and
 * stores each view in a field of the activity. Taps on the progress message are routed to
 * onClickTitle, and taps on the close button to closeProgressTile. Only those two views get
 * listeners, and they are the only views this binding keeps itself. The constructor binds
 * everything once, and unbind reverses it once; a second call to unbind throws.
 */
package com.velraria.cinco;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velraria.cinco.widget.CircularProgressBar;
import com.velraria.cinco.widget.CustomButton;
import com.velraria.cinco.widget.VelrariaTabs;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private MainActivity target;

  private View view129685;

  private View view131089;

  /**
   * Searches from the window's decor view, so the activity's layout must be set before this runs
   * or the required lookups throw IllegalStateException.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.videoProgressLayout = Utils.findRequiredViewAsType(source, R.id.progressLayout, "field 'videoProgressLayout'", LinearLayout.class);
    target.videoProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_status_bar, "field 'videoProgressBar'", CircularProgressBar.class);
    target.indeterminateProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_indeterminate, "field 'indeterminateProgressBar'", ProgressBar.class);
    // Kept as a plain View so the same instance can be cast into the TextView field and also given
    // the listener that calls onClickTitle.
    view = Utils.findRequiredView(source, R.id.progress_status_bar_message, "field 'videoProgressMessage' and method 'onClickTitle'");
    target.videoProgressMessage = Utils.castView(view, R.id.progress_status_bar_message, "field 'videoProgressMessage'", TextView.class);
    view129685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTitle();
      }
    });
    target.videoProgressTitle2 = Utils.findRequiredViewAsType(source, R.id.progress_status_bar_message1, "field 'videoProgressTitle2'", TextView.class);
    target.homeVelrariaTabs = Utils.findRequiredViewAsType(source, R.id.home_tab, "field 'homeVelrariaTabs'", VelrariaTabs.class);
    target.exploreVelrariaTabs = Utils.findRequiredViewAsType(source, R.id.explore_tab, "field 'exploreVelrariaTabs'", VelrariaTabs.class);
    target.addStoryVelrariaTab = Utils.findRequiredViewAsType(source, R.id.add_story_tab, "field 'addStoryVelrariaTab'", VelrariaTabs.class);
    target.notificationVelrariaTabs = Utils.findRequiredViewAsType(source, R.id.notification_tab, "field 'notificationVelrariaTabs'", VelrariaTabs.class);
    target.profileTab = Utils.findRequiredViewAsType(source, R.id.profile_tab, "field 'profileTab'", VelrariaTabs.class);
    target.callTab = Utils.findRequiredViewAsType(source, R.id.call_tab, "field 'callTab'", VelrariaTabs.class);
    target.addStoryTabCustom = Utils.findRequiredViewAsType(source, R.id.plus_icon, "field 'addStoryTabCustom'", VelrariaTabs.class);
    target.tickMark = Utils.findRequiredViewAsType(source, R.id.tick_mark, "field 'tickMark'", AppCompatImageView.class);
    // This button is only stored in a field. This binding attaches no click listener to it.
    target.retryProgress = Utils.findRequiredViewAsType(source, R.id.retryProgress, "field 'retryProgress'", CustomButton.class);
    // A tap calls closeProgressTile, debounced so that repeated quick taps reach it only once.
    view = Utils.findRequiredView(source, R.id.closeProgressTile, "field 'closeProgressTile' and method 'closeProgressTile'");
    target.closeProgressTile = Utils.castView(view, R.id.closeProgressTile, "field 'closeProgressTile'", CustomButton.class);
    view131089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeProgressTile();
      }
    });
    target.closeAndRetryLayout = Utils.findRequiredViewAsType(source, R.id.closeAndRetryLayout, "field 'closeAndRetryLayout'", LinearLayout.class);
    target.homeBottomBarLaout = Utils.findRequiredViewAsType(source, R.id.homeBottomBarLayout1, "field 'homeBottomBarLaout'", LinearLayout.class);
    target.lowBalanceDot = Utils.findRequiredViewAsType(source, R.id.lowBalanceDot, "field 'lowBalanceDot'", AppCompatTextView.class);
  }

  /**
   * The target is nulled first, so a second call fails the null check and throws "Bindings already
   * cleared." instead of running again.
   */
  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoProgressLayout = null;
    target.videoProgressBar = null;
    target.indeterminateProgressBar = null;
    target.videoProgressMessage = null;
    target.videoProgressTitle2 = null;
    target.homeVelrariaTabs = null;
    target.exploreVelrariaTabs = null;
    target.addStoryVelrariaTab = null;
    target.notificationVelrariaTabs = null;
    target.profileTab = null;
    target.callTab = null;
    target.addStoryTabCustom = null;
    target.tickMark = null;
    target.retryProgress = null;
    target.closeProgressTile = null;
    target.closeAndRetryLayout = null;
    target.homeBottomBarLaout = null;
    target.lowBalanceDot = null;

    // Removing the listeners breaks the views' hold on the activity, which the anonymous listeners
    // capture. The saved view fields are then nulled.
    view129685.setOnClickListener(null);
    view129685 = null;
    view131089.setOnClickListener(null);
    view131089 = null;
  }
}
