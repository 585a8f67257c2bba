/*
 * Attaches the six row views of a WSViewHolder to its public fields and detaches them again. The
 * constructor, which ButterKnife.bind reaches from the holder's constructor, looks up each id in
 * the row view, checks its type and stores it in the holder. unbind sets each of those fields back
 * to null and drops its own reference to the holder, so it can run only once.
 */
package com.velraria.cinco.adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.FollowButton;

public class WhatsAppInviteAdapter$WSViewHolder_ViewBinding implements Unbinder {
  private WhatsAppInviteAdapter.WSViewHolder target;

  @UiThread
  public WhatsAppInviteAdapter$WSViewHolder_ViewBinding(WhatsAppInviteAdapter.WSViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from the inflated layout or holds a view of
    // another type, using the quoted field text in the message.
    target.Avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'Avatar'", SimpleDraweeView.class);
    target.Name = Utils.findRequiredViewAsType(source, R.id.username, "field 'Name'", CustomTextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", CustomTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.user_description, "field 'description'", CustomTextView.class);
    target.followButton = Utils.findRequiredViewAsType(source, R.id.customfollowbtn, "field 'followButton'", FollowButton.class);
    target.whataAppIcon = Utils.findRequiredViewAsType(source, R.id.whatsAppIcon, "field 'whataAppIcon'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    WhatsAppInviteAdapter.WSViewHolder target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Avatar = null;
    target.Name = null;
    target.location = null;
    target.description = null;
    target.followButton = null;
    target.whataAppIcon = null;
  }
}
