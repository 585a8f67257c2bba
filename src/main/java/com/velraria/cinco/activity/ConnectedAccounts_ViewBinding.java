/*
 * Sets the five bound view fields of ConnectedAccounts by looking each one up by id in a root view
 * and casting it to the declared type, and clears them again on unbind. The one-argument
 * constructor uses the activity's window decor view as the root, so the layout must already be
 * set.
 */
package com.velraria.cinco.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomListItems;

public class ConnectedAccounts_ViewBinding implements Unbinder {
  private ConnectedAccounts target;

  public ConnectedAccounts_ViewBinding(ConnectedAccounts target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConnectedAccounts_ViewBinding(ConnectedAccounts target, View source) {
    this.target = target;

    target.closeLayout = Utils.findRequiredViewAsType(source, R.id.close_layout, "field 'closeLayout'", LinearLayout.class);
    target.fbId = Utils.findRequiredViewAsType(source, R.id.fb_id, "field 'fbId'", AppCompatTextView.class);
    target.googleId = Utils.findRequiredViewAsType(source, R.id.google_id, "field 'googleId'", AppCompatTextView.class);
    target.facebook = Utils.findRequiredViewAsType(source, R.id.facebook, "field 'facebook'", CustomListItems.class);
    target.google = Utils.findRequiredViewAsType(source, R.id.google, "field 'google'", CustomListItems.class);
  }

  @Override
  public void unbind() {
    ConnectedAccounts target = this.target;
    // A second unbind throws, because target is cleared after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeLayout = null;
    target.fbId = null;
    target.googleId = null;
    target.facebook = null;
    target.google = null;
  }
}
