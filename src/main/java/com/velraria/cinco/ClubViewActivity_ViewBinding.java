package com.velraria.cinco;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds ClubViewActivity's post button (fabButton), which ButterKnife.bind looks up by this
 * class's name. Construction throws if the view is missing or has another type.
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
  @CallSuper
  public void unbind() {
    ClubViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabButton = null;
  }
}
