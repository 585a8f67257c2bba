/*
 * Connects the loader row's progress bar and message view to the holder's fields by id, and clears
 * those fields again on unbind. The constructor looks up each view under source and fails at once
 * if an id is missing or its view has the wrong type.
 */
package com.velraria.cinco.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

public class PromptListRecyclerviewAdapter$ProgressViewHolder_ViewBinding implements Unbinder {
  private PromptListRecyclerviewAdapter.ProgressViewHolder target;

  @UiThread
  public PromptListRecyclerviewAdapter$ProgressViewHolder_ViewBinding(
      PromptListRecyclerviewAdapter.ProgressViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_status_bar, "field 'progressBar'", ProgressBar.class);
    target.loadingMessage = Utils.findRequiredViewAsType(source, R.id.loadingMessage, "field 'loadingMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromptListRecyclerviewAdapter.ProgressViewHolder target = this.target;
    // unbind may run only once; a second call throws because target was already set to null on the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.loadingMessage = null;
  }
}
