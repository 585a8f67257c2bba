/*
 * Connects a RewardFragment to its inflated layout. The constructor stores five views found by id
 * in source, cast to each field's type, on the fragment, and unbind nulls them all again. unbind
 * works only once; a second call throws IllegalStateException.
 */
package com.velraria.cinco.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

public class RewardFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private RewardFragment target;

  public RewardFragment_ViewBinding(RewardFragment target, View source) {
    this.target = target;

    target.rewardList = Utils.findRequiredViewAsType(source, R.id.reward_list, "field 'rewardList'", RecyclerView.class);
    target.rewardImage = Utils.findRequiredViewAsType(source, R.id.rewardImage, "field 'rewardImage'", AppCompatImageView.class);
    target.startInvite = Utils.findRequiredViewAsType(source, R.id.startInvite, "field 'startInvite'", AppCompatTextView.class);
    target.paginationProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_pagination, "field 'paginationProgressBar'", ProgressBar.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.msg, "field 'message'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    RewardFragment target = this.target;
    // A repeated unbind fails here before touching any fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rewardList = null;
    target.rewardImage = null;
    target.startInvite = null;
    target.paginationProgressBar = null;
    target.message = null;
  }
}
