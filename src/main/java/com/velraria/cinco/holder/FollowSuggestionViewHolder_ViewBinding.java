/*
 * Connects the follow suggestion holder to its layout: the constructor looks up three views by id
 * and stores them in the holder's fields, and unbind clears them again.
 */
package com.velraria.cinco.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

public class FollowSuggestionViewHolder_ViewBinding implements Unbinder {
  private FollowSuggestionViewHolder target;

  public FollowSuggestionViewHolder_ViewBinding(FollowSuggestionViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.followSuggestionRecyclerView = Utils.findRequiredViewAsType(source, R.id.suggestionRecyclerView, "field 'followSuggestionRecyclerView'", RecyclerView.class);
    target.viewAll = Utils.findRequiredViewAsType(source, R.id.suggestionViewAll, "field 'viewAll'", AppCompatTextView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.topview, "field 'topView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FollowSuggestionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.followSuggestionRecyclerView = null;
    target.viewAll = null;
    target.topView = null;
  }
}
