/*
 * Sets FacebookSuggestionListViewHolder.mRecyclerView from the item view and nulls it on unbind.
 * The lookup is required, so a missing id or a view that isn't a RecyclerView throws when the
 * holder is built, and a second unbind throws IllegalStateException.
 */
package com.velraria.cinco.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

public class FacebookSuggestionListViewHolder_ViewBinding implements Unbinder {
  private FacebookSuggestionListViewHolder target;

  public FacebookSuggestionListViewHolder_ViewBinding(FacebookSuggestionListViewHolder target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_peopleList, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FacebookSuggestionListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
