/*
 * Connects GridToListActivity's view fields and its back-button handler to views found under a
 * root view, and removes that wiring on unbind. The one-argument constructor uses the window's
 * decor view as the root. Each view is looked up by id and checked against its type, and the back
 * button gets a debouncing listener that forwards to onClickBackButton. unbind clears the target's
 * fields and that listener and may run only once.
 */
package com.velraria.cinco.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

import im.ene.toro.widget.Container;

public class GridToListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings are already cleared.
   */
  private GridToListActivity target;

  /**
   * The back-button view is kept so unbind can remove its click listener.
   */
  private View view7f0a0253;

  @UiThread
  public GridToListActivity_ViewBinding(GridToListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GridToListActivity_ViewBinding(final GridToListActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the view is missing or of
    // the wrong type.
    target.feedRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerViewUserPortfolio, "field 'feedRecyclerview'", Container.class);
    target.noConnectionTextView = Utils.findRequiredViewAsType(source, R.id._no_connection_textView, "field 'noConnectionTextView'", TextView.class);
    target.progressbarPagination = Utils.findRequiredViewAsType(source, R.id.progress_pagignation, "field 'progressbarPagination'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onClickBackButton'");
    view7f0a0253 = view;
    // Debouncing drops clicks that come in quick succession, so rapid taps do not call the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackButton(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GridToListActivity target = this.target;
    // A second call to unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedRecyclerview = null;
    target.noConnectionTextView = null;
    target.progressbarPagination = null;

    view7f0a0253.setOnClickListener(null);
    view7f0a0253 = null;
  }
}
