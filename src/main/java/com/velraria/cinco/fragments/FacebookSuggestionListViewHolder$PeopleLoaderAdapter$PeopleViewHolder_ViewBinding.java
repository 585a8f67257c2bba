/*
 * Fills the four view fields of one suggestion card holder from its item view and clears them on
 * unbind. Each lookup is required, so a layout lacking one of the ids, or holding a view of a
 * different class there, throws when the holder is built.
 */
package com.velraria.cinco.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.FollowButtonSmall;

public class FacebookSuggestionListViewHolder$PeopleLoaderAdapter$PeopleViewHolder_ViewBinding implements Unbinder {
  private FacebookSuggestionListViewHolder.PeopleLoaderAdapter.PeopleViewHolder target;

  public FacebookSuggestionListViewHolder$PeopleLoaderAdapter$PeopleViewHolder_ViewBinding(FacebookSuggestionListViewHolder.PeopleLoaderAdapter.PeopleViewHolder target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.layviewholder, "field 'rootLayout'", LinearLayout.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.userAvatar, "field 'userAvatar'", SimpleDraweeView.class);
    target.userDisplayName = Utils.findRequiredViewAsType(source, R.id.displayName, "field 'userDisplayName'", CustomTextView.class);
    target.userFollowButton = Utils.findRequiredViewAsType(source, R.id.peopleFollowSmallButton, "field 'userFollowButton'", FollowButtonSmall.class);
  }

  @Override
  public void unbind() {
    // The field is nulled before the views, so unbind works once and a second call throws
    // IllegalStateException.
    FacebookSuggestionListViewHolder.PeopleLoaderAdapter.PeopleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.userAvatar = null;
    target.userDisplayName = null;
    target.userFollowButton = null;
  }
}
