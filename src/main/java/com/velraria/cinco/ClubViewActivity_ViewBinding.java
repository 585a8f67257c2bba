package com.velraria.cinco;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the new-post button into a ClubViewActivity. The single-argument constructor searches from
 * the window's decor view.
 */
public class ClubViewActivity_ViewBinding implements Unbinder {
  private ClubViewActivity target;

  public ClubViewActivity_ViewBinding(ClubViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClubViewActivity_ViewBinding(ClubViewActivity target, View source) {
    this.target = target;

    target.fabButton = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fabButton'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    ClubViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabButton = null;
  }
}
