/*
 * ButterKnife binding that assigns FeedBackForm's title view from the layout and clears it on
 * unbind.
 */
package com.velraria.cinco;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FeedBackForm_ViewBinding implements Unbinder {
  private FeedBackForm target;

  public FeedBackForm_ViewBinding(FeedBackForm target) {
    // Uses the window's decor view as the search root for the activity form.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackForm_ViewBinding(FeedBackForm target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FeedBackForm target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
