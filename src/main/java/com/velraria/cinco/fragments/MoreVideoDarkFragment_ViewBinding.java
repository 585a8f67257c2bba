/*
 * Binds MoreVideoDarkFragment's list Container, pagination ProgressBar and close button from an
 * inflated view, and undoes the binding on unbind. The constructor assigns both fields and sends
 * close-button clicks through a DebouncingOnClickListener to onClickCloseVideos; a missing or
 * mistyped view makes the required lookup fail. unbind clears the fields and the listener and can
 * run only once.
 */
package com.velraria.cinco.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

import im.ene.toro.widget.Container;

public class MoreVideoDarkFragment_ViewBinding implements Unbinder {
  private MoreVideoDarkFragment target;

  /**
   * Keeps the close button so unbind can remove its listener.
   */
  private View view7f0a0413;

  @UiThread
  public MoreVideoDarkFragment_ViewBinding(final MoreVideoDarkFragment target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'container'", Container.class);
    target.paginationProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_pagination, "field 'paginationProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.close_more_video, "method 'onClickCloseVideos'");
    view7f0a0413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseVideos(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreVideoDarkFragment target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.paginationProgressBar = null;

    view7f0a0413.setOnClickListener(null);
    view7f0a0413 = null;
  }
}
