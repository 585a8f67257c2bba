/*
 * Binds and clears the single view reference of a
 * RecommendationFeedAdapter.HeaderChallengeVideoHolder. The constructor looks up the required
 * Container by id in the source view and stores it on the holder, and unbind nulls it again.
 */
package com.velraria.cinco.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

import im.ene.toro.widget.Container;

public class RecommendationFeedAdapter$HeaderChallengeVideoHolder_ViewBinding implements Unbinder {
  private RecommendationFeedAdapter.HeaderChallengeVideoHolder target;

  public RecommendationFeedAdapter$HeaderChallengeVideoHolder_ViewBinding(RecommendationFeedAdapter.HeaderChallengeVideoHolder target,
      View source) {
    this.target = target;
    target.container = Utils.findRequiredViewAsType(source, R.id.horizontalScrollview_challenges, "field 'container'", Container.class);
  }

  @Override
  public void unbind() {
    RecommendationFeedAdapter.HeaderChallengeVideoHolder target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
