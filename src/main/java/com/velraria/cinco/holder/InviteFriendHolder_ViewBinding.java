/*
 * Connects InviteFriendHolder's six view fields to the views with matching ids inside the row's
 * root view. The constructor fills every field in one pass. unbind later sets those fields back to
 * null and may be called only once.
 */
package com.velraria.cinco.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

public class InviteFriendHolder_ViewBinding implements Unbinder {
  private InviteFriendHolder target;

  public InviteFriendHolder_ViewBinding(InviteFriendHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted field name is used in that error message.
    target.inviteOnFb = Utils.findRequiredViewAsType(source, R.id.invite_fb_layout, "field 'inviteOnFb'", LinearLayout.class);
    target.inviteOnWhatsApp = Utils.findRequiredViewAsType(source, R.id.invite_wa_layout, "field 'inviteOnWhatsApp'", LinearLayout.class);
    target.inviteOthers = Utils.findRequiredViewAsType(source, R.id.invite_other_layout, "field 'inviteOthers'", LinearLayout.class);
    target.fbIcon = Utils.findRequiredViewAsType(source, R.id.fb_icon, "field 'fbIcon'", AppCompatImageView.class);
    target.waIcon = Utils.findRequiredViewAsType(source, R.id.wa_icon, "field 'waIcon'", AppCompatImageView.class);
    target.shareIcon = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'shareIcon'", AppCompatImageView.class);
  }

  /**
   * The saved target is nulled before the fields are cleared. A second unbind therefore finds null
   * and throws instead of clearing twice.
   */
  @Override
  public void unbind() {
    InviteFriendHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the holder's view fields are null, so any later use of them by the holder would
    // fail.
    target.inviteOnFb = null;
    target.inviteOnWhatsApp = null;
    target.inviteOthers = null;
    target.fbIcon = null;
    target.waIcon = null;
    target.shareIcon = null;
  }
}
