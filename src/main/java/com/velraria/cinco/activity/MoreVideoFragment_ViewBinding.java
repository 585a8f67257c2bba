/*
 * Connects MoreVideoFragment to its layout. It finds the list container and the pagination
 * progress bar under a root view and stores them in the activity's fields, and it routes clicks on
 * the close button to onClickCloseVideos. unbind reverses both steps and can be called only once.
 */
package com.velraria.cinco.activity;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

import im.ene.toro.widget.Container;

public class MoreVideoFragment_ViewBinding implements Unbinder {
  private MoreVideoFragment target;

  private View closeMoreVideoView;

  public MoreVideoFragment_ViewBinding(MoreVideoFragment target) {
    // Without an explicit root, views are looked up from the window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MoreVideoFragment_ViewBinding(final MoreVideoFragment target, View source) {
    this.target = target;

    // A required view that is missing or of the wrong type makes the lookup throw, naming the
    // field or method it was meant for.
    target.container = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'container'", Container.class);
    target.paginationProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_pagination, "field 'paginationProgressBar'", ProgressBar.class);
    closeMoreVideoView = Utils.findRequiredView(source, R.id.close_more_video, "method 'onClickCloseVideos'");
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap closes the screen only once.
    closeMoreVideoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseVideos(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreVideoFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.paginationProgressBar = null;

    closeMoreVideoView.setOnClickListener(null);
    closeMoreVideoView = null;
  }
}
