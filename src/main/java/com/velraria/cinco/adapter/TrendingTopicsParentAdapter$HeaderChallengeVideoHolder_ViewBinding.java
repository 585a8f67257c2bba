/*
 * Wires the header holder's banner Container from its item view and releases it again: the
 * constructor looks the view up by id, and unbind clears the field once.
 */
package com.velraria.cinco.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

import im.ene.toro.widget.Container;

public class TrendingTopicsParentAdapter$HeaderChallengeVideoHolder_ViewBinding implements Unbinder {
  private TrendingTopicsParentAdapter.HeaderChallengeVideoHolder target;

  public TrendingTopicsParentAdapter$HeaderChallengeVideoHolder_ViewBinding(TrendingTopicsParentAdapter.HeaderChallengeVideoHolder target,
      View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.horizontalScrollview_challenges, "field 'container'", Container.class);
  }

  @Override
  public void unbind() {
    TrendingTopicsParentAdapter.HeaderChallengeVideoHolder target = this.target;
    // A second unbind call throws here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
