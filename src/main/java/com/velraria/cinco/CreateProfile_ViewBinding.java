/*
 * Binds CreateProfile's three view fields from a source view, which defaults to the activity's
 * decor view, using ButterKnife's required-view lookup. unbind releases the same fields and can
 * run only once.
 */
package com.velraria.cinco;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CreateProfile_ViewBinding implements Unbinder {
  private CreateProfile target;

  @UiThread
  public CreateProfile_ViewBinding(CreateProfile target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateProfile_ViewBinding(CreateProfile target, View source) {
    this.target = target;

    // A required lookup throws if the id is not found in the source view or the view is not of the
    // given type, so every one of these ids must exist in the layout.
    target.whiteCurveBg = Utils.findRequiredViewAsType(source, R.id.whiteCurveBg, "field 'whiteCurveBg'", LinearLayout.class);
    target.fullName = Utils.findRequiredViewAsType(source, com.anymind.anysdk.R.id.name, "field 'fullName'", AppCompatEditText.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'next'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreateProfile target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.whiteCurveBg = null;
    target.fullName = null;
    target.next = null;
  }
}
