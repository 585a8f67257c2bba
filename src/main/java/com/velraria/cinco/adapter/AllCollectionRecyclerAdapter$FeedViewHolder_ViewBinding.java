/*
 * Fills the two public view fields of an AllCollectionRecyclerAdapter.FeedViewHolder from its item
 * view and clears them again on unbind. Both lookups throw if the cover_photo or collection_name
 * view is missing or is not of the expected type.
 */
package com.velraria.cinco.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public class AllCollectionRecyclerAdapter$FeedViewHolder_ViewBinding implements Unbinder {
  private AllCollectionRecyclerAdapter.FeedViewHolder target;

  /**
   * source is the holder's item view, so only that row's views are searched.
   */
  public AllCollectionRecyclerAdapter$FeedViewHolder_ViewBinding(AllCollectionRecyclerAdapter.FeedViewHolder target,
      View source) {
    this.target = target;

    target.collectionCoverPhoto = Utils.findRequiredViewAsType(source, R.id.cover_photo, "field 'collectionCoverPhoto'", SimpleDraweeView.class);
    target.collectionName = Utils.findRequiredViewAsType(source, R.id.collection_name, "field 'collectionName'", TextView.class);
  }

  @Override
  public void unbind() {
    AllCollectionRecyclerAdapter.FeedViewHolder target = this.target;
    // The nulled target marks the binding as cleared, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collectionCoverPhoto = null;
    target.collectionName = null;
  }
}
