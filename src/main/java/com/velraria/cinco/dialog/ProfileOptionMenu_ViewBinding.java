/*
 * Wires the three views of a ProfileOptionMenu from its layout into the menu's fields and releases
 * them again. The one-argument constructor searches the decor view of the target's window. unbind
 * may run only once: the second call finds the target already cleared and throws.
 */
package com.velraria.cinco.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;

public class ProfileOptionMenu_ViewBinding implements Unbinder {
  private ProfileOptionMenu target;

  public ProfileOptionMenu_ViewBinding(ProfileOptionMenu target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileOptionMenu_ViewBinding(ProfileOptionMenu target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another class, so a layout change shows up at bind time instead of as a null field later.
    target.intentChooserRecyclerView = Utils.findRequiredViewAsType(source, R.id.intent_share_chooser_rv, "field 'intentChooserRecyclerView'", RecyclerView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'cancel'", CustomTextView.class);
    target.shareTo = Utils.findRequiredViewAsType(source, R.id.shareTo, "field 'shareTo'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    ProfileOptionMenu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.intentChooserRecyclerView = null;
    target.cancel = null;
    target.shareTo = null;
  }
}
