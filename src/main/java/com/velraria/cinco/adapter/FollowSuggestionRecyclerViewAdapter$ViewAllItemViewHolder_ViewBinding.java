/*
 * Connects the four view fields of the view-all card holder to their views by id and type, and
 * clears them on unbind. The instance keeps the holder until unbind, which nulls both its
 * reference and the fields, so calling unbind twice throws.
 */
package com.velraria.cinco.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

public class FollowSuggestionRecyclerViewAdapter$ViewAllItemViewHolder_ViewBinding implements Unbinder {
  private FollowSuggestionRecyclerViewAdapter.ViewAllItemViewHolder target;

  public FollowSuggestionRecyclerViewAdapter$ViewAllItemViewHolder_ViewBinding(
      FollowSuggestionRecyclerViewAdapter.ViewAllItemViewHolder target, View source) {
    this.target = target;

    // The root is looked up as a ConstraintLayout here, while the suggestion row uses the same id
    // as a RelativeLayout, because the two holders inflate different layouts.
    target.itemRoot = Utils.findRequiredViewAsType(source, R.id.item_root, "field 'itemRoot'", ConstraintLayout.class);
    target.profilePhoto = Utils.findRequiredViewAsType(source, R.id.profilePhoto, "field 'profilePhoto'", AppCompatImageView.class);
    target.viewAll = Utils.findRequiredViewAsType(source, R.id.viewAll, "field 'viewAll'", AppCompatTextView.class);
    target.stories = Utils.findRequiredViewAsType(source, R.id.stories, "field 'stories'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FollowSuggestionRecyclerViewAdapter.ViewAllItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRoot = null;
    target.profilePhoto = null;
    target.viewAll = null;
    target.stories = null;
  }
}
