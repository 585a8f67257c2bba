/*
 * Assigns the dialog's view fields by resource id and clears them again. The one-argument
 * constructor searches from the window's decor view, so the content view must already be set. Each
 * lookup throws if the id is missing or the view has another type, so every listed view must exist
 * in the layout. unbind may be called only once.
 */
package com.velraria.cinco.dialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

public class DeactivateAccount_ViewBinding implements Unbinder {
  private DeactivateAccount target;

  @UiThread
  public DeactivateAccount_ViewBinding(DeactivateAccount target) {
    // The decor view is the root searched for every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeactivateAccount_ViewBinding(DeactivateAccount target, View source) {
    this.target = target;

    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", AppCompatTextView.class);
    target.desc1 = Utils.findRequiredViewAsType(source, R.id.desc1, "field 'desc1'", AppCompatTextView.class);
    target.desc2 = Utils.findRequiredViewAsType(source, R.id.desc2, "field 'desc2'", AppCompatTextView.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", Button.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backBtn'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeactivateAccount target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first means the binding no longer holds the dialog, and it marks this
    // binding as cleared for the check above.
    this.target = null;

    target.userAvatar = null;
    target.title = null;
    target.desc1 = null;
    target.desc2 = null;
    target.submitBtn = null;
    target.backBtn = null;
  }
}
