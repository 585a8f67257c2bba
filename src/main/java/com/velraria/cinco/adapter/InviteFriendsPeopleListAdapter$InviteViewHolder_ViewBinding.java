/*
 * Looks up the five views of an invite row by id, stores them in an InviteViewHolder's fields, and
 * clears them again on unbind. The constructor needs the inflated row as source. unbind works only
 * once, because a second call finds no target.
 */
package com.velraria.cinco.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;

public class InviteFriendsPeopleListAdapter$InviteViewHolder_ViewBinding implements Unbinder {
  private InviteFriendsPeopleListAdapter.InviteViewHolder target;

  public InviteFriendsPeopleListAdapter$InviteViewHolder_ViewBinding(
      InviteFriendsPeopleListAdapter.InviteViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used in Butter Knife's error message when the id is missing from
    // the row or the view has a different type.
    target.refAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'refAvatar'", SimpleDraweeView.class);
    target.refUser = Utils.findRequiredViewAsType(source, R.id.username, "field 'refUser'", AppCompatTextView.class);
    target.refContact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'refContact'", AppCompatTextView.class);
    target.refAction = Utils.findRequiredViewAsType(source, R.id.action, "field 'refAction'", CustomButton.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    InviteFriendsPeopleListAdapter.InviteViewHolder target = this.target;
    // The target is cleared before its fields, so after the first unbind this binding holds no
    // reference to the holder, and any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refAvatar = null;
    target.refUser = null;
    target.refContact = null;
    target.refAction = null;
    target.rootLayout = null;
  }
}
